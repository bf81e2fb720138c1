// Stand-in for the protocol buffer library's decode error: b() makes the invalid UTF-8 one.
package v4;

import java.io.IOException;

public class sc2 extends IOException {

    public sc2(String message) {
        super(message);
    }

    public static sc2 b() {
        return new sc2("Protocol message had invalid UTF-8.");
    }
}
