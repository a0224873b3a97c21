package com.melmerio.appsdk.api.rs232;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface to the device service's serial ports.
 */
public interface Rs232Handler extends IInterface
{

    int PortOpen_Api(int port) throws RemoteException;

    int PortClose_Api(int port) throws RemoteException;

    int PortReset_Api(int port) throws RemoteException;

    int PortSetBaud_Api(int port, int Baud, int DataLen, int Parity, int StopBit) throws RemoteException;

    int PortSends_Api(int port, byte[] data, int size) throws RemoteException;

    int PortRecv_Api(int port, byte[] data, int size, int mesc) throws RemoteException;

    int PortIsEmpty(int port) throws RemoteException;

    int PortIsBufferEmpty(int port, boolean flag) throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements Rs232Handler
    {
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.rs232.Rs232Handler";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and for a binder that holds no Rs232Handler of this process.
         */
        public static Rs232Handler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            return (Rs232Handler) iBinder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
