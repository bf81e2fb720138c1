/*
 * Turns vertical touches on the picker's hue bar into a hue and writes it to hsv[0]. From that hue
 * it refreshes the saturation panel, the hue cursor, the color preview and the alpha overlay.
 */
package app.listeners;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;

import color.clrapp.godscolor.ColorMenuHelper;

public final class HueTouchListener implements View.OnTouchListener {

    public final ColorMenuHelper picker;

    public HueTouchListener(ColorMenuHelper picker) {
        this.picker = picker;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        boolean handled = false;

        // Only down, move and up are handled and return true; any other action returns false and
        // changes nothing.
        if (event.getAction() == MotionEvent.ACTION_MOVE ||
                event.getAction() == MotionEvent.ACTION_DOWN ||
                event.getAction() == MotionEvent.ACTION_UP) {

            float y = event.getY();

            if (y < 0) {
                y = 0;
            }

            // keep the touch just inside the bottom edge of the hue bar
            if (y > picker.hueBar.getMeasuredHeight()) {
                y = picker.hueBar.getMeasuredHeight() - 0.001f;
            }

            // The top maps to 360 and the bottom toward 0. With a bar 400 px high, y = 100 gives
            // 360 - 0.9 * 100 = 270.
            float hue =
                    360f - (360f / picker.hueBar.getMeasuredHeight() * y);

            // Wrapping 360 to 0 keeps the hue in [0, 360).
            if (hue == 360) hue = 0;

            picker.hsv[0] = hue;

            picker.saturationPanel.setHue(hue);

            picker.updateHueCursor();

            picker.colorPreview.setBackgroundColor(picker.getColor());

            // The overlay fades from the full current HSV color at the top to transparent at the
            // bottom.
            GradientDrawable gradient =
                    new GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            new int[]{
                                    Color.HSVToColor(picker.hsv),
                                    0
                            }
                    );

            picker.alphaOverlay.setBackgroundDrawable(gradient);

            handled = true;
        }

        return handled;
    }
}
