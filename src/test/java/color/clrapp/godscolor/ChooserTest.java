/*
 * Tests the page chooser. One test writes two 10x10 PNG pages into colr_imagefoldr, opens the
 * chooser, and checks the list, the ad container and that tapping a page starts the editor with
 * that page's name and position. The other checks that back goes home. NATIVE graphics mode lets
 * Bitmap.compress and decoding work on real pixels.
 */
package color.clrapp.godscolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChooserTest {

    @Test
    public void listsThePagesSortedAndOpensTheTappedOneInTheEditor() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File folder = new File(context.getFilesDir(), "colr_imagefoldr");
        folder.mkdirs();
        Bitmap page = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // page2 is written first, so the order in the list has to come from sorting rather than
        // from creation order.
        for (String name : new String[]{"page2.png", "page1.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                page.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        colr_choosecoloringimage chooser = Robolectric.buildActivity(colr_choosecoloringimage.class).setup().get();
        // Idling runs the posted loading work so the list is filled before it is counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, chooser.pageList.getChildCount());
        assertEquals(chooser.adView, chooser.adContainer.getChildAt(0));
        // After sorting, position 1 is page2.png, so the intent carries that name and id 1.
        GalleryTest.shown(chooser.pageList, 1).itemView.performClick();
        Intent editor = shadowOf(chooser).getNextStartedActivity();
        assertEquals(colr_editor.class.getName(), editor.getComponent().getClassName());
        assertEquals("page2.png", editor.getStringExtra("item"));
        assertEquals(1, editor.getIntExtra("id", -1));
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void backReturnsHome() {
        // The folder is created but left empty, so the chooser opens with no pages.
        new File(RuntimeEnvironment.getApplication().getFilesDir(), "colr_imagefoldr").mkdirs();
        colr_choosecoloringimage chooser = Robolectric.buildActivity(colr_choosecoloringimage.class).setup().get();
        chooser.onBackPressed();
        assertEquals(colr_start.class.getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
        assertTrue(chooser.isFinishing());
    }
}
