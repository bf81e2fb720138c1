package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import color.clrapp.godscolor.colr_start;

import listeners.PreferenceStore;

/**
 * Opens the app's store page, remembers that the user rated so the back button no longer shows
 * the rate popup, and closes the popup. The button keeps its pressed image since the popup goes.
 */
public final class RateNowRunnable implements Runnable {
    public final colr_start starter;
    public final Dialog dialog;

    public RateNowRunnable(colr_start starter, ImageView imageView, Dialog dialog) {
        this.starter = starter;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // The same store address the share text of colr_sharecoloringimage links to.
        Uri storeUri = Uri.parse("http://play.google.com/store/apps/details?id=" + starter.getPackageName());
        starter.startActivity(new Intent(Intent.ACTION_VIEW, storeUri));
        PreferenceStore.prefs.edit().putBoolean("set_RateUsFinish", true).apply();
        dialog.dismiss();
    }
}
