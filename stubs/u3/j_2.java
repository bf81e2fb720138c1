// Stand-in for the ad SDK's call that makes a native ad loader builder: d() gives a fresh one.
package u3;

import android.content.Context;

import v4.gu;

public class j_2 {

    public j_2(n_2 client, Context context, String adUnitId, gu adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new g0_2();
    }
}
