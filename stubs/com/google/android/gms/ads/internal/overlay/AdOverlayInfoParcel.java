// Stand-in for the ad SDK's AdOverlayInfoParcel: a Parcelable holding the fields AdOverlayLauncher reads.
package com.google.android.gms.ads.internal.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import v4.a40;
import v4.km0;
import v4.xm0;

public class AdOverlayInfoParcel implements Parcelable {
    public v3.g_2 f;
    public u3.a_2 g;
    public Object h;
    public xm0 i;
    public Object n;
    public int p;
    public a40 r;
    public km0 D;

    @Override
    public int describeContents() {
        return 0;
    }

    // The parcel only travels inside this process's Bundle, so nothing is written.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
