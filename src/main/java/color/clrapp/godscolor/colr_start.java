/*
 * Start screen. onCreate sizes the temppie image by screen height, creates a folder named after
 * the app under external media storage, and wires the start, my-coloring and option buttons.
 * onResume requests a native ad through ResumeNativeAdListener each time the screen returns, and
 * onDestroy releases nativeAd if it is set. Back shows a rating dialog once per instance unless a
 * stored flag is set, and otherwise finishes. requestPermission serves
 * LegacyStoragePermissionHandler when storage is denied, and permission results are forwarded to
 * PermissionRequester.
 */
package color.clrapp.godscolor;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.os.BuildCompat;

import app.listeners.ActionClickListener;
import app.listeners.AdErrorLogger;
import app.listeners.ClickHandler;
import app.listeners.DismissDialogClickListener;
import app.listeners.StartOptionClickListener;
import listeners.PreferenceStore;
import app.listeners.RateNowClickListener;
import listeners.ResumeNativeAdListener;
import app.listeners.StartClickListener;

import java.io.File;

import u3.t3_2;
import u3.v3_2;

import v4.an;
import v4.ex;
import v4.v30;

public class colr_start extends Activity {
    /**
     * Static, so it outlives this instance; set only just before back finishes the activity.
     */
    public static boolean isBackPressed;
    public ImageView btncreate;
    public ImageView btncreatefrom;
    public LinearLayout colrnativead;
    /**
     * Held per instance: a recreated activity shows the popup again unless the stored flag is
     * true.
     */
    public boolean ratePopupShown = false;
    /**
     * Released in onDestroy when non-null.
     */
    public b4.b_2 nativeAd;
    public PopupWindow popupWindow;
    public ImageView temppie;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.colr_start);
        this.colrnativead = (LinearLayout) findViewById(R.id.tv_nativeexit);
        this.temppie = (ImageView) findViewById(R.id.tempenpie);
        // Created before onBackPressed reads the static PreferenceStore.prefs.
        new PreferenceStore(this);


        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;

        int screenHeight = dm.heightPixels;
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int realHeight = dm.heightPixels;
        // Include the system bars hidden from the usable display height
        if (realHeight > screenHeight) {
            height += realHeight - screenHeight;
        }

        // Exactly 1920, and anything up to 1280, fall to the 145 dp branch. For example, 2340 and
        // 1600 get 185 dp, while 1920 gets 145 dp.
        if (height > 1920 || (height < 1920 && height > 1280)) {
            ViewGroup.LayoutParams layoutParams = this.temppie.getLayoutParams();
            layoutParams.height = (int) dpToPx(185);
        } else {
            this.temppie.getLayoutParams().height = (int) dpToPx(145);
        }
        // Uses the first directory returned by getExternalMediaDirs; mkdirs also creates any
        // missing parents.
        File imageSaveDir = new File(getExternalMediaDirs()[0] + "/" + getResources().getString(R.string.app_name));
        if (!imageSaveDir.exists()) {
            imageSaveDir.mkdirs();
        }
        this.btncreate = (ImageView) findViewById(R.id.colrstartcoloring);
        this.btncreatefrom = (ImageView) findViewById(R.id.colridmycoloring);
        findViewById(R.id.openglowdrprvcy).setOnClickListener(new StartOptionClickListener(this));
        this.btncreate.setOnClickListener(new StartClickListener(this));
        this.btncreatefrom.setOnClickListener(new ClickHandler(this,1));
    }

    public float dpToPx(float dp) {
        return (((float) getResources().getDisplayMetrics().densityDpi) / 160.0f) * dp;
    }

    @Override
    public void onBackPressed() {
        String PREF_RATE_FINISH = "set_RateUsFinish";
        boolean mRateFinish = PreferenceStore.prefs.getBoolean(PREF_RATE_FINISH, false);

        // Either condition skips the dialog: a back press after the popup was shown in this
        // instance, or a stored set_RateUsFinish of true.
        if (this.ratePopupShown || mRateFinish) {
            isBackPressed = true;
            finish();
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.colr_appratepopup);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView appLater = (ImageView) dialog.findViewById(R.id.colrlater);
        ImageView appRateus = (ImageView) dialog.findViewById(R.id.colrrateus);
        ImageView appRateClose = (ImageView) dialog.findViewById(R.id.rateclose);
        // The Later, Rate and Close buttons each receive the dialog; the rate listener also gets
        // this activity and its own button.
        appLater.setOnClickListener(new ActionClickListener(1, dialog));
        appRateus.setOnClickListener(new RateNowClickListener(this, appRateus, dialog));
        appRateClose.setOnClickListener(new DismissDialogClickListener(dialog));
        // Set before show, so the next back press after the dialog closes finishes the activity.
        this.ratePopupShown = true;
        dialog.show();
    }

    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the screen sends a fresh native ad request.
        n3.d_2.a_2 builder = new n3.d_2.a_2(this, getString(R.string.native_ads_id_bottom));
        ResumeNativeAdListener nativeAdListener = new ResumeNativeAdListener(this);
        try {
            // A failure to register the listener, the options or the ad listener is only logged;
            // the loader is still built and the request still sent.
            builder.b.F2(new ex(nativeAdListener));
        } catch (RemoteException e) {
            v30.h("Failed to add google native ad listener", e);
        }
        n3.r_2.a_2 optionsBuilder = new n3.r_2.a_2();
        optionsBuilder.a = true;
        n3.r_2 options = new n3.r_2(optionsBuilder);
        try {
            builder.b.W3(new an(4, false, -1, false, 1, new t3_2(options), false, 0, 0, false));
        } catch (RemoteException e2) {
            v30.h("Failed to specify native ad options", e2);
        }
        AdErrorLogger adListener = new AdErrorLogger();
        try {
            builder.b.U0(new v3_2(adListener));
        } catch (RemoteException e3) {
            v30.h("Failed to set AdListener.", e3);
        }
        n3.d_2 adLoader = builder.a();
        n3.e_2 adRequest = new n3.e_2(new n3.e_2.a_2());
        adLoader.a(adRequest);
    }

    public void onDestroy() {
        if (this.nativeAd != null) {
            // Releases the native ad before the activity is torn down.
            this.nativeAd.a();
        }
        super.onDestroy();
    }

    public void requestPermission(String permission) {
        String permissionNotifications = "android.permission.POST_NOTIFICATIONS";
        // A true value only shows a toast. False means no rationale applies, and the dialog sends
        // the user to app settings. For POST_NOTIFICATIONS the rationale is consulted only when
        // BuildCompat.isAtLeastT() is true. Below API 23 it is always false.
        boolean showRequestRationale = (BuildCompat.isAtLeastT() || !TextUtils.equals(permissionNotifications, permission))
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
        if (!showRequestRationale) {
            androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(this);
            builder.a.f = "Please allow the permission or you can't use this application";
            DialogInterface.OnClickListener settingsListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // A package URI with this app's name points the settings screen at this app's
                    // detail page.
                    Uri packageUri = Uri.fromParts("package", colr_start.this.getApplicationContext().getPackageName(), null);
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(packageUri);
                    // The result comes back with request code 103.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    colr_start.this.startActivityForResult(intent, 103);
                }
            };
            builder.a.g = "Open settings";
            builder.a.h = settingsListener;
            // Later does nothing on click.
            LaterClickListener listener = new LaterClickListener();
            builder.a.i = "Later";
            builder.a.j = listener;
            Dialog dialog = builder.a();
            // Non-cancelable, so only one of its buttons closes it.
            dialog.setCancelable(false);
            dialog.show();
        } else {
            Toast.makeText(this, "Please allow the permission", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passes every request code to PermissionRequester's static handler without filtering.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequester.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
