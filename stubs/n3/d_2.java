// Stand-in for the ad SDK's native AdLoader: no network, every load answers "no fill".
package n3;

import android.content.Context;

import u3.d3_2;
import u3.g0_2;
import u3.v3_2;

public class d_2 {

    public final d3_2 loader;

    public d_2(Context context, d3_2 loader) {
        this.loader = loader;
    }

    public void a(e_2 request) {
        // No ad is fetched: the AdListener set on the builder, if any, hears "no fill" at once.
        v3_2 adListener = this.loader.setup.adListener;
        if (adListener != null) {
            adListener.listener.b(j_2.noFill());
        }
    }

    // Stand-in for the AdLoader builder: b is the loader set-up the listeners are added to.
    public static class a_2 {

        public final Context context;
        public final g0_2 b = new g0_2();

        public a_2(Context context, String adUnitId) {
            this.context = context;
        }

        public d_2 a() {
            return new d_2(this.context, new d3_2(this.b));
        }
    }
}
