// Stand-in for the ad SDK's NativeAd: a() destroys it.
package b4;

public abstract class b_2 {

    public abstract void a();

    // Stand-in for NativeAd.OnNativeAdLoadedListener.
    public interface c_2 {
        void a(v4.dx nativeAd);
    }
}
