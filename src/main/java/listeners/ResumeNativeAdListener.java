package listeners;

import color.clrapp.godscolor.colr_start;

import com.google.android.ads.nativetemplates.TemplateView;

import v4.dx;

/**
 * Native ad listener of the home screen. Every resume asks for a new ad, so the one shown before
 * is released when the next arrives; onDestroy releases the last.
 */
public final class ResumeNativeAdListener implements b4.b_2.c_2 {
    public final colr_start activity;

    public ResumeNativeAdListener(colr_start activity) {
        this.activity = activity;
    }

    @Override
    public final void a(dx nativeAd) {
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.a();
        }
        this.activity.nativeAd = nativeAd;
        TemplateView templateView = new TemplateView(this.activity, null);
        templateView.setNativeAd(nativeAd);
        this.activity.colrnativead.removeAllViews();
        this.activity.colrnativead.addView(templateView);
    }
}
