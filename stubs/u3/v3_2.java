// Stand-in for the ad SDK's AdListener wrapper: holds the listener a native load tells.
package u3;

public class v3_2 {

    public final n3.c_2 listener;

    public v3_2(n3.c_2 listener) {
        this.listener = listener;
    }
}
