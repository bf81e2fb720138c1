/*
 * Paints a saturation-value square for the hue in hsvColor[0], with white at the top-left, the
 * full hue at the top-right and black along the bottom. setHue changes only the hue and
 * invalidates, so the next onDraw rebuilds the horizontal gradient and reuses the vertical one.
 */
package color.clrapp.godscolor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class colr_pickerutils extends View {

    public final float[] hsvColor = new float[3];
    public LinearGradient baseGradient;
    public Paint paint;

    public colr_pickerutils(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hue starts at 1 degree, with saturation and value at 1; only the hue changes later,
        // through setHue.
        this.hsvColor[0] = 1;
        hsvColor[1] = 1;
        hsvColor[2] = 1;
    }

    @Override
    @SuppressLint("DrawAllocation")
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The paint and the white-to-black vertical gradient are built on the first draw only,
        // from the height measured at that time, so a later height change keeps the old gradient
        // length.
        if (paint == null) {
            paint = new Paint();
            baseGradient = new LinearGradient(
                    0, 0, 0, getMeasuredHeight(),
                    Color.WHITE,
                    Color.BLACK,
                    Shader.TileMode.CLAMP);
        }

        int colorToDraw = Color.HSVToColor(hsvColor);
        LinearGradient sideGradient = new LinearGradient(
                0, 0, getMeasuredWidth(), 0,
                Color.WHITE,
                colorToDraw,
                Shader.TileMode.CLAMP);

        // MULTIPLY darkens the white-to-hue row by the vertical ramp: the top row shows it as is,
        // and the bottom row is black in every column.
        ComposeShader combinedShader = new ComposeShader(baseGradient, sideGradient, PorterDuff.Mode.MULTIPLY);
        paint.setShader(combinedShader);
        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), paint);
    }

    public void setHue(float hueValue) {
        hsvColor[0] = hueValue;
        invalidate();
    }
}
