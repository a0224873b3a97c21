package com.melmerio.utils;

import java.nio.charset.Charset;

/**
 * Conversions between C strings, Java strings and BCD. Text goes through one encoding for the
 * whole process, GBK until setEncoding changes it.
 */
public class CommonConvert {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();
    private static String encoding = "GBK";

    public static void setEncoding(String charsetName) {
        encoding = charsetName;
    }

    /**
     * Decodes the C string in bytes, so the text ends at the first 0 byte. Null gives null.
     */
    public static String BytesToString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return new String(bytes, 0, ByteUtils.strlen(bytes), Charset.forName(encoding));
    }

    public static byte[] StringToBytes(String str) {
        return str.getBytes(Charset.forName(encoding));
    }

    /**
     * Packs two digits into each byte: "20240315" gives 0x20 0x24 0x03 0x15. An odd count is
     * padded with a leading '0'.
     */
    public static byte[] ascStringToBCD(String asc) {
        if (asc.length() % 2 != 0) {
            asc = "0" + asc;
        }
        byte[] bcd = new byte[asc.length() / 2];
        for (int i = 0; i < bcd.length; i++) {
            int high = Character.digit(asc.charAt(2 * i), 16);
            int low = Character.digit(asc.charAt(2 * i + 1), 16);
            bcd[i] = (byte) ((high << 4) | low);
        }
        return bcd;
    }

    /**
     * Writes each byte as its two digits: 0x20 0x49 gives "2049".
     */
    public static String bcdToASCString(byte[] bcd) {
        StringBuilder sb = new StringBuilder(bcd.length * 2);
        for (byte b : bcd) {
            sb.append(HEX[(b >> 4) & 0x0f]).append(HEX[b & 0x0f]);
        }
        return sb.toString();
    }
}
