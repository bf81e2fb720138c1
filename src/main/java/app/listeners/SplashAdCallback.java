/*
 * Callback for the splash screen. Its g sets the activity's interstitialAd to null, so later null
 * checks skip it, and its c and e are empty.
 */
package app.listeners;

import color.clrapp.godscolor.colr_splash;

public final class SplashAdCallback extends a1.a_2 {

    public final colr_splash activity;

    public SplashAdCallback(colr_splash activity) {
        this.activity = activity;
    }

    @Override
    public final void g() {
        activity.interstitialAd = null;
    }

    @Override
    public final void c() { }

    @Override
    public final void e() { }
}
