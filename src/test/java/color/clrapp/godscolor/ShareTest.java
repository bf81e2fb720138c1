/*
 * Robolectric tests for colr_sharecoloringimage opened on a saved picture. setUp reuses
 * GalleryTest's helpers to empty the app folder and write ColorBook7.jpg. It then starts the
 * screen with KEY_FROM set to KEY_CREATION and KEY_DATA holding the file's path. The tests check
 * the share chooser, a confirmed deletion that hands over to the gallery, and the delayed back
 * press.
 */
package color.clrapp.godscolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.listeners.AppConstants;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    File picture;
    colr_sharecoloringimage share;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("media");
        // Built without setup, this activity only supplies the Context that locates the folder.
        File dir = GalleryTest.emptyFolder(Robolectric.buildActivity(colr_sharecoloringimage.class).get());
        picture = GalleryTest.save(dir, "ColorBook7.jpg", 1000);
        Intent intent = new Intent().putExtra(AppConstants.KEY_FROM, AppConstants.KEY_CREATION)
                .putExtra(AppConstants.KEY_DATA, picture.getAbsolutePath());
        share = Robolectric.buildActivity(colr_sharecoloringimage.class, intent).setup().get();
    }

    @Test
    public void sharesThePictureThroughTheProviderWithTheText() {
        share.findViewById(R.id.colrshareimgviw).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The picture goes out as a content URI through the app's provider authority, not as a
        // file path.
        assertEquals("content", uri.getScheme());
        assertEquals("color.clrapp.godscolor.provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/ColorBook7.jpg"));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The text names the app and ends with its store details link.
        assertTrue(text.contains(share.getString(R.string.app_name)) && text.endsWith("details?id=color.clrapp.godscolor"));
    }

    @Test
    public void deleteAfterConfirmOpensTheGallery() {
        share.findViewById(R.id.colrdeletimgviw).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to delete this image?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the deletion and the follow-up start run before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(picture.exists());
        Intent next = shadowOf(share).getNextStartedActivity();
        assertEquals(colr_coloringimages.class.getName(), next.getComponent().getClassName());
        assertTrue(share.isFinishing());
        // Building the gallery from the intent it was sent shows that the emptied folder yields an
        // empty list.
        assertTrue(Robolectric.buildActivity(colr_coloringimages.class, next).setup().get().imagePaths.isEmpty());
    }

    @Test
    public void backWaitsThenOpensTheGallery() {
        share.onBackPressed();
        // 999 ms leaves the screen open and one more ms reaches 1000, so the gallery opens after
        // one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertFalse(share.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(colr_coloringimages.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
        assertTrue(share.isFinishing());
    }
}
