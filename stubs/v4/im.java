// Stand-in for the ad SDK's debug logging flag read by logDebug: a is off by default.
package v4;

public class im {
    public static final yl a = new yl(Boolean.FALSE);
}
