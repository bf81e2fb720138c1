// Stand-in for the ad SDK's flag registry entry read by createSingletonSet: a is off by default.
package v4;

public class em {
    public static final yl a = new yl(Boolean.FALSE);
}
