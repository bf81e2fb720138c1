package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import color.clrapp.godscolor.colr_coloringimages;
import color.clrapp.godscolor.colr_sharecoloringimage;
import color.clrapp.godscolor.colr_sharecoloringimage.ShareDeleteClickListener;

import java.io.File;

/**
 * Confirms deleting the single image shown in colr_sharecoloringimage, then returns to a fresh
 * gallery.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ShareDeleteClickListener owner;

    public DeleteConfirmListener(ShareDeleteClickListener shareDeleteClickListener) {
        this.owner = shareDeleteClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ShareDeleteClickListener shareDeleteClickListener = this.owner;
        shareDeleteClickListener.getClass();
        new File(shareDeleteClickListener.activity.imagePath).delete();
        Toast.makeText(shareDeleteClickListener.activity, "Deleted", Toast.LENGTH_SHORT).show();
        colr_sharecoloringimage shareColoringImage = shareDeleteClickListener.activity;
        String imagePath = shareColoringImage.imagePath;
        // Scanning the now-missing path lets the media store drop its entry for the deleted file.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri;

        contentUri = Uri.fromFile(new File(imagePath));
        mediaScanIntent.setData(contentUri);
        shareColoringImage.sendBroadcast(mediaScanIntent);
        // The image this screen shows no longer exists, so open the gallery and finish here.
        shareDeleteClickListener.activity.startActivity(new Intent(shareDeleteClickListener.activity, colr_coloringimages.class));
        shareDeleteClickListener.activity.finish();
    }
}
