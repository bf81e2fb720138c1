/*
 * Toggles one position in the gallery's selection list, shows or hides the delete button to match,
 * and redraws the whole list.
 */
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
        if (adapter.activity.selectedPositions.contains(position)) {
            // Integer.valueOf makes remove match by value. A plain int would pick remove-by-index
            // and take out the wrong entry or throw.
            adapter.activity.selectedPositions.remove(Integer.valueOf(position));
        } else {
            adapter.activity.selectedPositions.add(position);
        }
        // Delete shows only while at least one item is selected.
        if (adapter.activity.selectedPositions.size() > 0) {
            adapter.activity.deleteButton.setVisibility(View.VISIBLE);
        } else {
            adapter.activity.deleteButton.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }
}
