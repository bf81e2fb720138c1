// Stand-in for the ad SDK's ad click listener of an overlay: J() hears the click.
package u3;

public interface a_2 {
    void J();
}
