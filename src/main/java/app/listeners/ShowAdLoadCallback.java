/*
 * Load callback for the show screen. Its f stores the loaded object in the activity's
 * interstitialAd, and its d sets that field to null when a load error arrives.
 */
package app.listeners;

import color.clrapp.godscolor.colr_showcoloringimage;

import n3.j_2;
import x3.a_2;
import x3.b_2;

public final class ShowAdLoadCallback extends b_2 {
    public final colr_showcoloringimage activity;

    public ShowAdLoadCallback(final colr_showcoloringimage activity) {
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
