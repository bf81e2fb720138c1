// Stand-in for the layout solver's SolverVariable: value is what an equality fixed it to.
package r;

public class i_2 {
    public Integer value;
}
