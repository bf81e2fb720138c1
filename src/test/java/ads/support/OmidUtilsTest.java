/*
 * Tests OmidUtils helpers with hand-built inputs and exact expected outputs. The helpers cover a
 * frame-header check against stream settings, size-code and UTF-8 decoding, bit flags, a layout
 * rule, log routing and a compare-and-set loop. The header and layout tests also check the fields
 * written into their target objects, and the log test reads ShadowLog after setting the static
 * im.a flag, which it resets in finally.
 */
package ads.support;

import static org.junit.Assert.*;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import v4.ah1;
import v4.im;
import v4.l_2;
import v4.o_2;
import v4.sc2;

@RunWith(RobolectricTestRunner.class)
public class OmidUtilsTest {

    // Sync FFF8 (fixed blocks), codes size 7, rate 12, channels 1, depth 4; number C2 A9 (169),
    // size 0FFF, rate 44, CRC-8 0x42 of the bytes before it.
    static byte[] frame(int crc) {
        // Only the final byte comes from the argument, so a test can pass a right or wrong
        // checksum while every other field stays the same.
        return new byte[] {(byte) 0xFF, (byte) 0xF8, 0x7C, 0x18, (byte) 0xC2, (byte) 0xA9, 0x0F, (byte) 0xFF, 0x2C, (byte) crc};
    }

    static boolean check(byte[] data, l_2 target) {
        o_2 settings = new o_2();
        settings.b = 4096;
        settings.e = 44000;
        settings.g = 2;
        settings.i = 4;
        // 0xFFF8 is the expected sync value, matching the frame's first two bytes. On success the
        // result is true and target is filled in.
        return OmidUtils.matchesSignedHeader(new ah1(data), settings, 0xFFF8, target);
    }

    @Test
    public void signedHeaderNeedsMatchingFieldsNumberAndChecksum() {
        l_2 target = new l_2();
        assertTrue(check(frame(0x42), target));
        // On a match, target.a is the frame number times settings.b: 169 × 4096 = 692224.
        assertEquals(169 * 4096, target.a);
        // Changing only the checksum byte is enough to make the check fail.
        assertFalse(check(frame(0x43), target));
        byte[] badNumber = frame(0x42);
        badNumber[4] = (byte) 0x80;
        // With 0x80 in place of the number's first byte, the check fails even though the checksum
        // byte is unchanged.
        assertFalse(check(badNumber, target));
    }

    @Test
    public void sizeCodesMapOrReadTheHeader() {
        ah1 scratch = new ah1(new byte[] {9, 0x01, 0x00});
        // Codes 1, 3 and 10 map to fixed sizes without reading scratch, so scratch is still at its
        // first byte when code 6 runs.
        assertEquals(192, OmidUtils.decodeSizeCode(1, scratch));
        assertEquals(1152, OmidUtils.decodeSizeCode(3, scratch));
        assertEquals(1024, OmidUtils.decodeSizeCode(10, scratch));
        // Code 6 reads one byte and adds one: 9 + 1 = 10. That read moves scratch forward, so code
        // 7 then reads the next two bytes, 0x0100 = 256, and gives 257. The order of these two
        // asserts matters.
        assertEquals(10, OmidUtils.decodeSizeCode(6, scratch));
        assertEquals(257, OmidUtils.decodeSizeCode(7, scratch));
        assertEquals(-1, OmidUtils.decodeSizeCode(0, scratch));
    }

    @Test
    public void flagNeedsAllItsBits() {
        // hasFlag is true only when every required bit is set. 6 & 4 = 4 is true, and a mask of 0
        // needs no bits, so it is true too.
        assertTrue(OmidUtils.hasFlag(6, 4));
        assertTrue(OmidUtils.hasFlag(6, 0));
        // 6 & 5 = 4, which is not 5, so the result is false.
        assertFalse(OmidUtils.hasFlag(6, 5));
    }

