// Stand-in for the ad SDK's native ad implementation: destroying it frees nothing here.
package v4;

public class dx extends b4.b_2 {

    @Override
    public void a() {
    }
}
