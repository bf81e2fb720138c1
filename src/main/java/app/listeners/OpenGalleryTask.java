/*
 * Dismisses the given dialog and opens the coloring-images gallery from the share screen. When the
 * share activity's interstitialAd is set, it calls e and then c with a ShareAdCallback. It then
 * finishes the share activity.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;

import color.clrapp.godscolor.colr_coloringimages;
import color.clrapp.godscolor.colr_sharecoloringimage;
import color.clrapp.godscolor.colr_sharecoloringimage.ShareGalleryClickListener;

public final class OpenGalleryTask implements Runnable {
    public final ShareGalleryClickListener owner;
    public final Dialog dialog;

    public OpenGalleryTask(ShareGalleryClickListener shareGalleryClickListener, Dialog dialog) {
        this.owner = shareGalleryClickListener;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.dismiss();
        // The gallery starts before finish, so closing this screen leaves the gallery in front.
        owner.activity.startActivity(new Intent(owner.activity, colr_coloringimages.class));
        final colr_sharecoloringimage activity = owner.activity;
        x3.a_2 interstitialAd = activity.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.e(activity);
            activity.interstitialAd.c(new ShareAdCallback(activity));
        }
        owner.activity.finish();
    }
}
