// Stand-in for the ad SDK's AdSize: a() gives the adaptive banner size for a width in dp.
package n3;

import android.content.Context;

public class f_2 {

    public final int width;

    public f_2(int width) {
        this.width = width;
    }

    public static f_2 a(Context context, int width) {
        return new f_2(width);
    }
}
