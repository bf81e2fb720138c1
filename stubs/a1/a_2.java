// Stand-in for the ad SDK's FullScreenContentCallback: c() and e() on show, g() on dismiss.
package a1;

public abstract class a_2 {

    public abstract void c();

    public abstract void e();

    public abstract void g();
}
