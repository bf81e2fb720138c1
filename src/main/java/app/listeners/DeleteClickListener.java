package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertController;

import color.clrapp.godscolor.colr_coloringimages;

public final class DeleteClickListener implements View.OnClickListener {
    public final colr_coloringimages gallery;

    public DeleteClickListener(colr_coloringimages gallery) {
        this.gallery = gallery;
    }

    @Override
    public final void onClick(final View view) {
        String str;
        final colr_coloringimages colrColoringImages = this.gallery;
        // Singular wording only for exactly one selection; zero or several use the plural text.
        if (colrColoringImages.selectedPositions.size() == 1) {
            str = "Do you want to delete this image?";
        } else {
            str = "Do you want to delete selected images?";
        }
        // Yes deletes every selected file through DeleteSelectedListener; No does nothing beyond
        // closing the dialog.
        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(colrColoringImages);
        AlertController.b_2 di = builder.a;
        di.f = str;
        di.g = "Yes";
        di.h = new DeleteSelectedListener(colrColoringImages);
        DialogDismissListener dismissListener = new DialogDismissListener();
        di.i = "No";
        di.j = dismissListener;
        builder.a().show();
    }
}
