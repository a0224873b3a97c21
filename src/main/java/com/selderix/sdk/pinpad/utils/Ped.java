/*
 * Routes each DES, MAC, SM4 MAC and key-writing request straight to one SEManager owned by a
 * lazily created shared Ped, and hands back the module's return code unchanged. Results land in
 * the caller's output arrays (dataOut, macOut), not in return values. Nothing is checked or
 * converted on the way, so lengths, key slots and modes must already suit the module.
 * getBundleStringLogOut is a static pass-through to logfile.
 */
package com.selderix.sdk.pinpad.utils;

import android.device.SEManager;
import android.os.Bundle;

import com.selderix.file.logfile;

/**
 * The PIN pad's key store and crypto, reached through the platform's SEManager. Every call
 * returns the module's code: 0 on success.
 */
public class Ped {

    private static Ped instance;
    private final SEManager seManager = new SEManager();

    /**
     * Synchronized so that threads racing on the first call share one instance, and with it one
     * SEManager.
     */
    public static synchronized Ped getInstance() {
        if (instance == null)
            instance = new Ped();
        return instance;
    }

    public int Selderix_PciDes(int keyType, int keyId, int dataLen, byte[] dataIn, byte[] dataOut, int mode) {
        return seManager.pciDes(keyType, keyId, dataLen, dataIn, dataOut, mode);
    }

    public int calcDes(int keyType, int keyId, int dataLen, byte[] dataIn, byte[] dataOut, int mode, int algorithm) {
        return seManager.calcDes(keyType, keyId, dataLen, dataIn, dataOut, mode, algorithm);
    }

    public int calcMac(int keyType, int keyId, int dataLen, byte[] dataIn, byte[] macOut, int mode) {
        return seManager.calcMac(keyType, keyId, dataLen, dataIn, macOut, mode);
    }

    public int calcMac_SM4(int keyType, int keyId, int dataLen, byte[] dataIn, byte[] macOut, int mode) {
        return seManager.calcMacSM4(keyType, keyId, dataLen, dataIn, macOut, mode);
    }

    public int pciWriteWorkKey(int keyType, int keyId, int keyLen, byte[] key, int masterKeyId, byte[] checkValue, int mode, int algorithm) {
        return seManager.pciWriteWorkKey(keyType, keyId, keyLen, key, masterKeyId, checkValue, mode, algorithm);
    }

    /**
     * Arguments keep this order on the way through: algorithm comes before keyLen here, whereas
     * pciWriteWorkKey takes keyLen first and algorithm last.
     */
    public int Selderix_PCIWriteMKey(int keyType, int keyId, int algorithm, int keyLen, byte[] key, byte[] checkValue, boolean encrypted, int keyAlgorithm) {
        return seManager.pciWriteMKey(keyType, keyId, algorithm, keyLen, key, checkValue, encrypted, keyAlgorithm);
    }

    public static void getBundleStringLogOut(String title, Bundle bundle) {
        logfile.getBundleStringLogOut(title, bundle);
    }
}
