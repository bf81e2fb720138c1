// Stand-in for the ad SDK's executor handed to createSingletonSet second; it holds nothing here.
package v4;

public class g40 {
}
