package app.listeners;

import color.clrapp.godscolor.ColorMenuHelper;
import color.clrapp.godscolor.colr_editor;

/**
 * Opens the custom colour dialog at the current paint colour. Its buttons and cancel report back
 * through the editor's SubMenuVisibilityListener.
 */
public final class ChooseColorRunnable implements Runnable {

    public final colr_editor editor;

    public ChooseColorRunnable(colr_editor editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        new ColorMenuHelper(editor, editor.canvasView.paintColor,
                editor.new SubMenuVisibilityListener()).show();
    }
}
