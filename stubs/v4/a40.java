// Stand-in for the ad SDK's version info parcel: i says whether the client jar is used.
package v4;

public class a40 {
    public boolean i;
}
