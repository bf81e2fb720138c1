// Stand-in for the ad SDK's receiver of a one-shot launch: b() takes the value.
package v4;

public interface lm0 {
    void b(Object value);
}
