package com.melmerio.trans.api.jni;

/**
 * Ints carried in 4-byte arrays, least significant byte first.
 */
public class C {

    public static void int2lArry(byte[] arr, int value) {
        for (int i = 0; i < 4; i++) {
            arr[i] = (byte) (value >>> (8 * i));
        }
    }

    public static int lArry2int(byte[] arr) {
        int value = 0;
        for (int i = 3; i >= 0; i--) {
            value = (value << 8) | (arr[i] & 0xff);
        }
        return value;
    }
}
