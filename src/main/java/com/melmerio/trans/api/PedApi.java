package com.melmerio.trans.api;

import android.os.RemoteException;

import com.melmerio.appsdk.client.SdkApi;

/**
 * Static wrappers over SdkApi's PIN pad (PED) handler. A RemoteException is printed and -1 is
 * returned, so only 0 means success.
 */
public class PedApi {

    public static int PEDSavePinPadSn_Api(byte[] sn) {
        try {
            return SdkApi.getInstance().getPedHandler().PEDSavePinPadSn_Api(sn);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static int PEDSnMacOnly_Api(byte[] dataIn, int inLen, byte[] macOut, int mode) {
        try {
            return SdkApi.getInstance().getPedHandler().PEDSnMacOnly_Api(dataIn, inLen, macOut, mode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }
}
