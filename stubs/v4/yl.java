// Stand-in for the ad SDK's feature flag: d() gives its current value.
package v4;

public class yl {

    public Object value;

    public yl(Object value) {
        this.value = value;
    }

    public Object d() {
        return this.value;
    }
}
