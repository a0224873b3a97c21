package com.melmerio.appsdk.api.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback the fingerprint handler calls through the steps of enrolling a finger.
 */
public interface IFingerEntryProcessAIDL extends IInterface {
    void removeFinger() throws RemoteException;

    void putFinger() throws RemoteException;

    void upImg() throws RemoteException;

    void entryFinger(int i) throws RemoteException;

    void success(int index) throws RemoteException;

    void failed(int errorCode, int type, int failedIndex) throws RemoteException;

    /**
     * The client subclasses this and passes it to the handler, which calls the methods directly.
     */
    public abstract class Stub extends Binder implements IFingerEntryProcessAIDL {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
