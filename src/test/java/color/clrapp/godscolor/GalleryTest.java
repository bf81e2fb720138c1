/*
 * Robolectric tests for the gallery activity colr_coloringimages. setUp empties the app-named
 * folder under the first external media directory. It then writes two 600 px pictures with
 * modification times 1000 and 2000 ms, and only after that builds the gallery, so the gallery
 * lists exactly those two. The item and shown helpers scroll the RecyclerView and drain the main
 * looper before reading a row. confirmDelete presses delete and returns the latest dialog's
 * message.
 */
package color.clrapp.godscolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    File older, newer;
    colr_coloringimages gallery;

    @Before
    public void setUp() throws Exception {
        // Gives the test device an external directory, so getExternalMediaDirs in emptyFolder has
        // an entry at index 0.
        ShadowEnvironment.addExternalDir("media");
        // Built without setup, this activity only supplies a Context for the folder path, and no
        // lifecycle runs before the files exist.
        File dir = emptyFolder(Robolectric.buildActivity(colr_coloringimages.class).get());
        older = save(dir, "ColorBook1.jpg", 1000);
        newer = save(dir, "ColorBook2.jpg", 2000);
        // Set up after both saves, so the gallery reads the folder with the two files already
        // present.
        gallery = Robolectric.buildActivity(colr_coloringimages.class).setup().get();
    }

    // The external storage outlives a test, so each one starts from an empty folder.
    static File emptyFolder(Activity activity) {
        File dir = new File(activity.getExternalMediaDirs()[0], activity.getString(R.string.app_name));
        dir.mkdirs();
        for (File file : dir.listFiles()) {
            file.delete();
        }
        return dir;
    }

    static File save(File dir, String name, long time) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bytes are a PNG despite the .jpg name; the bitmap decoder goes by the content,
            // not the extension.
            Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 90, out);
        }
        // Stamped after the stream closes so the write cannot replace it; 2000 for the newer file
        // against 1000 for the older gives their order in imagePaths.
        file.setLastModified(time);
        return file;
    }

    View item(int position, int id) {
        return shown(gallery.recyclerView, position).itemView.findViewById(id);
    }

    // The item at position, laid out in the list.
    static RecyclerView.ViewHolder shown(RecyclerView list, int position) {
        // Scrolling only requests a layout; idling the main looper runs it, and until then
        // findViewHolderForAdapterPosition returns null for a row not yet bound.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    String confirmDelete() {
        gallery.deleteButton.performClick();
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void listsNewestFirstAndOpensTheTappedOneInTheShareScreen() {
        assertEquals(Arrays.asList(newer.getAbsolutePath(), older.getAbsolutePath()), gallery.imagePaths);
        // Shown as a thumbnail: the 600 px picture is sampled down by 2 to AppConstants.thumbSize.
        ImageView picture = (ImageView) item(0, R.id.colradptrimg);
        assertEquals(300, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
        item(1, R.id.colritemlayout).performClick();
        // Drains anything the click posts within 100 ms before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent intent = shadowOf(gallery).getNextStartedActivity();
        assertEquals(colr_sharecoloringimage.class.getName(), intent.getComponent().getClassName());
        assertTrue(gallery.isFinishing());
        colr_sharecoloringimage share = Robolectric.buildActivity(colr_sharecoloringimage.class, intent).setup().get();
        assertEquals(older.getAbsolutePath(), share.imagePath);
    }

    @Test
    public void selectionTogglesAndDeletesTheSelectedAfterConfirm() {
        item(1, R.id.colrselectmark).performClick();
        // A second click on the same mark deselects it, so the selection empties and the delete
        // button hides again.
        item(1, R.id.colrselectmark).performClick();
        assertTrue(gallery.selectedPositions.isEmpty());
        assertEquals(View.GONE, gallery.deleteButton.getVisibility());
        item(1, R.id.colrselectmark).performClick();
        assertEquals(View.VISIBLE, gallery.deleteButton.getVisibility());
        // With one picture selected the dialog uses the singular message; with both selected below
        // it switches to the plural one.
        assertEquals("Do you want to delete this image?", confirmDelete());
        // Select all with everything selected clears; once more selects every picture.
        gallery.selectAllIcon.performClick();
        // Only position 1 was selected, so this first press fills the selection to both positions
        // in ascending order.
        assertEquals(Arrays.asList(0, 1), gallery.selectedPositions);
        gallery.selectAllIcon.performClick();
        assertTrue(gallery.selectedPositions.isEmpty());
        gallery.selectAllIcon.performClick();
        assertEquals("Do you want to delete selected images?", confirmDelete());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the confirmed deletion and the list refresh finish before the files and
        // views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(older.exists() || newer.exists());
        assertTrue(gallery.imagePaths.isEmpty());
        assertEquals(0, gallery.recyclerView.getChildCount());
        assertEquals(View.GONE, gallery.deleteButton.getVisibility());
    }

    @Test
    public void backOpensHome() {
        gallery.findViewById(R.id.colrscrnback).performClick();
        assertEquals(colr_start.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gallery.isFinishing());
    }
}
