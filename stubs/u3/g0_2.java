// Stand-in for the ad SDK's native ad loader builder: holds the listeners, no network.
package u3;

import android.os.RemoteException;

import v4.an;
import v4.ex;

public class g0_2 extends e3_2 {

    public void F2(ex nativeListener) throws RemoteException {
        this.nativeListener = nativeListener;
    }

    public void W3(an options) throws RemoteException {
        this.options = options;
    }

    public void U0(v3_2 adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public d3_2 b() throws RemoteException {
        return new d3_2(this);
    }
}
