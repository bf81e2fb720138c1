// Stand-in for the layout solver's ConstraintAnchor: g is its margin, i its solver variable.
package t;

public class c_2 {
    public int g;
    public r.i_2 i;
}
