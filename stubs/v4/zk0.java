// Stand-in for the ad SDK's consumer interface: d() takes one value.
package v4;

public interface zk0 {
    void d(Object obj);
}
