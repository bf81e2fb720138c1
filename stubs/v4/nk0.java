// Stand-in for the ad SDK's buffer pool: b() releases it.
package v4;

public interface nk0 {
    void b();
}
