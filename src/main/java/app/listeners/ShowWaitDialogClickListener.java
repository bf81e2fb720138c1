/*
 * Responds to a dialog button by showing a full-screen, non-cancelable wait dialog with the
 * layout_remove_border view. One second later it hands that dialog to OpenChooserRunnable, which
 * dismisses it and moves to the chooser.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import color.clrapp.godscolor.R;
import color.clrapp.godscolor.colr_editor;

public final class ShowWaitDialogClickListener
        implements DialogInterface.OnClickListener {

    public final colr_editor editor;

    public ShowWaitDialogClickListener(colr_editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        final Dialog chooser = new Dialog(editor, android.R.style.Theme_Black);

        View view = LayoutInflater.from(editor)
                .inflate(R.layout.layout_remove_border, null);

        // The no-title feature has to be requested before setContentView, or Android throws.
        chooser.requestWindowFeature(Window.FEATURE_NO_TITLE);
        chooser.getWindow().setBackgroundDrawableResource(R.color.transparent1);
        chooser.setContentView(view);
        // Back cannot close this dialog, so only the delayed runnable dismisses it.
        chooser.setCancelable(false);

        chooser.show();

        // close the wait dialog and open the chooser after a short delay
        new Handler().postDelayed(
                new OpenChooserRunnable(editor, chooser),
                1000
        );
    }
}
