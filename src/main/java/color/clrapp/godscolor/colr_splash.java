/*
 * Splash screen. It goes full screen, starts an interstitial load and sets the spinner's bottom
 * margin from the full screen height. It also schedules a single alarm to AlarmReceiver for 09:30
 * the next day. After three seconds it hands off to DelayedNavigationTask.
 */
package color.clrapp.godscolor;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.listeners.DelayedNavigationTask;
import app.listeners.SplashAdLoadCallback;

import color.clrapp.godscolor.adapters.AlarmReceiver;

import com.github.ybq.android.spinkit.SpinKitView;

import java.util.Calendar;

public class colr_splash extends Activity {
    public static final int DEFAULT_INT = 0;
    public x3.a_2 interstitialAd;
    public SpinKitView spinner;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.colr_splash);

        final n3.e_2 adRequest = new n3.e_2(new n3.e_2.a_2());

        x3.a_2.b(this, getString(R.string.ad_interstitial), adRequest, new SplashAdLoadCallback(this));



        this.spinner = (SpinKitView) findViewById(R.id.spin_kit);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Ends up equal to the real height whenever that exceeds the usable one; for example,
        // usable 2200 and real 2340 give 2200 + 140 = 2340.
        int height = dm.heightPixels;

        int screenHeight = dm.heightPixels;
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int realHeight = dm.heightPixels;
        // Include the system bars hidden from the usable display height
        if (realHeight > screenHeight) {
            height += realHeight - screenHeight;
        }

        // The threshold is in pixels; a height of exactly 1920 takes the 120 dp branch.
        if (height > 1920) {
            ((ViewGroup.MarginLayoutParams) this.spinner.getLayoutParams()).bottomMargin = (int) dpToPx(190);
        } else {
            ((ViewGroup.MarginLayoutParams) this.spinner.getLayoutParams()).bottomMargin = (int) dpToPx(120);
        }
        this.spinner.requestLayout();
        Calendar calendar = Calendar.getInstance();
        // This is 09:30:00 today. Adding a day below moves it to the next day.
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);
        Intent intent = new Intent(this, AlarmReceiver.class);
        // From API 31 a PendingIntent must state its mutability.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every launch,
        // so set replaces the earlier alarm instead of adding another.
        PendingIntent broadcast = PendingIntent.getBroadcast(this, 0, intent, flags);
        ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + AlarmManager.INTERVAL_DAY, broadcast);
        // After 3000 ms on the main looper, DelayedNavigationTask runs with DEFAULT_INT and this
        // activity.
        new Handler().postDelayed(new DelayedNavigationTask(DEFAULT_INT, this), 3000);
    }

    /**
     * The scale is densityDpi / 160; at 480 dpi, 120 dp becomes 3 × 120 = 360 px.
     */
    public float dpToPx(float dp) {
        return (((float) getResources().getDisplayMetrics().densityDpi) / 160.0f) * dp;
    }

}
