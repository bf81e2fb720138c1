package color.clrapp.godscolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import app.listeners.FillRegistry;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReplayTest {

    @Test
    public void replaysTheRecordedFillInsideItsOutlineThenBackCloses() throws Exception {
        // A white 10 x 10 page cut in two by a black column at x = 5.
        int[] page = new int[100];
        Arrays.fill(page, Color.WHITE);
        for (int y = 0; y < 10; y++) {
            page[y * 10 + 5] = Color.BLACK;
        }
        colr_editor.cachedBitmap = Bitmap.createBitmap(page, 10, 10, Bitmap.Config.ARGB_8888);
        colr_editor.tintPixels = page;
        colr_editor.fillPixels = page;
        FillRegistry.fills.clear();
        FillRegistry.fills.add(new FillRegistry(1, 1, Color.RED));
        colr_showcoloringimage replay = Robolectric.buildActivity(colr_showcoloringimage.class).setup().get();
        // The fill runs on a background thread after a 300 ms pause; its result lands on the main looper.
        for (int i = 0; i < 300 && replay.currentIndex == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Shaded by the white source: 255 * (0.0039215 * 255) rounds down to 254.
        assertEquals(Color.rgb(254, 0, 0), replay.bitmap.getPixel(0, 9));
        assertEquals(Color.rgb(254, 0, 0), replay.bitmap.getPixel(4, 0));
        assertEquals(Color.BLACK, replay.bitmap.getPixel(5, 1));
        assertEquals(Color.WHITE, replay.bitmap.getPixel(6, 1));

        replay.findViewById(R.id.colrscrnback).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertFalse(replay.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(replay.isFinishing());
        // The fills are static: leave none behind for the editor's tests.
        FillRegistry.fills.clear();
    }
}
