// Stand-in for appcompat's AlertController: only its parameters, which the dialog builder b_2.a_2 fills.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {

    public static class b_2 {

        public final Context a;
        // title
        public CharSequence d;
        // message
        public CharSequence f;
        // positive button text and listener
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        // negative button text and listener
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        // cancelable
        public boolean k = true;

        public b_2(Context context) {
            this.a = context;
        }
    }
}
