package com.melmerio.appsdk.api.authface;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface to the device service's face authentication. The client makes no calls on it.
 */
public interface AuthFaceHandler extends IInterface
{

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements AuthFaceHandler
    {
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.authface.AuthFaceHandler";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and for a binder that holds no AuthFaceHandler of this process.
         */
        public static AuthFaceHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            return (AuthFaceHandler) iBinder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
