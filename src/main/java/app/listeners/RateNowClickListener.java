/*
 * On click, swaps the image to the ratenow_unpresed drawable. After 100 ms it posts a
 * RateNowRunnable with the same starter, image and dialog, through a Handler created on the
 * clicking thread, so the runnable runs there.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import color.clrapp.godscolor.R;
import color.clrapp.godscolor.colr_start;

public final class RateNowClickListener implements View.OnClickListener {
    public final colr_start starter;
    public final ImageView imageView;
    public final Dialog dialog;

    public RateNowClickListener(colr_start starter, ImageView imageView, Dialog dialog) {
        this.starter = starter;
        this.imageView = imageView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        imageView.setImageResource(R.drawable.ratenow_unpresed);
        new Handler().postDelayed(new RateNowRunnable(starter, imageView, dialog), 100L);
    }
}
