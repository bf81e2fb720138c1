// Stand-in for the support library's ActivityCompat: only the rationale check.
package a0;

import android.app.Activity;

public class a_2 {

    public static class c_2 {

        public static boolean c(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }
}
