/*
 * Closes the wait dialog and starts colr_choosecoloringimage from the editor. If the editor holds
 * an interstitialAd, it calls that object's e with the editor and its c with an
 * EditorInterstitialCallback. Finally it finishes the editor.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;

import color.clrapp.godscolor.colr_choosecoloringimage;
import color.clrapp.godscolor.colr_editor;

public final class OpenChooserRunnable implements Runnable {

    public final colr_editor editor;
    public final Dialog dialog;

    public OpenChooserRunnable(colr_editor editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void run() {

        dialog.dismiss();

        Intent intent = new Intent(editor, colr_choosecoloringimage.class);
        editor.startActivity(intent);

        // The null check is needed because the load and dismiss callbacks set interstitialAd to
        // null.
        if (editor.interstitialAd != null) {

            editor.interstitialAd.e(editor);

            editor.interstitialAd.c(
                    new EditorInterstitialCallback(editor)
            );
        }

        editor.finish();
    }
}
