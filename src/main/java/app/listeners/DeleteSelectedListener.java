/*
 * On confirmation, deletes the file at every selected gallery position, shows a toast, and
 * rebuilds the list with loadImages.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import color.clrapp.godscolor.colr_coloringimages;

import java.io.File;

public final class DeleteSelectedListener implements DialogInterface.OnClickListener {

    public final colr_coloringimages gallery;

    public DeleteSelectedListener(colr_coloringimages gallery) {
        this.gallery = gallery;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        for (int i = 0; i < gallery.selectedPositions.size(); i++) {
            // Each selected entry is an index into imagePaths, which the loop does not change, so
            // every index stays valid until loadImages runs.
            new File(gallery.imagePaths.get(gallery.selectedPositions.get(i))).delete();
        }
        Toast.makeText(gallery, "Deleted", Toast.LENGTH_SHORT).show();
        gallery.loadImages();
    }
}
