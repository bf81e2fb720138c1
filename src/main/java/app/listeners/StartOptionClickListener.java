package app.listeners;

import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.j2_2;

import color.clrapp.godscolor.colr_start;

public final class StartOptionClickListener implements View.OnClickListener {

    public final colr_start starter;

    public StartOptionClickListener(colr_start starter) {
        this.starter = starter;
    }

    @Override
    public void onClick(View v) {

        // Same 100 ms deferred start as StartClickListener, handing 1 and the starter to j2_2.
        new Handler().postDelayed(
                new j2_2(1, starter),
                100L
        );
    }
}
