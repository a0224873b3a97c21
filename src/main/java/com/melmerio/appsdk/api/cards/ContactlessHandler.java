package com.melmerio.appsdk.api.cards;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface to the device service's contactless card handler. The client makes no calls on it.
 */
public interface ContactlessHandler extends IInterface
{

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements ContactlessHandler
    {
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.cards.ContactlessHandler";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and for a binder that holds no ContactlessHandler of this process.
         */
        public static ContactlessHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            return (ContactlessHandler) iBinder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
