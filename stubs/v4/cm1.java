// Stand-in for the ad SDK's cipher helper; it holds nothing here.
package v4;

public class cm1 {
}
