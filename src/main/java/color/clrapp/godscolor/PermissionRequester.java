package color.clrapp.godscolor;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.ArrayList;

/**
 * Asks for the runtime permissions not yet granted and hands the answer to one callback. Only one
 * request is pending at a time; colr_start forwards its results to onRequestPermissionsResult.
 */
public final class PermissionRequester {
    public static final int REQUEST_CODE = 2001;
    public static PermissionCallback pending;

    public interface PermissionCallback {
        void onResult(boolean allGranted, ArrayList deniedPermissions);
    }

    public static void request(Activity activity, String[] permissions, PermissionCallback callback) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // checkPermission with this process's ids exists on every API level; below 23 the
            // manifest permissions are granted at install, so nothing is asked there.
            if (activity.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onResult(true, new ArrayList());
            return;
        }
        pending = callback;
        activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        PermissionCallback callback = pending;
        pending = null;
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // Empty results mean the request was interrupted: nothing was granted, nothing refused.
        callback.onResult(grantResults.length > 0 && denied.isEmpty(), denied);
    }
}
