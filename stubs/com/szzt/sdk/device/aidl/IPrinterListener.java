/*
 * Stand-in for the SZZT terminal SDK's printer callback (com.szzt.sdk.device.aidl): the printer
 * reports the end of a job through PrinterNotify (0: printed).
 */
package com.szzt.sdk.device.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPrinterListener extends IInterface {

    void PrinterNotify(int state) throws RemoteException;

    abstract class Stub extends Binder implements IPrinterListener {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
