/*
 * Reacts to a tap on a main color swatch. When the adapter's listener is set, it loads the shade
 * list for the tapped position and opens subColorMenu. It makes the last shade both the selected
 * shade and the canvas paint color, installs a new ColorSwatchAdapter on subColorList and clears
 * the oval behind canvasFrame. In every case it then stores the position in the adapter and
 * rebinds it, which enlarges the tapped swatch.
 */
package app.listeners;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import color.clrapp.godscolor.R;
import color.clrapp.godscolor.colr_editor;

public final class SubColorClickListener implements View.OnClickListener {
    public final SubColorAdapter adapter;
    public final int position;

    public SubColorClickListener(SubColorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        EditorCallback callback =
                adapter.listener;

        if (callback != null) {

            // The listener is cast without a check, so any EditorCallback other than colr_editor
            // throws ClassCastException.
            colr_editor editor = (colr_editor) callback;

            editor.selectedSubIndex = -1;
            editor.subColorMenu.setVisibility(View.VISIBLE);

            // each main color position has its own shade array (there is no subcolor7)
            switch (position) {

                // From position 6 on, the array number is two ahead of the position: 5 loads
                // subcolor6, 6 loads subcolor8 and 19 loads subcolor21.
                case 0:
                    editor.subColors =
                            ColorArrayLoader.loadColors(editor, R.array.subcolor1);
                    break;

                case 1:
                    editor.subColors =
                            ColorArrayLoader.loadColors(editor, R.array.subcolor2);
                    break;

                case 2:
                    editor.subColors =
                            ColorArrayLoader.loadColors(editor, R.array.subcolor3);
                    break;

                case 3:
                    editor.subColors =
                            ColorArrayLoader.loadColors(editor, R.array.subcolor4);
                    break;

                case 4:
                    editor.subColors =
                            ColorArrayLoader.loadColors(editor, R.array.subcolor5);
                    break;

                case 5:
                    editor.subColors =
                            ColorArrayLoader.loadColors(editor, R.array.subcolor6);
                    break;

                case 6:
                    editor.subColors =
                            ColorArrayLoader.loadColors(editor, R.array.subcolor8);
                    break;

                case 7:
                    editor.subColors =
                            ColorArrayLoader.loadColors(editor, R.array.subcolor9);
                    break;

                case 8:
                    editor.subColors =
                            ColorArrayLoader.loadColors(editor, R.array.subcolor10);
                    break;

                case 9:
                    editor.subColors =
                            ColorArrayLoader.loadColors(editor, R.array.subcolor11);
                    break;

                case 10:
                    editor.subColors =
                            ColorArrayLoader.loadColors(editor, R.array.subcolor12);
                    break;

                case 11:
                    editor.subColors =
                            ColorArrayLoader.loadColors(editor, R.array.subcolor13);
                    break;

                case 12:
                    editor.subColors =
                            ColorArrayLoader.loadColors(editor, R.array.subcolor14);
                    break;

                case 13:
                    editor.subColors =
                            ColorArrayLoader.loadColors(editor, R.array.subcolor15);
                    break;

                case 14:
                    editor.subColors =
                            ColorArrayLoader.loadColors(editor, R.array.subcolor16);
                    break;

                case 15:
                    editor.subColors =
                            ColorArrayLoader.loadColors(editor, R.array.subcolor17);
                    break;

                case 16:
                    editor.subColors =
                            ColorArrayLoader.loadColors(editor, R.array.subcolor18);
                    break;

                case 17:
                    editor.subColors =
                            ColorArrayLoader.loadColors(editor, R.array.subcolor19);
                    break;

                case 18:
                    editor.subColors =
                            ColorArrayLoader.loadColors(editor, R.array.subcolor20);
                    break;

                case 19:
                    editor.subColors =
                            ColorArrayLoader.loadColors(editor, R.array.subcolor21);
                    break;
            }

            // A position of 20 or more matches no case and keeps the previous subColors; if that
            // list is null or empty, the lines below throw.
            editor.menuVisible = true;
            editor.subColorMenu.setVisibility(View.VISIBLE);

            // The last shade is selected: with 10 shades, selectedSubIndex becomes 9 and entry 9
            // becomes the paint color.
            editor.selectedSubIndex = editor.subColors.size() - 1;

            // canvasView.paint and canvasView.paintColor both get the same parsed shade, and
            // invalidate then asks for a redraw.
            editor.canvasView.paint
                    .setColor(Color.parseColor(editor.subColors
                            .get(editor.subColors.size() - 1)));

            editor.canvasView.paintColor =
                    Color.parseColor(editor.subColors.get(editor.subColors.size() - 1));

            editor.canvasView.invalidate();

            // The adapter is created only after subColors and selectedSubIndex hold their new
            // values, and the scroll then brings the selected last shade into view.
            color.clrapp.godscolor.colr_editor.ColorSwatchAdapter swatchAdapter =
                    editor.new ColorSwatchAdapter();

            editor.subColorList.setAdapter(swatchAdapter);

            editor.subColorList.scrollToPosition(editor.selectedSubIndex);

            try {

                GradientDrawable shape =
                        new GradientDrawable();

                // A transparent oval replaces any colored one that ColorPickConfirmClickListener
                // put behind canvasFrame; an exception here is ignored.
                shape.setShape(GradientDrawable.OVAL);
                shape.setColor(Color.TRANSPARENT);

                editor.canvasFrame.setBackgroundDrawable(shape);

            } catch (Exception e) { }
        }

        // Runs even without a listener; notifyDataSetChanged rebinds every row so that
        // onBindViewHolder draws the new selection larger.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
