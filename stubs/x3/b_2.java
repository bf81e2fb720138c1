// Stand-in for the ad SDK's InterstitialAdLoadCallback: f() gets the loaded ad, d() the error.
package x3;

public abstract class b_2 {

    public abstract void f(Object ad);

    public abstract void d(n3.j_2 error);
}
