/*
 * Widget inflated from XML that loads the colrapptexstyle.TTF font from assets and sets it as its
 * typeface.
 */
package color.clrapp.godscolor;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.y0_2;

public class colr_text extends y0_2 {
    public colr_text(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "colrapptexstyle.TTF"));
    }
}
