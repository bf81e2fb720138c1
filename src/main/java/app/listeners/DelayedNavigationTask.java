/*
 * Runs one of two delayed jobs, picked by mode. Mode 0 starts the start screen from the splash
 * screen, calls e and c on the splash's interstitialAd when it is set, then finishes the splash
 * with a fade transition. Any other mode works on a side sheet state tracker: it clears b and
 * checks whether the behavior's drag helper is still settling.
 */
package app.listeners;

import android.content.Intent;

import androidx.customview.widget.ViewDragHelper;

import color.clrapp.godscolor.colr_splash;
import color.clrapp.godscolor.colr_start;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DelayedNavigationTask implements Runnable {
    public final int mode;
    public final Object target;

    public DelayedNavigationTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.mode == 0) {
            final colr_splash colrSplash = (colr_splash) this.target;
            colrSplash.startActivity(new Intent(colrSplash, colr_start.class));
            x3.a_2 interstitialAd = colrSplash.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.e(colrSplash);
                colrSplash.interstitialAd.c(new SplashAdCallback(colrSplash));
            }
            colrSplash.finish();
            // overridePendingTransition is called right after finish so the fade applies to the
            // transition that finish triggers.
            colrSplash.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return;
        }else {
            SideSheetBehavior.c_2 stateTracker = (SideSheetBehavior.c_2) this.target;
            stateTracker.b = false;
            ViewDragHelper dragHelper = stateTracker.this$0.i;
            // While continueSettling(true) reports more motion, the tracker's a is called with its
            // stored value a and the method returns early.
            if (dragHelper != null && dragHelper.continueSettling(true)) {
                stateTracker.a(stateTracker.a);
                return;
            }
            SideSheetBehavior behavior = stateTracker.this$0;
            // Only when the behavior's h equals 2 is s called with the stored value. Otherwise the
            // task ends without changing anything.
            if (behavior.h == 2) {
                behavior.s(stateTracker.a);
            }
        }
    }
}
