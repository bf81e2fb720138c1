// Stand-in for the support library's ViewDragHelper: g() tells whether a settle is still moving.
package t0;

public class c_2 {

    public boolean settling;

    public boolean g() {
        return this.settling;
    }
}
