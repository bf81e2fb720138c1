// Stand-in for the ad SDK's LoadAdError: a code, a message and a domain.
package n3;

public class j_2 {

    public final int a;
    public final String b;
    public final String c;

    public j_2(int a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    // Code 3 is the SDK's "no fill"; the stand-ins answer every load with it.
    public static j_2 noFill() {
        return new j_2(3, "No fill.", "com.google.android.gms.ads");
    }
}
