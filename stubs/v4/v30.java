// Stand-in for the ad SDK's logger: b() debug, e() error, h() warning.
package v4;

import android.util.Log;

public class v30 {

    public static void b(String text) {
        Log.d("Ads", text);
    }

    public static void e(String text, Throwable error) {
        Log.e("Ads", text, error);
    }

    public static void h(String text, Throwable error) {
        Log.w("Ads", text, error);
    }
}
