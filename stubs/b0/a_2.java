// Stand-in for the support library's ContextCompat: only the colour lookup.
package b0;

import android.content.Context;

public class a_2 {

    public static int b(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
