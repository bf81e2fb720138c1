// Stand-in for the ad SDK's ad view of an overlay: g() gives the activity it sits in, if any.
package v4;

import android.app.Activity;

public interface xm0 {
    Activity g();
}
