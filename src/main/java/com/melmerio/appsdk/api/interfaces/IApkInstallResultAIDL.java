package com.melmerio.appsdk.api.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback the system handler calls when a silent install ends.
 */
public interface IApkInstallResultAIDL extends IInterface {
    void onInstallFinished(String pkgName, int resultCode, String msg) throws RemoteException;

    /**
     * The client subclasses this and passes it to the handler, which calls the methods directly.
     */
    public abstract class Stub extends Binder implements IApkInstallResultAIDL {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
