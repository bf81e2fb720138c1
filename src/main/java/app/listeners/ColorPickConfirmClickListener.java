/*
 * Applies the picker's color to the editor when the dialog button is clicked, but only if the
 * picker has a callback, which must be a colr_editor.SubMenuVisibilityListener. It clears the main
 * color selection and turns the color into a hex string that it adds to recentColors. That color
 * becomes the canvas paint color and fills an oval behind canvasFrame, and then subColorMenu is
 * hidden.
 */
package app.listeners;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import color.clrapp.godscolor.ColorMenuHelper;
import color.clrapp.godscolor.colr_editor;

public final class ColorPickConfirmClickListener
        implements DialogInterface.OnClickListener {

    public final ColorMenuHelper picker;

    public ColorPickConfirmClickListener(ColorMenuHelper picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        ColorMenuHelper.VisibilityCallback callback =
                picker.callback;

        if (callback != null) {

            int color = picker.getColor();

            color.clrapp.godscolor.colr_editor.SubMenuVisibilityListener listener =
                    (color.clrapp.godscolor.colr_editor.SubMenuVisibilityListener) callback;

            listener.editor.menuVisible = false;

            if (listener.editor.mainColorAdapter != null) {

                // With -1, no main swatch matches the selection, and the rebind redraws every row.
                listener.editor.mainColorAdapter.selectedPosition = -1;
                listener.editor.mainColorAdapter.notifyDataSetChanged();
            }

            int r = Color.red(color);
            int b = Color.blue(color);
            int g = Color.green(color);

            // Alpha is dropped: 0x80FF8000 becomes "#ff8000", so parseColor below yields the
            // opaque 0xFFFF8000.
            String hex = String.format(
                    "#%02x%02x%02x",
                    Integer.valueOf(r),
                    Integer.valueOf(g),
                    Integer.valueOf(b)
            );

            colr_editor.recentColors.add(hex);

            listener.editor.canvasView
                    .paint.setColor(Color.parseColor(hex));

            listener.editor.canvasView.paintColor =
                    Color.parseColor(hex);

            listener.editor.canvasView.invalidate();

            // An exception while setting the oval is ignored, so the sub menu is still hidden
            // after it.
            try {

                GradientDrawable shape =
                        new GradientDrawable();

                shape.setShape(GradientDrawable.OVAL);
                shape.setColor(Color.parseColor(hex));

                listener.editor.canvasFrame
                        .setBackgroundDrawable(shape);

            } catch (Exception ignored) { }

            listener.editor.subColorMenu.setVisibility(View.GONE);
        }
    }
}
