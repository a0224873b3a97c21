package com.selderix.sdk.utils;

public class Funs {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * Upper-case hex, two characters per byte; null gives null.
     */
    public static String bytesToHexString(byte[] data) {
        if (data == null)
            return null;
        StringBuilder hex = new StringBuilder(data.length * 2);
        for (byte b : data)
            hex.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        return hex.toString();
    }

    /**
     * Unpacks BCD into ASCII hex digits, high nibble first: ascLen characters from the first
     * (ascLen + 1) / 2 bytes of bcd, e.g. {0x12, 0xAB} with ascLen 4 gives "12AB".
     */
    public static void BcdToAsc(byte[] asc, byte[] bcd, int ascLen) {
        for (int i = 0; i < ascLen; i++) {
            int nibble = (i % 2 == 0) ? (bcd[i / 2] >> 4) & 0x0F : bcd[i / 2] & 0x0F;
            asc[i] = (byte) HEX[nibble];
        }
    }
}
