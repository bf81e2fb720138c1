/*
 * Runs after a delayed gallery tap. It restores the item's normal border and enables it again,
 * then opens the share screen for the tapped image and finishes the gallery activity.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import color.clrapp.godscolor.R;
import color.clrapp.godscolor.colr_coloringimages.GalleryAdapter;
import color.clrapp.godscolor.colr_coloringimages.GalleryAdapter.ImageViewHolder;
import color.clrapp.godscolor.colr_sharecoloringimage;

public final class OpenImageTask implements Runnable {
    public final GalleryAdapter adapter;
    public final ImageViewHolder viewHolder;
    public final int position;

    public OpenImageTask(final GalleryAdapter adapter, final ImageViewHolder viewHolder, final int position) {
        this.adapter =  adapter;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public final void run() {
        viewHolder.itemLayout.setBackgroundResource(R.drawable.asset_border);
        final Intent intent = new Intent(adapter.context, colr_sharecoloringimage.class);
        // Marks the source as KEY_CREATION under KEY_FROM, and KEY_DATA carries the entry at
        // position from imageList.
        intent.putExtra(AppConstants.KEY_FROM, AppConstants.KEY_CREATION);
        intent.putExtra(AppConstants.KEY_DATA, adapter.imageList.get(position));
        viewHolder.itemLayout.setEnabled(true);
        // The finish call that follows casts adapter.context to Activity, so an adapter built with
        // any other kind of context throws ClassCastException there.
        adapter.context.startActivity(intent);
        ((Activity) adapter.context).finish();
    }
}
