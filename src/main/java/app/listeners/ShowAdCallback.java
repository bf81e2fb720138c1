/*
 * Callback for the show screen. Its g sets the activity's interstitialAd to null, so later null
 * checks skip it, and its c and e do nothing.
 */
package app.listeners;

import color.clrapp.godscolor.colr_showcoloringimage;

public final class ShowAdCallback extends a1.a_2 {

    public final colr_showcoloringimage activity;

    public ShowAdCallback(colr_showcoloringimage activity) {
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
