package com.melmerio.appsdk.api.taxcontrol;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface to the device service's tax control. The client makes no calls on it.
 */
public interface TaxControlHandle extends IInterface
{

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements TaxControlHandle
    {
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.taxcontrol.TaxControlHandle";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and for a binder that holds no TaxControlHandle of this process.
         */
        public static TaxControlHandle asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            return (TaxControlHandle) iBinder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
