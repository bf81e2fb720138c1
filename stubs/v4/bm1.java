// Stand-in for the ad SDK's OMID flag read by logError: a is off by default.
package v4;

public class bm1 {
    public static Boolean a = Boolean.FALSE;
}
