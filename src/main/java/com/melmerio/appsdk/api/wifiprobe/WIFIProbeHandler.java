package com.melmerio.appsdk.api.wifiprobe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface to the device service's Wi-Fi probe. The client makes no calls on it.
 */
public interface WIFIProbeHandler extends IInterface
{

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements WIFIProbeHandler
    {
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.wifiprobe.WIFIProbeHandler";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and for a binder that holds no WIFIProbeHandler of this process.
         */
        public static WIFIProbeHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            return (WIFIProbeHandler) iBinder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
