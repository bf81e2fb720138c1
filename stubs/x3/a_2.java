// Stand-in for the ad SDK's interstitial ad: no network, every load answers "no fill".
package x3;

import android.app.Activity;
import android.content.Context;

public abstract class a_2 {

    public static void b(Context context, String adUnitId, n3.e_2 request, b_2 loadCallback) {
        loadCallback.d(n3.j_2.noFill());
    }

    public abstract void e(Activity activity);

    public abstract void c(a1.a_2 callback);
}
