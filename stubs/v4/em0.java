// Stand-in for the ad SDK's listener pair that createSingletonSet wraps.
package v4;

public class em0 {

    public final gv0 first;
    public final g40 second;

    public em0(gv0 first, g40 second) {
        this.first = first;
        this.second = second;
    }
}
