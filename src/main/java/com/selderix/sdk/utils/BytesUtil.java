/*
 * Converts between bytes and hex text. The byte-to-hex direction is Funs.bytesToHexString (upper
 * case, null gives null); the reverse is parsed here pair by pair.
 */
package com.selderix.sdk.utils;

public class BytesUtil {

    public static String bytes2HexString(byte[] data) {
        return Funs.bytesToHexString(data);
    }

    /**
     * Two hex digits per byte, either case; an odd length or a non-hex character throws
     * IllegalArgumentException.
     */
    public static byte[] hexString2Bytes(String hex) {
        if (hex.length() % 2 != 0)
            throw new IllegalArgumentException("odd hex length: " + hex.length());
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0)
                throw new IllegalArgumentException("not hex: " + hex);
            // The high digit fills the top four bits: "a5" gives 10 and 5, so 0xA5, which is
            // stored as -91 in the signed byte.
            out[i] = (byte) ((high << 4) | low);
        }
        return out;
    }
}
