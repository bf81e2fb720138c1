/*
 * Groups unrelated static helpers behind two shared instances. They are a layout step that fixes a
 * widget's edges inside its container, a header validator with its size-code table, UTF-8
 * multi-byte decoders that write into a char array, gated and error logging, and a compare-and-set
 * retry loop. matchesSignedHeader checks bit fields of one value read through ah1 against the o_2
 * settings, stores a derived count in target.a and ends with a table-driven checksum. The decoders
 * report bad bytes by throwing the sc2 from sc2.b().
 */
package ads.support;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import t.e_2;

import v4.ah1;
import v4.bm1;
import v4.cm1;
import v4.ds1;
import v4.fu0;
import v4.im;
import v4.l_2;
import v4.nk0;
import v4.o_2;
import v4.sc2;
import v4.tm1;
import v4.v30;
import v4.zk0;

public final class OmidUtils implements zk0, ds1 {
    public static boolean[] flags = new boolean[3];

    public static final OmidUtils nullInstance = new OmidUtils();

    public static final fu0 scratchBuffer = new fu0();
    public static final cm1 cipherHelper = new cm1();
    public static final OmidUtils sharedInstance = new OmidUtils();

    // Pins the anchors of a match-parent widget to the container edges when the container is not wrap-content.
    public static void applyMatchParent(e_2 container, r.e_2 system, t.d_2 widget) {
        // Both markers start at -1 and become 2 only for an axis that gets pinned, so an untouched
        // axis keeps -1.
        widget.p = -1;
        widget.q = -1;
        if (container.V[0] != 2 && widget.V[0] == 4) {
            int left = widget.K.g;
            // Example: container width 400 with margins 16 and 24 gives left 16, right 376 and
            // width 360. The solver variables are created and fixed to those two positions.
            int right = container.r() - widget.M.g;
            t.c_2 leftAnchor = widget.K;
            leftAnchor.i = system.l(leftAnchor);
            t.c_2 rightAnchor = widget.M;
            rightAnchor.i = system.l(rightAnchor);
            system.d(widget.K.i, left);
            system.d(widget.M.i, right);
            widget.p = 2;
            widget.b0_3 = left;
            // The clamp changes only the stored width X. With e0 set to 500, X becomes 500 while
            // the anchors stay at 16 and 376.
            int width = widget.X = right - left;
            int minWidth = widget.e0;
            if (width < minWidth) {
                widget.X = minWidth;
            }
        }
        if (container.V[1] != 2 && widget.V[1] == 4) {
            int top = widget.L.g;
            int bottom = container.l() - widget.N.g;
            t.c_2 topAnchor = widget.L;
            topAnchor.i = system.l(topAnchor);
            t.c_2 bottomAnchor = widget.N;
            bottomAnchor.i = system.l(bottomAnchor);
            system.d(widget.L.i, top);
            system.d(widget.N.i, bottom);
            // The baseline is pinned at top plus d0 when d0 is positive or j0 equals 8. With j0 8
            // and d0 0 it sits at top.
            if (widget.d0 > 0 || widget.j0 == 8) {
                t.c_2 baselineAnchor = widget.O;
                baselineAnchor.i = system.l(baselineAnchor);
                system.d(widget.O.i, widget.d0 + top);
            }
            widget.q = 2;
            widget.c0 = top;
            int height = widget.Y = bottom - top;
            int minHeight = widget.f0;
            if (height < minHeight) {
                widget.Y = minHeight;
            }
        }
    }

