/*
 * Provides single-DES and triple-DES block transforms in ECB mode with no padding. It also has
 * wrappers that turn Java strings into GBK-encoded, zero-terminated byte arrays before handing
 * them to native routines in JFun. Callers supply output arrays that receive the results in place.
 * On bad arguments or cipher errors the DES methods return without writing anything, so callers
 * cannot tell success from failure except by inspecting the output.
 */
package com.melmerio.trans.api;

import com.melmerio.trans.api.jni.JFun;
import com.melmerio.utils.ByteUtils;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Crypto {

    /**
     * uiFlag 0 decrypts and 1 encrypts; any other value returns at once. The input must be
     * non-empty and a multiple of 8 bytes, psOut must be at least as long as the input, and the
     * key must be exactly 8 bytes. Exceptions are printed and psOut is left unchanged.
     */
    public static void DesCalc_Api(byte[] psIn, byte[] psOut, byte[] psKey, int uiFlag){
        try {
            int inLen = psIn.length;
            if (inLen == 0 || inLen%8 != 0 || psOut.length<inLen || psKey.length!= 8) {
                return;
            }
            int desMode = 0;
            if (uiFlag == 0) {
                desMode = Cipher.DECRYPT_MODE;
            } else if (uiFlag == 1) {
                desMode = Cipher.ENCRYPT_MODE;
            } else {
                return;
            }
            SecretKeySpec secretKey = new SecretKeySpec(psKey, "DES");
            Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
            cipher.init(desMode, secretKey);
            byte[] resultBytes = cipher.doFinal(psIn);
            // With NoPadding the result is as long as the input, so a 16-byte input fills
            // psOut[0..15] and any further bytes of psOut keep their old values.
            System.arraycopy(resultBytes, 0, psOut, 0, resultBytes.length);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same input, output and flag rules as DesCalc_Api, but the key must be 16 or 24 bytes. Any
     * exception is swallowed without a trace, leaving psOut unchanged.
     */
    public static void Des3Calc_Api(byte[] psIn, byte[] psOut, byte[] psKey, int uiFlag){
        try {
            int inLen = psIn.length;
            if (inLen == 0 || inLen%8 != 0 || psOut.length < inLen) {
                return;
            }
            int keyLen = psKey.length;
            byte[] desKey = psKey;
            if (keyLen == 16) {
                // Expand a double-length key to K1K2K1
                byte[] psKey24 = new byte[24];
                System.arraycopy(psKey, 0, psKey24, 0, 16);
                // Bytes 16..23 repeat bytes 0..7, so the third DES stage reuses the first key; a
                // 24-byte key is used exactly as given.
                System.arraycopy(psKey, 0, psKey24, 16, 8);
                desKey = psKey24;
            } else if (keyLen != 24) {
                return ;
            }
            int desMode = 0;
            if (uiFlag == 0) {
                desMode = Cipher.DECRYPT_MODE;
            } else if (uiFlag == 1) {
                desMode = Cipher.ENCRYPT_MODE;
            } else {
                return;
            }
            SecretKeySpec secretKey = new SecretKeySpec(desKey, "DESede");
            Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
            cipher.init(desMode, secretKey);
            byte[] resultBytes = cipher.doFinal(psIn);
            System.arraycopy(resultBytes, 0, psOut, 0, resultBytes.length);
        } catch (Exception e) {

        }
    }


    /**
     * Returns 1 only when GBK encoding is unavailable. Otherwise it returns 0 whatever the native
     * call does, because its result is discarded.
     */
    public static int SslGenCSR_Api(String pszSN, int iKeyType, long ulKeyLength, int iMode, byte[] sPsk, byte[] sCsr){
        byte[] pszSNTemp = null;
        try {
            pszSNTemp = pszSN.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return 1;
        }
        // The array is one byte longer than the encoded text, so after the zero fill and copy a
        // trailing 0x00 terminates it. For example, two GBK bytes give a 3-byte array ending in 0.
        byte[] pszSNTemp2 = new byte[pszSNTemp.length + 1];
        ByteUtils.memset(pszSNTemp2, 0x00, pszSNTemp2.length);
        ByteUtils.memcpy(pszSNTemp2, pszSNTemp);
        JFun.SslGenCSR_jni(pszSNTemp2, iKeyType, ulKeyLength, iMode, sPsk, sCsr);
        return 0;
    }

    /**
     * Encodes and zero-terminates the data the same way as SslGenCSR_Api. It returns the native
     * result directly, or 1 if GBK is unsupported.
     */
    public static int SslSignPKCS7_Api(String pszP7Data, byte[] sPsk, int iHashMode, byte[] sPkcs7Out, byte[] sRand){
        byte[] pszP7DataTemp;
        try {
            pszP7DataTemp = pszP7Data.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return 1;
        }
        byte[] pszP7DataTemp2 = new byte[pszP7DataTemp.length + 1];
        ByteUtils.memset(pszP7DataTemp2, 0x00, pszP7DataTemp2.length);
        ByteUtils.memcpy(pszP7DataTemp2, pszP7DataTemp);
        return JFun.SslSignPKCS7_Api(pszP7DataTemp2, sPsk, iHashMode, sPkcs7Out, sRand);
    }
	
	/**
	 * Passes the buffer and its stated length straight to the native layer and returns its code
	 * unchanged.
	 */
	public static int SslParsePKCS7_Api(byte[] sPkcs7Out, int iPkcs7OutLen){
		
		return JFun.SslParsePKCS7_Api(sPkcs7Out, iPkcs7OutLen);
	}

    /**
     * Encodes the path as a zero-terminated GBK string and returns the native result, or 1 on an
     * encoding failure.
     */
    public static int SslSaveCertS_Api(String pszPurchasePath){
        byte[] pszPurchasePathTemp = null;
        try {
            pszPurchasePathTemp = pszPurchasePath.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return 1;
        }
        byte[] pszPurchasePathTemp2 = new byte[pszPurchasePathTemp.length + 1];
        ByteUtils.memset(pszPurchasePathTemp2, 0x00, pszPurchasePathTemp2.length);
        ByteUtils.memcpy(pszPurchasePathTemp2, pszPurchasePathTemp);

        return JFun.SslSaveCertS_Api(pszPurchasePathTemp2);
    }
}
