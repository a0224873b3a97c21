package com.melmerio.appsdk.api.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback the system handler calls when a silent uninstall ends.
 */
public interface IApkUnInstallResultAIDL extends IInterface {
    void onDeleteFinished(String pkgName, int resultCode, String msg) throws RemoteException;

    /**
     * The client subclasses this and passes it to the handler, which calls the methods directly.
     */
    public abstract class Stub extends Binder implements IApkUnInstallResultAIDL {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
