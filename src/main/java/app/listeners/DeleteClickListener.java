/*
 * Asks the user to confirm deleting the gallery's selected images. Yes runs
 * DeleteSelectedListener, and No runs DialogDismissListener, whose handler is empty.
 */
package app.listeners;

import android.view.View;

import color.clrapp.godscolor.colr_coloringimages;

public final class DeleteClickListener implements View.OnClickListener {
    public final colr_coloringimages gallery;

    public DeleteClickListener(colr_coloringimages gallery) {
        this.gallery = gallery;
    }

    @Override
    public final void onClick(final View view) {
        String str;
        // Exactly one selected item gets the singular wording, and zero or several items get the
        // plural message.
        if (gallery.selectedPositions.size() == 1) {
            str = "Do you want to delete this image?";
        } else {
            str = "Do you want to delete selected images?";
        }
        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(gallery);
        builder.a.f = str;
        builder.a.g = "Yes";
        builder.a.h = new DeleteSelectedListener(gallery);
        DialogDismissListener dismissListener = new DialogDismissListener();
        builder.a.i = "No";
        builder.a.j = dismissListener;
        builder.a().show();
    }
}
