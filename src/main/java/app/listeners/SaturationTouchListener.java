/*
 * Turns touches on the saturation panel into saturation and value: x sets hsv[1] and y sets
 * hsv[2]. It then refreshes the saturation cursor and the color preview and leaves the hue
 * unchanged.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import color.clrapp.godscolor.ColorMenuHelper;

public final class SaturationTouchListener implements View.OnTouchListener {

    public final ColorMenuHelper picker;

    public SaturationTouchListener(ColorMenuHelper picker) {
        this.picker = picker;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        boolean handled = false;

        if (event.getAction() == MotionEvent.ACTION_MOVE ||
                event.getAction() == MotionEvent.ACTION_DOWN ||
                event.getAction() == MotionEvent.ACTION_UP) {

            handled = true;

            float x = event.getX();
            float y = event.getY();

            // Clamping to the panel's measured size keeps both results in [0, 1].
            if (x < 0) x = 0;

            if (x > picker.saturationPanel.getMeasuredWidth()) {
                x = picker.saturationPanel.getMeasuredWidth();
            }

            if (y < 0) y = 0;

            if (y > picker.saturationPanel.getMeasuredHeight()) {
                y = picker.saturationPanel.getMeasuredHeight();
            }

            // x maps to saturation, y (inverted) maps to value
            float sat =
                    1f / picker.saturationPanel.getMeasuredWidth() * x;

            // With a panel 300 px wide and 200 px high, x = 150 and y = 50 give saturation 0.5 and
            // value 1 - 50/200 = 0.75.
            picker.hsv[1] = sat;

            float val =
                    1f - (1f / picker.saturationPanel.getMeasuredHeight() * y);

            picker.hsv[2] = val;

            picker.updateSaturationCursor();
            picker.colorPreview.setBackgroundColor(picker.getColor());
        }

        return handled;
    }
}
