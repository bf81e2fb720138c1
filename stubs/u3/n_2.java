// Stand-in for the ad SDK's client API broker (p_2.f.b); it holds nothing here.
package u3;

public class n_2 {
}
