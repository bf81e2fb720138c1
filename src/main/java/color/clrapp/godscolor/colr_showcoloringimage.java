/*
 * Animates a coloring. It copies colr_editor's cached bitmap and tint pixels, then applies each
 * fill recorded in FillRegistry.fills in order. Each FillTask pass waits, flood-fills into the
 * pixels copy on a background thread, then pushes the pixels into the bitmap on the main thread.
 * Passes continue until the list is exhausted. currentIndex is the shared cursor, advanced only on
 * the main thread. Back shows a one-second overlay before DismissAndFinishTask takes over.
 */
package color.clrapp.godscolor;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import app.listeners.BackClickListener;
import app.listeners.DismissAndFinishTask;
import app.listeners.FillRegistry;
import app.listeners.ShowAdLoadCallback;

import java.util.Arrays;
import java.util.LinkedList;

/**
 * Replays the fills recorded in FillRegistry.fills one at a time, 300 ms apart, so the coloring
 * plays back as an animation.
 */
public class colr_showcoloringimage extends Activity {
    /**
     * A mutable copy, so setPixels is allowed while the editor's cached bitmap stays untouched.
     */
    public Bitmap bitmap;
    /**
     * Working copy that fills write into; colr_editor.tintPixels itself stays the boundary map the
     * fill reads.
     */
    public int[] pixels;
    public ImageView imageView;
    /**
     * Index into FillRegistry.fills of the next fill to replay.
     */
    public int currentIndex = 0;
    public x3.a_2 interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.colr_showcoloringimage);

        final n3.e_2 adRequest = new n3.e_2(new n3.e_2.a_2());

        x3.a_2.b(this, getString(R.string.ad_interstitial), adRequest, new ShowAdLoadCallback(this));

        this.imageView = (ImageView) findViewById(R.id.colradptrimg);

        ImageView backBtn = (ImageView) findViewById(R.id.colrscrnback);
        backBtn.setOnClickListener(new BackClickListener(this));


        try {
            // If colr_editor.cachedBitmap or tintPixels is null, the catch logs it and no
            // animation starts.
            this.bitmap = colr_editor.cachedBitmap.copy(Bitmap.Config.ARGB_8888, true);
            int[] sourcePixels = colr_editor.tintPixels;
            this.pixels = Arrays.copyOf(sourcePixels, sourcePixels.length);
            this.imageView.setImageBitmap(this.bitmap);
            // Only the first task starts here; each later one is started from the previous task's
            // onPostExecute.
            new FillTask().execute(new Void[0]);
        } catch (Exception e) {
            Log.e("Tag", "Exception e " + e.getMessage());
        }
    }

    /**
     * Passes never overlap, because the next task is created only after the previous one has
     * posted its result.
     */
    public final class FillTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... param) {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e2) {
                e2.printStackTrace();
            }
            try {
                FillRegistry fill = FillRegistry.fills.get(currentIndex);
                Point p = new Point();
                p.x = fill.x;
                p.y = fill.y;
                floodFill(p, fill.color);
            } catch (Exception e3) {
                Log.e("Tag", "Exception e " + e3.getMessage());
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The increment comes before the size check. With 3 fills, passes run at indexes 0, 1
            // and 2; after the third, currentIndex is 3, so no further task starts.
            currentIndex++;
            // Copies the whole array into the bitmap on each pass, so pixels must hold exactly
            // width × height entries.
            bitmap.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            imageView.invalidate();
            if (currentIndex < FillRegistry.fills.size()) {
                new FillTask().execute(new Void[0]);
            }
        }
    }


    // Scanline flood fill over the white region, shading the new color with the source pixels
    public void floodFill(Point point, int newColor) {
        try {
            int width = this.bitmap.getWidth();
            int height = this.bitmap.getHeight();
            // Marks only points that are queued as seeds; painting marks nothing, so a run reached
            // from two seeds is repainted with the same colors.
            boolean[] visited = new boolean[width * height];
            for (int i = 0; i < visited.length; i++) {
                visited[i] = false;
            }
            LinkedList<Point> queue = new LinkedList<>();
            while (true) {
                int currentX = point.x;
                int currentY = point.y;
                // Boundaries come from colr_editor.tintPixels, not from this.pixels, so earlier
                // replayed fills never change the region a later fill covers; -1 is opaque white
                // there.
                while (currentX > 0 && colr_editor.tintPixels[currentY * width + (currentX - 1)] == -1) {
                    currentX--;
                }
                boolean spanAbove = false;
                boolean spanBelow = false;
                while (currentX < width) {
                    if (colr_editor.tintPixels[currentY * width + currentX] != -1) {
                        break;
                    }
                    int color = colr_editor.fillPixels[currentY * width + currentX];
                    // Scales each channel of newColor by the fill pixel's channel over 255, and
                    // alpha becomes 255. Example: red 200 with a source red of 128 gives 200 ×
                    // 0.50195 ≈ 100.4, truncated to 100. A source of 255 gives 199, since
                    // 0.0039215 × 255 is just under 1.
                    this.pixels[(currentY * width) + currentX] = Color.rgb((int) (((float) ((newColor >>> 16) & 255)) * (0.0039215f * ((float) Color.red(color)))), (int) (((float) ((newColor >>> 8) & 255)) * (0.0039215f * ((float) Color.green(color)))), (int) (((float) (newColor & 255)) * (0.0039215f * ((float) Color.blue(color)))));
                    // Queues only one seed per contiguous white run in the row above, and likewise
                    // below. Each flag clears on any border pixel, so the next run gets its seed.
                    if (!spanAbove && currentY > 0 && colr_editor.tintPixels[((currentY - 1) * width) + currentX] == -1) {
                        if (!visited[((currentY - 1) * width) + currentX]) {
                            visited[((currentY - 1) * width) + currentX] = true;
                            queue.add(new Point(currentX, currentY - 1));
                        }
                        spanAbove = true;
                    } else if (spanAbove && currentY > 0 && colr_editor.tintPixels[((currentY - 1) * width) + currentX] != -1) {
                        spanAbove = false;
                    }
                    if (!spanBelow && currentY < height - 1 && colr_editor.tintPixels[((currentY + 1) * width) + currentX] == -1) {
                        if (!visited[((currentY + 1) * width) + currentX]) {
                            visited[((currentY + 1) * width) + currentX] = true;
                            queue.add(new Point(currentX, currentY + 1));
                        }
                        spanBelow = true;
                    } else if (spanBelow && currentY < height - 1 && colr_editor.tintPixels[((currentY + 1) * width) + currentX] != -1) {
                        spanBelow = false;
                    }
                    currentX++;
                }
                // poll returns null once the queue is empty, which ends the fill.
                point = queue.poll();
                if (point == null) {
                    return;
                }
            }
        } catch (Exception e2) {
            // Any error, such as an array index error from a seed outside the bitmap, is logged
            // and leaves the fill partly done.
            Log.e("err", e2.getMessage() + "-");
        }
    }


    @Override
    public void onBackPressed() {
        // A non-cancelable overlay dialog; after 1000 ms DismissAndFinishTask receives this
        // activity and the dialog.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black);
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_remove_border, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent1);
        dialog.setContentView(inflate);
        dialog.setCancelable(false);
        dialog.show();
        new Handler().postDelayed(new DismissAndFinishTask(this, dialog), 1000);
    }



}
