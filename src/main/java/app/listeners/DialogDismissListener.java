/*
 * A dialog button handler with an empty body, so a press has no effect beyond what the dialog does
 * itself.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