    public static boolean matchesSignedHeader(ah1 expectedHeader, o_2 settings, int expectedSync, l_2 target) {
        // headerStart marks where the checksum range begins, so it must be read before u().
        int headerStart = expectedHeader.b;
        long rawHeader = expectedHeader.u();
        // Everything above bit 16 must equal expectedSync. Bit 16, the sync's lowest bit, then
        // sets vbr: an odd expectedSync keeps the count from w() as read, and an even one
        // multiplies it by settings.b.
        if ((rawHeader >>> 16) != expectedSync) return false;
        int bitrateCode = (int) ((rawHeader >>> 16) & 1L);
        boolean vbr = (bitrateCode == 1);
        // The remaining fields come from fixed bit ranges of rawHeader. Bits 12-15 give the size
        // code, 8-11 the rate code, 4-7 are checked against settings.g, 1-3 against settings.i,
        // and bit 0 must be zero.
        long sizeIndex = rawHeader >> 12;
        long rawSampleRate = rawHeader >> 8;
        long bitDepth = rawHeader >> 1;
        long paddingFlag = rawHeader & 1L;
        int samplingRateIndex = (int) ((rawHeader >> 4) & 0xFL);
        // Codes 0-7 must equal settings.g - 1, codes 8-10 pass only when settings.g is 2, and
        // 11-15 always fail.
        if (samplingRateIndex <= 7 ? samplingRateIndex != settings.g - 1 : (samplingRateIndex > 10 || settings.g != 2)) return false;
        int streamCount = (int) (bitDepth & 7L);
        // Zero in bits 1-3 skips the settings.i check.
        if (streamCount == 0 || streamCount == settings.i) {
            if (paddingFlag == 1L) return false;
            boolean decodeSuccess = true;
            try {
                long encoderDelay = expectedHeader.w();
                if (!vbr) {
                    encoderDelay *= settings.b;
                }
                target.a = encoderDelay;
            } catch (NumberFormatException e) {
                decodeSuccess = false;
            }
            if (!decodeSuccess) {
                return false;
            } else {
                int channelMap = (int) (sizeIndex & 0xFL);
                int FRAME_SIZES_KHZ1;
                switch (channelMap) {
                    case 1:
                        FRAME_SIZES_KHZ1 = 192;
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        FRAME_SIZES_KHZ1 = 576 << (channelMap - 2);
                        break;
                    case 6:
                        FRAME_SIZES_KHZ1 = expectedHeader.n() + 1;
                        break;
                    case 7:
                        FRAME_SIZES_KHZ1 = expectedHeader.q() + 1;
                        break;
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                        FRAME_SIZES_KHZ1 = 256 << (channelMap - 8);
                        break;
                    default:
                        FRAME_SIZES_KHZ1 = -1;
                }
                // The size must also not exceed settings.b. Code 4 gives 576 << 2 = 2304, which
                // fails when settings.b is 2048.
                if (FRAME_SIZES_KHZ1 == -1 || FRAME_SIZES_KHZ1 > settings.b) {
                    return false;
                } else {
                    int frameSampleRate = settings.e;
                    int defaultSampleRate = (int) (rawSampleRate & 0xFL);
                    // Rate code 0 skips the check and 1-11 must equal settings.f. Code 12 compares
                    // n() times 1000, 13 compares q() as read, and 14 compares q() times ten, so
                    // 4410 matches 44100. Code 15 fails. These extra reads follow any made for the
                    // size code.
                    if (defaultSampleRate != 0) {
                        if (defaultSampleRate <= 11) {
                            if (defaultSampleRate != settings.f) {
                                return false;
                            }
                        } else if (defaultSampleRate == 12) {
                            if (expectedHeader.n() * 1000 != frameSampleRate) {
                                return false;
                            }
                        } else if (defaultSampleRate <= 14) {
                            int headerSampleRate = expectedHeader.q();
                            if (defaultSampleRate == 14) {
                                headerSampleRate *= 10;
                            }
                            if (headerSampleRate != frameSampleRate) {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    }
                    // The stored checksum is read last. The loop folds every byte from headerStart
                    // up to just before the position after that read through tm1.l, starting from
                    // 0, and the result must equal it.
                    int hashcode = expectedHeader.n();
                    int end = expectedHeader.b;
                    byte[] data = expectedHeader.a;
                    int expected = 0;
                    int len = end - 1;
                    for (int pos = headerStart; pos < len; pos++) {
                        expected = tm1.l[expected ^ (data[pos] & 0xFF)];
                    }
                    int ignored = tm1.a;
                    return hashcode == expected;
                }
            }
        } else {
            return false;
        }
    }

    public static final boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }

    public static int decodeSizeCode(int sizeIndex, ah1 scratch) {
        // The table matches the switch inside matchesSignedHeader. 1 gives 192, 2-5 give 576 <<
        // (code-2), so 5 gives 4608. 6 and 7 read n() or q() and add one. 8-15 give 256 <<
        // (code-8), so 15 gives 32768. Code 0 and anything else give -1.
        switch (sizeIndex) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << (sizeIndex - 2);
            case 6:
                return scratch.n() + 1;
            case 7:
                return scratch.q() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << (sizeIndex - 8);
            default:
                return -1;
        }
    }

