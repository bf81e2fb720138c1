/*
 * Receives a loaded native ad and shows it in the share screen's my_template TemplateView. It
 * first builds a style object holding a white color drawable in its field a and applies it with
 * setStyles.
 */
package app.listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import color.clrapp.godscolor.R;
import color.clrapp.godscolor.colr_sharecoloringimage;

import com.google.android.ads.nativetemplates.TemplateView;

import v4.dx;

public final class NativeAdBinder implements b4.b_2.c_2 {
        public final colr_sharecoloringimage activity;

        public NativeAdBinder(colr_sharecoloringimage activity) {
            this.activity = activity;
        }

        @Override
        public final void a(dx nativeAd) {
            ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(this.activity, R.color.white));
            m3.a_2 build = new m3.a_2();
            build.a = colorDrawable;
            // The view is looked up for each ad, so the share layout must contain my_template, or
            // setVisibility fails on a null view.
            TemplateView templateView = (TemplateView) this.activity.findViewById(R.id.my_template);
            // The template is revealed only once an ad arrives.
            templateView.setVisibility(View.VISIBLE);
            templateView.setStyles(build);
            templateView.setNativeAd(nativeAd);
        }
}
