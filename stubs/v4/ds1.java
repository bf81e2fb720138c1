// Stand-in for the ad SDK's supplier interface: a_5() gives a value.
package v4;

public interface ds1 {
    Object a_5();
}
