package com.melmerio.appsdk.api.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback the fingerprint handler calls while it captures a finger and hands back the image or template.
 */
public interface IFingerGetProcessAIDL extends IInterface {
    void putFinger() throws RemoteException;

    void upImg() throws RemoteException;

    void success(byte[] aImg, int len) throws RemoteException;

    void failed(int errorCode) throws RemoteException;

    /**
     * The client subclasses this and passes it to the handler, which calls the methods directly.
     */
    public abstract class Stub extends Binder implements IFingerGetProcessAIDL {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
