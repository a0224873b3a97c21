/*
 * Static wrappers that pass serial-port calls to the RS-232 handler from SdkApi, looking the
 * handler up again on every call. Every method returns the handler's result, or -1 after printing
 * a caught RemoteException. The send and receive wrappers first check for a null buffer and return
 * their own value without a remote call.
 */
package com.melmerio.trans.api;

import android.os.RemoteException;

import com.melmerio.appsdk.client.SdkApi;

public class Rs232Api {
    private static final String TAG = "rs232api";
    
    public static int PortOpen_Api(int port) {
        try {
            return SdkApi.getInstance().getRs232Handler().PortOpen_Api( port);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static int PortClose_Api(int port) {
        try {
            return SdkApi.getInstance().getRs232Handler().PortClose_Api( port);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static int PortReset_Api(int port) {
        try {
            return SdkApi.getInstance().getRs232Handler().PortReset_Api( port);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static int PortSetBaud_Api(int port, int Baud, int DataLen,
                                      int Parity, int StopBit) {
        try {
            return SdkApi.getInstance().getRs232Handler().PortSetBaud_Api( port, Baud, DataLen, Parity,StopBit);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static int PortSends_Api(int port, byte[] data, int size) {
        // Null data returns 238 without reaching the handler, a code separate from the -1 used for
        // a failed remote call.
        if(data==null){
            return 238;
        }
        try {
            return SdkApi.getInstance().getRs232Handler().PortSends_Api( port, data, size);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static int PortRecv_Api(int port, byte[] data, int size,
                                   int mesc) {
        // A null buffer returns 0 without a remote call, so the caller can't tell it apart from a
        // handler result of 0.
        if(data==null){
            return 0;
        }
        try {
            return SdkApi.getInstance().getRs232Handler().PortRecv_Api( port, data, size, mesc);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static int PortIsEmpty(int port) {
        try {
            return SdkApi.getInstance().getRs232Handler().PortIsEmpty( port);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }
    /**
     * Makes the same handler call, PortIsBufferEmpty, as PortIsEmpty_Api below; the one-argument
     * overload calls the handler's PortIsEmpty instead.
     */
    public static int PortIsEmpty(int port, boolean flag) {
        try {
           return SdkApi.getInstance().getRs232Handler().PortIsBufferEmpty( port,flag);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }
    public static int PortIsEmpty_Api(int port, boolean flag) {
        try {
            return SdkApi.getInstance().getRs232Handler().PortIsBufferEmpty( port, flag);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }
}
