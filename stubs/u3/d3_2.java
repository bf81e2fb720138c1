// Stand-in for the ad SDK's built native ad loader: the set-up whose listeners a load tells.
package u3;

public class d3_2 {

    public final e3_2 setup;

    public d3_2(e3_2 setup) {
        this.setup = setup;
    }
}
