/*
 * Sets up and loads a view for the colr_choosecoloringimage screen when run. It creates an n3.g_2
 * view, stores it in the activity's adView field, gives it the unit id from the ad_adaptive_banner
 * string and makes it the only child of adContainer. It then sizes the view to the container width
 * in dp and calls b with a request built from an empty n3.e_2.a_2 builder.
 */
package app.listeners;

import android.util.DisplayMetrics;
import android.view.Display;

import color.clrapp.godscolor.R;
import color.clrapp.godscolor.colr_choosecoloringimage;

public final class AdBannerLoader implements Runnable {

    public final colr_choosecoloringimage chooserActivity;

    public AdBannerLoader(colr_choosecoloringimage chooserActivity) {
        this.chooserActivity = chooserActivity;
    }

    @Override
    public void run() {

        n3.g_2 adView =
                new n3.g_2(chooserActivity);
        chooserActivity.adView = adView;

        String string = chooserActivity.getString(R.string.ad_adaptive_banner);
        adView.setAdUnitId(string);

        // Clearing first keeps a single view in the container when this runs again.
        chooserActivity.adContainer.removeAllViews();
        chooserActivity.adContainer.addView(adView);

        Display defaultDisplay = chooserActivity.getWindowManager().getDefaultDisplay();

        DisplayMetrics metrics =
                new DisplayMetrics();

        defaultDisplay.getMetrics(metrics);

        float density = metrics.density;

        float widthDp = chooserActivity.adContainer.getWidth();

        // fall back to the screen width while the container is not yet laid out
        if (widthDp == 0) {
            widthDp = metrics.widthPixels;
        }

        // The width is in pixels up to here. Dividing by density gives dp, truncated: 1080 px at
        // density 2.75 gives 392.
        int adWidth = (int) (widthDp / density);

        n3.f_2 adSize =
                n3.f_2.a(chooserActivity, adWidth);

        chooserActivity.adView.setAdSize(adSize);

        n3.e_2.a_2 requestBuilder =
                new n3.e_2.a_2();

        n3.e_2 request =
                new n3.e_2(requestBuilder);

        chooserActivity.adView.b(request);
    }
}
