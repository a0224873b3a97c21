package com.melmerio.appsdk.api.cards;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface to the device service's magnetic stripe reader.
 */
public interface MAGHandler extends IInterface
{

    int MagOpen_Api() throws RemoteException;

    int MagClose_Api() throws RemoteException;

    void MagReset_Api() throws RemoteException;

    int MagSwiped_Api() throws RemoteException;

    int MagRead_Api(byte[] track2, byte[] track3) throws RemoteException;

    int MagGetTradCode_Api(int num) throws RemoteException;

    int MagSetCheckLrc_Api(boolean isChkLrc) throws RemoteException;

    byte[] getTrackData_Api(int track) throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements MAGHandler
    {
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.cards.MAGHandler";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and for a binder that holds no MAGHandler of this process.
         */
        public static MAGHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            return (MAGHandler) iBinder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
