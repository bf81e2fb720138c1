// Stand-in for the shrunk-named runnable of the home screen's privacy action: mode 1 opens colr_policy.
package androidx.appcompat.widget;

import android.content.Intent;

import color.clrapp.godscolor.colr_policy;
import color.clrapp.godscolor.colr_start;

public final class j2_2 implements Runnable {
    public final Object target;

    // Mode 1, the privacy action, is the only mode the app hands in.
    public j2_2(int mode, Object target) {
        this.target = target;
    }

    @Override
    public final void run() {
        colr_start starter = (colr_start) this.target;
        starter.startActivity(new Intent(starter, colr_policy.class));
    }
}
