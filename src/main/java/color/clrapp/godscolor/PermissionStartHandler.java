/*
 * Handles a permission result for colr_start: it opens colr_coloringimages when every permission
 * was granted, and otherwise asks again for one denied permission.
 */
package color.clrapp.godscolor;

import android.content.Intent;

import java.util.ArrayList;

public final class PermissionStartHandler implements PermissionRequester.PermissionCallback {
    public final colr_start activity;

    public PermissionStartHandler(colr_start activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean allGranted, ArrayList deniedPermissions) {
        if (allGranted) {
            Intent intent = new Intent(activity, colr_coloringimages.class);
            activity.startActivity(intent);
        } else if (deniedPermissions.contains("android.permission.READ_MEDIA_IMAGES")) {
            activity.requestPermission("android.permission.READ_MEDIA_IMAGES");
        } else if (deniedPermissions.contains("android.permission.POST_NOTIFICATIONS")) {
            activity.requestPermission("android.permission.POST_NOTIFICATIONS");
        }
    }
}
