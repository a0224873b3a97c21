package com.melmerio.appsdk.api.location;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface to the device service's location provider.
 */
public interface LocationHandler extends IInterface
{

    int LocationStart_Api() throws RemoteException;

    void LocationStop_Api() throws RemoteException;

    int LocationResult_Api() throws RemoteException;

    double LocationGetLat_Api() throws RemoteException;

    double LocationGetLng_Api() throws RemoteException;

    String LocationGetAddress_Api() throws RemoteException;

    String LocationGetErrInfo_Api() throws RemoteException;

    double LocationCalDistance_Api(double latitude1, double longitude1, double latitude2, double longitude2) throws RemoteException;

    boolean LocationLoc_Api(int locType) throws RemoteException;

    String LocationGetCoorType_Api() throws RemoteException;

    void LocationSetCoorType_Api(String coorType) throws RemoteException;

    String LocationGetProvince_Api() throws RemoteException;

    String LocationGetCity_Api() throws RemoteException;

    String LocationGetDistrict_Api() throws RemoteException;

    void LocationGetLocInfo_Api(Bundle bundle) throws RemoteException;

    void LocationClrBuff_Api() throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements LocationHandler
    {
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.location.LocationHandler";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and for a binder that holds no LocationHandler of this process.
         */
        public static LocationHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            return (LocationHandler) iBinder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
