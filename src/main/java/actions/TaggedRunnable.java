package actions;

import android.graphics.Color;

import color.clrapp.godscolor.colr_editor;

/**
 * Runs a shade swatch's tap after its selection is drawn. Tag 1 makes the shade at position the
 * paint colour.
 */
public final class TaggedRunnable implements Runnable {

    public final int position;
    public final int tag;
    public final colr_editor.ColorSwatchAdapter adapter;

    public TaggedRunnable(int position, int tag, colr_editor.ColorSwatchAdapter adapter) {
        this.position = position;
        this.tag = tag;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        if (this.tag == 1) {
            colr_editor editor = this.adapter.editor;
            // paint and paintColor are set from the same entry so the two stay equal.
            int color = Color.parseColor(editor.subColors.get(this.position));
            editor.canvasView.paint.setColor(color);
            editor.canvasView.paintColor = color;
            editor.canvasView.invalidate();
        }
    }
}
