// Stand-in for the ad SDK's empty ad loader stub: a loader set-up with no listeners.
package u3;

import v4.an;
import v4.ex;

public class e3_2 {
    public ex nativeListener;
    public an options;
    public v3_2 adListener;
}
