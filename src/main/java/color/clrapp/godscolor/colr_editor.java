/*
 * Runs the colouring screen: onCreate wires the toolbar buttons and two horizontal colour lists,
 * then loadDrawing shows a wait dialog and hands the canvas setup to LoadDrawingRunnable one
 * second later. Most buttons give instant visual feedback and post their real work to a Runnable
 * 100 ms later, while saving waits 1.5 s behind a non-cancelable progress dialog. captureDrawing
 * crops the canvas to its drawn pixels on a white backdrop, and SaveImageTask writes a given
 * bitmap to the app's media folder, requests a media scan and passes the saved path to
 * ShareNavigationRunnable. Saving and leaving without a prompt both depend on whether the static
 * FillRegistry.fills list holds any entry.
 */
package color.clrapp.godscolor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AppContextHolder;
import app.listeners.ChooseColorRunnable;
import app.listeners.ColorArrayLoader;
import app.listeners.EditorAdLoadCallback;
import app.listeners.EditorCallback;
import app.listeners.FillRegistry;
import app.listeners.LoadDrawingRunnable;
import app.listeners.MediaScanListener;
import app.listeners.PreviewRunnable;
import app.listeners.ResetRunnable;
import app.listeners.SaveRunnable;
import app.listeners.ShareNavigationRunnable;
import app.listeners.ShowWaitDialogClickListener;
import app.listeners.StoragePermissionClickListener;
import app.listeners.SubColorAdapter;
import app.listeners.SwatchClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class colr_editor extends Activity implements View.OnClickListener, EditorCallback {

    /**
     * Root layout of the drawing area; loadDrawing assigns it, captureDrawing reads its position
     * and onDestroy removes canvasView from it.
     */
    public LinearLayout mainLayout;
    /**
     * Static, so its contents survive from one editor instance to the next.
     */
    public static ArrayList recentColors = new ArrayList<>();
    public static int[] fillPixels;
    public LinearLayout colorLayout;
    public static int activeIndex;
    public static Bitmap previewBitmap;
    public static Bitmap cachedBitmap;
    public static int[] tintPixels;
    public static int[] strokePixels;
    public x3.a_2 interstitialAd;
    public String itemName;
    /**
     * Position in subColors that ColorSwatchAdapter draws enlarged; -1 until onCreate sets it to
     * the last sub colour.
     */
    public int selectedSubIndex = -1;
    /**
     * Read by SubMenuVisibilityListener to decide whether the sub-colour menu comes back or stays
     * hidden.
     */
    public boolean menuVisible = true;
    public DisplayMetrics displayMetrics;
    public BlurMaskFilter blurFilter;
    public ProgressDialog progressDialog;
    public ImageView saveButton;
    public ImageView backButton;
    public RecyclerView subColorList;
    public ImageView eraserIcon;
    public TextView resetButton;
    public FrameLayout canvasFrame;
    public RecyclerView colorList;
    public ImageView undoButton;
    public ImageView redoButton;
    public colr_customview canvasView;
    public ImageView chooseColorButton;
    public RelativeLayout subColorMenu;
    /**
     * onCreate replaces this with a fixed-size list from Arrays.asList, so adding or removing
     * entries afterwards throws UnsupportedOperationException.
     */
    public List<String> subColors = new ArrayList<>();
    /**
     * Null until onCreate loads R.array.maincolors; the same list backs mainColorAdapter and seeds
     * recentColors.
     */
    public List<String> mainColors;
    public SubColorAdapter mainColorAdapter;
    public LinearLayout colorListContainer;

    /**
     * Crops the canvas to its drawn content and returns it on a white background. The crop treats
     * any pixel equal to 0 as empty. If the canvas is fully blank, every bound stays -1 and
     * createBitmap throws IllegalArgumentException.
     */
    public final Bitmap captureDrawing() {
        // Hides the reset button before the capture; SaveImageTask.onPostExecute makes it visible
        // again only when a save fails.
        resetButton.setVisibility(View.INVISIBLE);
        // placeMode 1 and a page origin at half of mainLayout's offset are set before
        // buildDrawingCache below, so the cached image is drawn with these values.
        canvasView.placeMode = 1;
        canvasView.pageLeft = mainLayout.getX() / 2;
        canvasView.pageTop = mainLayout.getY() / 2;
        canvasView.invalidate();
        canvasView.setDrawingCacheEnabled(true);
        canvasView.buildDrawingCache();
        // Copying to a mutable ARGB_8888 bitmap keeps the pixels after the drawing cache is turned
        // off further down, which discards the cache.
        Bitmap captured = canvasView.getDrawingCache().copy(Bitmap.Config.ARGB_8888, true);
        int h = captured.getHeight();
        int w = captured.getWidth();
        // Four scans find the first non-empty column from the left and from the right, and the
        // first non-empty row from the top and from the bottom; each outer loop stops once its
        // bound is set. Every check is a single getPixel call, so a mostly blank canvas costs
        // close to width times height reads per scan.
        int leftX = -1;
        for (int x = 0; x < w && leftX == -1; ++x) {
            for (int y = 0; y < h; ++y) {
                if (captured.getPixel(x, y) != 0) {
                    leftX = x;
                    break;
                }
            }
        }
        int rightX = -1;
        for (int x = w - 1; x >= 0 && rightX == -1; --x) {
            for (int y = 0; y < h; ++y) {
                if (captured.getPixel(x, y) != 0) {
                    rightX = x;
                    break;
                }
            }
        }
        int topY = -1;
        for (int y = 0; y < h && topY == -1; ++y) {
            for (int x = 0; x < w; ++x) {
                if (captured.getPixel(x, y) != 0) {
                    topY = y;
                    break;
                }
            }
        }
        int bottomY = -1;
        for (int y = h - 1; y >= 0 && bottomY == -1; --y) {
            for (int x = 0; x < w; ++x) {
                if (captured.getPixel(x, y) != 0) {
                    bottomY = y;
                    break;
                }
            }
        }
        // The found right and bottom edges are inclusive. Content spanning columns 10 to 90 gives
        // an 81-pixel-wide crop.
        Bitmap cropped = Bitmap.createBitmap(captured, leftX, topY, rightX - leftX + 1, bottomY - topY + 1);
        // out is a blank transparent bitmap the size of the crop; being drawn before the crop, it
        // leaves the white backdrop unchanged.
        Bitmap out = Bitmap.createBitmap(cropped.getWidth(),
                cropped.getHeight(), Bitmap.Config.ARGB_8888);
        canvasView.setDrawingCacheEnabled(false);
        // targetDim equals the crop width, so the ratio is min(1, width/height): a 100x200 crop
        // gives 100/100 = 1 and 100/200 = 0.5, so it becomes 50x100, while a 200x100 crop gives
        // min(1, 2) = 1 and keeps its size.
        float targetDim = (float) cropped.getWidth();
        float scaleRatio = Math.min(targetDim / (float) out.getWidth(), targetDim / (float) out.getHeight());
        int scaledW = Math.round(scaleRatio * (float) out.getWidth());
        int scaledH = Math.round(scaleRatio * (float) out.getHeight());
        cropped = Bitmap.createScaledBitmap(cropped, scaledW, scaledH, true);
        out = Bitmap.createScaledBitmap(out, scaledW, scaledH, true);
        // Filling with white first makes every transparent part of the drawing opaque white in the
        // returned bitmap.
        Bitmap result = Bitmap.createBitmap(scaledW, scaledH, cropped.getConfig());
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(out, new Matrix(), null);
        canvas.drawBitmap(cropped, 0, 0, null);
        return result;
    }

    @Override
    public final void onBackPressed() {
        // With at least one fill recorded, a confirmation dialog built with
        // ShowWaitDialogClickListener is shown instead of leaving.
        if (FillRegistry.fills.size() > 0) {
            androidx.appcompat.app.b_2.a_2 alertDialog = new androidx.appcompat.app.b_2.a_2(this);
            alertDialog.a.f = "Do you want to go back without saving this draw paint?";
            alertDialog.a.k = false;
            alertDialog.a.i = "No";
            alertDialog.a.j = null;
            alertDialog.a.g = "Yes";
            ShowWaitDialogClickListener okListener = new ShowWaitDialogClickListener(this);
            alertDialog.a.h = okListener;
            alertDialog.a().show();
        } else {
            // With nothing filled, the image chooser starts and this editor finishes at once, so
            // Back from the chooser does not return here.
            startActivity(new Intent(this, colr_choosecoloringimage.class));
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.colr_editor);
        n3.e_2.a_2 builder = new n3.e_2.a_2();
        n3.e_2 adRequest = new n3.e_2(builder);
        x3.a_2.b(
                this,
                getString(R.string.ad_interstitial),
                adRequest,
                new EditorAdLoadCallback(this)
        );

        displayMetrics = new DisplayMetrics();
        // The holder is constructed with this activity right before its static context is read on
        // the next line, which needs that value to be set.
        new AppContextHolder(this);
        SharedPreferences pref = AppContextHolder.context
                .getSharedPreferences("GLOBAL_DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // index in GLOBAL_DATA is reset to 0 on every editor start; commit writes synchronously
        // before the rest of the setup runs.
        editor.putInt("index", 0);
        editor.commit();
        getWindowManager().getDefaultDisplay().getMetrics(this.displayMetrics);
        this.canvasView = (colr_customview) findViewById(R.id.cusotmcolor);
        this.colorLayout = (LinearLayout) findViewById(R.id.corlinlaycolor);
        this.colorListContainer = (LinearLayout) findViewById(R.id.colrlinlaylst);
        this.subColorMenu = (RelativeLayout) findViewById(R.id.relsubcolormenu);
        this.canvasFrame = (FrameLayout) findViewById(R.id.colrchoosecolrfrm);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        LinearLayout.LayoutParams relParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relParams.setMargins(0, 0, 0, 5);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both colour bars get a tenth of the screen height, e.g. 1920 / 10 = 192 px on a 1920 px
        // tall screen; the sub-colour bar also keeps a 5 px bottom margin.
        int barHeight = metrics.heightPixels / 10;
        relParams.height = barHeight;
        linearParams.height = barHeight;
        this.subColorMenu.setLayoutParams(relParams);
        this.colorLayout.setLayoutParams(linearParams);
        this.resetButton = (TextView) findViewById(R.id.colrresetimgvw);
        this.eraserIcon = (ImageView) findViewById(R.id.colrerseridimgvw);
        this.colorList = (RecyclerView) findViewById(R.id.colrrecycolor);
        this.subColorList = (RecyclerView) findViewById(R.id.subcolorlist);
        this.chooseColorButton = (ImageView) findViewById(R.id.colrchoosecolr);
        this.resetButton.setOnClickListener(this);
        this.chooseColorButton.setOnClickListener(this);
        this.subColorList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        this.subColors = Arrays.asList(this.getResources().getStringArray(R.array.subcolor1));
        // The last sub colour starts selected and is scrolled into view, so ColorSwatchAdapter
        // draws that swatch enlarged on its first bind.
        this.selectedSubIndex = this.subColors.size() - 1;
        ColorSwatchAdapter swatchAdapter = new ColorSwatchAdapter();
        this.subColorList.setAdapter(swatchAdapter);
        this.subColorList.scrollToPosition(this.selectedSubIndex);
        this.subColorMenu.setVisibility(View.VISIBLE);
        this.saveButton = (ImageView) findViewById(R.id.colrsavimg);
        this.backButton = (ImageView) findViewById(R.id.colrscrnback);
        View undoBtn = findViewById(R.id.colrundoimgvwlin);
        View redoBtn = findViewById(R.id.colrredoimgvwlin);
        View eraserBtn = findViewById(R.id.colrerseridimgvwlin);
        View previewBtn = findViewById(R.id.colrrpreviwimgvwlin);
        undoBtn.setOnClickListener(this);
        redoBtn.setOnClickListener(this);
        eraserBtn.setOnClickListener(this);
        previewBtn.setOnClickListener(this);
        // performClick runs the colrerseridimgvwlin case of onClick once at startup, flipping the
        // three colour bars and the eraser icon from the visibility they were inflated with; every
        // view that case touches is already assigned by this point.
        eraserBtn.performClick();
        this.undoButton = (ImageView) findViewById(R.id.colrundoimgvw);
        this.redoButton = (ImageView) findViewById(R.id.colrredoimgvw);
        this.saveButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        Intent intent = this.getIntent();
        // getExtras returns null when the launching intent has no extras, and the next line would
        // then throw NullPointerException, so the editor must be started with extras; itemName is
        // null if item is absent.
        Bundle bundle = intent.getExtras();
        this.itemName = bundle.getString("item");
        bundle.getInt("id");
        // loadDrawing assigns mainLayout before anything else reads it.
        this.loadDrawing();
        // mainColors has no initializer, so this load runs on every fresh instance.
        if (this.mainColors == null) {
            this.mainColors = ColorArrayLoader.loadColors(this, R.array.maincolors);
        }

        this.colorList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        this.colorList.setLayoutManager(layoutManager);
        this.mainColorAdapter = new SubColorAdapter(this, this.mainColors);
        // The adapter's listener is this activity, which implements EditorCallback.
        this.mainColorAdapter.listener = this;
        this.colorList.setAdapter(this.mainColorAdapter);
        // Seeding happens only while the static list is empty: all main colours followed by
        // #050505. Later instances skip it and keep whatever the list already holds.
        if (recentColors.size() <= 0) {
            recentColors.addAll(this.mainColors);
            recentColors.add("#050505");
        }
    }

    @Override
    @SuppressLint(value = {"NewApi"})
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 11111 is handled. Each grant result is either granted or denied, so
        // the loop acts on the first entry and then breaks; an empty result array, as from a
        // cancelled request, returns without doing anything.
        if (requestCode == 11111) {
            int i = 0;
            while (true) {
                if (i >= grantResults.length) return;
                else {
                    String permission = permissions[i];
                    int result = grantResults[i];
                    if (result == PackageManager.PERMISSION_DENIED) {
                        // The rationale dialog appears only when the system reports that one
                        // should be shown; otherwise a denial shows nothing and saving does not
                        // start.
                        boolean showRationale = shouldShowRequestPermissionRationale(permission);
                        if (showRationale) {
                            androidx.appcompat.app.b_2.a_2 alertDialog = new androidx.appcompat.app.b_2.a_2(this);
                            alertDialog.a.k = true;
                            alertDialog.a.d = "Permission necessary";
                            alertDialog.a.f = "Read all permission are necessary";
                            StoragePermissionClickListener listener =
                                    new StoragePermissionClickListener(this);
                            alertDialog.a.g = alertDialog.a.a.getText(android.R.string.yes);
                            alertDialog.a.h = listener;
                            alertDialog.a().show();
                        }
                        break;
                    } else if (result == PackageManager.PERMISSION_GRANTED) {
                        // A granted permission starts the same sequence as the save button: a
                        // non-cancelable progress dialog stored in the field, then SaveRunnable
                        // after 1.5 s.
                        progressDialog = new ProgressDialog(this);
                        progressDialog.setMessage("Saving Coloring Image");
                        progressDialog.setIndeterminate(true);
                        progressDialog.setCancelable(false);
                        progressDialog.setProgressNumberFormat(null);
                        progressDialog.setProgressPercentFormat(null);
                        progressDialog.show();
                        new Handler().postDelayed(new SaveRunnable(this), 1500L);
                        break;
                    } else i++;
                }
            }
        }
    }

    public final void loadDrawing() {
        // The wait dialog cannot be cancelled by the user and is passed to LoadDrawingRunnable,
        // which runs one second later; nothing in this method dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading drawing . . .");
        progressDialog.show();
        this.mainLayout = findViewById(R.id.colrrelatvmain);
        new Handler().postDelayed(new LoadDrawingRunnable(this, progressDialog), 1000);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.colrredoimgvwlin:

                // The redo button turns black at once as feedback; RedoFilterRunnable runs 100 ms
                // later.
                this.redoButton.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);

                new Handler().postDelayed(new tasks.RedoFilterRunnable(this, 1), 100);
                break;

            case R.id.colrsavimg:
                // Saving needs at least one fill. The progress dialog goes into the progressDialog
                // field because SaveImageTask.onPostExecute checks and dismisses that same field.
                if (FillRegistry.fills.size() > 0) {
                    this.progressDialog = new ProgressDialog(this);
                    this.progressDialog.setMessage("Saving Coloring Image");
                    this.progressDialog.setIndeterminate(true);
                    this.progressDialog.setCancelable(false);
                    this.progressDialog.setProgressNumberFormat(null);
                    this.progressDialog.setProgressPercentFormat(null);
                    this.progressDialog.show();
                    new Handler().postDelayed(new SaveRunnable(this), 1500);
                } else {
                    Toast.makeText(this.getApplicationContext(),
                            "Fill color to save", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.colrerseridimgvwlin:
                // The toggle keys off colorLayout alone. The list container goes INVISIBLE, so it
                // keeps its space while the other two collapse.
                if (this.colorLayout.getVisibility() == View.VISIBLE) {
                    this.colorLayout.setVisibility(View.GONE);
                    this.colorListContainer.setVisibility(View.INVISIBLE);
                    this.subColorMenu.setVisibility(View.GONE);
                    this.eraserIcon.setImageResource(R.drawable.colr_fillcolor_press);
                } else {
                    this.colorLayout.setVisibility(View.VISIBLE);
                    this.colorListContainer.setVisibility(View.VISIBLE);
                    this.subColorMenu.setVisibility(View.VISIBLE);
                    this.eraserIcon.setImageResource(R.drawable.colr_fillcolor);
                }
                break;

            case R.id.colrchoosecolr:

                // The sub-colour menu is hidden 100 ms before ChooseColorRunnable runs.
                this.subColorMenu.setVisibility(View.GONE);
                new Handler().postDelayed(new ChooseColorRunnable(this), 100);
                break;

            case R.id.colrscrnback:

                this.onBackPressed();
                break;

            case R.id.colrrpreviwimgvwlin:
                // placeMode is set to 1 here as in captureDrawing, before PreviewRunnable runs 100
                // ms later.
                canvasView.placeMode = 1;
                new Handler().postDelayed(new PreviewRunnable(this), 100);
                break;

            case R.id.colrundoimgvwlin:
                // Mirrors the redo case: a black tint now and UndoFilterRunnable in 100 ms; its
                // constructor takes the int first, unlike RedoFilterRunnable's.
                this.undoButton.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                new Handler().postDelayed(new tasks.UndoFilterRunnable(1, this), 100);
                break;

            case R.id.colrresetimgvw:
                // The reset label turns black as feedback before ResetRunnable runs 100 ms later.
                this.resetButton.setTextColor(Color.BLACK);
                new Handler().postDelayed(new ResetRunnable(this), 100);
                break;

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The canvas view is detached from mainLayout here.
        mainLayout.removeView(canvasView);
        // mainLayout must already have been set by loadDrawing, or removeView above throws
        // NullPointerException.
        canvasView.invalidate();
    }

    /**
     * Binds subColors to swatches in subColorList; each swatch is a tinted copy of the
     * colortrnsprntshape.png asset, sized from the screen, and the one at selectedSubIndex is
     * drawn larger.
     */
    public final class ColorSwatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final colr_editor editor = colr_editor.this;

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint(value = {"RecyclerView"}) int position) {
            ColorSwatchViewHolder h = (ColorSwatchViewHolder) holder;
            DisplayMetrics metrics = colr_editor.this.getResources().getDisplayMetrics();
            RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // On a 1080x1920 screen a swatch is 135x240. The selected one is 180x320 and is
            // centered vertically instead.
            imageParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            imageParams.width = metrics.widthPixels / 8;
            imageParams.height = metrics.heightPixels / 8;
            h.colorImage.setLayoutParams(imageParams);
            h.transparentImage.setLayoutParams(imageParams);
            // Only the selected position gets the larger, vertically centred params; other
            // positions keep imageParams and clear any selection bitmap left over from an earlier
            // bind, because item views are recycled.
            if (colr_editor.this.selectedSubIndex == position) {
                RelativeLayout.LayoutParams highlightedParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                highlightedParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                highlightedParams.width = metrics.widthPixels / 6;
                highlightedParams.height = metrics.heightPixels / 6;
                h.colorImage.setLayoutParams(highlightedParams);
                h.transparentImage.setLayoutParams(highlightedParams);
            } else {
                h.colorImage.setLayoutParams(imageParams);
                h.transparentImage.setLayoutParams(imageParams);
                h.selectionImage.setImageBitmap(null);
            }
            // The asset is opened and decoded again on every bind. try-with-resources closes the
            // stream, and an IOException is only logged, leaving the swatch with whatever image
            // its recycled view already had.
            try (InputStream shape = colr_editor.this.getAssets().open("colortrnsprntshape.png")) {
                Bitmap base = BitmapFactory.decodeStream(shape);
                ImageView target = h.colorImage;
                // decodeStream returns an immutable bitmap, so a mutable ARGB_8888 copy is made
                // before a Canvas draws onto it.
                Bitmap tinted = base.copy(Bitmap.Config.ARGB_8888, true);
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // and that would abort this bind.
                int tintColor = Color.parseColor(colr_editor.this.subColors.get(position));
                Paint paint = new Paint();
                Canvas canvas = new Canvas(tinted);
                // The filter multiplies each RGB channel by the shape's own top-left pixel and
                // adds the sub colour, clamped at 255, and the bitmap is then drawn onto itself
                // through it. For example, with a black top-left pixel the multiply term is zero,
                // so every opaque pixel takes the sub colour's RGB.
                int pixel = tinted.getPixel(0, 0);
                LightingColorFilter filter = new LightingColorFilter(pixel, tintColor);
                paint.setColorFilter(filter);
                canvas.drawBitmap(tinted, 0, 0, paint);
                target.setImageBitmap(tinted);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // A new listener carrying this adapter and the position is attached on every bind,
            // replacing the one from the view's previous position.
            h.colorImage.setOnClickListener(new SwatchClickListener(this, position));
        }

        @Override
        public final int getItemCount() {
            // The count follows subColors, which onCreate sets once.
            return colr_editor.this.subColors.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.colr_colorsubitemlayout, parent, false);
            return new ColorSwatchViewHolder(view);
        }

        public final class ColorSwatchViewHolder
                extends RecyclerView.ViewHolder {
            public ImageView colorImage;
            public ImageView transparentImage;
            public ImageView selectionImage;

            public ColorSwatchViewHolder(View itemView) {
                super(itemView);
                this.colorImage = itemView.findViewById(R.id.colradptrimg);
                this.transparentImage = itemView.findViewById(R.id.colrthumbimgtrns);
                this.selectionImage = itemView.findViewById(R.id.selimg);
                // The selection image starts GONE for every newly created holder.
                this.selectionImage.setVisibility(View.GONE);
            }
        }

    }

    /**
     * params[0] must be the bitmap to save. The result is the file path, or null when writing
     * failed.
     */
    public final class SaveImageTask extends AsyncTask {
        public final colr_editor editor = colr_editor.this;

        /**
         * Set in doInBackground to the target file; on success its path is the task's result.
         */
        public File savedFile;

        @Override
        public final Object doInBackground(Object[] param) {
            Bitmap[] bitmaps = (Bitmap[]) param;
            // Files go into a folder named after the app under the first external media directory;
            // getExternalMediaDirs must return at least one entry or index 0 throws.
            File directory = new File(colr_editor.this.getExternalMediaDirs()[0]
                    + "/" + colr_editor.this.getResources().getString(R.string.app_name));

            directory.mkdirs();

            // The name is ColorBook plus a number from 0 to 9999 and a .jpg suffix, e.g.
            // ColorBook42.jpg. A number drawn twice reuses the name, and FileOutputStream then
            // replaces that file's contents.
            int randomNum = new Random().nextInt(10000);
            String imagePath = ("ColorBook" + randomNum) + ".jpg";
            this.savedFile = new File(directory, imagePath);

            try (FileOutputStream fos = new FileOutputStream(this.savedFile)) {
                // PNG is lossless, so the quality value 90 has no effect. The bytes are PNG
                // despite the .jpg name. compress reports a failed write by returning false.
                if (!bitmaps[0].compress(Bitmap.CompressFormat.PNG, 90, fos)) {
                    throw new IOException("Could not write " + this.savedFile);
                }
                fos.flush();
                fos.close();

                if (!this.savedFile.getPath().equalsIgnoreCase("")) {
                    String target = this.savedFile.getAbsolutePath();

                    String[] targetPath = new String[]{target};
                    // Two scans are requested and a scan broadcast is sent for the same file: the
                    // first scan passes image.jpg as the MIME type with no callback, and the
                    // second passes no type and a MediaScanListener.
                    MediaScannerConnection.scanFile(colr_editor.this, targetPath,
                            new String[]{"image.jpg"}, null);
                    Context context = colr_editor.this;

                    Intent intent = new Intent("android" +
                            ".intent.action.MEDIA_SCANNER_SCAN_FILE");

                    String[] scanPaths = new String[]{this.savedFile.getAbsolutePath()};

                    MediaScannerConnection.scanFile(context, scanPaths, null,
                            new MediaScanListener());
                    Uri fileUri = Uri.fromFile(this.savedFile);
                    intent.setData(fileUri);

                    context.sendBroadcast(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

            return this.savedFile.toString();
        }

        @Override
        public final void onPostExecute(Object result) {
            String sharepath = (String) result;
            super.onPostExecute(sharepath);
            // Nothing happens unless the editor's progress dialog is still showing, so if it was
            // dismissed elsewhere there is no toast and no share step.
            if (colr_editor.this.progressDialog.isShowing()) {
                colr_editor.this.progressDialog.dismiss();
                if (sharepath == null) {
                    // The editor stays open, so the reset button that captureDrawing hid shows
                    // again.
                    colr_editor.this.resetButton.setVisibility(View.VISIBLE);
                    Toast.makeText(colr_editor.this, "Not saved", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(colr_editor.this, "Saved",
                        Toast.LENGTH_SHORT).show();
                // On success, a full-screen, non-cancelable dialog with a transparent background
                // is shown, and ShareNavigationRunnable receives that dialog and the saved path
                // one second later.
                Dialog dialog = new Dialog(colr_editor.this,
                        android.R.style.Theme_Black);
                LayoutInflater inflater = LayoutInflater.from(colr_editor.this);
                View view = inflater.inflate(R.layout.layout_remove_border,
                        null);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawableResource(R.color.transparent1);
                dialog.setContentView(view);
                dialog.setCancelable(false);
                dialog.show();
                Handler handler = new Handler();
                handler.postDelayed(new ShareNavigationRunnable(this, dialog,
                        sharepath), 1000);
            }

        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

    }

    /**
     * Receives ColorMenuHelper's VisibilityCallback and shows or hides the sub-colour menu
     * according to menuVisible.
     */
    public final class SubMenuVisibilityListener implements ColorMenuHelper.VisibilityCallback {
        public final colr_editor editor = colr_editor.this;

        // A cancelled colour dialog restores the menu as Cancel does.
        public final void onDialogCancelled() {
            applyMenuVisibility();
        }

        public final void applyMenuVisibility() {
            // When the menu returns, canvasFrame gets a transparent oval background; any exception
            // from that is swallowed, and the menu stays visible either way.
            if (editor.menuVisible) {
                editor.subColorMenu.setVisibility(View.VISIBLE);
                try {
                    GradientDrawable roundedShape = new GradientDrawable();
                    roundedShape.setShape(GradientDrawable.OVAL);
                    roundedShape.setColor(Color.TRANSPARENT);
                    editor.canvasFrame.setBackgroundDrawable(roundedShape);
                } catch (Exception ignored) {
                }


            } else {
                editor.subColorMenu.setVisibility(View.GONE);
            }
        }
    }

}
