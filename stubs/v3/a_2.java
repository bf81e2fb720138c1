// Stand-in for the ad SDK's ad launcher of overlays: no ad is fetched, so there is nothing to show.
package v3;

import android.content.Context;

public class a_2 {

    public static void b(Context context, g_2 launchData, Object overlayListener, Object launchListener) {
    }
}
