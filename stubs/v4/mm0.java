// Stand-in for the ad SDK's one-shot launch: b receives a once, c records that it did.
package v4;

public class mm0 {
    public Object a;
    public lm0 b;
    public boolean c;
}
