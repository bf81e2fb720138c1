/*
 * Turns PermissionRequester's answer to the home screen's permission request into the next step.
 * With every permission granted, it opens colr_choosecoloringimage, running ImageFolderTask first
 * when colr_imagefoldr is missing. When permissions are refused, it asks colr_start to request one
 * of them again. An interrupted request, which leaves the denied list empty, does nothing.
 */
package color.clrapp.godscolor;

import android.content.Intent;

import app.listeners.ChooserNavigationListener;

import tasks.ImageFolderTask;

import java.io.File;
import java.util.ArrayList;

/**
 * Handles the media-images and notification request. With everything granted it opens the chooser,
 * building colr_imagefoldr first if it is absent.
 */
public final class StoragePermissionHandler implements PermissionRequester.PermissionCallback
{
    public final colr_start activity;

    public StoragePermissionHandler(colr_start activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean allGranted, ArrayList deniedPermissions) {
        if (allGranted) {
            if (new File(activity.getFilesDir(), "colr_imagefoldr").exists()) {
                Intent i = new Intent(activity, colr_choosecoloringimage.class);
                activity.startActivity(i);
            } else {
                new ImageFolderTask(activity, new ChooserNavigationListener(this)).execute(new Void[0]);
            }
        } else if (deniedPermissions.contains("android.permission.READ_MEDIA_IMAGES")) {
            // Only one permission is asked again per answer, media images before notifications;
            // any other refused permission leads to no new request.
            activity.requestPermission("android.permission.READ_MEDIA_IMAGES");
        } else if (deniedPermissions.contains("android.permission.POST_NOTIFICATIONS")) {
            activity.requestPermission("android.permission.POST_NOTIFICATIONS");
        }
    }
}
