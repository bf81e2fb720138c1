// Stand-in for the media library's stream info a frame header is checked against.
package v4;

public class o_2 {
    // b: block size the frame may not exceed (and the sample scale of fixed blocks);
    // e: sample rate; f: sample rate code; g: channel count; i: bits-per-sample code.
    public int b;
    public int e;
    public int f;
    public int g;
    public int i;
}
