/*
 * Opens colr_coloringimages from colr_start once all permissions are granted, and otherwise asks
 * again for WRITE_EXTERNAL_STORAGE if it was denied.
 */
package color.clrapp.godscolor;

import android.content.Intent;

import java.util.ArrayList;

public final class StoragePermissionHandler2 implements PermissionRequester.PermissionCallback {
    public final colr_start activity;

    public StoragePermissionHandler2(colr_start activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean allGranted, ArrayList deniedPermissions) {
        if (allGranted) {
            Intent intent = new Intent(activity, colr_coloringimages.class);
            activity.startActivity(intent);
        } else if (deniedPermissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
            activity.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }
}
