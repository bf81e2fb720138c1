// Stand-in for the ad SDK's listener handed to createSingletonSet first; it holds nothing here.
package v4;

public class gv0 {
}
