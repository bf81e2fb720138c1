/*
 * Copies each file listed under the coloringpages asset folder into colr_imagefoldr in the app's
 * files directory on a background thread, then calls the listener's onProceed from onPostExecute
 * on the main thread. One IOException handler wraps the whole loop, so a failed page stops the
 * pages after it, and the listener is still called.
 */
package tasks;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the coloring pages shipped in assets/coloringpages into colr_imagefoldr of the files dir,
 * then calls the listener on the main thread.
 */
public final class ImageFolderTask extends AsyncTask<Void, Void, Void> {
    public final Activity activity;
    public final prompts.ProceedPrompt.Listener listener;

    public ImageFolderTask(Activity activity, prompts.ProceedPrompt.Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected Void doInBackground(Void... params) {
        File folder = new File(activity.getFilesDir(), "colr_imagefoldr");
        // The result of mkdirs is not checked. FileOutputStream replaces existing files, so
        // running the task again overwrites pages that have the same names.
        folder.mkdirs();
        AssetManager assets = activity.getAssets();
        // One 8 KB buffer serves every page. write gets only the count just read, so leftover
        // bytes from a longer earlier read never reach the file.
        byte[] buffer = new byte[8192];
        try {
            for (String name : assets.list("coloringpages")) {
                // try-with-resources closes both streams for each page, even when a read or write
                // throws.
                try (InputStream in = assets.open("coloringpages/" + name);
                     OutputStream out = new FileOutputStream(new File(folder, name))) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        } catch (IOException e) {
            // The chooser then lists whatever pages were copied.
            Log.e("ImageFolderTask", "Copying the coloring pages failed", e);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // This runs after doInBackground returns, whether or not the copy failed.
        listener.onProceed();
    }
}
