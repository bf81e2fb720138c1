/*
 * Dialog button listener that ignores the click; colr_start attaches it to Later.
 */
package color.clrapp.godscolor;

import android.content.DialogInterface;

public final class LaterClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
