/*
 * Shows a row of color swatches from a list of color strings, each a copy of the
 * colortrnsprntshape.png asset tinted with its color. The item at selectedPosition is drawn at a
 * sixth of the screen size and the others at an eighth. Each swatch image gets a
 * SubColorClickListener for its position, which updates selectedPosition, rebinds the row and
 * reaches the editor through listener.
 */
package app.listeners;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import color.clrapp.godscolor.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class SubColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public List<String> colors;
    /**
     * Starts at 0, so the first swatch is shown selected until a click changes it.
     */
    public int selectedPosition;
    /**
     * While this is null, a swatch click only moves the selection.
     */
    public EditorCallback listener = null;

    public SubColorAdapter(Activity activity, List<String> colors) {
        this.activity = activity;
        this.colors = colors;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int viewType) {

        View itemView = LayoutInflater.from(view.getContext())
                .inflate(R.layout.colr_colorsubitemlayout, view, false);

        return new SubColorViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        SubColorViewHolder vHolder = (SubColorViewHolder) holder;

        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        // Sizes come from the whole screen, not the list: on a 1080 x 2340 px screen a normal
        // swatch is 135 x 292 and the selected one is 180 x 390.
        params.width = metrics.widthPixels / 8;
        params.height = metrics.heightPixels / 8;

        // A new listener is attached on every bind so that it carries the position being bound.
        vHolder.swatchImage.setOnClickListener(
                new SubColorClickListener(this, position)
        );

        // the selected swatch is drawn larger than the others
        if (selectedPosition != position) {

            vHolder.swatchImage.setLayoutParams(params);
            vHolder.transparentImage.setLayoutParams(params);
            vHolder.selectedImage.setImageBitmap(null);

        } else {

            RelativeLayout.LayoutParams selParams =
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            selParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

            selParams.width = metrics.widthPixels / 6;
            selParams.height = metrics.heightPixels / 6;

            vHolder.swatchImage.setLayoutParams(selParams);
            vHolder.transparentImage.setLayoutParams(selParams);
        }

        // The asset is decoded again on every bind, and try-with-resources closes the stream. An
        // IOException is only printed and leaves the swatch image unchanged.
        try (InputStream shape = activity.getAssets().open("colortrnsprntshape.png")) {

            Bitmap base =
                    BitmapFactory.decodeStream(shape);

            ImageView iv = vHolder.swatchImage;

            Bitmap result =
                    base.copy(Bitmap.Config.ARGB_8888, true);

            // Each entry must parse with Color.parseColor, such as "#ff8000", or an
            // IllegalArgumentException escapes this method.
            int color = Color.parseColor(colors.get(position));

            Paint paint = new Paint();
            Canvas canvas = new Canvas(result);

            // LightingColorFilter multiplies each channel by the top-left pixel's channel over 255
            // and adds the swatch color, clamped at 255, so the tint depends on that pixel.
            int pixel = result.getPixel(0, 0);

            // tint the shape asset with the swatch color
            paint.setColorFilter(
                    new LightingColorFilter(pixel, color)
            );

            // The bitmap is drawn onto itself, so the filtered pixels replace the originals in
            // result.
            canvas.drawBitmap(result, 0f, 0f, paint);

            iv.setImageBitmap(result);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    /**
     * Holds an item's three images. It registers itself as the row's click listener with an empty
     * onClick, so only the swatch image's own listener acts.
     */
    public final class SubColorViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public ImageView swatchImage;
        public ImageView transparentImage;
        public ImageView selectedImage;

        public SubColorViewHolder(View view) {

            super(view);

            swatchImage =
                    (ImageView) view.findViewById(R.id.colradptrimg);

            transparentImage =
                    (ImageView) view.findViewById(R.id.colrthumbimgtrns);

            selectedImage =
                    (ImageView) view.findViewById(R.id.selimg);

            selectedImage.setVisibility(View.GONE);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }
}
