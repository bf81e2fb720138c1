// Stand-in for the media library's sample number holder: a is set by a header check.
package v4;

public class l_2 {
    public long a;
}
