// Stand-in for the ad SDK's AdListener: b() hears that an ad failed to load.
package n3;

public abstract class c_2 {

    public abstract void b(j_2 error);
}
