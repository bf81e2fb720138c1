// Stand-in for appcompat's AlertDialog: only its builder, which makes a framework AlertDialog.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

public class b_2 {

    public static class a_2 {

        public final AlertController.b_2 a;

        public a_2(Context context) {
            this.a = new AlertController.b_2(context);
        }

        // A button whose text is null is not shown.
        public AlertDialog a() {
            return new AlertDialog.Builder(this.a.a)
                    .setTitle(this.a.d)
                    .setMessage(this.a.f)
                    .setPositiveButton(this.a.g, this.a.h)
                    .setNegativeButton(this.a.i, this.a.j)
                    .setCancelable(this.a.k)
                    .create();
        }
    }
}
