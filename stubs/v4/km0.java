// Stand-in for the ad SDK's overlay callback: x() hears that the overlay is opened.
package v4;

public interface km0 {
    void x();
}
