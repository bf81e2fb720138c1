// Stand-in for the ad SDK's native ad options parcel; nothing reads it.
package v4;

public class an {

    public an(int version, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, u3.t3_2 videoOptions,
            boolean customMuteThisAd, int mediaAspectRatio, int swipeGestureDirection,
            boolean tapsAllowed) {
    }
}