    @Test
    public void threeByteUtf8DecodesOrRejects() throws sc2 {
        char[] chars = new char[1];
        // E2 82 AC carries the bits 0010, 000010 and 101100, which join to 0x20AC.
        OmidUtils.decode3ByteUtf8((byte) 0xE2, (byte) 0x82, (byte) 0xAC, chars, 0);
        assertEquals('\u20AC', chars[0]);
        // 0x80 has the form 10xxxxxx, a continuation byte. 0x41 is plain ASCII.
        assertFalse(OmidUtils.isNotContinuationByte((byte) 0x80));
        assertTrue(OmidUtils.isNotContinuationByte((byte) 0x41));
        // ED A0 80 would be a surrogate.
        assertThrows(sc2.class, () -> OmidUtils.decode3ByteUtf8((byte) 0xED, (byte) 0xA0, (byte) 0x80, chars, 0));
    }

    @Test
    public void fourByteUtf8GivesSurrogatePairOrRejects() throws sc2 {
        char[] chars = new char[2];
        // F0 9F 98 80 decodes to U+1F600. Subtracting 0x10000 leaves 0xF600. Its top ten bits are
        // 0x3D, giving 0xD83D, and its low ten bits are 0x200, giving 0xDE00.
        OmidUtils.decode4ByteUtf8((byte) 0xF0, (byte) 0x9F, (byte) 0x98, (byte) 0x80, chars, 0);
        assertEquals("\uD83D\uDE00", new String(chars));
        // F4 90 80 80 would be past U+10FFFF.
        assertThrows(sc2.class, () -> OmidUtils.decode4ByteUtf8((byte) 0xF4, (byte) 0x90, (byte) 0x80, (byte) 0x80, chars, 0));
    }

    @Test
    public void matchParentPinsAnchorsUnlessContainerWraps() {
        t.e_2 container = new t.e_2();
        container.X = 100;
        container.Y = 200;
        container.V[1] = 2;
        t.d_2 widget = new t.d_2();
        widget.V[0] = 4;
        widget.V[1] = 4;
        widget.K.g = 10;
        widget.M.g = 20;
        widget.e0 = 90;
        // Afterwards K.i holds K.g, which is 10. M.i holds container.X minus M.g: 100 − 20 = 80.
        // widget.X takes e0, which is 90.
        OmidUtils.applyMatchParent(container, new r.e_2(), widget);
        assertEquals(10, (int) widget.K.i.value);
        assertEquals(80, (int) widget.M.i.value);
        assertEquals(90, widget.X);
        assertEquals(2, widget.p);
        assertEquals(-1, widget.q);
    }

    @Test
    public void debugLogFollowsFlagAndErrorsAlwaysLog() {
        OmidUtils.logDebug("hidden");
        im.a.value = true;
        try {
            OmidUtils.logDebug("shown");
        } finally {
            im.a.value = false;
        }
        OmidUtils.logError("failed", new Exception());
        // Exactly one entry under Ads shows that the first debug call, made while the flag was
        // off, was dropped.
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        assertEquals("shown", ShadowLog.getLogsForTag("Ads").get(0).msg);
        // The error goes to its own OMIDLIB tag and is logged even with the flag off.
        assertEquals("failed", ShadowLog.getLogsForTag("OMIDLIB").get(0).msg);
    }

    /**
     * AtomicReferenceFieldUpdater.newUpdater accepts only a volatile reference field, which is why
     * value is declared this way.
     */
    static class Holder {
        volatile Object value = "a";
    }

    @Test
    public void compareAndSetStopsOnceValueDiffers() {
        AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(Holder.class, Object.class, "value");
        Holder holder = new Holder();
        assertTrue(OmidUtils.compareAndSetLoop(updater, holder, "a", "b"));
        // The second call finds b rather than the expected a. It returns false and leaves b in
        // place.
        assertFalse(OmidUtils.compareAndSetLoop(updater, holder, "a", "c"));
        assertEquals("b", holder.value);
    }

    @Test
    public void supplierGivesMinusOneAndConsumerReleasesPool() {
        assertEquals(-1, OmidUtils.sharedInstance.a_5());
        boolean[] released = new boolean[1];
        // nullInstance.d invokes the nk0 it receives, which here sets released.
        OmidUtils.nullInstance.d((v4.nk0) () -> released[0] = true);
        assertTrue(released[0]);
    }
}
