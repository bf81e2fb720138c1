/*
 * On click, posts tasks.UndoFilterRunnable built with 2 and the colr_start screen to run 100 ms
 * later on the clicking thread's Handler.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import color.clrapp.godscolor.colr_start;

public final class StartClickListener implements View.OnClickListener {

    public final colr_start starter;

    public StartClickListener(colr_start starter) {
        this.starter = starter;
    }

    @Override
    public void onClick(View v) {

        new Handler().postDelayed(new tasks.UndoFilterRunnable(2, starter), 100L);
    }
}
