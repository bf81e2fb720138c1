/*
 * Tests the colouring editor with native graphics, so bitmaps hold real pixels. Before each test a
 * page with a square outline is written to colr_imagefoldr and the editor is opened on it. Tests
 * then act through touches, button clicks, dialogs and direct calls to the permission result. They
 * read the outcome from the static colr_editor.cachedBitmap, FillRegistry.fills and recentColors,
 * and from the screens the editor starts.
 */
package color.clrapp.godscolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import app.listeners.AppConstants;
import app.listeners.FillRegistry;
import app.listeners.SubColorAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    colr_editor editor;

    // A 100x100 white page with a closed black square outline from 20 to 79; the view centre
    // falls inside it, the page's corner outside.
    @Before
    public void openEditorOnPage() throws Exception {
        ShadowEnvironment.addExternalDir("media");
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "colr_imagefoldr");
        folder.mkdirs();
        Bitmap page = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        // Each pass sets one pixel on each of the four edges: rows 20 and 79, columns 20 and 79,
        // from 20 up to 79.
        for (int i = 20; i < 80; i++) {
            page.setPixel(i, 20, Color.BLACK);
            page.setPixel(i, 79, Color.BLACK);
            page.setPixel(20, i, Color.BLACK);
            page.setPixel(79, i, Color.BLACK);
        }
        try (FileOutputStream out = new FileOutputStream(new File(folder, "page1.png"))) {
            page.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // item is the page file name and id its position, the same extras the chooser sends.
        Intent intent = new Intent().putExtra("item", "page1.png").putExtra("id", 0);
        editor = Robolectric.buildActivity(colr_editor.class, intent).setup().get();
        // One second of looper time lets the editor's delayed setup finish before any test acts.
        idle(1000);
    }

    void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    void tapCentre() {
        colr_customview view = editor.canvasView;
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        // A DOWN followed by an UP at the same point makes a single tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    int centrePixel() {
        Bitmap page = colr_editor.cachedBitmap;
        // For this page the centre sample is pixel (50, 50), which lies inside the outline.
        return page.getPixel(page.getWidth() / 2, page.getHeight() / 2);
    }

    String nextStarted() {
        Intent next = shadowOf(editor).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void tapFillsTheRegionInsideTheOutlineOnly() {
        editor.canvasView.paintColor = Color.BLUE;
        tapCentre();

        Bitmap page = colr_editor.cachedBitmap;
        // Blue on white keeps 254 of 255: the shading multiplies by 0.0039215 per unit.
        assertEquals(Color.rgb(0, 0, 254), centrePixel());
        // Pixel (1, 1) lies outside the outline, so staying white shows the fill did not leak past
        // the black border.
        assertEquals(Color.WHITE, page.getPixel(1, 1));
        assertEquals(1, FillRegistry.fills.size());
        // The recorded x is the bitmap's centre, 50, so the tap was converted from view
        // coordinates to bitmap coordinates.
        assertEquals(page.getWidth() / 2, FillRegistry.fills.get(0).x);
    }

    @Test
    public void fillStaysInsideItsBorderAndKeepsTheShading() {
        // One row: two fillable pixels, a border, one fillable pixel beyond it. The shade source
        // is mid grey on the left.
        colr_editor.cachedBitmap = Bitmap.createBitmap(4, 1, Bitmap.Config.ARGB_8888);
        colr_editor.tintPixels = new int[]{-1, -1, Color.BLACK, -1};
        colr_editor.fillPixels = new int[]{Color.rgb(128, 128, 128), Color.WHITE, Color.BLACK, Color.WHITE};
        FillRegistry.fills.clear();
        // A single fill is seeded at (0, 0) in red 200, and redraw replays it over the hand-made
        // row.
        FillRegistry.fills.add(new FillRegistry(0, 0, Color.rgb(200, 0, 0)));

        editor.canvasView.redraw();

        int[] row = new int[4];
        colr_editor.cachedBitmap.getPixels(row, 0, 4, 0, 0, 4, 1);
        // The grey source gives 200 × 128 × 0.0039215 ≈ 100.4, stored as 100. White gives 200 ×
        // 255 × 0.0039215 ≈ 199.99, truncated to 199. The border keeps black, and the pixel past
        // it stays white because the fill never reaches it.
        int[] expected = {Color.rgb(100, 0, 0), Color.rgb(199, 0, 0), Color.BLACK, Color.WHITE};
        assertEquals(Arrays.toString(expected), Arrays.toString(row));
    }

    @Test
    public void mainColourLoadsItsShadesAndAShadeTapMakesItThePaint() {
        ((SubColorAdapter.SubColorViewHolder) GalleryTest.shown(editor.colorList, 2)).swatchImage.performClick();
        // Tapping the third main swatch loads the subcolor3 shades and paints with the last of
        // them.
        assertEquals(Color.parseColor(editor.subColors.get(editor.subColors.size() - 1)), editor.canvasView.paintColor);
        assertEquals(Arrays.asList(editor.getResources().getStringArray(R.array.subcolor3)), editor.subColors);

        ((colr_editor.ColorSwatchAdapter.ColorSwatchViewHolder) GalleryTest.shown(editor.subColorList, 0)).colorImage.performClick();
        // The shade tap takes effect only after the looper is advanced.
        idle(100);
        assertEquals(Color.parseColor(editor.subColors.get(0)), editor.canvasView.paintColor);
        // The shade is applied both to paintColor and to the Paint object used for drawing.
        assertEquals(Color.parseColor(editor.subColors.get(0)), editor.canvasView.paint.getColor());
    }

    AlertDialog openColourDialog() {
        editor.chooseColorButton.performClick();
        // The dialog opens after 100 ms and is laid out on the next frame.
        idle(200);
        // Opening the custom colour picker hides the shade menu.
        assertEquals(View.GONE, editor.subColorMenu.getVisibility());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void customColourOkPaintsWithThePickedColour() {
        AlertDialog dialog = openColourDialog();
        View hueBar = dialog.findViewById(R.id.colrhuebar);
        View panel = dialog.findViewById(R.id.colrsatpanel);
        // Half way down the bar is hue 180; the panel's top right is full saturation and value.
        hueBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, hueBar.getHeight() / 2f, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, panel.getWidth(), 0, 0));
        // Dialog buttons reach their listeners through the main looper.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);

        // Hue 180 at full saturation and value is cyan. OK stores it as the paint and adds it to
        // recentColors as lowercase hex.
        assertEquals(Color.CYAN, editor.canvasView.paintColor);
        assertEquals("#00ffff", colr_editor.recentColors.get(colr_editor.recentColors.size() - 1));
        assertEquals(View.GONE, editor.subColorMenu.getVisibility());
    }

    @Test
    public void customColourCancelAndCancellingKeepThePaintAndBringTheShadesBack() {
        int before = editor.canvasView.paintColor;
        openColourDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        // The negative button brings the shade menu back.
        assertEquals(View.VISIBLE, editor.subColorMenu.getVisibility());

        openColourDialog().cancel();
        idle(0);
        assertEquals(View.VISIBLE, editor.subColorMenu.getVisibility());
        // Cancelling the dialog also brings the shades back, and the paint colour does not change.
        assertEquals(before, editor.canvasView.paintColor);
    }

    @Test
    public void paletteToggleHidesAndShowsThePalette() {
        int start = editor.colorLayout.getVisibility();
        editor.findViewById(R.id.colrerseridimgvwlin).performClick();
        // Whatever the starting state, one click flips the palette, and the shade menu follows it.
        assertEquals(start == View.VISIBLE ? View.GONE : View.VISIBLE, editor.colorLayout.getVisibility());
        assertEquals(editor.colorLayout.getVisibility(), editor.subColorMenu.getVisibility());
        editor.findViewById(R.id.colrerseridimgvwlin).performClick();
        assertEquals(start, editor.colorLayout.getVisibility());
    }

    @Test
    public void undoTakesTheFillBackAndRedoBringsItAgain() {
        tapCentre();
        int filled = centrePixel();
        editor.findViewById(R.id.colrundoimgvwlin).performClick();
        idle(100);
        // Undo removes the only recorded fill and repaints the centre white. The tint that the tap
        // put on the button is cleared by then.
        assertEquals(Color.WHITE, centrePixel());
        assertTrue(FillRegistry.fills.isEmpty());
        assertNull(editor.undoButton.getColorFilter());

        editor.findViewById(R.id.colrredoimgvwlin).performClick();
        idle(100);
        // Redo restores the exact filled pixel and the single recorded fill.
        assertEquals(filled, centrePixel());
        assertEquals(1, FillRegistry.fills.size());
        assertNull(editor.redoButton.getColorFilter());
    }

    @Test
    public void resetClearsTheFills() {
        int textColor = editor.resetButton.getCurrentTextColor();
        tapCentre();
        editor.resetButton.performClick();
        idle(100);
        assertEquals(Color.WHITE, centrePixel());
        assertTrue(FillRegistry.fills.isEmpty());
        // The text colour is read before the tap so the test can check the button ends with the
        // colour it started with.
        assertEquals(textColor, editor.resetButton.getCurrentTextColor());
    }

    @Test
    public void previewOpensTheReplay() {
        editor.findViewById(R.id.colrrpreviwimgvwlin).performClick();
        idle(100);
        assertEquals(colr_showcoloringimage.class.getName(), nextStarted());
    }

    // The save runs on a background thread; the share screen opens on the main looper after it.
    Intent awaitShareScreen() throws InterruptedException {
        // Polls up to 100 times: a short real sleep lets the background save progress, then 500 ms
        // of looper time lets the posted start run.
        for (int i = 0; i < 100 && shadowOf(editor).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            idle(500);
        }
        return shadowOf(editor).getNextStartedActivity();
    }

    @Test
    public void saveWritesThePictureAndOpensTheShareScreen() throws Exception {
        tapCentre();
        editor.saveButton.performClick();
        Intent share = awaitShareScreen();

        assertEquals(colr_sharecoloringimage.class.getName(), share.getComponent().getClassName());
        // The whole page height is saved, its edge rows included.
        Bitmap saved = BitmapFactory.decodeFile(share.getStringExtra(AppConstants.KEY_DATA));
        assertEquals(colr_editor.cachedBitmap.getHeight(), saved.getHeight());
        // After handing off to the share screen, the editor finishes.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void grantedSavePermissionSavesAndADenialExplainsWhy() throws Exception {
        // With the rationale flag set, a denial shows an explanation dialog instead of saving.
        shadowOf(editor.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        // The result handler is called directly, so no real permission request is made.
        editor.onRequestPermissionsResult(11111, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog why = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(why.isShowing());

        editor.onRequestPermissionsResult(11111, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // A granted result saves the picture and opens the share screen, just like the save
        // button.
        assertEquals(colr_sharecoloringimage.class.getName(), awaitShareScreen().getComponent().getClassName());
    }

    @Test
    public void backWithoutFillsGoesToTheChooser() {
        editor.onBackPressed();
        // With no fills, back leaves at once for the chooser.
        assertEquals(colr_choosecoloringimage.class.getName(), nextStarted());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void backWithFillsAsksFirst() {
        tapCentre();
        editor.onBackPressed();
        // With a fill present, back only shows the confirm dialog and starts nothing.
        assertNull(nextStarted());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        // idle(0) delivers the button click. The further second lets the delayed move to the
        // chooser run.
        idle(1000);
        assertEquals(colr_choosecoloringimage.class.getName(), nextStarted());
        assertTrue(editor.isFinishing());
    }
}
