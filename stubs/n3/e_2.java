// Stand-in for the ad SDK's AdRequest: carries nothing, no ad is fetched.
package n3;

public class e_2 {

    public e_2(a_2 builder) {
    }

    // Stand-in for AdRequest.Builder.
    public static class a_2 {
    }
}
