package com.melmerio.appsdk.api.cards;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface to the device service's SLE4442 and SLE4428 memory card handler.
 */
public interface MemCardHandler extends IInterface
{

    int sle4442Open_Api(int nV, byte[] PassWord) throws RemoteException;

    int sle4442Close_Api() throws RemoteException;

    int sle4442Read_Api(byte Con, byte Len, byte[] Data, int cardtype) throws RemoteException;

    int sle4442Write_Api(byte Adr, byte Len, byte[] Data, int cardtype) throws RemoteException;

    int sle4442Verify_Api(byte[] Key) throws RemoteException;

    int sle4442RemainCheckTime_Api() throws RemoteException;

    int sle4442ModifyKey_Api(byte[] SourceKey, byte[] OutKey) throws RemoteException;

    int sle4428Open_Api(int nPowerOffVoltage, byte[] pCardData) throws RemoteException;

    int sle4428Close_Api() throws RemoteException;

    int sle4428ReadNoProtect_Api(int nAddr, byte[] pData, int nLength) throws RemoteException;

    int sle4428WriteNoProtect_Api(int nAddr, byte[] pData, int nLength) throws RemoteException;

    int sle4428WriteAndCompareProtect_Api(int nAddr, byte[] pData, int nLength, byte ckpsw) throws RemoteException;

    int sle4428VerifyKey_Api(byte nIndex, byte ckpsw) throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements MemCardHandler
    {
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.cards.MemCardHandler";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and for a binder that holds no MemCardHandler of this process.
         */
        public static MemCardHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            return (MemCardHandler) iBinder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
