package app.listeners;

import android.content.Intent;

import color.clrapp.godscolor.colr_editor;
import color.clrapp.godscolor.colr_showcoloringimage;

/**
 * Opens the replay of the recorded fills; the editor stays open under it.
 */
public final class PreviewRunnable implements Runnable {

    public final colr_editor editor;

    public PreviewRunnable(colr_editor editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        editor.startActivity(new Intent(editor, colr_showcoloringimage.class));
    }
}
