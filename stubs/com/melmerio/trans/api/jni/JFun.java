// Stand-in for the device's native library (JNI) behind com.melmerio.trans.api: the system init and
// the SSL calls (CSR, PKCS#7, certificate store). This build has no native library, so init only
// keeps what it was given and the SSL calls report failure.
package com.melmerio.trans.api.jni;

public class JFun {
    public static final int ERR_NO_NATIVE = -1;

    public static int initDebug;
    public static byte[] initAppDir;

    public static void SystemInit_jni(int debug, byte[] curAppDir) {
        initDebug = debug;
        initAppDir = curAppDir;
    }

    public static int SslGenCSR_jni(byte[] sn, int keyType, long keyLength, int mode, byte[] psk, byte[] csr) {
        return ERR_NO_NATIVE;
    }

    public static int SslSignPKCS7_Api(byte[] data, byte[] psk, int hashMode, byte[] pkcs7Out, byte[] rand) {
        return ERR_NO_NATIVE;
    }

    public static int SslParsePKCS7_Api(byte[] pkcs7, int len) {
        return ERR_NO_NATIVE;
    }

    public static int SslSaveCertS_Api(byte[] path) {
        return ERR_NO_NATIVE;
    }
}
