// Stand-in for the ad SDK's launch data of an overlay: o asks for the host activity, n its listener.
package v3;

public class g_2 {
    public boolean o;
    public Object n;
}
