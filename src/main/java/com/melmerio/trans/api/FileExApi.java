package com.melmerio.trans.api;

import android.os.RemoteException;

import com.melmerio.appsdk.client.SdkApi;

/**
 * Static wrappers over SdkApi's PIN pad handler for files kept on the PIN pad. A RemoteException
 * is printed and -1 is returned, so only 0 means success.
 */
public class FileExApi {

    public static int DelFileEx_Api(String fileName) {
        try {
            return SdkApi.getInstance().getPedHandler().DelFileEx_Api(fileName);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Writes len bytes of data at position offset of the file.
     */
    public static int WriteFileEx_Api(String fileName, byte[] data, int offset, int len) {
        try {
            return SdkApi.getInstance().getPedHandler().WriteFileEx_Api(fileName, data, offset, len);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }
}
