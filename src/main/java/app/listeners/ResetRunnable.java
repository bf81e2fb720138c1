package app.listeners;

import android.graphics.Color;

import color.clrapp.godscolor.colr_editor;

/**
 * Takes every fill off the page, undone ones included, and gives the reset button back the
 * colour the tap darkened.
 */
public final class ResetRunnable implements Runnable {

    public final colr_editor editor;

    public ResetRunnable(colr_editor editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        FillRegistry.fills.clear();
        editor.canvasView.undoneFills.clear();
        editor.canvasView.redraw();
        editor.resetButton.setTextColor(Color.WHITE);
    }
}
