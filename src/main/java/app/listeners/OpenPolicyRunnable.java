/*
 * Starts the colr_policy screen from the colr_start activity it was built with; nothing else
 * happens, and the home screen stays open beneath it.
 */
package app.listeners;

import android.content.Intent;

import color.clrapp.godscolor.colr_policy;
import color.clrapp.godscolor.colr_start;

/**
 * The home screen's privacy action: opens colr_policy.
 */
public final class OpenPolicyRunnable implements Runnable {

    public final colr_start starter;

    public OpenPolicyRunnable(colr_start starter) {
        this.starter = starter;
    }

    @Override
    public void run() {
        starter.startActivity(new Intent(starter, colr_policy.class));
    }
}
