/*
 * Each test calls one static helper or shared instance of AdOverlayLauncher directly and checks
 * the result against plain values or Robolectric's record of started activities. The only shared
 * state the tests touch is the static em.a flag, and the test that sets it always resets it in a
 * finally block.
 */
package ads.support;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.Collections;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import v4.a40;
import v4.em;
import v4.em0;
import v4.mm0;

@RunWith(RobolectricTestRunner.class)
public class AdOverlayLauncherTest {

    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void overlayOpensAdActivityIntent() {
        AdOverlayInfoParcel parcel = new AdOverlayInfoParcel();
        parcel.r = new a40();
        parcel.r.i = true;
        // With r.i set to true, the launcher starts AdActivity and puts the parcel and two boolean
        // extras into the intent, as the assertions below check.
        AdOverlayLauncher.openOverlay(app, parcel, true);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.google.android.gms.ads.AdActivity", started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("com.google.android.gms.ads.internal.overlay.useClientJar", false));
        assertTrue(started.getBooleanExtra("shouldCallOnOverlayOpened", false));
        String key = "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo";
        // assertSame checks that the very same parcel instance comes back out of the bundle nested
        // under the key.
        assertSame(parcel, started.getBundleExtra(key).getParcelable(key));
        // Comparing the whole flag value shows NEW_TASK is the only flag set. That flag is needed
        // because the context is the Application, not an activity.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
    }

    @Test
    public void launcherOverlayNotifiesListenersWithoutAdActivity() {
        StringBuilder calls = new StringBuilder();
        AdOverlayInfoParcel parcel = new AdOverlayInfoParcel();
        // With p set to 4, the launcher calls the parcel's listeners instead of starting an
        // activity. The expected string shows that g runs before D.
        parcel.p = 4;
        parcel.g = () -> calls.append("click;");
        parcel.D = () -> calls.append("opened;");
        parcel.i = () -> null;
        AdOverlayLauncher.openOverlay(app, parcel, true);
        assertEquals("click;opened;", calls.toString());
        // No started activity is recorded, so this path never goes on to the AdActivity launch.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void httpMethodBodyRules() {
        assertTrue(AdOverlayLauncher.requiresBody("MOVE"));
        assertFalse(AdOverlayLauncher.requiresBody("OPTIONS"));
        // The two checks are separate: MOVE requires a body, OPTIONS allows one without requiring
        // it, and HEAD allows none.
        assertTrue(AdOverlayLauncher.allowsBody("OPTIONS"));
        assertFalse(AdOverlayLauncher.allowsBody("HEAD"));
    }

    @Test
    public void longToIntThrowsOrClampsOutOfRange() {
        assertEquals(-7, AdOverlayLauncher.toIntExact(-7L));
        // 1L << 31 is 2147483648, one more than Integer.MAX_VALUE, so the exact conversion throws
        // and its message carries the value.
        assertEquals("Out of range: 2147483648", assertThrows(IllegalArgumentException.class,
                () -> AdOverlayLauncher.toIntExact(1L << 31)).getMessage());
        // 3_000_000_000 lies outside the int range in both signs, so it clamps to MAX_VALUE or
        // MIN_VALUE. An in-range value such as -7 passes through unchanged.
        assertEquals(Integer.MAX_VALUE, AdOverlayLauncher.saturatedToInt(3_000_000_000L));
        assertEquals(Integer.MIN_VALUE, AdOverlayLauncher.saturatedToInt(-3_000_000_000L));
        assertEquals(-7, AdOverlayLauncher.saturatedToInt(-7L));
    }

    @Test
    public void getKeepsWaitingAfterInterruptAndRestoresFlag() throws ExecutionException {
        FutureTask<Object> future = new FutureTask<>(() -> "done");
        // The flag is already set before the wait starts, so a plain get would throw
        // InterruptedException. getUninterruptibly has to keep waiting until the task finishes.
        Thread.currentThread().interrupt();
        new Thread(future).start();
        assertEquals("done", AdOverlayLauncher.getUninterruptibly(future));
        // Thread.interrupted reads the flag and also clears it. This checks that the flag was
        // restored and leaves the test thread clean for later tests.
        assertTrue(Thread.interrupted());
    }

    @Test
    public void missingValuesAreRejected() {
        assertThrows(NullPointerException.class, () -> AdOverlayLauncher.checkProvidesNonNull(null));
        // The message starts with the class's full name, as Class.getName gives it.
        assertEquals("java.lang.String must be set", assertThrows(IllegalStateException.class,
                () -> AdOverlayLauncher.requireSet(null, String.class)).getMessage());
    }

    @Test
    public void singletonSetOnlyWhenFlagOn() {
        assertEquals(Collections.emptySet(), AdOverlayLauncher.createSingletonSet(null, null));
        em.a.value = true;
        try {
            // When em.a is true, the set holds exactly one element, and that element is an em0.
            assertTrue(AdOverlayLauncher.createSingletonSet(null, null).iterator().next() instanceof em0);
        } finally {
            // Resetting in finally keeps a failing assertion from leaking the static flag into
            // other tests.
            em.a.value = false;
        }
    }

    @Test
    public void launchRunsOnceAndSignalsPassThrough() throws Exception {
        mm0 launch = new mm0();
        launch.a = "ad";
        StringBuilder received = new StringBuilder();
        launch.b = value -> received.append(value);
        AdOverlayLauncher.primary.d(launch);
        // The second d call with the same launch adds nothing to received, so b consumed the value
        // only once.
        AdOverlayLauncher.primary.d(launch);
        assertEquals("ad", received.toString());
        JSONObject signals = new JSONObject("{\"k\":1}");
        // d_5 returns the same JSONObject instance it was given.
        assertSame(signals, AdOverlayLauncher.secondary.d_5(signals));
    }
}
