// Stand-in for the ad SDK's banner AdView: an empty view, no network, nothing is shown.
package n3;

import android.content.Context;
import android.widget.FrameLayout;

public class g_2 extends FrameLayout {

    public g_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f_2 adSize) {
    }

    // Loads a banner: there is no fill and no listener to tell, so the view stays empty.
    public void b(e_2 request) {
    }
}
