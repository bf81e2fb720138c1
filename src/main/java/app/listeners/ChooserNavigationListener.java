/*
 * Opens the colr_choosecoloringimage screen when the proceed prompt calls onProceed, starting it
 * from the activity held by the StoragePermissionHandler; that activity is not finished here.
 */
package app.listeners;

import android.content.Intent;

import color.clrapp.godscolor.StoragePermissionHandler;
import color.clrapp.godscolor.colr_choosecoloringimage;

public final class ChooserNavigationListener
        implements prompts.ProceedPrompt.Listener {

    public final StoragePermissionHandler activity;

    public ChooserNavigationListener(StoragePermissionHandler activity) {
        this.activity = activity;
    }

    @Override
    public void onProceed() {

        Intent intent = new Intent(activity.activity, colr_choosecoloringimage.class);

        activity.activity.startActivity(intent);
    }
}
