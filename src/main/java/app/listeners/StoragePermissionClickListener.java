/*
 * Dismisses the dialog, then asks the editor for storage access if reading external storage is not
 * yet granted. When it is already granted, the click only dismisses the dialog.
 */
package app.listeners;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import color.clrapp.godscolor.colr_editor;

public final class StoragePermissionClickListener
        implements DialogInterface.OnClickListener {

    public final colr_editor editor;

    public StoragePermissionClickListener(colr_editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();

        if (editor.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // Read and write are requested together under code 11111, which is the request code
            // the editor's permission result callback receives.
            editor.requestPermissions(
                    new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    },
                    11111
            );
        }
    }
}
