package tasks;

import app.listeners.ClickHandler;

import color.clrapp.godscolor.colr_editor;
import color.clrapp.godscolor.colr_start;

/**
 * Mode 1: the editor's redo (target a colr_editor). Mode 2: the home screen's My colourings
 * (target a colr_start).
 */
public final class RedoFilterRunnable implements Runnable {

    public final Object target;
    public final int mode;

    public RedoFilterRunnable(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 1:
                colr_editor editor = (colr_editor) this.target;
                editor.canvasView.redo();
                // The tap tinted the button; the tint goes once the redo is done.
                editor.redoButton.clearColorFilter();
                break;
            case 2:
                // ClickHandler mode 1 makes the My colourings permission request; it reads no view.
                new ClickHandler((colr_start) this.target, 1).onClick(null);
                break;
        }
    }
}
