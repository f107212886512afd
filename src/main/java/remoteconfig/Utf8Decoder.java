/*
 * Decodes one UTF-8 sequence at a time into a char array. The lead-byte tests compare signed bytes
 * and are meant to be tried in order, isOneByte, then isTwoByteLead, then isThreeByteLead, each
 * only after the previous returned false. The decoders check continuation bytes and throw zzhm.j()
 * on malformed input.
 */
package remoteconfig;

import com.google.android.gms.internal.firebase_remote_config.zzhm;

/** Decodes UTF-8 byte sequences into chars. */
public final class Utf8Decoder {
    public static boolean isOneByteSequence(byte val) {
        return isOneByte(val);
    }

    public static boolean isTwoByteSequence(byte val) {
        return isTwoByteLead(val);
    }

    public static boolean isThreeByteSequence(byte val) {
        return isThreeByteLead(val);
    }

    public static void decodeOneByteSequence(byte byte1, char[] resultArr, int resultPos) {
        decodeOneByte(byte1, resultArr, resultPos);
    }

    public static void decodeTwoByteSequence(byte byte1, byte byte2, char[] resultArr, int resultPos)
            throws zzhm {
        decodeTwoBytes(byte1, byte2, resultArr, resultPos);
    }

    public static void decodeThreeByteSequence(
            byte byte1, byte byte2, byte byte3, char[] resultArr, int resultPos)
            throws zzhm {
        decodeThreeBytes(byte1, byte2, byte3, resultArr, resultPos);
    }

    public static void decodeFourByteSequence(
            byte byte1, byte byte2, byte byte3, byte byte4, char[] resultArr, int resultPos)
            throws zzhm {
        decodeFourBytes(byte1, byte2, byte3, byte4, resultArr, resultPos);
    }

    public static boolean isOneByte(byte val) {
        return val >= 0;
    }

    public static boolean isTwoByteLead(byte val) {
        // Signed: bytes 0x80 to 0xDF are below (byte) 0xE0, which is -32, and so is ASCII, so this
        // is meaningful only after isOneByte is false.
        return val < (byte) 0xE0;
    }

    public static boolean isThreeByteLead(byte val) {
        return val < (byte) 0xF0;
    }

    /**
     * Continuation bytes 0x80 to 0xBF are -128 to -65 signed; anything above -65, ASCII included,
     * is not a continuation.
     */
    public static boolean isNotTrailing(byte val) {
        return val > (byte) 0xBF;
    }

    public static void decodeOneByte(byte byte1, char[] resultArr, int resultPos) {
        // Expects a non-negative byte; a negative one would sign-extend to a char from 0xFF80 to
        // 0xFFFF.
        resultArr[resultPos] = (char) byte1;
    }

    public static void decodeTwoBytes(byte byte1, byte byte2, char[] resultArr, int resultPos)
            throws zzhm {
        // Leads 0xC0 and 0xC1 could only encode code points below 0x80, which is an overlong form.
        if ((byte1 < (byte) 0xC2) || isNotTrailing(byte2)) {
            throw zzhm.j();
        }
        // Example: 0xC3 0xA9 gives (0x03 << 6) | 0x29 = 0xE9.
        resultArr[resultPos] = (char) (((byte1 & 0x1F) << 6) | (byte2 & 0x3F));
    }

    public static void decodeThreeBytes(
            byte byte1, byte byte2, byte byte3, char[] resultArr, int resultPos)
            throws zzhm {
        if (isNotTrailing(byte2)
            /* overlong? 5 most significant bits must not all be zero */
            || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
            /* check for illegal surrogate codepoints */
            || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
            || isNotTrailing(byte3)) {
            throw zzhm.j();
        }
        // Example: 0xE2 0x82 0xAC gives 0x2000 | 0x80 | 0x2C = 0x20AC.
        resultArr[resultPos] =
                (char) (((byte1 & 0x0F) << 12) | ((byte2 & 0x3F) << 6) | (byte3 & 0x3F));
    }

    public static void decodeFourBytes(
            byte byte1, byte byte2, byte byte3, byte byte4, char[] resultArr, int resultPos)
            throws zzhm {
        if (isNotTrailing(byte2)
            /* Check that 1 <= plane <= 16. */
            || (((byte1 << 28) + (byte2 - (byte) 0x90)) >> 30) != 0 || isNotTrailing(byte3)
            || isNotTrailing(byte4)) {
            throw zzhm.j();
        }
        // Example: 0xF0 0x9F 0x98 0x80 gives 0x1F000 | 0x600 = 0x1F600.
        int codepoint =
                ((byte1 & 0x07) << 18)
                | ((byte2 & 0x3F) << 12)
                | ((byte3 & 0x3F) << 6)
                | (byte4 & 0x3F);
        // 0xD7C0 is the high surrogate base with the 0x10000 supplementary offset already removed
        resultArr[resultPos] = (char) ((codepoint >>> 10) + 0xD7C0);
        // For 0x1F600 the pair is 0x7D + 0xD7C0 = 0xD83D and 0x200 + 0xDC00 = 0xDE00; resultArr
        // needs room at resultPos + 1.
        resultArr[resultPos + 1] = (char) ((codepoint & 0x03FF) + Character.MIN_LOW_SURROGATE);
    }

}
