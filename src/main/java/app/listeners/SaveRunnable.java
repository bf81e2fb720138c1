package app.listeners;

import android.graphics.Bitmap;

import color.clrapp.godscolor.colr_editor;

/**
 * Captures the coloured page and writes it in the background; SaveImageTask then opens the share
 * screen while the editor's saving dialog is still up.
 */
public final class SaveRunnable implements Runnable {

    public final colr_editor editor;

    public SaveRunnable(colr_editor editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        // doInBackground casts its parameters to Bitmap[], so the array goes in whole, not as one
        // element of a new Object[].
        editor.new SaveImageTask().execute((Object[]) new Bitmap[]{editor.captureDrawing()});
    }
}
