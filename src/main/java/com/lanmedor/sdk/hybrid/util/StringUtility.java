package com.lanmedor.sdk.hybrid.util;

public class StringUtility {

    /**
     * Upper-case hex of the first length bytes, two characters per byte.
     */
    public static String ByteArrayToString(byte[] data, int length) {
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < length; i++)
            hex.append(String.format("%02X", data[i]));
        return hex.toString();
    }

    /**
     * The card UID as upper-case hex.
     */
    public static String getStringFormat(byte[] uid) {
        return ByteArrayToString(uid, uid.length);
    }
}
