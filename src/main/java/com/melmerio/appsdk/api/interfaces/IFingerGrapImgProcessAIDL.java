package com.melmerio.appsdk.api.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback the fingerprint handler calls while it waits for a finger.
 */
public interface IFingerGrapImgProcessAIDL extends IInterface {
    void putFinger() throws RemoteException;

    /**
     * The client subclasses this and passes it to the handler, which calls the methods directly.
     */
    public abstract class Stub extends Binder implements IFingerGrapImgProcessAIDL {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
