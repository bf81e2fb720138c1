// Stand-in for the ad SDK's mediation adapter creator; it holds nothing here.
package v4;

public class gu {
}
