package com.melmerio.trans.api;

import android.os.RemoteException;

import com.melmerio.appsdk.client.SdkApi;

/**
 * The SID card command on the handler's Ex path, which PiccApi.SidCardCommand_Api takes after
 * SidCardCommandSelectEx_Api(true).
 */
public class PiccExApi {

    /**
     * Same arguments and the same fallback of 0 as PiccApi.SidCardCommand_Api.
     */
    public static int SidCardCommandEx_Api(byte[] len_cmd, int len, byte[] r_apdu) {
        try {
            return SdkApi.getInstance().getPiccHandler().SidCardCommandEx_Api(len_cmd, len, r_apdu);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
