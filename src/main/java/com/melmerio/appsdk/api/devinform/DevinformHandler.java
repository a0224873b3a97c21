package com.melmerio.appsdk.api.devinform;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface to the device service's device information.
 */
public interface DevinformHandler extends IInterface
{

    String DevInfoGetSerialNo_Api() throws RemoteException;

    String DevInfoGetIMSI_Api() throws RemoteException;

    String DevInfoGetICCID_Api() throws RemoteException;

    String DevInfoGetManufacture_Api() throws RemoteException;

    String DevInfoGetModel_Api() throws RemoteException;

    String DevInfoGetAndroidOSVersion_Api() throws RemoteException;

    String DevInfoGetAndroidKernelVersion_Api() throws RemoteException;

    String DevInfoGetROMVerion_Api() throws RemoteException;

    String DevInfoGetFirmwareVersion_Api() throws RemoteException;

    String DevInfoGetHardwareVersion_Api() throws RemoteException;

    long DevInfoGetSETime_Api() throws RemoteException;

    boolean DevInfoUpdateSystemTime_Api(String syncds, String timezoneID) throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements DevinformHandler
    {
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.devinform.DevinformHandler";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and for a binder that holds no DevinformHandler of this process.
         */
        public static DevinformHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            return (DevinformHandler) iBinder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
