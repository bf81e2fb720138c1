// Stand-in for the media library's byte reader: reads big-endian values from a at position b.
package v4;

public class ah1 {

    public byte[] a;
    public int b;

    public ah1(byte[] a) {
        this.a = a;
    }

    // One unsigned byte.
    public int n() {
        return this.a[this.b++] & 0xFF;
    }

    // Unsigned 16-bit big-endian.
    public int q() {
        return (n() << 8) | n();
    }

    // The 32-bit header word, unsigned big-endian.
    public long u() {
        return ((long) q() << 16) | q();
    }

    // A number in UTF-8 form: the leading ones of the first byte give the length (none: one
    // byte, 2 to 7: that many bytes), the rest of its bits and the low six bits of each 10xxxxxx
    // byte after it the value. Anything else throws NumberFormatException without moving b.
    public long w() {
        int first = this.a[this.b] & 0xFF;
        int length = 0;
        while (length < 8 && (first & (0x80 >> length)) != 0) {
            length++;
        }
        if (length == 1 || length == 8) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + first);
        }
        long value = first;
        if (length == 0) {
            length = 1;
        } else {
            value = first & (0x7F >> length);
        }
        for (int i = 1; i < length; i++) {
            int next = this.a[this.b + i] & 0xFF;
            if ((next & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + next);
            }
            value = (value << 6) | (next & 0x3F);
        }
        this.b += length;
        return value;
    }
}
