package com.melmerio.appsdk.api.finger;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.melmerio.appsdk.api.interfaces.IFingerEntryProcessAIDL;
import com.melmerio.appsdk.api.interfaces.IFingerGetProcessAIDL;
import com.melmerio.appsdk.api.interfaces.IFingerGrapImgProcessAIDL;

/**
 * Binder interface to the device service's fingerprint module. Progress comes back through the IFinger*AIDL callbacks.
 */
public interface FingerHandler extends IInterface
{

    int FingerOpen_Api() throws RemoteException;

    int FingerClose_Api() throws RemoteException;

    int FingerDelete_Api(int FIndex) throws RemoteException;

    int FingerDeleteAll_Api() throws RemoteException;

    int FingerGetCount_Api() throws RemoteException;

    int FingerGetNextEmptyID_Api() throws RemoteException;

    int FingerCheckIDTemplate_Api(int Index) throws RemoteException;

    int FingerVerify_Api(int iTimeout, IFingerGrapImgProcessAIDL listener) throws RemoteException;

    int FingerVerifyAll_Api(IFingerGrapImgProcessAIDL listener) throws RemoteException;

    int FingerUpImage_Api(byte[] image) throws RemoteException;

    int FingerGetDevInfo_Api(byte[] devinfo) throws RemoteException;

    int FingerGetDevSN_Api(byte[] sn) throws RemoteException;

    int FingerGrabImg_Api(int LEDControl, IFingerGrapImgProcessAIDL listener) throws RemoteException;

    int FingerGetFp_Api(int TimeOutSec, int FType, IFingerGetProcessAIDL listener) throws RemoteException;

    int FingerEnterFp_Api(int FIndex, int fingerType, int timeout, IFingerEntryProcessAIDL listener) throws RemoteException;

    int FingerExportChar_Api(int FIndex, byte[] StoreBuf) throws RemoteException;

    int FingerECharFType_Api(int FIndex, byte[] StoreBuf, int FType) throws RemoteException;

    byte[] FingerGetBmp_Api(byte[] bmpImg) throws RemoteException;

    boolean FingerIsHas_Api() throws RemoteException;

    void FingerClearCache_Api() throws RemoteException;

    int FingerVerifySetTimeout_Api(int iTimeout, int isPowerOff, IFingerGrapImgProcessAIDL listener) throws RemoteException;

    int FingerEnterFType_Api(int FIndex, int fingerType, int timeout, int isPowerOff, IFingerEntryProcessAIDL listener) throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements FingerHandler
    {
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.finger.FingerHandler";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and for a binder that holds no FingerHandler of this process.
         */
        public static FingerHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            return (FingerHandler) iBinder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
