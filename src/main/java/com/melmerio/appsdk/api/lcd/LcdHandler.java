package com.melmerio.appsdk.api.lcd;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface to the device service's LEDs.
 */
public interface LcdHandler extends IInterface
{

    int LedLightOn_Api(int LedNum) throws RemoteException;

    int LedLightOff_Api(int LedNum) throws RemoteException;

    int LedOper_Api(int Num, int time) throws RemoteException;

    boolean Led_GetStatus_Api(int LedNum) throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements LcdHandler
    {
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.lcd.LcdHandler";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and for a binder that holds no LcdHandler of this process.
         */
        public static LcdHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            return (LcdHandler) iBinder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
