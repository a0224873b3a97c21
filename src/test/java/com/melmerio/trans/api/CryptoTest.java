/*
 * Checks Crypto.Des3Calc_Api's triple-DES handling of one 8-byte block. A 16-byte key K1K2 must
 * give the same output as the 24-byte key K1K2K1. Running that output back with mode 0 must
 * restore the input, so modes 1 and 0 are inverse.
 */
package com.melmerio.trans.api;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class CryptoTest {
    private static final byte[] K1 = {0x01, 0x23, 0x45, 0x67, (byte) 0x89, (byte) 0xAB, (byte) 0xCD, (byte) 0xEF};
    private static final byte[] K2 = {(byte) 0xFE, (byte) 0xDC, (byte) 0xBA, (byte) 0x98, 0x76, 0x54, 0x32, 0x10};
    /**
     * Eight ASCII characters, exactly one DES block.
     */
    private static final byte[] BLOCK = "POS-DATA".getBytes();

    @Test
    public void doubleLengthKeyIsUsedAsK1K2K1() {
        byte[] key16 = new byte[16];
        System.arraycopy(K1, 0, key16, 0, 8);
        System.arraycopy(K2, 0, key16, 8, 8);
        byte[] key24 = new byte[24];
        System.arraycopy(key16, 0, key24, 0, 16);
        // The third 8-byte part repeats K1, which is the expansion a double-length key stands for.
        System.arraycopy(K1, 0, key24, 16, 8);
        byte[] out16 = new byte[8];
        byte[] out24 = new byte[8];

        Crypto.Des3Calc_Api(BLOCK, out16, key16, 1);
        Crypto.Des3Calc_Api(BLOCK, out24, key24, 1);

        assertArrayEquals(out24, out16);
        byte[] back = new byte[8];
        Crypto.Des3Calc_Api(out16, back, key16, 0);
        assertArrayEquals(BLOCK, back);
    }
}
