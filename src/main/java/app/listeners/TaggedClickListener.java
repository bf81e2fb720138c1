/*
 * Serves two kinds of target with one class: with type 0 it posts tasks.RedoFilterRunnable for a
 * colr_start after 100 ms, and with any other type it calls onItemAction on a widgets.ItemAdapter
 * at once.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import color.clrapp.godscolor.colr_start;

public final class TaggedClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public TaggedClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {

        // the type selects which action this shared listener performs
        switch (type) {

            case 0:
                // The target is cast without a check, so it must match the type or a
                // ClassCastException is thrown.
                colr_start start = (colr_start) target;
                new Handler().postDelayed(new tasks.RedoFilterRunnable(start, 2), 100L);
                break;

            default:
                widgets.ItemAdapter adapter = (widgets.ItemAdapter) target;
                adapter.onItemAction();
                break;
        }
    }
}
