package tasks;

import android.Manifest;
import android.os.Build;

import color.clrapp.godscolor.LegacyStoragePermissionHandler;
import color.clrapp.godscolor.PermissionRequester;
import color.clrapp.godscolor.StoragePermissionHandler;
import color.clrapp.godscolor.colr_editor;
import color.clrapp.godscolor.colr_start;

/**
 * Mode 1: the editor's undo (target a colr_editor). Mode 2: the home screen's Start colouring
 * (target a colr_start).
 */
public final class UndoFilterRunnable implements Runnable {

    public final int mode;
    public final Object target;

    public UndoFilterRunnable(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 1:
                colr_editor editor = (colr_editor) this.target;
                editor.canvasView.undo();
                // The tap tinted the button; the tint goes once the undo is done.
                editor.undoButton.clearColorFilter();
                break;
            case 2:
                colr_start start = (colr_start) this.target;
                // The same split as My colourings: API 33 asks for media images and
                // notifications, older releases for external storage.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionRequester.request(start, new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS}, new StoragePermissionHandler(start));
                } else {
                    PermissionRequester.request(start, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new LegacyStoragePermissionHandler(start));
                }
                break;
        }
    }
}
