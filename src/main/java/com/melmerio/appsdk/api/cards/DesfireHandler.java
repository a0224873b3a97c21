package com.melmerio.appsdk.api.cards;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.melmerio.appsdk.api.struct.DFNameInfo;

import java.util.List;

/**
 * Binder interface to the device service's MIFARE DESFire card handler.
 */
public interface DesfireHandler extends IInterface
{

    int DesfireAbortTransaction_Api() throws RemoteException;

    int DesfireAuth_Api(int KeyNo, byte[] out_rand8) throws RemoteException;

    int DesfireAuthIso_Api(int KeyNo, byte[] out_rand8) throws RemoteException;

    int DesfireAuthAes_Api(int KeyNo, byte[] out_rand16) throws RemoteException;

    int DesfireChangeAppKey_Api(int KeyNo, int KeyNosrc, int KeyVerOld, byte[] sKeyOld, byte[] sKeyNew, int ucAesAlg) throws RemoteException;

    int DesfireChangeFileSettings_Api(int ucFid, int ucFileType, int uiAccessRight, int ucCommuMode, int uiValue, int uiMaxFileSize, int ucKeySk) throws RemoteException;

    int DesfireChangeKeySetting_Api(int ucSignalNo) throws RemoteException;

    int DesfireChangePiccMkey_Api(int KeyNo, byte[] sKeyNew, int ucKeyVer) throws RemoteException;

    int DesfireClearRecordFile_Api(int ucFid) throws RemoteException;

    int DesfireCommitTransaction_Api() throws RemoteException;

    int DesfireCreateApp_Api(Bundle pDesFireCreateAPP) throws RemoteException;

    int DesfireCreateBackupFile_Api(int ucFid, Bundle pzFileProtectSet) throws RemoteException;

    int DesfireCreateCyclicrecordFile_Api(int ucFid, Bundle pzFileProtectSet) throws RemoteException;

    int DesfireCreateRecordFile_Api(int ucFid, Bundle pzFileProtectSet) throws RemoteException;

    int DesfireCreateStdFile_Api(int ucFid, Bundle pzFileProtectSet) throws RemoteException;

    int DesfireCreateValueFile_Api(int ucFid, Bundle pzFileProtectSet) throws RemoteException;

    int DesfireCreditValueFile_Api(int ucFid, int iValue, int ucAuthFlag) throws RemoteException;

    int DesfireDebitValueFile_Api(int ucFid, int iValue, int ucAuthFlag) throws RemoteException;

    int DesfireDeleteApp_Api(byte[] pAid) throws RemoteException;

    int DesfireDeleteFile_Api(int ucFid) throws RemoteException;

    int DesfireFormatPicc_Api() throws RemoteException;

    int DesfireGetAppIds_Api(byte[] sBuf) throws RemoteException;

    Bundle DesfireGetVersion_Api() throws RemoteException;

    int DesfireGetFileIds_Api(byte[] sBuf) throws RemoteException;

    Bundle DesfireGetFileSetting_Api(int ucFid) throws RemoteException;

    int DesfireGetFreeMemory_Api() throws RemoteException;

    int DesfireGetIsoFIDs_Api(byte[] sBuf) throws RemoteException;

    int DesfireGetKeySetting_Api(byte[] sBuf) throws RemoteException;

    int DesfireGetKeyVersion_Api(int ucKeyNo, byte[] sBuf) throws RemoteException;

    int DesfireGetUid_Api(byte[] sBuf) throws RemoteException;

    int DesfireGetValue_Api(int ucFid, int ucAuthFlag, int[] sValue) throws RemoteException;

    int DesfireLimitedCreditValue_Api(int ucFid, int iValue, int ucAuthFlag) throws RemoteException;

    int DesfireReadData_Api(char ucFid, int iUnitLen, int iLen, int iModeKey, byte[] sData) throws RemoteException;

    int DesfireReadRecord_Api(int ucFid, int iUnitLen, int iLen, int iRecordNo, int iModeKey, byte[] sData) throws RemoteException;

    int DesfireSelectApp_Api(byte[] sAid) throws RemoteException;

    int DesfireWriteData_Api(int ucFid, int iUnitLen, int iDataLen, int iAuthFlag, byte[] sDataIn) throws RemoteException;

    int DesfireWriteCrecord_Api(int ucFid, int iUnitLen, int iDataLen, int iAuthFlag, byte[] sDataIn) throws RemoteException;

    int DesfireCardOpen_Api() throws RemoteException;

    int DesfireCardClose_Api() throws RemoteException;

    int DesfireCardCheck_Api(int Mode, byte[] icType, byte[] sn) throws RemoteException;

    List<DFNameInfo> DesfireGetDFNameInfoList_Api() throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements DesfireHandler
    {
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.cards.DesfireHandler";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and for a binder that holds no DesfireHandler of this process.
         */
        public static DesfireHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            return (DesfireHandler) iBinder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
