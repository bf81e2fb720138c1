/*
 * Callback for the share screen. Its g sets the activity's interstitialAd to null, so later null
 * checks skip it, and its c and e do nothing.
 */
package app.listeners;

import color.clrapp.godscolor.colr_sharecoloringimage;

public final class ShareAdCallback extends a1.a_2 {

    public final colr_sharecoloringimage activity;

    public ShareAdCallback(colr_sharecoloringimage activity) {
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
