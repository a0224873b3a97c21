package com.melmerio.trans.api;

import android.os.RemoteException;

import com.melmerio.appsdk.client.SdkApi;

/**
 * Static wrappers over SdkApi's PIN pad handler for the PIN pad's own versions.
 */
public class PinpadApi {

    /**
     * Fills versions with one entry per module: a 20-byte name, a length byte and the version
     * text; count receives the number of entries (see C.lArry2int). Returns 0 on success, or -1
     * when the remote call fails.
     */
    public static int PPGetVersion_Api(byte[] versions, byte[] count) {
        try {
            return SdkApi.getInstance().getPedHandler().PPGetVersion_Api(versions, count);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }
}
