/*
 * Permission callback used by colr_start. When every requested permission is granted, it opens the
 * image chooser directly if the colr_imagefoldr folder already exists in internal files. Otherwise
 * it first runs ImageFolderTask. When write storage was denied, it asks colr_start to show its
 * permission prompt.
 */
package color.clrapp.godscolor;

import android.content.Intent;

import app.listeners.ColorChooserNavigationListener;

import tasks.ImageFolderTask;

import java.io.File;
import java.util.ArrayList;

public final class LegacyStoragePermissionHandler implements PermissionRequester.PermissionCallback
{
    public final colr_start activity;

    public LegacyStoragePermissionHandler(colr_start activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean allGranted, ArrayList deniedPermissions) {
        if (!allGranted) {
            // Other denied permissions are ignored, and the method returns without prompting.
            if (deniedPermissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                activity.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE");
            }
            return;
        }
        // Only the folder's existence is checked; its contents are not inspected.
        if (new File(activity.getFilesDir(), "colr_imagefoldr").exists()) {
            Intent i = new Intent(activity, colr_choosecoloringimage.class);
            activity.startActivity(i);
        } else {
            // ColorChooserNavigationListener receives this handler, and through it the activity
            // field.
            new ImageFolderTask(activity, new ColorChooserNavigationListener(this)).execute(new Void[0]);
        }
    }
}
