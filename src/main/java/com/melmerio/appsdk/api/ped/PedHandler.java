package com.melmerio.appsdk.api.ped;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface to the device service's PIN pad (PED): its SN, MAC, version list and files.
 */
public interface PedHandler extends IInterface
{

    int PEDSavePinPadSn_Api(byte[] sn) throws RemoteException;

    int PEDSnMacOnly_Api(byte[] dataIn, int inLen, byte[] macOut, int mode) throws RemoteException;

    int PPGetVersion_Api(byte[] versions, byte[] count) throws RemoteException;

    int DelFileEx_Api(String fileName) throws RemoteException;

    int WriteFileEx_Api(String fileName, byte[] data, int offset, int len) throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements PedHandler
    {
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.ped.PedHandler";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and for a binder that holds no PedHandler of this process.
         */
        public static PedHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            return (PedHandler) iBinder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
