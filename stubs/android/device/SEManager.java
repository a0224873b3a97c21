/*
 * Stand-in for the Urovo platform's secure-element manager (android.device.SEManager): beeper,
 * PIN pad, key store and DUKPT. This machine has no secure element: setBeeper keeps its last
 * arguments in beeper, getPinBlockEx keeps its request and listener, and every key or crypto call
 * fails with -1 (false) and writes nothing.
 */
package android.device;

import android.os.Bundle;
import android.os.IInputActionListener;

public class SEManager {

    private static final int NO_SECURE_ELEMENT = -1;

    /**
     * count, volume and duration of the last setBeeper call.
     */
    public static int[] beeper;
    public static Bundle pinRequest;
    public static IInputActionListener pinListener;

    /**
     * No sound is made, unlike the device; the arguments are only recorded.
     */
    public void setBeeper(int count, int volume, int msec) {
        beeper = new int[]{count, volume, msec};
    }

    public int genKeyHashValue(int keyType, int keyIndex, byte[] dataIn, int dataInLen, byte[] dataOut, byte[] resLen) {
        return NO_SECURE_ELEMENT;
    }

    public int downloadKeyDukpt(int keySet, byte[] bdk, int bdkLen, byte[] ksn, int usable, byte[] ipek, int ipekLen) {
        return NO_SECURE_ELEMENT;
    }

    public int calculateMACOfDUKPTExtend(int keySet, byte[] macInput, int len, byte[] macOut, int[] macOutLen, byte[] ksnOut, int[] ksnOutLen) {
        return NO_SECURE_ELEMENT;
    }

    public int DukptGetKsn(int keySet, byte[] ksnOut) {
        return NO_SECURE_ELEMENT;
    }

    public int encryptWithPEK(int keyType, int keySet, byte[] dataIn, int dataLen, byte[] dataOut, int[] outLen, byte[] ksnOut, int[] ksnOutLen) {
        return NO_SECURE_ELEMENT;
    }

    public int DukptEncryptDataIV(int keyType, int keySet, int mode, byte[] dataIn, int dataInLen, byte[] iv, int ivLen, byte[] dataOut, int[] outLen, byte[] ksnOut, int[] ksnOutLen) {
        return NO_SECURE_ELEMENT;
    }

    public int loadDukptBlob(int keyIndex, byte[] blob, int blobLen) {
        return NO_SECURE_ELEMENT;
    }

    public boolean getRSAPublicKeyModel(byte[] publicKey, int[] publicKeyLen, int[] exponentLen) {
        return false;
    }

    /**
     * Unlike the device, no PIN entry is opened and no key events arrive by themselves. The
     * request and listener are only stored, and a caller must invoke pinListener.onInputChanged to
     * deliver an event.
     */
    public void getPinBlockEx(Bundle request, IInputActionListener listener) {
        pinRequest = request;
        pinListener = listener;
    }

    public void endPinInputEvent(int event) {
        pinListener = null;
    }

    public int deleteKey(int keyType, int keyId, byte[] checkValue, byte[] keyIds) {
        return NO_SECURE_ELEMENT;
    }

    public int pciDes(int keyType, int keyId, int dataLen, byte[] dataIn, byte[] dataOut, int mode) {
        return NO_SECURE_ELEMENT;
    }

    public int calcDes(int keyType, int keyId, int dataLen, byte[] dataIn, byte[] dataOut, int mode, int algorithm) {
        return NO_SECURE_ELEMENT;
    }

    public int calcMac(int keyType, int keyId, int dataLen, byte[] dataIn, byte[] macOut, int mode) {
        return NO_SECURE_ELEMENT;
    }

    public int calcMacSM4(int keyType, int keyId, int dataLen, byte[] dataIn, byte[] macOut, int mode) {
        return NO_SECURE_ELEMENT;
    }

    public int pciWriteWorkKey(int keyType, int keyId, int keyLen, byte[] key, int masterKeyId, byte[] checkValue, int mode, int algorithm) {
        return NO_SECURE_ELEMENT;
    }

    public int pciWriteMKey(int keyType, int keyId, int algorithm, int keyLen, byte[] key, byte[] checkValue, boolean encrypted, int keyAlgorithm) {
        return NO_SECURE_ELEMENT;
    }
}
