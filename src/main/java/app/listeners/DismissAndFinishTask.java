/*
 * Dismisses the given dialog, then calls e and c on the activity's interstitialAd when it is
 * non-null, with c receiving a ShowAdCallback. It then finishes the show-coloring-image activity
 * whether or not that field was set.
 */
package app.listeners;

import android.app.Dialog;

import color.clrapp.godscolor.colr_showcoloringimage;

public final class DismissAndFinishTask implements Runnable {

    public final colr_showcoloringimage activity;
    public final Dialog dialog;

    public DismissAndFinishTask(final colr_showcoloringimage activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.dismiss();
        x3.a_2 interstitialAd = activity.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.e(activity);
            activity.interstitialAd.c(new ShowAdCallback(activity));
        }
        activity.finish();
    }
}
