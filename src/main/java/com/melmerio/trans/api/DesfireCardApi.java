/*
 * Static facade over the DESFire card handler from the SdkApi singleton. Each method looks up the
 * handler on every call and forwards its arguments unchanged in the same order. If the remote call
 * throws RemoteException, the trace is printed and the method returns -1 (int methods) or null
 * (Bundle and list methods). Any other result comes straight from the handler. This class keeps no
 * state between calls, so ordering such as opening a card, authenticating, then reading or
 * committing is left entirely to the caller and the handler.
 */
package com.melmerio.trans.api;

import android.os.Bundle;
import android.os.RemoteException;

import com.melmerio.appsdk.client.SdkApi;
import com.melmerio.trans.api.struct.DFNameInfo;

import java.util.ArrayList;
import java.util.List;

public class DesfireCardApi {

    /**
     * A -1 result can come from this wrapper's failed remote call as well as from the handler, so
     * -1 alone does not show which side failed.
     */
    public static int DesfireAbortTransaction_Api(){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireAbortTransaction_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * out_rand8 is passed on without any length check; the caller must size it for whatever the
     * handler writes.
     */
    public static int DesfireAuth_Api(int KeyNo, byte[] out_rand8){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireAuth_Api(KeyNo, out_rand8);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static int DesfireAuthIso_Api(int KeyNo, byte[] out_rand8){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireAuthIso_Api(KeyNo, out_rand8);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Same shape as the other authentication calls, but the buffer is the 16-byte-named out_rand16
     * instead of an 8-byte one.
     */
    public static int DesfireAuthAes_Api(int KeyNo, byte[] out_rand16){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireAuthAes_Api(KeyNo, out_rand16);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * All six arguments go through as given, including both key arrays; how ucAesAlg is read is
     * decided only by the handler.
     */
    public static int DesfireChangeAppKey_Api(int KeyNo, int KeyNosrc, int KeyVerOld, byte[] sKeyOld,  byte[] sKeyNew,  int ucAesAlg){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireChangeAppKey_Api(KeyNo, KeyNosrc, KeyVerOld, sKeyOld, sKeyNew, ucAesAlg);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Seven plain ints are forwarded in order; this wrapper does not validate or range-check any
     * of them.
     */
    public static int DesfireChangeFileSettings_Api(int ucFid, int ucFileType, int uiAccessRight, int ucCommuMode, int uiValue, int uiMaxFileSize, int ucKeySk){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireChangeFileSettings_Api(ucFid, ucFileType, uiAccessRight, ucCommuMode, uiValue, uiMaxFileSize, ucKeySk);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static int DesfireChangeKeySetting_Api(int ucSignalNo){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireChangeKeySetting_Api(ucSignalNo);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Forwards the new key and its version unchanged; this wrapper does not inspect the key
     * length.
     */
    public static int DesfireChangePiccMkey_Api(int KeyNo,  byte[] sKeyNew,  int ucKeyVer){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireChangePiccMkey_Api(KeyNo,sKeyNew,ucKeyVer);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static int DesfireClearRecordFile_Api(int ucFid){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireClearRecordFile_Api(ucFid);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Takes no arguments; any pending changes it commits are held by the handler, not by this
     * class.
     */
    public static int DesfireCommitTransaction_Api(){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireCommitTransaction_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * The Bundle is passed through as is; its keys and values are defined by the handler, not
     * here.
     */
    public static int DesfireCreateApp_Api(Bundle pDesFireCreateAPP){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireCreateApp_Api(pDesFireCreateAPP);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Like the other file-creation calls, takes a file id plus a Bundle of protection settings and
     * forwards both unchanged.
     */
    public static int DesfireCreateBackupFile_Api(int ucFid, Bundle  pzFileProtectSet){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireCreateBackupFile_Api(ucFid,pzFileProtectSet);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Same file id and settings Bundle shape as the backup and standard file calls.
     */
    public static int DesfireCreateCyclicrecordFile_Api(int ucFid, Bundle pzFileProtectSet){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireCreateCyclicrecordFile_Api(ucFid, pzFileProtectSet);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static int DesfireCreateRecordFile_Api(int ucFid, Bundle  pzFileProtectSet){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireCreateRecordFile_Api(ucFid, pzFileProtectSet);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static int DesfireCreateStdFile_Api(int ucFid, Bundle pzFileProtectSet){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireCreateStdFile_Api(ucFid, pzFileProtectSet);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static int DesfireCreateValueFile_Api(int ucFid,Bundle  pzFileProtectSet){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireCreateValueFile_Api(ucFid, pzFileProtectSet);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Credit, debit and limited credit share the same three int arguments: file id, amount and an
     * authentication flag.
     */
    public static int DesfireCreditValueFile_Api(int ucFid, int iValue, int ucAuthFlag){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireCreditValueFile_Api(ucFid, iValue, ucAuthFlag);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * iValue is forwarded as a signed int; this wrapper does not check its sign or range.
     */
    public static int DesfireDebitValueFile_Api(int ucFid, int iValue, int ucAuthFlag){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireDebitValueFile_Api(ucFid, iValue, ucAuthFlag);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * The application id array goes to the handler unchanged, with no length check.
     */
    public static int DesfireDeleteApp_Api(byte[] pAid){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireDeleteApp_Api(pAid);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static int DesfireDeleteFile_Api(int ucFid){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireDeleteFile_Api(ucFid);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static int DesfireFormatPicc_Api(){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireFormatPicc_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * sBuf is the handler's output area, and the int it returns is passed back unchanged.
     */
    public static int DesfireGetAppIds_Api(byte[] sBuf){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireGetAppIds_Api(sBuf);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Returns null on a failed remote call; a null from the handler also passes through, so null
     * does not show which side failed.
     */
    public static Bundle DesfireGetVersion_Api(){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireGetVersion_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }
    public static int DesfireGetFileIds_Api(byte[] sBuf){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireGetFileIds_Api(sBuf);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Same null-on-failure rule as DesfireGetVersion_Api.
     */
    public static Bundle DesfireGetFileSetting_Api(int ucFid){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireGetFileSetting_Api(ucFid);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The free-memory figure is returned directly, with -1 standing for a failed remote call.
     */
    public static int DesfireGetFreeMemory_Api(){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireGetFreeMemory_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static int DesfireGetIsoFIDs_Api(byte[] sBuf){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireGetIsoFIDs_Api(sBuf);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static int DesfireGetKeySetting_Api(byte[] sBuf){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireGetKeySetting_Api(sBuf);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static int DesfireGetKeyVersion_Api(int ucKeyNo,  byte[] sBuf){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireGetKeyVersion_Api(ucKeyNo,sBuf);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static int DesfireGetUid_Api(byte[] sBuf){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireGetUid_Api(sBuf);
        } catch (RemoteException e) {
                e.printStackTrace();
                return -1;
            }
    }

    /**
     * sValue is an int array holder that the handler fills, since Java has no out-parameter for a
     * plain int.
     */
    public static int DesfireGetValue_Api(int ucFid, int ucAuthFlag, int[] sValue){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireGetValue_Api(ucFid, ucAuthFlag, sValue);
        } catch (RemoteException e) {
                e.printStackTrace();
                return -1;
            }
    }

    public static int DesfireLimitedCreditValue_Api(int ucFid, int iValue, int ucAuthFlag){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireLimitedCreditValue_Api(ucFid, iValue, ucAuthFlag);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * ucFid is declared char here while the other file methods take int; it is passed on
     * unchanged.
     */
    public static int DesfireReadData_Api(char ucFid, int iUnitLen, int iLen, int iModeKey, byte[] sData){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireReadData_Api(ucFid, iUnitLen, iLen, iModeKey, sData);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * iRecordNo sits between the length and key-mode arguments and must keep that position when
     * calling.
     */
    public static int DesfireReadRecord_Api(int ucFid, int iUnitLen, int iLen, int iRecordNo, int iModeKey,  byte[] sData){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireReadRecord_Api(ucFid, iUnitLen, iLen, iRecordNo, iModeKey, sData);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Selects by application id array; the bytes are forwarded unchanged.
     */
    public static int DesfireSelectApp_Api(byte[] sAid){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireSelectApp_Api(sAid);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * iDataLen is passed separately from sDataIn; this wrapper does not compare it with the
     * array's length.
     */
    public static int DesfireWriteData_Api(int ucFid, int iUnitLen, int iDataLen, int  iAuthFlag, byte[] sDataIn){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireWriteData_Api(ucFid, iUnitLen, iDataLen, iAuthFlag, sDataIn);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Same argument layout as DesfireWriteData_Api, sent to the handler's record-write entry
     * instead.
     */
    public static int DesfireWriteCrecord_Api(int ucFid, int iUnitLen, int iDataLen, int  iAuthFlag, byte[] sDataIn){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireWriteCrecord_Api(ucFid, iUnitLen, iDataLen, iAuthFlag, sDataIn);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Open and close take no arguments and just forward the handler's status code.
     */
    public static int DesfireCardOpen_Api(){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireCardOpen_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static int DesfireCardClose_Api(){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireCardClose_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * icType and sn are output buffers passed straight to the handler, alongside the Mode
     * selector.
     */
    public static int DesfireCardCheck_Api(int Mode, byte[] icType, byte[] sn){
        try {
            return SdkApi.getInstance().getDesfireHandler().DesfireCardCheck_Api(Mode, icType, sn);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }


    /**
     * Converts the SDK's DFNameInfo list into this package's DFNameInfo type by assigning the five
     * fields one by one, keeping the order. For example, three remote entries give a three-element
     * list. Reference-typed fields are shared with the SDK objects, not duplicated. A null or
     * empty remote list and a failed call all give null, never an empty list.
     */
    public static List<DFNameInfo> DesfireGetDFNameInfoList_Api(){
        try {
            List<com.melmerio.appsdk.api.struct.DFNameInfo> btDFNUserGetList = SdkApi.getInstance().getDesfireHandler().DesfireGetDFNameInfoList_Api();
            if(btDFNUserGetList != null && btDFNUserGetList.size()>0){
                List<DFNameInfo> btDFNUserGetList_basicapi = new ArrayList<DFNameInfo>();
                for (int i = 0; i <btDFNUserGetList.size();i++){
                    DFNameInfo btDFNUserGet = new DFNameInfo();
                    btDFNUserGet.AID = btDFNUserGetList.get(i).AID;
                    btDFNUserGet.DFName = btDFNUserGetList.get(i).DFName;
                    btDFNUserGet.FID = btDFNUserGetList.get(i).FID;
                    btDFNUserGet.LenOfDFName = btDFNUserGetList.get(i).LenOfDFName;
                    btDFNUserGet.RFU = btDFNUserGetList.get(i).RFU;
                    btDFNUserGetList_basicapi.add(btDFNUserGet);
                }
                return btDFNUserGetList_basicapi;
            }

        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
        // Reached when the handler returned null or an empty list.
        return null;
    }
}
