// Stand-in for the layout solver's ConstraintWidgetContainer: r() its width, l() its height.
package t;

public class e_2 extends d_2 {

    public int r() {
        return this.X;
    }

    public int l() {
        return this.Y;
    }
}
