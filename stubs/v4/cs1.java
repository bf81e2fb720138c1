// Stand-in for the ad SDK's string formatter: a() fills the %s slots of a template.
package v4;

public class cs1 {

    public static String a(String template, Object... args) {
        return String.format(template, args);
    }
}
