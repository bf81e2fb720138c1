/*
 * Opens the colr_choosecoloringimage screen when the proceed prompt calls onProceed, starting it
 * from the activity held by the LegacyStoragePermissionHandler; this listener never finishes that
 * activity itself.
 */
package app.listeners;

import android.content.Intent;

import color.clrapp.godscolor.LegacyStoragePermissionHandler;
import color.clrapp.godscolor.colr_choosecoloringimage;

public final class ColorChooserNavigationListener
        implements prompts.ProceedPrompt.Listener {

    public final LegacyStoragePermissionHandler activity;

    public ColorChooserNavigationListener(LegacyStoragePermissionHandler activity) {
        this.activity = activity;
    }

    @Override
    public void onProceed() {

        Intent intent =
                new Intent(
                        activity.activity,
                        colr_choosecoloringimage.class
                );

        activity.activity.startActivity(intent);
    }
}
