// Stand-in for the native templates' style: a is the background drawable.
package m3;

import android.graphics.drawable.ColorDrawable;

public class a_2 {
    public ColorDrawable a;
}
