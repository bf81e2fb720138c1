/*
 * Forwards a click to the held show-coloring-image activity's onBackPressed, so the view behaves
 * like the system back key.
 */
package app.listeners;

import android.view.View;

import color.clrapp.godscolor.colr_showcoloringimage;

public final class BackClickListener implements View.OnClickListener {

    public final colr_showcoloringimage activity;

    public BackClickListener(final colr_showcoloringimage activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        activity.onBackPressed();
    }
}
