/*
 * Builds a banner view on the gallery activity and stores it in the gallery's adView field. It
 * replaces any views already in bannerContainer with the new view, sets an ad unit id from a
 * string resource, and sizes the view to the container width. It then calls b with a freshly built
 * request.
 */
package app.listeners;

import android.util.DisplayMetrics;
import android.view.Display;

import color.clrapp.godscolor.R;
import color.clrapp.godscolor.colr_coloringimages;

public final class BannerAdLoader implements Runnable {

    public final colr_coloringimages gallery;

    public BannerAdLoader(final colr_coloringimages gallery) {
        this.gallery = gallery;
    }

    @Override
    public final void run() {
        gallery.adView = new n3.g_2(gallery);
        gallery.adView.setAdUnitId(gallery.getString(R.string.ad_banner));
        gallery.bannerContainer.removeAllViews();
        n3.g_2 adView = gallery.adView;
        gallery.bannerContainer.addView(adView);
        Display defaultDisplay = gallery.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        // The width is in pixels and is 0 before the container has been laid out, so the screen
        // width in pixels is used instead.
        float width = (float) gallery.bannerContainer.getWidth();
        if (width == 0.0f) {
            width = (float) displayMetrics.widthPixels;
        }
        // Dividing pixels by density gives dp, so 1080 px at density 3.0 gives 360.
        n3.f_2 size = n3.f_2.a(gallery, (int) (width / density));
        adView.setAdSize(size);
        n3.e_2.a_2 requestBuilder = new n3.e_2.a_2();
        adView.b(new n3.e_2(requestBuilder));
    }
}
