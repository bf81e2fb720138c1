/*
 * Stores the tapped shade's position as the editor's selectedSubIndex and rebinds the swatch
 * adapter at once. After 100 ms it runs actions.TaggedRunnable with the position, 1 and the
 * adapter.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import color.clrapp.godscolor.colr_editor;

public final class SwatchClickListener implements View.OnClickListener {

    public final color.clrapp.godscolor.colr_editor.ColorSwatchAdapter adapter;
    public final int position;

    public SwatchClickListener(color.clrapp.godscolor.colr_editor.ColorSwatchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        adapter.editor.selectedSubIndex = position;
        adapter.notifyDataSetChanged();

        new Handler().postDelayed(
                new actions.TaggedRunnable(position, 1, adapter),
                100
        );
    }
}
