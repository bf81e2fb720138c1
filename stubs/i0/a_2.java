// Stand-in for the support library's BuildCompat: only the API 33 check.
package i0;

import android.os.Build;

public class a_2 {

    public static boolean b() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
