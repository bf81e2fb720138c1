/*
 * When a dialog is cancelled, passes the cancel to the callback held by the owning
 * ColorMenuHelper, and does nothing if no callback is set.
 */
package app.listeners;

import android.content.DialogInterface;

import color.clrapp.godscolor.ColorMenuHelper;
import color.clrapp.godscolor.colr_editor;

public final class CancelListener implements DialogInterface.OnCancelListener {

    public final ColorMenuHelper owner;

    public CancelListener(ColorMenuHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // The cast assumes the callback is the editor's SubMenuVisibilityListener, and any other
        // implementation throws ClassCastException.
        ColorMenuHelper.VisibilityCallback visibilityCallback = this.owner.callback;
        if (visibilityCallback != null) {
            ((color.clrapp.godscolor.colr_editor.SubMenuVisibilityListener) visibilityCallback).onDialogCancelled();
        }
    }
}
