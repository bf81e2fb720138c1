// Stand-in for the ad SDK's activity starter: l() starts the intent from the context.
package w3;

import android.content.Context;
import android.content.Intent;

public class n1_2 {

    public static void l(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
