/*
 * Decrypts hex-encoded 3DES data in CBC mode with an eight-byte zero IV and no cipher padding,
 * then strips trailing zero bytes and decodes the rest as UTF-8. A 16-byte hex key is stretched to
 * the 24 bytes DESede needs by appending its first eight bytes. Small hex and padding helpers
 * support that path.
 */
package com.prilefen.order.util;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class TripleDESUtil {

    private static final String ALGORITHM = "DESede"; // 3DES
    private static final String TRANSFORMATION = "DESede/CBC/NoPadding";
    private static final byte[] ZERO_IV = new byte[8]; // IV = 8 صفر

    /**
     * With NoPadding, the ciphertext must be a whole number of 8-byte blocks, or doFinal throws.
     */
    public static String decrypt3DESCBC(String hexCipherText, String hexKey16) throws Exception {
        byte[] ciphertext = hexToBytes(hexCipherText);
        SecretKey secretKey = generateKey(hexKey16);

        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        IvParameterSpec ivSpec = new IvParameterSpec(ZERO_IV);
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);

        byte[] decrypted = cipher.doFinal(ciphertext);

        // Zero padding is removed by dropping every trailing 0 byte, so plaintext that itself ends
        // in zero bytes loses them.
        decrypted = removeZeroPadding(decrypted);
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    // تولید SecretKey 24 بایتی از 16 بایتی
    private static SecretKey generateKey(String keyHex16) throws Exception {
        byte[] key16 = hexToBytes(keyHex16); // 32 کاراکتر hex → 16 byte

        // Any hex string that does not decode to exactly 16 bytes is rejected before any cipher
        // work.
        if (key16.length != 16) {
            throw new IllegalArgumentException("Key must be 16 bytes (32 hex chars)");
        }

        // 16 → 24 بایت با تکرار 8 بایت اول
        byte[] key24 = new byte[24];
        // The key layout becomes K1 K2 K1: bytes 0 to 15, then bytes 0 to 7 again.
        System.arraycopy(key16, 0, key24, 0, 16);
        System.arraycopy(key16, 0, key24, 16, 8);

        DESedeKeySpec keySpec = new DESedeKeySpec(key24);
        SecretKeyFactory skf = SecretKeyFactory.getInstance(ALGORITHM);
        return skf.generateSecret(keySpec);
    }

    // اگر پدینگ هم بزنی (مثلاً قبل از رمز) از این متد استفاده می‌شه
    private static byte[] zeroPad(byte[] data, int blockSize) {
        // Rounds the length up to the next multiple of blockSize, e.g. 10 bytes with a block of 8
        // become 16, filling the rest with zeros.
        int paddedLen = ((data.length + blockSize - 1) / blockSize) * blockSize;
        return Arrays.copyOf(data, paddedLen);
    }

    // حذف پدینگ صفر (مثل بعد از رمز گشایی)
    private static byte[] removeZeroPadding(byte[] data) {
        int end = data.length;
        while (end > 0 && data[end - 1] == 0) {
            end--;
        }
        return Arrays.copyOf(data, end);
    }

    // تبدیل hex string به byte array
    private static byte[] hexToBytes(String hex) {
        int len = hex.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            // Each pair of characters becomes one byte, high nibble first, so 0aFF gives 0x0A and
            // 0xFF; an odd-length string throws at the final charAt.
            data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
                    | Character.digit(hex.charAt(i + 1), 16));
        }
        return data;
    }

    // تبدیل byte array به hex string
    private static String bytesToHex(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // Upper-case, two characters per byte.
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

}
