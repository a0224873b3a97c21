package com.melmerio.appsdk.api.cards;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface to the device service's contact IC card reader.
 */
public interface ICHandler extends IInterface
{

    int IccDetect_Api(int icNum) throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements ICHandler
    {
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.cards.ICHandler";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and for a binder that holds no ICHandler of this process.
         */
        public static ICHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            return (ICHandler) iBinder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
