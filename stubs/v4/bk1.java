// Stand-in for the ad SDK's async function interface: d_5() maps one value to another.
package v4;

public interface bk1 {
    Object d_5(Object obj) throws Exception;
}
