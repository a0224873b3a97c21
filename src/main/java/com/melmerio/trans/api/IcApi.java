package com.melmerio.trans.api;

import android.os.RemoteException;

import com.melmerio.appsdk.client.SdkApi;

/**
 * Static wrappers over SdkApi's IC card handler. A RemoteException is printed and -1 is returned.
 */
public class IcApi {

    public static int IccDetect_Api(int icNum) {
        try {
            return SdkApi.getInstance().getIcHandler().IccDetect_Api(icNum);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }
}
