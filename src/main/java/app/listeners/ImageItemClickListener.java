/*
 * Marks a tapped gallery item as pressed and disabled, then runs OpenImageTask after a 100 ms
 * delay.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import color.clrapp.godscolor.R;
import color.clrapp.godscolor.colr_coloringimages.GalleryAdapter;
import color.clrapp.godscolor.colr_coloringimages.GalleryAdapter.ImageViewHolder;

public final class ImageItemClickListener implements View.OnClickListener {

    public final GalleryAdapter adapter;
    public final ImageViewHolder viewHolder;
    public final int position;

    public ImageItemClickListener(final GalleryAdapter adapter, final ImageViewHolder viewHolder, int position) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        viewHolder.itemLayout.setBackgroundResource(R.drawable.asset_border_pressed);
        // Disabling the item blocks repeated taps during the delay, and OpenImageTask enables it
        // again and restores the normal border.
        viewHolder.itemLayout.setEnabled(false);
        // A Handler built with no arguments binds to the current thread's looper, so this must run
        // on a looper thread such as the main thread that delivers clicks.
        new Handler().postDelayed(new OpenImageTask(adapter, viewHolder, position), 100);
    }
}
