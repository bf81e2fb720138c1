// Stand-in for the image loading library's loader: the singleton that requests are made from.
package o6;

public class s_2 {

    public static final s_2 instance = new s_2();

    public static s_2 d() {
        return instance;
    }
}
