package org.obtebex.mobile.util;

/**
 * Standard Base64 (RFC 4648 alphabet, with padding, no line breaks) on byte arrays.
 */
public class Base64 {

    private static final char[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    /**
     * Maps an ASCII code to its 6-bit value, -1 for characters outside the alphabet; codes of 128
     * and above are checked before lookup.
     */
    private static final int[] VALUES = new int[128];

    static {
        for (int i = 0; i < VALUES.length; i++) {
            VALUES[i] = -1;
        }
        for (int i = 0; i < ALPHABET.length; i++) {
            VALUES[ALPHABET[i]] = i;
        }
    }

    /**
     * The Base64 encoding of the data, as ASCII bytes.
     */
    public static byte[] encode(byte[] data) {
        int length = data.length;
        // Every 3 input bytes become 4 characters, rounded up: 4 bytes give 8 characters, 0 bytes
        // give none.
        byte[] out = new byte[((length + 2) / 3) * 4];
        int o = 0;
        for (int i = 0; i < length; i += 3) {
            int b0 = data[i] & 0xFF;
            int b1 = i + 1 < length ? data[i + 1] & 0xFF : 0;
            int b2 = i + 2 < length ? data[i + 2] & 0xFF : 0;
            out[o++] = (byte) ALPHABET[b0 >>> 2];
            out[o++] = (byte) ALPHABET[((b0 & 0x03) << 4) | (b1 >>> 4)];
            // Missing input bytes count as 0, and positions past the end become '=': the single
            // byte 'M' encodes as "TQ==".
            out[o++] = (byte) (i + 1 < length ? ALPHABET[((b1 & 0x0F) << 2) | (b2 >>> 6)] : '=');
            out[o++] = (byte) (i + 2 < length ? ALPHABET[b2 & 0x3F] : '=');
        }
        return out;
    }

    /**
     * Decodes Base64 given as ASCII bytes. Whitespace is skipped and decoding stops at the first
     * '='; any other character outside the alphabet throws IllegalArgumentException.
     */
    public static byte[] decode(byte[] encoded) {
        // Upper bound of 3 bytes per 4 characters plus one partial group; the result is cut to the
        // real length below.
        byte[] out = new byte[(encoded.length / 4 + 1) * 3];
        int o = 0;
        int buffer = 0;
        int bits = 0;
        for (int i = 0; i < encoded.length; i++) {
            int c = encoded[i] & 0xFF;
            if (c == '=') {
                break;
            }
            if (c == ' ' || c == '\n' || c == '\r' || c == '\t') {
                continue;
            }
            int value = c < VALUES.length ? VALUES[c] : -1;
            if (value < 0) {
                throw new IllegalArgumentException("Not a Base64 character: " + (char) c);
            }
            // Each character adds 6 bits, and a byte is written once 8 are pending; bits shifted
            // out of the int were already written, and fewer than 8 left at the end are dropped.
            buffer = (buffer << 6) | value;
            bits += 6;
            if (bits >= 8) {
                bits -= 8;
                out[o++] = (byte) ((buffer >>> bits) & 0xFF);
            }
        }
        byte[] result = new byte[o];
        System.arraycopy(out, 0, result, 0, o);
        return result;
    }
}
