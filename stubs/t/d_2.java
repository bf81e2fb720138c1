// Stand-in for the layout solver's ConstraintWidget: the fields applyMatchParent reads and writes.
package t;

public class d_2 {
    // Dimension behaviour per axis (0 horizontal, 1 vertical): 2 wrap content, 4 match parent.
    public int[] V = new int[2];
    // Anchors: left, top, right, bottom, baseline.
    public c_2 K = new c_2();
    public c_2 L = new c_2();
    public c_2 M = new c_2();
    public c_2 N = new c_2();
    public c_2 O = new c_2();
    // Resolution mode per axis (-1 none, 2 solved as fixed).
    public int p;
    public int q;
    // Position, size, baseline distance, minimum size and visibility (8 gone).
    public int b0_3;
    public int c0;
    public int X;
    public int Y;
    public int d0;
    public int e0;
    public int f0;
    public int j0;
}
