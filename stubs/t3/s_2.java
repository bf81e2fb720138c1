// Stand-in for the ad SDK's service registry: A is the instance, a the overlay launcher, c the activity starter.
package t3;

public class s_2 {

    public static final s_2 A = new s_2();

    public final v3.a_2 a = new v3.a_2();
    public final w3.n1_2 c = new w3.n1_2();
}
