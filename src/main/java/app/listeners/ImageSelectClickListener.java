package app.listeners;

import android.view.View;

import color.clrapp.godscolor.colr_coloringimages;
import color.clrapp.godscolor.colr_coloringimages.GalleryAdapter;

public final class ImageSelectClickListener implements View.OnClickListener {

    public final colr_coloringimages.GalleryAdapter adapter;
    public final int position;

    public ImageSelectClickListener(GalleryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        GalleryAdapter galleryAdapter = this.adapter;
        int i = this.position;
        if (galleryAdapter.activity.selectedPositions.contains(i)) {
            // Integer.valueOf selects remove(Object), which removes the value; remove(int) would
            // remove by index instead.
            galleryAdapter.activity.selectedPositions.remove(Integer.valueOf(i));
        } else {
            galleryAdapter.activity.selectedPositions.add(i);
        }
        // Delete shows only while at least one item is selected.
        if (galleryAdapter.activity.selectedPositions.size() > 0) {
            galleryAdapter.activity.deleteButton.setVisibility(View.VISIBLE);
        } else {
            galleryAdapter.activity.deleteButton.setVisibility(View.GONE);
        }
        galleryAdapter.notifyDataSetChanged();
    }
}
