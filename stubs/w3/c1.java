// Stand-in for the ad SDK's debug logger.
package w3;

import android.util.Log;

public class c1 {

    public static void k(String text) {
        Log.d("Ads", text);
    }
}
