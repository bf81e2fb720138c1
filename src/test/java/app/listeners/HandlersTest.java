/*
 * Each test builds one app listener or callback with a mode number and a target, fires it, and
 * checks what it did to dialogs, views, started activities, permission requests or activity
 * fields. setUp registers an external media directory and then starts a fresh colr_start for every
 * test.
 */
package app.listeners;

import static org.junit.Assert.*;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import color.clrapp.godscolor.*;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HandlersTest {

    colr_start start;

    @Before
    public void setUp() {
        // Registered before setupActivity, so colr_start finds a primary external media directory
        // when it is created.
        ShadowEnvironment.addExternalDir("media");
        start = Robolectric.setupActivity(colr_start.class);
    }

    static String next(Activity activity) {
        // This takes and removes the next recorded start. If nothing was started it returns null,
        // and getComponent then throws, which fails the test.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void actionClickListenerRunsEachAction() {
        Dialog dialog = new Dialog(start);
        dialog.show();
        // Mode 1 dismisses the dialog passed to it. These modes do not need the clicked view, so
        // null is passed.
        new ActionClickListener(1, dialog).onClick(null);
        assertFalse(dialog.isShowing());

        boolean[] refreshed = new boolean[1];
        j6.g_2 delegate = new j6.g_2() {
            public void q() { refreshed[0] = true; }
        };
        new ActionClickListener(2, delegate).onClick(null);
        // While i is still unset, mode 2 leaves q uncalled.
        assertFalse(refreshed[0]);
        delegate.i = new EditText(start);
        delegate.i.setText("abc");
        new ActionClickListener(2, delegate).onClick(null);
        // Once an EditText is present, mode 2 empties its text and calls q.
        assertEquals("", delegate.i.getText().toString());
        assertTrue(refreshed[0]);

        colr_coloringimages gallery = Robolectric.setupActivity(colr_coloringimages.class);
        // Mode 0 on the gallery starts colr_start and finishes the gallery.
        new ActionClickListener(0, gallery).onClick(null);
        assertEquals(colr_start.class.getName(), next(gallery));
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void taggedClickListenerAsksForGalleryOrRunsItemAction() {
        new TaggedClickListener(0, start).onClick(null);
        // Advancing the main looper by 100 ms lets the posted work run before the last permission
        // request is read.
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        assertEquals("android.permission.READ_MEDIA_IMAGES",
                shadowOf(start).getLastRequestedPermission().requestedPermissions[0]);

        boolean[] acted = new boolean[1];
        // Any tag but 0 calls the ItemAdapter's onItemAction directly.
        new TaggedClickListener(1, (widgets.ItemAdapter) () -> acted[0] = true).onClick(null);
        assertTrue(acted[0]);
    }

    @Test
    public void startOptionOpensPolicy() {
        new StartOptionClickListener(start).onClick(null);
        // The policy screen opens only after the looper is advanced.
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        assertEquals(colr_policy.class.getName(), next(start));
    }

    @Test
    public void sideSheetStepSettlesOnOrSetsState() {
        SideSheetBehavior behavior = new SideSheetBehavior();
        behavior.h = 2;
        SideSheetBehavior.c_2 step = new SideSheetBehavior.c_2(behavior);
        step.a = 3;
        step.b = true;
        FrameLayout sheetParent = new FrameLayout(start);
        View sheet = new View(start);
        sheetParent.addView(sheet);
        behavior.i = ViewDragHelper.create(sheetParent, new ViewDragHelper.Callback() {
            public boolean tryCaptureView(View child, int pointerId) { return true; }
        });
        // Starting a smooth slide leaves the drag helper settling, so the first run sees it still
        // moving.
        behavior.i.smoothSlideViewTo(sheet, 100, 0);
        new DelayedNavigationTask(1, step).run();
        assertTrue(step.b);
        // While the helper is settling, mode 1 keeps b true and leaves h at 2.
        assertEquals(2, behavior.h);
        behavior.i.abort();
        new DelayedNavigationTask(1, step).run();
        assertFalse(step.b);
        // After abort the slide is over, so the run sets h to step.a, which is 3, and clears b.
        assertEquals(3, behavior.h);
    }

    static final x3.a_2 AD = new x3.a_2() {
        public void e(Activity activity) { }
        public void c(a1.a_2 callback) { }
    };

    static void checkAdCallbacks(Activity activity, x3.b_2 load, a1.a_2 shown) throws Exception {
        // getField finds only public fields, so each activity must expose interstitialAd as a
        // public field.
        Field field = activity.getClass().getField("interstitialAd");
        load.f(AD);
        assertSame(AD, field.get(activity));
        shown.g();
        assertNull(field.get(activity));
        // The ad is loaded again, then a load failure reported through d clears it once more.
        load.f(AD);
        load.d(new n3.j_2(3, "No fill.", "test"));
        assertNull(field.get(activity));
    }

    @Test
    public void adCallbacksKeepLoadedAdUntilFailureOrDismiss() throws Exception {
        // The activities are only constructed, not launched, because the check touches nothing but
        // their interstitialAd field.
        colr_splash splash = new colr_splash();
        checkAdCallbacks(splash, new SplashAdLoadCallback(splash), new SplashAdCallback(splash));
        colr_showcoloringimage show = new colr_showcoloringimage();
        checkAdCallbacks(show, new ShowAdLoadCallback(show), new ShowAdCallback(show));
        colr_sharecoloringimage share = new colr_sharecoloringimage();
        checkAdCallbacks(share, new ShareAdLoadCallback(share), new ShareAdCallback(share));
        colr_editor editor = new colr_editor();
        checkAdCallbacks(editor, new EditorAdLoadCallback(editor), new EditorInterstitialCallback(editor));
    }

    @Test
    public void nativeAdBinderShowsTemplate() {
        Intent intent = new Intent().putExtra(AppConstants.KEY_FROM, AppConstants.KEY_CREATION);
        colr_sharecoloringimage share =
                Robolectric.buildActivity(colr_sharecoloringimage.class, intent).setup().get();
        v4.dx ad = new v4.dx();
        new NativeAdBinder(share).a(ad);
        TemplateView template = share.findViewById(R.id.my_template);
        assertEquals(View.VISIBLE, template.getVisibility());
        assertSame(ad, template.nativeAd);
        // Beyond showing the ad, the binder sets a white colour in the template's styles.
        assertEquals(Color.WHITE, template.styles.a.getColor());
    }

    // Both only receive: the error text is formatted and dropped, the scan result ignored.
    @Test
    public void errorLoggerAndScanListenerAcceptTheirCalls() {
        new AdErrorLogger().b(new n3.j_2(3, "No fill.", "test"));
        new MediaScanListener().onScanCompleted("/x.jpg", null);
    }
}
