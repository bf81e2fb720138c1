/*
 * When the delete dialog is confirmed, removes the share screen's image file and shows a toast. It
 * then broadcasts a media-scan intent for the same path and returns to the coloring-images
 * gallery.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import color.clrapp.godscolor.colr_coloringimages;
import color.clrapp.godscolor.colr_sharecoloringimage;
import color.clrapp.godscolor.colr_sharecoloringimage.ShareDeleteClickListener;

import java.io.File;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ShareDeleteClickListener owner;

    public DeleteConfirmListener(ShareDeleteClickListener shareDeleteClickListener) {
        this.owner = shareDeleteClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        new File(owner.activity.imagePath).delete();
        Toast.makeText(owner.activity, "Deleted", Toast.LENGTH_SHORT).show();
        colr_sharecoloringimage shareColoringImage = owner.activity;
        String imagePath = shareColoringImage.imagePath;
        // The scan request for the removed path lets media indexes catch up with the deletion.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri;

        contentUri = Uri.fromFile(new File(imagePath));
        mediaScanIntent.setData(contentUri);
        shareColoringImage.sendBroadcast(mediaScanIntent);
        // The gallery starts before this activity finishes, so it takes the share screen's place
        // on screen.
        owner.activity.startActivity(new Intent(owner.activity, colr_coloringimages.class));
        owner.activity.finish();
    }
}
