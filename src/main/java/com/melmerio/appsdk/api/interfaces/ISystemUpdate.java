package com.melmerio.appsdk.api.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback the system handler calls with the result of a system update.
 */
public interface ISystemUpdate extends IInterface {
    void updateAndroidResult(String path, int result) throws RemoteException;

    /**
     * The client subclasses this and passes it to the handler, which calls the methods directly.
     */
    public abstract class Stub extends Binder implements ISystemUpdate {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
