// Stand-in for the ad SDK's VideoOptions: a (start muted) is set, nothing reads it.
package n3;

public class r_2 {

    public r_2(a_2 builder) {
    }

    // Stand-in for VideoOptions.Builder.
    public static class a_2 {
        public boolean a;
    }
}
