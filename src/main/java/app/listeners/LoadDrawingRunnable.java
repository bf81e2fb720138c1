package app.listeners;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import color.clrapp.godscolor.colr_editor;

import java.io.File;

/**
 * Loads the editor's page from colr_imagefoldr, fitted to the canvas, and sets the bitmap and
 * pixel arrays that the canvas, the fill and the replay read.
 */
public final class LoadDrawingRunnable implements Runnable {

    public final colr_editor editor;
    public final ProgressDialog dialog;

    public LoadDrawingRunnable(colr_editor editor, ProgressDialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        File pageFile = new File(new File(editor.getFilesDir(), "colr_imagefoldr"), editor.itemName);
        Bitmap page = BitmapFactory.decodeFile(pageFile.getPath());
        // captureDrawing draws the page at half of mainLayout's place, so the fit leaves that room.
        float scale = Math.min((editor.canvasView.getWidth() - editor.mainLayout.getX() / 2) / page.getWidth(),
                (editor.canvasView.getHeight() - editor.mainLayout.getY() / 2) / page.getHeight());
        // Scaled without filtering so the pixels stay pure white (-1) and pure black, the values
        // the fill tells regions and borders by. The copy is mutable, as the fills write into it.
        Bitmap fitted = Bitmap.createScaledBitmap(page, Math.round(page.getWidth() * scale),
                Math.round(page.getHeight() * scale), false);
        colr_editor.cachedBitmap = fitted.copy(Bitmap.Config.ARGB_8888, true);
        int width = colr_editor.cachedBitmap.getWidth();
        int height = colr_editor.cachedBitmap.getHeight();
        colr_editor.tintPixels = new int[width * height];
        colr_editor.cachedBitmap.getPixels(colr_editor.tintPixels, 0, width, 0, 0, width, height);
        // The blank page is both the fill's region map and the source of its shading; neither
        // array is ever written.
        colr_editor.fillPixels = colr_editor.tintPixels;
        FillRegistry.fills.clear();
        editor.canvasView.invalidate();
        dialog.dismiss();
    }
}
