/*
 * Starts OpenPolicyRunnable for the colr_start screen on click, through a Handler tied to the
 * clicking thread. Nothing else happens on the click itself, and each click posts a new runnable.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import color.clrapp.godscolor.colr_start;

public final class StartOptionClickListener implements View.OnClickListener {

    public final colr_start starter;

    public StartOptionClickListener(colr_start starter) {
        this.starter = starter;
    }

    @Override
    public void onClick(View v) {

        // Same 100 ms deferred start as StartClickListener, for OpenPolicyRunnable.
        new Handler().postDelayed(
                new OpenPolicyRunnable(starter),
                100L
        );
    }
}
