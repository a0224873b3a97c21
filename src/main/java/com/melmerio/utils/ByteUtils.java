package com.melmerio.utils;

import java.util.Arrays;

/**
 * The C memory and string calls over byte arrays. A C string ends at its first 0 byte, or at the
 * end of the array when it has none. Comparisons take bytes as unsigned, as C does.
 */
public class ByteUtils {

    public static void memset(byte[] dest, int value, int len) {
        Arrays.fill(dest, 0, len, (byte) value);
    }

    /**
     * Copies all of src to the start of dest.
     */
    public static void memcpy(byte[] dest, byte[] src) {
        System.arraycopy(src, 0, dest, 0, src.length);
    }

    public static void memcpy(byte[] dest, byte[] src, int len) {
        System.arraycopy(src, 0, dest, 0, len);
    }

    public static void memcpy(byte[] dest, String src, int len) {
        System.arraycopy(src.getBytes(), 0, dest, 0, len);
    }

    public static void memcpy(byte[] dest, int destPos, byte[] src, int srcPos, int len) {
        System.arraycopy(src, srcPos, dest, destPos, len);
    }

    public static int memcmp(byte[] s1, byte[] s2, int len) {
        for (int i = 0; i < len; i++) {
            int diff = (s1[i] & 0xff) - (s2[i] & 0xff);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    public static int strlen(byte[] s) {
        int len = 0;
        while (len < s.length && s[len] != 0) {
            len++;
        }
        return len;
    }

    /**
     * Below 0, 0 or above 0 as s1 sorts before, equal to or after s2.
     */
    public static int strcmp(byte[] s1, byte[] s2) {
        for (int i = 0; ; i++) {
            int c1 = i < s1.length ? s1[i] & 0xff : 0;
            int c2 = i < s2.length ? s2[i] & 0xff : 0;
            if (c1 != c2 || c1 == 0) {
                return c1 - c2;
            }
        }
    }

    public static int strcmp(byte[] s1, String s2) {
        return strcmp(s1, s2.getBytes());
    }

    /**
     * Copies the string in src and its end mark, which is left out when dest has no room for it.
     */
    public static void strcpy(byte[] dest, byte[] src) {
        int len = strlen(src);
        System.arraycopy(src, 0, dest, 0, len);
        if (len < dest.length) {
            dest[len] = 0;
        }
    }

    public static byte[] subBytes(byte[] src, int begin, int count) {
        return Arrays.copyOfRange(src, begin, begin + count);
    }
}
