// Stand-in for the ad SDK's scratch buffer; it holds nothing here.
package v4;

public class fu0 {
}
