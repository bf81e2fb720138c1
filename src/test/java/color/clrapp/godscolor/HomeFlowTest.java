/*
 * Robolectric tests that drive colr_splash, AlarmReceiver and colr_start and read back the
 * activities, alarms, notifications, dialogs and toasts they produce. The helpers work together:
 * home builds a set-up colr_start, click presses a view and advances the main looper 100 ms, and
 * next pops the next started activity's class or null. answer feeds results for the last recorded
 * permission request back into the activity, so a test must trigger a request before calling it.
 * Results use 0 for granted and -1 for denied, and an empty result array stands for an interrupted
 * request.
 */
package color.clrapp.godscolor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import color.clrapp.godscolor.adapters.AlarmReceiver;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import listeners.PreferenceStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The splash screen, the daily reminder and the home screen's actions and permission paths. */
@RunWith(RobolectricTestRunner.class)
public class HomeFlowTest {
    /**
     * Both are Android 13 permissions, and the home screen requests them together with images
     * first, as the start-coloring test asserts.
     */
    private static final String IMAGES = Manifest.permission.READ_MEDIA_IMAGES;
    private static final String NOTIFY = Manifest.permission.POST_NOTIFICATIONS;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ShadowEnvironment.addExternalDir("media");
        // ImageFolderTask's copy runs inline; its onPostExecute still waits for the main looper.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
    }

    /**
     * Advances the paused main looper's clock by ms and runs each task that falls due, so delayed
     * posts such as the splash timer fire in order.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static colr_start home() {
        return Robolectric.buildActivity(colr_start.class).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(100);
    }

    /**
     * Returns null when nothing was started, which lets tests assert that an action opened no
     * screen.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static void answer(colr_start home, int... results) {
        PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // Drops the system's permission screen, recorded as a started activity.
        shadowOf(home).clearNextStartedActivities();
        // The shadow records a request but never answers it, so the callback is called directly
        // with the recorded code and permissions that the activity matches to its request.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // idle(0) runs only tasks already due, such as work the callback posts without delay.
        idle(0);
    }

    private void assertReminderTomorrowAt930() {
        ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // The check compares day of year against now plus one day, so it holds at any time the
        // test runs; on 31 December both sides give 1 in the new year.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
    }

    @Test
    public void splashSchedulesReminderAndOpensHomeAfterThreeSeconds() {
        colr_splash splash = Robolectric.buildActivity(colr_splash.class).setup().get();
        assertReminderTomorrowAt930();
        // 2900 ms passes with nothing started, and the next 100 ms reaches 3000, pinning the
        // handoff to three seconds.
        idle(2900);
        assertNull(next(splash));
        idle(100);
        assertEquals(colr_start.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void reminderPostsNotificationOpeningHomeAndSchedulesNextDay() {
        // Calls onReceive directly with the same intent the alarm carries, as if the alarm had
        // fired.
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals(app.getString(R.string.app_name), shadowOf(posted.get(0)).getContentTitle().toString());
        assertEquals(colr_start.class.getName(), shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
        assertReminderTomorrowAt930();
    }

    @Test
    public void startColoringAsksThenPreparesFolderThenOpensChooser() throws Exception {
        colr_start home = home();
        click(home, R.id.colrstartcoloring);
        assertArrayEquals(new String[]{IMAGES, NOTIFY}, shadowOf(home).getLastRequestedPermission().requestedPermissions);
        // Granting in the shadow as well keeps later permission checks in line with the granted
        // results passed to answer.
        shadowOf(home.getApplication()).grantPermissions(IMAGES, NOTIFY);
        answer(home, 0, 0);
        String[] pages = home.getAssets().list("coloringpages");
        String[] copied = new File(home.getFilesDir(), "colr_imagefoldr").list();
        // File.list gives no set order, so both lists are sorted before the names are compared one
        // to one.
        Arrays.sort(pages);
        Arrays.sort(copied);
        assertTrue(pages.length > 0);
        assertArrayEquals(pages, copied);
        assertEquals(colr_choosecoloringimage.class.getName(), next(home));
    }

    @Test
    public void grantedWithFolderPresentOpensChooserAtOnce() {
        // Granted before the activity is built, so the click needs no request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(IMAGES, NOTIFY);
        colr_start home = home();
        File folder = new File(home.getFilesDir(), "colr_imagefoldr");
        // An existing empty folder stays empty after the click, which shows the copy is skipped
        // when the folder is already there.
        folder.mkdirs();
        click(home, R.id.colrstartcoloring);
        assertNull(shadowOf(home).getLastRequestedPermission());
        assertEquals(colr_choosecoloringimage.class.getName(), next(home));
        assertEquals(0, folder.list().length);
    }

    @Test
    public void myColoringsAsksThenOpensGallery() {
        colr_start home = home();
        click(home, R.id.colridmycoloring);
        // No grantPermissions call here, because the granted results alone open the gallery.
        answer(home, 0, 0);
        assertEquals(colr_coloringimages.class.getName(), next(home));
        // Before API 33 the write-storage grant opens it.
        new StoragePermissionHandler2(home).onResult(true, new ArrayList());
        assertEquals(colr_coloringimages.class.getName(), next(home));
    }

    @Test
    public void interruptedRequestOpensNothing() {
        colr_start home = home();
        click(home, R.id.colridmycoloring);
        // No results, an interrupted request, leaves the screen as it was: no activity and no
        // dialog.
        answer(home);
        assertNull(next(home));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void privacyOpensPolicyAndItsBackClosesIt() {
        colr_start home = home();
        click(home, R.id.openglowdrprvcy);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(colr_policy.class.getName(), intent.getComponent().getClassName());
        colr_policy policy = Robolectric.buildActivity(colr_policy.class, intent).setup().get();
        click(policy, R.id.colrscrnback);
        assertTrue(policy.isFinishing());
    }

    @Test
    public void backShowsRatePopupWhoseRateUsOpensStoreAndIsRemembered() {
        colr_start home = home();
        // The first back press shows the rating popup instead of finishing.
        home.onBackPressed();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertFalse(home.isFinishing());
        popup.findViewById(R.id.colrrateus).performClick();
        idle(100);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=" + home.getPackageName(), store.getDataString());
        assertFalse(popup.isShowing());
        // Rating stores set_RateUsFinish in the static PreferenceStore.prefs, which carries over
        // to the next activity instance.
        assertTrue(PreferenceStore.prefs.getBoolean("set_RateUsFinish", false));
        colr_start later = home();
        // With that flag set, back on a fresh home finishes at once, and the latest dialog is
        // still the first popup, so none was shown.
        later.onBackPressed();
        assertTrue(later.isFinishing());
        assertEquals(popup, ShadowDialog.getLatestDialog());
    }

    @Test
    public void ratePopupShowsOnceThenBackFinishes() {
        colr_start home = home();
        home.onBackPressed();
        Dialog popup = ShadowDialog.getLatestDialog();
        // Later only dismisses the popup; the second back press on the same screen finishes
        // without showing it again.
        popup.findViewById(R.id.colrlater).performClick();
        assertFalse(popup.isShowing());
        home.onBackPressed();
        assertEquals(popup, ShadowDialog.getLatestDialog());
        assertTrue(home.isFinishing());
        assertTrue(colr_start.isBackPressed);
    }

    @Test
    public void refusedWithoutRationaleOffersAppSettings() {
        colr_start home = home();
        click(home, R.id.colrstartcoloring);
        // Images are denied (-1) and notifications granted (0); with no rationale flag set, the
        // activity offers its app-settings dialog instead of a toast.
        answer(home, -1, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + home.getPackageName(), settings.getDataString());
        // The settings intent was already popped, so null here means nothing else was started.
        assertNull(next(home));
    }

    @Test
    public void refusedWithRationaleShowsToast() {
        colr_start home = home();
        // Setting the rationale flag for the images permission switches the refusal path from the
        // dialog to a toast.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(IMAGES, true);
        click(home, R.id.colrstartcoloring);
        answer(home, -1, 0);
        assertEquals("Please allow the permission", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