    public static void decode4ByteUtf8(byte byte0, byte byte1, byte byte2, byte byte3, char[] chars, int pos) throws sc2 {
        // The shifted sum rejects lead and second byte pairs outside U+10000 to U+10FFFF. F0 90
        // sums to 0 and passes. F0 80 gives -16 and fails as overlong. F4 90 gives 0x40000000 and
        // fails as too large. F4 8F gives 0x3FFFFFFF and passes.
        if (!isNotContinuationByte(byte1)
                && (((byte0 << 28) + (byte1 +  112)) >> 30) == 0
                && !isNotContinuationByte(byte2) && !isNotContinuationByte(byte3)) {
            // Three lead bits and six from each continuation byte are combined, so F0 9F 98 80
            // gives 0x1F600. The pair below becomes 0xD83D and 0xDE00, because 0xD7C0 is 0xD800
            // minus the 0x40 that 0x10000 leaves after the shift. pos + 1 must be inside chars.
            int codePoint = ((byte0 & 0x07) << 18) | ((byte1 & 0x3F) << 12) | ((byte2 & 0x3F) << 6) | (byte3 & 0x3F);

            // Split the supplementary code point into a UTF-16 surrogate pair.
            chars[pos] = (char) ((codePoint >>> 10) + 0xD7C0);
            chars[pos + 1] = (char) ((codePoint & 0x3FF) + Character.MIN_LOW_SURROGATE);
        } else {
            throw sc2.b();
        }
    }

    public static void decode3ByteUtf8(byte byte0, byte byte1, byte byte2, char[] chars, int pos) throws sc2 {
        // E0 followed by 0x80-0x9F is rejected as overlong, and ED followed by 0xA0 or above as a
        // surrogate. For E2 82 AC the char written is 0x20AC.
        if (isNotContinuationByte(byte1) || (byte0 == (byte) 0xE0 && byte1 < (byte) 0xA0) || (byte0 == (byte) 0xED && byte1 >= (byte) 0xA0)
                || isNotContinuationByte(byte2)) {
            throw sc2.b();
        }

        // Combine the three bytes into a single UTF-16 char.
        chars[pos] = (char) (((byte0 & 0x0F) << 12) | ((byte1 & (byte) 0x3F) << 6) | (byte2 & (byte) 0x3F));
    }

    public static boolean isNotContinuationByte(byte b) {
        // The comparison is signed, and (byte)0xBF is -65. Only 0x80-0xBF count as continuation
        // bytes; 0x00-0x7F and 0xC0-0xFF return true.
        return b > (byte) 0xBF;
    }

    public static void logDebug(String text){
        if(((Boolean)im.a.d()).booleanValue()) {
            v30.b(text);
        }
    }

    public static void logError(String logtext , Exception e){
        bm1.a.booleanValue();
        // The message and the exception's stack trace are always logged at error level under the
        // tag OMIDLIB.
        Log.e("OMIDLIB", logtext, e);
    }


    public static boolean compareAndSetLoop(AtomicReferenceFieldUpdater updater, Object obj, Object expect, Object update) {
        for (;;) {
            // The loop repeats only while compareAndSet fails but the field still holds expect by
            // reference. It returns false only after seeing a different value.
            boolean result = updater.compareAndSet(obj, expect, update);
            if(result) {
                return true;
            }
            if(updater.get(obj) != expect) {
                return false;
            }
        }
    }

    @Override
    public Object a_5() {
        // -1 is autoboxed to an Integer.
        return -1;
    }

    @Override
    public void d(Object obj) {
        nk0 bufferPool = (nk0) obj;
        bufferPool.b();
    }
    
}
