// Stand-in for the native templates' TemplateView: an empty FrameLayout that holds its style and ad.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {

    public m3.a_2 styles;
    public b4.b_2 nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(m3.a_2 styles) {
        this.styles = styles;
    }

    public void setNativeAd(b4.b_2 nativeAd) {
        this.nativeAd = nativeAd;
    }
}
