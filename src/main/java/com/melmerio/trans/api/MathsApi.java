package com.melmerio.trans.api;

/**
 * Number conversions of the C API: BCD with the most significant byte first, and decimal ASCII.
 */
public class MathsApi {

    /**
     * Writes value as len BCD bytes, so 2049 with len 2 gives 0x20 0x49. Higher digits that do
     * not fit are dropped.
     */
    public static void LongToBcd_Api(byte[] bcd, long value, int len) {
        for (int i = len - 1; i >= 0; i--) {
            bcd[i] = (byte) (((value / 10 % 10) << 4) | (value % 10));
            value /= 100;
        }
    }

    public static long BcdToLong_Api(byte[] bcd, int len) {
        long value = 0;
        for (int i = 0; i < len; i++) {
            value = value * 100 + ((bcd[i] >> 4) & 0x0f) * 10 + (bcd[i] & 0x0f);
        }
        return value;
    }

    /**
     * Reads len decimal digits, so "0120" gives 120.
     */
    public static long AscToLong_Api(byte[] asc, int len) {
        long value = 0;
        for (int i = 0; i < len; i++) {
            value = value * 10 + (asc[i] - '0');
        }
        return value;
    }
}
