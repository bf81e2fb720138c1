/*
 * Closes the dialog and opens colr_sharecoloringimage with the saved image path under
 * AppConstants.KEY_DATA, reaching the editor through the SaveImageTask it was built with. When an
 * interstitialAd is loaded, it passes the editor to that object's e and an
 * EditorInterstitialCallback to its c. Then it finishes the editor.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;

import color.clrapp.godscolor.colr_editor;
import color.clrapp.godscolor.colr_sharecoloringimage;

public final class ShareNavigationRunnable implements Runnable {

    public final color.clrapp.godscolor.colr_editor.SaveImageTask editorHolder;
    public final Dialog dialog;
    public final String path;

    public ShareNavigationRunnable(color.clrapp.godscolor.colr_editor.SaveImageTask editorHolder, Dialog dialog, String path) {
        this.editorHolder = editorHolder;
        this.dialog = dialog;
        this.path = path;
    }

    @Override
    public void run() {

        dialog.dismiss();

        Intent intent = new Intent(editorHolder.editor, colr_sharecoloringimage.class);
        intent.putExtra(AppConstants.KEY_FROM, "");
        intent.putExtra(AppConstants.KEY_DATA, path);

        editorHolder.editor.startActivity(intent);

        if (editorHolder.editor.interstitialAd != null) {

            editorHolder.editor.interstitialAd.e(editorHolder.editor);

            editorHolder.editor.interstitialAd.c(
                    new EditorInterstitialCallback(editorHolder.editor)
            );
        }

        editorHolder.editor.finish();
    }
}
