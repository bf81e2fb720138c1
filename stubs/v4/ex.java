// Stand-in for the ad SDK's native-ad listener wrapper: holds the listener a loaded ad would go to.
package v4;

public class ex {

    public final b4.b_2.c_2 listener;

    public ex(b4.b_2.c_2 listener) {
        this.listener = listener;
    }
}
