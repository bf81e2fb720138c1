// Stand-in for the ad SDK's video options parcel; nothing reads it.
package u3;

public class t3_2 {

    public t3_2(n3.r_2 options) {
    }
}
