// Stand-in for the layout solver's LinearSystem: l() makes a variable, d() records an equality.
package r;

public class e_2 {

    public i_2 l(t.c_2 anchor) {
        return new i_2();
    }

    public void d(i_2 variable, int value) {
        variable.value = value;
    }
}
