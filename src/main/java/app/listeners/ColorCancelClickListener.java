/*
 * On a dialog button click, casts the picker's callback to colr_editor.SubMenuVisibilityListener
 * and calls its applyMenuVisibility. With no callback the click does nothing, and any other
 * callback type throws ClassCastException.
 */
package app.listeners;

import android.content.DialogInterface;

import color.clrapp.godscolor.ColorMenuHelper;
import color.clrapp.godscolor.colr_editor;

public final class ColorCancelClickListener
        implements DialogInterface.OnClickListener {

    public final ColorMenuHelper picker;

    public ColorCancelClickListener(ColorMenuHelper picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        if (picker.callback != null) {
            ((color.clrapp.godscolor.colr_editor.SubMenuVisibilityListener) picker.callback).applyMenuVisibility();
        }
    }
}
