/*
 * Handles two kinds of click, chosen by mode. Mode 0 toggles select-all on the coloring-images
 * gallery, and any other mode asks the start screen for permissions. The select-all branch
 * replaces the selection list instead of editing it, updates the icon and the delete button, and
 * redraws the whole list through the adapter. The permission branch picks the permission set and
 * the result handler by Android version.
 */
package app.listeners;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.view.View;

import color.clrapp.godscolor.PermissionRequester;
import color.clrapp.godscolor.PermissionStartHandler;
import color.clrapp.godscolor.R;
import color.clrapp.godscolor.StoragePermissionHandler2;
import color.clrapp.godscolor.colr_coloringimages;
import color.clrapp.godscolor.colr_start;

import java.util.ArrayList;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final Activity target;

    public ClickHandler(Activity activity, int mode) {
        this.mode = mode;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        // The target must be the activity type that the mode expects, or the cast fails.
        switch (this.mode) {
            case 0:
                colr_coloringimages colrColoringImages = (colr_coloringimages) this.target;
                // Toggle: when every image is selected, clear the selection and hide delete;
                // otherwise select every index. With no images both sizes are 0, so
                // the clear branch runs.
                if (colrColoringImages.selectedPositions.size() == colrColoringImages.imagePaths.size())
                {
                    colrColoringImages.selectedPositions = new ArrayList<>();
                    colrColoringImages.selectAllIcon.setImageResource(R.drawable.ic_unselect);
                    colrColoringImages.deleteButton.setVisibility(View.GONE);
                }
                else {
                    // Fills the indices 0 to size minus 1, so with 4 images the selection becomes
                    // [0, 1, 2, 3]. The two sizes are then equal, so the next click clears the
                    // selection.
                    colrColoringImages.selectedPositions = new ArrayList<>();
                    for (int i = 0; i < colrColoringImages.imagePaths.size(); i++) {
                        colrColoringImages.selectedPositions.add(i);
                    }
                    colrColoringImages.deleteButton.setVisibility(View.VISIBLE);
                    colrColoringImages.selectAllIcon.setImageResource(R.drawable.ic_select_all);
                }
                colrColoringImages.recyclerView.getAdapter().notifyDataSetChanged();
                break;
            default:
                colr_start colrStart = (colr_start) this.target;
                // On Android 13 and later, it requests media-image read and notification
                // permissions and hands the result to PermissionStartHandler. Earlier versions
                // request external storage write instead and use StoragePermissionHandler2.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionRequester.request(colrStart, new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS}, new PermissionStartHandler(colrStart));
                    break;
                } else {
                    PermissionRequester.request(colrStart, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new StoragePermissionHandler2(colrStart));
                    break;
                }
        }
    }
}
