package color.clrapp.godscolor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.listeners.FillRegistry;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The editor's page: draws colr_editor.cachedBitmap, and a tap fills the touched region of the
 * page with paintColor.
 */
public class colr_customview extends View {

    public Paint paint = new Paint();
    // The colour the next tap fills with; the listeners set paint to the same colour.
    public int paintColor;
    // 0 centres the page in the view, (pageLeft, pageTop) being its top left; 1 leaves both as
    // they are: captureDrawing sets them for its capture, the preview keeps the place it had.
    public int placeMode;
    public float pageLeft;
    public float pageTop;
    // Fills taken back by undo, the last one taken first to come back by redo.
    public final ArrayList<FillRegistry> undoneFills = new ArrayList<>();

    public colr_customview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The editor opens with the last shade of the first colour selected, so that shade paints.
        String[] shades = context.getResources().getStringArray(R.array.subcolor1);
        this.paintColor = Color.parseColor(shades[shades.length - 1]);
        this.paint.setColor(this.paintColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The first draws come before LoadDrawingRunnable has loaded a page.
        if (colr_editor.cachedBitmap == null) {
            return;
        }
        placePage();
        canvas.drawBitmap(colr_editor.cachedBitmap, this.pageLeft, this.pageTop, this.paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The fill waits for the finger to lift, so one tap is one fill.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            placePage();
            int x = (int) (event.getX() - this.pageLeft);
            int y = (int) (event.getY() - this.pageTop);
            Bitmap page = colr_editor.cachedBitmap;
            // A tap beside the page fills nothing.
            if (x >= 0 && y >= 0 && x < page.getWidth() && y < page.getHeight()) {
                FillRegistry fill = new FillRegistry(x, y, this.paintColor);
                FillRegistry.fills.add(fill);
                // A new fill changes the page the undone fills were taken from.
                this.undoneFills.clear();
                paintFill(fill);
            }
        }
        // Taking ACTION_DOWN is what makes ACTION_UP come here.
        return true;
    }

    /**
     * Takes the last fill back; the page is painted again without it.
     */
    public final void undo() {
        if (FillRegistry.fills.isEmpty()) {
            return;
        }
        this.undoneFills.add(FillRegistry.fills.remove(FillRegistry.fills.size() - 1));
        redraw();
    }

    /**
     * Brings back the fill undo took last.
     */
    public final void redo() {
        if (this.undoneFills.isEmpty()) {
            return;
        }
        FillRegistry fill = this.undoneFills.remove(this.undoneFills.size() - 1);
        FillRegistry.fills.add(fill);
        paintFill(fill);
    }

    /**
     * Paints the blank page again with the recorded fills in their order: a later fill may cover
     * an earlier one, so a fill can only be taken away by painting the others anew.
     */
    public final void redraw() {
        int[] pixels = Arrays.copyOf(colr_editor.tintPixels, colr_editor.tintPixels.length);
        for (FillRegistry fill : FillRegistry.fills) {
            floodFill(pixels, fill);
        }
        showPixels(pixels);
    }

    // placeMode 1 keeps the place its caller set.
    private void placePage() {
        if (this.placeMode == 0) {
            this.pageLeft = (getWidth() - colr_editor.cachedBitmap.getWidth()) / 2f;
            this.pageTop = (getHeight() - colr_editor.cachedBitmap.getHeight()) / 2f;
        }
    }

    private void paintFill(FillRegistry fill) {
        Bitmap page = colr_editor.cachedBitmap;
        int[] pixels = new int[page.getWidth() * page.getHeight()];
        page.getPixels(pixels, 0, page.getWidth(), 0, 0, page.getWidth(), page.getHeight());
        floodFill(pixels, fill);
        showPixels(pixels);
    }

    private void showPixels(int[] pixels) {
        Bitmap page = colr_editor.cachedBitmap;
        page.setPixels(pixels, 0, page.getWidth(), 0, 0, page.getWidth(), page.getHeight());
        invalidate();
    }

    /**
     * The fill's rules are kept once, in colr_showcoloringimage.floodFill, so the replay paints
     * exactly what the editor painted. That method reads only the page size from its bitmap and
     * writes its pixels, so an instance that is never started runs it on the editor's pixels.
     */
    private static void floodFill(int[] pixels, FillRegistry fill) {
        colr_showcoloringimage filler = new colr_showcoloringimage();
        filler.bitmap = colr_editor.cachedBitmap;
        filler.pixels = pixels;
        filler.floodFill(new Point(fill.x, fill.y), fill.color);
    }
}
