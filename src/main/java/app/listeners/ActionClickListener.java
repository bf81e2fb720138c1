/*
 * Routes one click to one of three actions chosen by the action code given at construction,
 * casting the stored target to the type that code expects. Code 0 calls onBackPressed on the
 * coloring-images screen, and code 1 dismisses a dialog. Any other code clears the text in the
 * target's EditText field i and then calls q.
 */
package app.listeners;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import color.clrapp.godscolor.colr_coloringimages;

import j6.g_2;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Editable text;
        // A target whose type does not match the code fails with ClassCastException only when the
        // click arrives, not at construction.
        switch (this.action) {
            case 0:
                ((colr_coloringimages) this.target).onBackPressed();
                return;
            case 1:
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
            default:
                g_2 delegate = (g_2) this.target;
                EditText editText = delegate.i;
                // When the field i is null, the click does nothing and q is not called.
                if (editText != null) {
                    text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.q();
                    return;
                }
                return;
        }
    }
}
