/*
 * Keeps colr_sharecoloringimage.interstitialAd in step with loading: f stores the delivered object
 * cast to x3.a_2, and d resets the field to null.
 */
package app.listeners;

import color.clrapp.godscolor.colr_sharecoloringimage;

public final class ShareAdLoadCallback extends x3.b_2 {

    public final colr_sharecoloringimage activity;

    public ShareAdLoadCallback(colr_sharecoloringimage activity) {
        this.activity = activity;
    }

    @Override
    public void f(Object ad) {
        activity.interstitialAd = (x3.a_2) ad;
    }

    @Override
    public void d(n3.j_2 error) {
        activity.interstitialAd = null;
    }
}
