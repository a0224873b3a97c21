package com.melmerio.appsdk.api.fiscal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface to the device service's fiscal memory.
 */
public interface FiscalHandler extends IInterface
{

    int FiscalPowerOn_Api() throws RemoteException;

    int FiscalPowerOff_Api() throws RemoteException;

    int FiscalGetIdkey_Api(long skey, int flag) throws RemoteException;

    int FiscalOpenDatabase_Api() throws RemoteException;

    int FiscalCloseDatabase_Api() throws RemoteException;

    int FiscalGetHdVersion_Api(byte[] FHDVer) throws RemoteException;

    int FiscalGetIds_Api(int FiscalDataId, int startIndex, int readcount, byte[] pOutBuf) throws RemoteException;

    int FiscalReadDataById_Api(int FiscalDataId, byte[] pOutBuf) throws RemoteException;

    int FiscalWriteDataById_Api(int FiscalDataId, byte[] pInBuf, long iInLen) throws RemoteException;

    long FiscalGetFreeDiskSpace_Api() throws RemoteException;

    int FiscalGetTotalRow_Api() throws RemoteException;

    boolean FiscalReadWormFlashData_Api(long iOffset, long iReadLen, String file) throws RemoteException;

    long FiscalWriteWormFlashData_Api(long iOffset, byte[] pInBuf, long iInLen) throws RemoteException;

    int FiscalGetSoftVersion_Api(byte[] SoftVer) throws RemoteException;

    int FiscalGetSysSN_Api(byte[] SysSN) throws RemoteException;

    int FiscalUpdateServer_Api(byte[] pInBuf, int iInbufLen) throws RemoteException;

    int FiscalBindServer_Api() throws RemoteException;

    int FiscalAuth_Api() throws RemoteException;

    int FiscalDBRecordOpen_Api() throws RemoteException;

    int FiscalDBRecordClose_Api() throws RemoteException;

    int FiscalDBRecordCheck_Api() throws RemoteException;

    int FiscalDBRecordRead_Api(int iId, int[] iRowNum, byte[] pOutBuf, int[] pLen) throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements FiscalHandler
    {
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.fiscal.FiscalHandler";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and for a binder that holds no FiscalHandler of this process.
         */
        public static FiscalHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            return (FiscalHandler) iBinder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
