/*
 * Load callback for the splash screen. Its f stores the loaded object in the activity's
 * interstitialAd, and its d sets that field to null on a load error.
 */
package app.listeners;

import color.clrapp.godscolor.colr_splash;

import n3.j_2;
import x3.a_2;
import x3.b_2;

public final class SplashAdLoadCallback extends b_2 {

    public final colr_splash activity;

    public SplashAdLoadCallback(colr_splash activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void d(j_2 loadAdError) {
        activity.interstitialAd = null;
    }

    @Override
    public final void f(Object ad) {
        // The object is cast to a_2, so any other type throws ClassCastException.
        activity.interstitialAd = (a_2) ad;
    }
}
