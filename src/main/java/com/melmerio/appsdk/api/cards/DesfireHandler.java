/*
 * Carries DESFire card commands from a client to the device service over Binder, each call
 * returning the service's int status, a Bundle or a list. Stub.asInterface gives the client the
 * service object itself when both share a process, and otherwise a Proxy that packs the arguments
 * into a Parcel under a numbered transaction code. Stub.onTransact unpacks them by that code, runs
 * the subclass's method, and writes back the result and then every array argument, which the Proxy
 * copies into the caller's arrays. Both sides must read and write each code's fields in the same
 * order.
 */
package com.melmerio.appsdk.api.cards;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.melmerio.appsdk.api.struct.DFNameInfo;

import java.util.List;

/**
 * Binder interface to the device service's MIFARE DESFire card handler.
 */
public interface DesfireHandler extends IInterface
{

    /**
     * Takes no arguments: a Proxy sends only the interface token under code 1 and returns the one
     * int the service writes back.
     */
    int DesfireAbortTransaction_Api() throws RemoteException;

    /**
     * out_rand8 is an in-out buffer. Its contents go to the service, and after the call the
     * service's copy is read back into it, so the reply must have the same length as the array
     * passed.
     */
    int DesfireAuth_Api(int KeyNo, byte[] out_rand8) throws RemoteException;

    /**
     * Marshalled like DesfireAuth_Api under code 3: KeyNo, then out_rand8, with the status and
     * out_rand8's new contents coming back.
     */
    int DesfireAuthIso_Api(int KeyNo, byte[] out_rand8) throws RemoteException;

    /**
     * Same round trip as the other two authentication calls, under code 4, with out_rand16 as the
     * buffer; a 16-byte array needs a 16-byte reply for the copy back to succeed.
     */
    int DesfireAuthAes_Api(int KeyNo, byte[] out_rand16) throws RemoteException;

    /**
     * Both key arrays are sent and then overwritten with the service's copies after the call,
     * sKeyOld first, so afterwards they hold whatever the service left in them.
     */
    int DesfireChangeAppKey_Api(int KeyNo, int KeyNosrc, int KeyVerOld, byte[] sKeyOld, byte[] sKeyNew, int ucAesAlg) throws RemoteException;

    /**
     * Seven ints go out in parameter order and only the status comes back; no argument is
     * returned.
     */
    int DesfireChangeFileSettings_Api(int ucFid, int ucFileType, int uiAccessRight, int ucCommuMode, int uiValue, int uiMaxFileSize, int ucKeySk) throws RemoteException;

    /**
     * One int goes in and the status int comes out, under code 7.
     */
    int DesfireChangeKeySetting_Api(int ucSignalNo) throws RemoteException;

    /**
     * sKeyNew is written between KeyNo and ucKeyVer, and it is copied back after the call like the
     * other key arrays.
     */
    int DesfireChangePiccMkey_Api(int KeyNo, byte[] sKeyNew, int ucKeyVer) throws RemoteException;

    /**
     * Sends only ucFid and returns the service's status.
     */
    int DesfireClearRecordFile_Api(int ucFid) throws RemoteException;

    /**
     * Takes no arguments, like DesfireAbortTransaction_Api, under code 10.
     */
    int DesfireCommitTransaction_Api() throws RemoteException;

    /**
     * pDesFireCreateAPP may be null: the Proxy sends a 0 marker in its place and the service
     * receives null. The Bundle travels one way, so across processes any changes the service makes
     * to it do not reach the caller.
     */
    int DesfireCreateApp_Api(Bundle pDesFireCreateAPP) throws RemoteException;

    /**
     * ucFid is written before the optional Bundle, which uses the same 0/1 null marker as
     * DesfireCreateApp_Api and is not sent back.
     */
    int DesfireCreateBackupFile_Api(int ucFid, Bundle pzFileProtectSet) throws RemoteException;

    /**
     * Same wire layout as DesfireCreateBackupFile_Api; only transaction code 13 tells the service
     * which creation to run.
     */
    int DesfireCreateCyclicrecordFile_Api(int ucFid, Bundle pzFileProtectSet) throws RemoteException;

    /**
     * Same int-then-optional-Bundle layout, under code 14.
     */
    int DesfireCreateRecordFile_Api(int ucFid, Bundle pzFileProtectSet) throws RemoteException;

    /**
     * Same int-then-optional-Bundle layout, under code 15; a null pzFileProtectSet reaches the
     * service as null.
     */
    int DesfireCreateStdFile_Api(int ucFid, Bundle pzFileProtectSet) throws RemoteException;

    /**
     * Same layout again, under code 16; the Bundle is not returned.
     */
    int DesfireCreateValueFile_Api(int ucFid, Bundle pzFileProtectSet) throws RemoteException;

    /**
     * Three ints go out in the order ucFid, iValue, ucAuthFlag; iValue passes through unchanged as
     * a signed 32-bit value.
     */
    int DesfireCreditValueFile_Api(int ucFid, int iValue, int ucAuthFlag) throws RemoteException;

    /**
     * Same three-int layout as DesfireCreditValueFile_Api, under code 18.
     */
    int DesfireDebitValueFile_Api(int ucFid, int iValue, int ucAuthFlag) throws RemoteException;

    /**
     * pAid is sent and then replaced with the service's copy after the call, the same in-out
     * handling as the authentication buffers.
     */
    int DesfireDeleteApp_Api(byte[] pAid) throws RemoteException;

    /**
     * Sends only ucFid and returns the status, under code 20.
     */
    int DesfireDeleteFile_Api(int ucFid) throws RemoteException;

    /**
     * No arguments; only the interface token crosses the binder.
     */
    int DesfireFormatPicc_Api() throws RemoteException;

    /**
     * sBuf is an output buffer: the caller's array is sent, the service fills its copy, and that
     * copy is read back into sBuf, so the reply must match sBuf's length.
     */
    int DesfireGetAppIds_Api(byte[] sBuf) throws RemoteException;

    /**
     * Returns a Bundle or null; a 1 or 0 marker in the reply tells the Proxy which.
     */
    Bundle DesfireGetVersion_Api() throws RemoteException;

    /**
     * An output-buffer call like DesfireGetAppIds_Api; sBuf receives the service's copy in place.
     */
    int DesfireGetFileIds_Api(byte[] sBuf) throws RemoteException;

    /**
     * Sends ucFid and returns the service's Bundle, or null when the reply's marker is 0.
     */
    Bundle DesfireGetFileSetting_Api(int ucFid) throws RemoteException;

    /**
     * Returns the one int the service writes; nothing else comes back.
     */
    int DesfireGetFreeMemory_Api() throws RemoteException;

    /**
     * sBuf is filled in place from the service's copy, under code 27.
     */
    int DesfireGetIsoFIDs_Api(byte[] sBuf) throws RemoteException;

    /**
     * An output-buffer call under code 28: sBuf goes out and the service's copy comes back into
     * it.
     */
    int DesfireGetKeySetting_Api(byte[] sBuf) throws RemoteException;

    /**
     * ucKeyNo is written before sBuf, and only sBuf is copied back.
     */
    int DesfireGetKeyVersion_Api(int ucKeyNo, byte[] sBuf) throws RemoteException;

    /**
     * sBuf receives the service's copy in place; the int is the service's status.
     */
    int DesfireGetUid_Api(byte[] sBuf) throws RemoteException;

    /**
     * sValue is an int array used as an output slot. It is sent with its length and the service's
     * copy is read back into it, so a one-element array, for example, needs a one-element reply.
     */
    int DesfireGetValue_Api(int ucFid, int ucAuthFlag, int[] sValue) throws RemoteException;

    /**
     * Same three-int layout as the credit and debit calls, under code 32.
     */
    int DesfireLimitedCreditValue_Api(int ucFid, int iValue, int ucAuthFlag) throws RemoteException;

    /**
     * ucFid is a char here, unlike the int file ids elsewhere. It is widened to int on the wire
     * and cast back to char by the service, so values 0 to 65535 arrive intact.
     */
    int DesfireReadData_Api(char ucFid, int iUnitLen, int iLen, int iModeKey, byte[] sData) throws RemoteException;

    /**
     * Five ints go out before sData, and sData is then overwritten with the service's copy.
     */
    int DesfireReadRecord_Api(int ucFid, int iUnitLen, int iLen, int iRecordNo, int iModeKey, byte[] sData) throws RemoteException;

    /**
     * sAid is sent and then replaced with the service's copy of it.
     */
    int DesfireSelectApp_Api(byte[] sAid) throws RemoteException;

    /**
     * sDataIn follows the four ints and is copied back after the call, even though it carries the
     * data to write.
     */
    int DesfireWriteData_Api(int ucFid, int iUnitLen, int iDataLen, int iAuthFlag, byte[] sDataIn) throws RemoteException;

    /**
     * Same layout as DesfireWriteData_Api under code 37; sDataIn is copied back as well.
     */
    int DesfireWriteCrecord_Api(int ucFid, int iUnitLen, int iDataLen, int iAuthFlag, byte[] sDataIn) throws RemoteException;

    /**
     * No arguments; returns the service's int, under code 38.
     */
    int DesfireCardOpen_Api() throws RemoteException;

    /**
     * No arguments; returns the service's int, under code 39.
     */
    int DesfireCardClose_Api() throws RemoteException;

    /**
     * icType and sn both follow Mode and both come back, icType first, matching the order the
     * service writes them.
     */
    int DesfireCardCheck_Api(int Mode, byte[] icType, byte[] sn) throws RemoteException;

    /**
     * The service's list is rebuilt on the client as a new list of DFNameInfo through
     * DFNameInfo.CREATOR; a null list arrives as null.
     */
    List<DFNameInfo> DesfireGetDFNameInfoList_Api() throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements DesfireHandler
    {
        /**
         * The Proxy writes this token first in every request and enforceInterface checks it. It is
         * also the key the Stub registers under, so client and service must share the exact
         * string.
         */
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.cards.DesfireHandler";
        /**
         * Codes run from 1, the value of IBinder.FIRST_CALL_TRANSACTION, to 41 in declaration
         * order. The Proxy sends and onTransact matches the same constants, so changing a number
         * on one side alone routes calls to the wrong method.
         */
        static final int TRANSACTION_DesfireAbortTransaction_Api = 1;
        static final int TRANSACTION_DesfireAuth_Api = 2;
        static final int TRANSACTION_DesfireAuthIso_Api = 3;
        static final int TRANSACTION_DesfireAuthAes_Api = 4;
        static final int TRANSACTION_DesfireChangeAppKey_Api = 5;
        static final int TRANSACTION_DesfireChangeFileSettings_Api = 6;
        static final int TRANSACTION_DesfireChangeKeySetting_Api = 7;
        static final int TRANSACTION_DesfireChangePiccMkey_Api = 8;
        static final int TRANSACTION_DesfireClearRecordFile_Api = 9;
        static final int TRANSACTION_DesfireCommitTransaction_Api = 10;
        /**
         * Codes 11 to 16 carry an optional Bundle, after a file id for codes 12 to 16.
         */
        static final int TRANSACTION_DesfireCreateApp_Api = 11;
        static final int TRANSACTION_DesfireCreateBackupFile_Api = 12;
        static final int TRANSACTION_DesfireCreateCyclicrecordFile_Api = 13;
        static final int TRANSACTION_DesfireCreateRecordFile_Api = 14;
        static final int TRANSACTION_DesfireCreateStdFile_Api = 15;
        static final int TRANSACTION_DesfireCreateValueFile_Api = 16;
        static final int TRANSACTION_DesfireCreditValueFile_Api = 17;
        static final int TRANSACTION_DesfireDebitValueFile_Api = 18;
        static final int TRANSACTION_DesfireDeleteApp_Api = 19;
        static final int TRANSACTION_DesfireDeleteFile_Api = 20;
        static final int TRANSACTION_DesfireFormatPicc_Api = 21;
        /**
         * Codes 23 and 25 return a Bundle, while 22, 24 and 27 to 31 fill an array the caller
         * supplies.
         */
        static final int TRANSACTION_DesfireGetAppIds_Api = 22;
        static final int TRANSACTION_DesfireGetVersion_Api = 23;
        static final int TRANSACTION_DesfireGetFileIds_Api = 24;
        static final int TRANSACTION_DesfireGetFileSetting_Api = 25;
        static final int TRANSACTION_DesfireGetFreeMemory_Api = 26;
        static final int TRANSACTION_DesfireGetIsoFIDs_Api = 27;
        static final int TRANSACTION_DesfireGetKeySetting_Api = 28;
        static final int TRANSACTION_DesfireGetKeyVersion_Api = 29;
        static final int TRANSACTION_DesfireGetUid_Api = 30;
        static final int TRANSACTION_DesfireGetValue_Api = 31;
        static final int TRANSACTION_DesfireLimitedCreditValue_Api = 32;
        static final int TRANSACTION_DesfireReadData_Api = 33;
        static final int TRANSACTION_DesfireReadRecord_Api = 34;
        static final int TRANSACTION_DesfireSelectApp_Api = 35;
        static final int TRANSACTION_DesfireWriteData_Api = 36;
        static final int TRANSACTION_DesfireWriteCrecord_Api = 37;
        static final int TRANSACTION_DesfireCardOpen_Api = 38;
        static final int TRANSACTION_DesfireCardClose_Api = 39;
        static final int TRANSACTION_DesfireCardCheck_Api = 40;
        /**
         * This is the last code; anything above 41 reaches the default branch of onTransact.
         */
        static final int TRANSACTION_DesfireGetDFNameInfoList_Api = 41;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. A binder from this process gives the object registered
         * under DESCRIPTOR; any other binder, such as one from another process, is wrapped in a
         * Proxy that sends each call through it.
         */
        public static DesfireHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // queryLocalInterface returns the object attached under DESCRIPTOR only when the
            // binder lives in this process; for a remote binder it returns null.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof check means a local object of another type registered under the same
            // descriptor falls through to a Proxy rather than failing the cast.
            if (queryLocalInterface != null && queryLocalInterface instanceof DesfireHandler) {
                return (DesfireHandler) queryLocalInterface;
            }
            // Each call makes a new Proxy; the Proxies share only the static default
            // implementation.
            return new Stub.Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is itself the Binder, so the object handed to the system is the service
            // object.
            return this;
        }

        /**
         * Runs on the service side for each incoming call. It matches the code, reads arguments in
         * the Proxy's write order, calls the subclass's method, and writes the status and then the
         * arrays; returning true marks the code as handled.
         */
        @Override
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
            switch (code) {
                // Binder's own descriptor query replies with DESCRIPTOR without checking a token,
                // since the caller is asking to learn it.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    break;
                }
                case TRANSACTION_DesfireAbortTransaction_Api: {
                    // enforceInterface reads the token the Proxy wrote and throws
                    // SecurityException when it is not DESCRIPTOR, so a request meant for another
                    // interface never reaches the method.
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.DesfireAbortTransaction_Api();
                    // writeNoException goes before the result because the Proxy calls
                    // readException first and only then reads the int.
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_DesfireAuth_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int KeyNo = data.readInt();
                    // createByteArray builds a new array of the length the client sent, so the
                    // implementation writes into a copy; writing that copy after the status is
                    // what returns its contents.
                    final byte[] out_rand8 = data.createByteArray();
                    final int result = this.DesfireAuth_Api(KeyNo, out_rand8);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // The array follows the int, which is the order the Proxy reads them in.
                    reply.writeByteArray(out_rand8);
                    break;
                }
                case TRANSACTION_DesfireAuthIso_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int KeyNo = data.readInt();
                    // Handled like code 2: the implementation fills a fresh copy of out_rand8,
                    // which is sent back after the status.
                    final byte[] out_rand8 = data.createByteArray();
                    final int result = this.DesfireAuthIso_Api(KeyNo, out_rand8);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(out_rand8);
                    break;
                }
                case TRANSACTION_DesfireAuthAes_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int KeyNo = data.readInt();
                    // out_rand16 is rebuilt here with the client's length and written back as the
                    // same array, so its size is unchanged and the Proxy's length-matched copy
                    // succeeds.
                    final byte[] out_rand16 = data.createByteArray();
                    final int result = this.DesfireAuthAes_Api(KeyNo, out_rand16);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(out_rand16);
                    break;
                }
                case TRANSACTION_DesfireChangeAppKey_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int KeyNo = data.readInt();
                    final int KeyNosrc = data.readInt();
                    final int KeyVerOld = data.readInt();
                    final byte[] sKeyOld = data.createByteArray();
                    final byte[] sKeyNew = data.createByteArray();
                    // ucAesAlg is read after both arrays because the Proxy writes it last.
                    final int ucAesAlg = data.readInt();
                    final int result = this.DesfireChangeAppKey_Api(KeyNo, KeyNosrc, KeyVerOld, sKeyOld, sKeyNew, ucAesAlg);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // sKeyOld goes back before sKeyNew, matching the Proxy's two readByteArray
                    // calls.
                    reply.writeByteArray(sKeyOld);
                    reply.writeByteArray(sKeyNew);
                    break;
                }
                case TRANSACTION_DesfireChangeFileSettings_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // All seven ints are read in the Proxy's write order; reading one out of place
                    // would shift every later field.
                    final int ucFid = data.readInt();
                    final int ucFileType = data.readInt();
                    final int uiAccessRight = data.readInt();
                    final int ucCommuMode = data.readInt();
                    final int uiValue = data.readInt();
                    final int uiMaxFileSize = data.readInt();
                    final int ucKeySk = data.readInt();
                    final int result = this.DesfireChangeFileSettings_Api(ucFid, ucFileType, uiAccessRight, ucCommuMode, uiValue, uiMaxFileSize, ucKeySk);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_DesfireChangeKeySetting_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int ucSignalNo = data.readInt();
                    final int result = this.DesfireChangeKeySetting_Api(ucSignalNo);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_DesfireChangePiccMkey_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int KeyNo = data.readInt();
                    final byte[] sKeyNew = data.createByteArray();
                    // ucKeyVer comes after the array, as the Proxy writes it.
                    final int ucKeyVer = data.readInt();
                    final int result = this.DesfireChangePiccMkey_Api(KeyNo, sKeyNew, ucKeyVer);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // The implementation's copy of sKeyNew is the only array returned.
                    reply.writeByteArray(sKeyNew);
                    break;
                }
                case TRANSACTION_DesfireClearRecordFile_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int ucFid = data.readInt();
                    final int result = this.DesfireClearRecordFile_Api(ucFid);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_DesfireCommitTransaction_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // There are no arguments to read; only the token is checked before the call.
                    final int result = this.DesfireCommitTransaction_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_DesfireCreateApp_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // The leading int is the Proxy's null marker: nonzero means a Bundle follows
                    // and is rebuilt through Bundle.CREATOR, and zero means the method gets null.
                    final Bundle pDesFireCreateAPP = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    final int result = this.DesfireCreateApp_Api(pDesFireCreateAPP);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_DesfireCreateBackupFile_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int ucFid = data.readInt();
                    // ucFid comes before the marker, so the marker is the second int in the
                    // request.
                    final Bundle pzFileProtectSet = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    final int result = this.DesfireCreateBackupFile_Api(ucFid, pzFileProtectSet);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_DesfireCreateCyclicrecordFile_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int ucFid = data.readInt();
                    // Same marker handling as code 12; with marker 0, no Bundle bytes follow.
                    final Bundle pzFileProtectSet = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    final int result = this.DesfireCreateCyclicrecordFile_Api(ucFid, pzFileProtectSet);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_DesfireCreateRecordFile_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int ucFid = data.readInt();
                    // Same int, marker and Bundle sequence as the other create-file codes.
                    final Bundle pzFileProtectSet = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    final int result = this.DesfireCreateRecordFile_Api(ucFid, pzFileProtectSet);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_DesfireCreateStdFile_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int ucFid = data.readInt();
                    // Same sequence; a null pzFileProtectSet on the client becomes null here.
                    final Bundle pzFileProtectSet = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    final int result = this.DesfireCreateStdFile_Api(ucFid, pzFileProtectSet);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_DesfireCreateValueFile_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int ucFid = data.readInt();
                    // Same sequence for code 16; the Bundle is not written to the reply.
                    final Bundle pzFileProtectSet = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    final int result = this.DesfireCreateValueFile_Api(ucFid, pzFileProtectSet);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_DesfireCreditValueFile_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int ucFid = data.readInt();
                    final int iValue = data.readInt();
                    // The three ints arrive in the order ucFid, iValue, ucAuthFlag.
                    final int ucAuthFlag = data.readInt();
                    final int result = this.DesfireCreditValueFile_Api(ucFid, iValue, ucAuthFlag);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_DesfireDebitValueFile_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int ucFid = data.readInt();
                    final int iValue = data.readInt();
                    final int ucAuthFlag = data.readInt();
                    // Debit reads the same three ints as credit; only the method called differs.
                    final int result = this.DesfireDebitValueFile_Api(ucFid, iValue, ucAuthFlag);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_DesfireDeleteApp_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // pAid is rebuilt from the request and sent back after the status.
                    final byte[] pAid = data.createByteArray();
                    final int result = this.DesfireDeleteApp_Api(pAid);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(pAid);
                    break;
                }
                case TRANSACTION_DesfireDeleteFile_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int ucFid = data.readInt();
                    final int result = this.DesfireDeleteFile_Api(ucFid);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_DesfireFormatPicc_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // There are no arguments; the token check is the only read.
                    final int result = this.DesfireFormatPicc_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_DesfireGetAppIds_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // sBuf arrives as a copy of the caller's buffer, with its length, for the
                    // implementation to fill.
                    final byte[] sBuf = data.createByteArray();
                    final int result = this.DesfireGetAppIds_Api(sBuf);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // The filled copy goes back after the status so the Proxy can copy it into the
                    // caller's sBuf.
                    reply.writeByteArray(sBuf);
                    break;
                }
                case TRANSACTION_DesfireGetVersion_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null result is allowed; the marker below tells the Proxy which case it is.
                    final Bundle result = this.DesfireGetVersion_Api();
                    reply.writeNoException();
                    // A 1 marker precedes a non-null Bundle and 0 stands for null, so the Proxy
                    // can tell null from an empty Bundle.
                    if (result != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE marks this write as a return value.
                        result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    break;
                }
                case TRANSACTION_DesfireGetFileIds_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same fill-a-copy handling as code 22.
                    final byte[] sBuf = data.createByteArray();
                    final int result = this.DesfireGetFileIds_Api(sBuf);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(sBuf);
                    break;
                }
                case TRANSACTION_DesfireGetFileSetting_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int ucFid = data.readInt();
                    // ucFid is the one argument, and the result may be null.
                    final Bundle result = this.DesfireGetFileSetting_Api(ucFid);
                    reply.writeNoException();
                    if (result != null) {
                        // Same 1 or 0 marker scheme as code 23.
                        reply.writeInt(1);
                        result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    break;
                }
                case TRANSACTION_DesfireGetFreeMemory_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int result = this.DesfireGetFreeMemory_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_DesfireGetIsoFIDs_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // A buffer copy is filled by the implementation and sent back, as for code 22.
                    final byte[] sBuf = data.createByteArray();
                    final int result = this.DesfireGetIsoFIDs_Api(sBuf);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(sBuf);
                    break;
                }
                case TRANSACTION_DesfireGetKeySetting_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same buffer handling, under code 28.
                    final byte[] sBuf = data.createByteArray();
                    final int result = this.DesfireGetKeySetting_Api(sBuf);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(sBuf);
                    break;
                }
                case TRANSACTION_DesfireGetKeyVersion_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int ucKeyNo = data.readInt();
                    // The buffer follows ucKeyNo, which is the order the Proxy writes them.
                    final byte[] sBuf = data.createByteArray();
                    final int result = this.DesfireGetKeyVersion_Api(ucKeyNo, sBuf);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(sBuf);
                    break;
                }
                case TRANSACTION_DesfireGetUid_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // The buffer copy is sent back after the status, as for the other Get codes.
                    final byte[] sBuf = data.createByteArray();
                    final int result = this.DesfireGetUid_Api(sBuf);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(sBuf);
                    break;
                }
                case TRANSACTION_DesfireGetValue_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int ucFid = data.readInt();
                    final int ucAuthFlag = data.readInt();
                    // createIntArray builds a fresh int array of the client's length, which goes
                    // back after the status for the Proxy to copy into sValue.
                    final int[] sValue = data.createIntArray();
                    final int result = this.DesfireGetValue_Api(ucFid, ucAuthFlag, sValue);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeIntArray(sValue);
                    break;
                }
                case TRANSACTION_DesfireLimitedCreditValue_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int ucFid = data.readInt();
                    final int iValue = data.readInt();
                    final int ucAuthFlag = data.readInt();
                    // Same three-int layout as codes 17 and 18.
                    final int result = this.DesfireLimitedCreditValue_Api(ucFid, iValue, ucAuthFlag);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_DesfireReadData_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // The Proxy widened the char to an int, and the cast keeps the low 16 bits, so
                    // 15 sent becomes (char) 15 again.
                    final char ucFid = (char) data.readInt();
                    final int iUnitLen = data.readInt();
                    final int iLen = data.readInt();
                    final int iModeKey = data.readInt();
                    // sData is read last, after the four ints, and returned after the status.
                    final byte[] sData = data.createByteArray();
                    final int result = this.DesfireReadData_Api(ucFid, iUnitLen, iLen, iModeKey, sData);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(sData);
                    break;
                }
                case TRANSACTION_DesfireReadRecord_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int ucFid = data.readInt();
                    final int iUnitLen = data.readInt();
                    final int iLen = data.readInt();
                    final int iRecordNo = data.readInt();
                    final int iModeKey = data.readInt();
                    // Five ints precede sData here, one more than code 33 because of iRecordNo.
                    final byte[] sData = data.createByteArray();
                    final int result = this.DesfireReadRecord_Api(ucFid, iUnitLen, iLen, iRecordNo, iModeKey, sData);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(sData);
                    break;
                }
                case TRANSACTION_DesfireSelectApp_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // sAid is rebuilt and written back, so the Proxy overwrites the caller's array
                    // with it.
                    final byte[] sAid = data.createByteArray();
                    final int result = this.DesfireSelectApp_Api(sAid);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(sAid);
                    break;
                }
                case TRANSACTION_DesfireWriteData_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int ucFid = data.readInt();
                    final int iUnitLen = data.readInt();
                    final int iDataLen = data.readInt();
                    final int iAuthFlag = data.readInt();
                    // sDataIn is read after the four ints and written back after the status, like
                    // an output buffer.
                    final byte[] sDataIn = data.createByteArray();
                    final int result = this.DesfireWriteData_Api(ucFid, iUnitLen, iDataLen, iAuthFlag, sDataIn);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(sDataIn);
                    break;
                }
                case TRANSACTION_DesfireWriteCrecord_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int ucFid = data.readInt();
                    final int iUnitLen = data.readInt();
                    final int iDataLen = data.readInt();
                    final int iAuthFlag = data.readInt();
                    // Same handling as code 36.
                    final byte[] sDataIn = data.createByteArray();
                    final int result = this.DesfireWriteCrecord_Api(ucFid, iUnitLen, iDataLen, iAuthFlag, sDataIn);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(sDataIn);
                    break;
                }
                case TRANSACTION_DesfireCardOpen_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // There are no arguments; the implementation's int is returned.
                    final int result = this.DesfireCardOpen_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_DesfireCardClose_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // There are no arguments, the same as code 38.
                    final int result = this.DesfireCardClose_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_DesfireCardCheck_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int Mode = data.readInt();
                    // icType is read before sn, which is also the order both are written back in.
                    final byte[] icType = data.createByteArray();
                    final byte[] sn = data.createByteArray();
                    final int result = this.DesfireCardCheck_Api(Mode, icType, sn);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(icType);
                    // sn goes after icType, matching the Proxy's readByteArray order.
                    reply.writeByteArray(sn);
                    break;
                }
                case TRANSACTION_DesfireGetDFNameInfoList_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // The list may be null.
                    final List<DFNameInfo> result = this.DesfireGetDFNameInfoList_Api();
                    reply.writeNoException();
                    // writeTypedList writes the size, or -1 for null, then each DFNameInfo; the
                    // Proxy reads it with createTypedArrayList.
                    reply.writeTypedList(result);
                    break;
                }
                default: {
                    // Unlisted codes, such as 0 or anything from 42 up, go to Binder's handling,
                    // which returns false for codes it does not know, so the client's transact
                    // sees false.
                    return super.onTransact(code, data, reply, flags);
                }
            }
            // true tells Binder the code was handled and that reply holds the answer.
            return true;
        }

        /**
         * Only the first non-null implementation is kept. Later calls, or a null argument, return
         * false and change nothing.
         */
        public static boolean setDefaultImpl(DesfireHandler impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                // The value is stored on Proxy as a static field, so one fallback serves every
                // Proxy in the process.
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static DesfireHandler getDefaultImpl() {
            // This is null until setDefaultImpl succeeds; each Proxy method checks it only after
            // transact returns false.
            return Proxy.sDefaultImpl;
        }

        /**
         * Client side for a binder from another process. Each method writes its arguments in
         * declaration order, makes a blocking call and reads the reply in the order onTransact
         * writes it.
         * Arrays the service fills in are read back into the caller's arrays.
         */
        private static class Proxy implements DesfireHandler
        {
            /**
             * The binder given to asInterface; every call goes out through its transact.
             */
            private IBinder mRemote;
            /**
             * Static and shared by all Proxies; in this interface, only Stub.setDefaultImpl
             * assigns it.
             */
            public static DesfireHandler sDefaultImpl;

            Proxy(final IBinder mRemote) {
                this.mRemote = mRemote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, not this, so handing on the Proxy's binder passes the
                // service's own binder.
                return this.mRemote;
            }

            /**
             * Not part of DesfireHandler; reports the same DESCRIPTOR that each request carries.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int DesfireAbortTransaction_Api() throws RemoteException {
                // Both parcels come from Parcel's pool, and the finally block returns them even
                // when readException rethrows a service exception.
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    // The token goes first; onTransact's enforceInterface reads it before any
                    // argument.
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    // Flag 0 makes a synchronous call. transact returns false when the service
                    // does not handle the code; only then, and only if a default implementation is
                    // set, is the call run on it instead of reading reply.
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireAbortTransaction_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireAbortTransaction_Api();
                    } else {
                        // readException rethrows an exception the service wrote in place of
                        // writeNoException, so the int below is read only on success.
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    // reply and data may be recycled in either order, since neither is used after
                    // the return value is taken.
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The first in-out buffer call: out_rand8 is written, sent and refilled from the
             * reply.
             */
            @Override
            public int DesfireAuth_Api(final int KeyNo, final byte[] out_rand8) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(KeyNo);
                    // writeByteArray sends the length first, which onTransact uses to size its
                    // copy.
                    data.writeByteArray(out_rand8);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireAuth_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // On the fallback path, the default implementation gets out_rand8 itself
                        // and writes into it directly, with no copying.
                        result = Stub.getDefaultImpl().DesfireAuth_Api(KeyNo, out_rand8);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // readByteArray copies into out_rand8 only when the reply's length equals
                        // its own, and throws RuntimeException otherwise; an 8-byte out_rand8
                        // needs an 8-byte reply.
                        reply.readByteArray(out_rand8);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireAuthIso_Api(final int KeyNo, final byte[] out_rand8) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(KeyNo);
                    // out_rand8 goes last, after KeyNo, as onTransact code 3 reads it.
                    data.writeByteArray(out_rand8);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireAuthIso_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // The fallback passes the caller's array through unchanged.
                        result = Stub.getDefaultImpl().DesfireAuthIso_Api(KeyNo, out_rand8);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // The service's copy overwrites out_rand8 here; the lengths must match, as
                        // for DesfireAuth_Api.
                        reply.readByteArray(out_rand8);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireAuthAes_Api(final int KeyNo, final byte[] out_rand16) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(KeyNo);
                    // out_rand16's length is sent with it, and the service writes back the same
                    // array, so a 16-byte buffer gets 16 bytes back.
                    data.writeByteArray(out_rand16);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireAuthAes_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireAuthAes_Api(KeyNo, out_rand16);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // Copies the returned bytes into out_rand16.
                        reply.readByteArray(out_rand16);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireChangeAppKey_Api(final int KeyNo, final int KeyNosrc, final int KeyVerOld, final byte[] sKeyOld, final byte[] sKeyNew, final int ucAesAlg) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(KeyNo);
                    data.writeInt(KeyNosrc);
                    data.writeInt(KeyVerOld);
                    // sKeyOld is written before sKeyNew, and ucAesAlg after both, the order in
                    // which code 5 reads them.
                    data.writeByteArray(sKeyOld);
                    data.writeByteArray(sKeyNew);
                    data.writeInt(ucAesAlg);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireChangeAppKey_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // The fallback gets both arrays themselves, so any change it makes lands
                        // in the caller's arrays.
                        result = Stub.getDefaultImpl().DesfireChangeAppKey_Api(KeyNo, KeyNosrc, KeyVerOld, sKeyOld, sKeyNew, ucAesAlg);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // sKeyOld is refilled before sKeyNew, the order onTransact writes them;
                        // swapping these two reads would swap the keys' contents.
                        reply.readByteArray(sKeyOld);
                        reply.readByteArray(sKeyNew);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireChangeFileSettings_Api(final int ucFid, final int ucFileType, final int uiAccessRight, final int ucCommuMode, final int uiValue, final int uiMaxFileSize, final int ucKeySk) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Seven ints follow the token in parameter order, and onTransact code 6 reads
                    // them in the same order.
                    data.writeInt(ucFid);
                    data.writeInt(ucFileType);
                    data.writeInt(uiAccessRight);
                    data.writeInt(ucCommuMode);
                    data.writeInt(uiValue);
                    data.writeInt(uiMaxFileSize);
                    data.writeInt(ucKeySk);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireChangeFileSettings_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireChangeFileSettings_Api(ucFid, ucFileType, uiAccessRight, ucCommuMode, uiValue, uiMaxFileSize, ucKeySk);
                    } else {
                        reply.readException();
                        // Only the status comes back; no argument is refilled.
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireChangeKeySetting_Api(final int ucSignalNo) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // ucSignalNo is the only argument, sent as an int.
                    data.writeInt(ucSignalNo);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireChangeKeySetting_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireChangeKeySetting_Api(ucSignalNo);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireChangePiccMkey_Api(final int KeyNo, final byte[] sKeyNew, final int ucKeyVer) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(KeyNo);
                    // sKeyNew sits between the two ints, so the service must read it second.
                    data.writeByteArray(sKeyNew);
                    data.writeInt(ucKeyVer);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireChangePiccMkey_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireChangePiccMkey_Api(KeyNo, sKeyNew, ucKeyVer);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // sKeyNew is refilled from the service's copy after the status.
                        reply.readByteArray(sKeyNew);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireClearRecordFile_Api(final int ucFid) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only ucFid is sent, and the reply holds just the status.
                    data.writeInt(ucFid);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireClearRecordFile_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireClearRecordFile_Api(ucFid);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireCommitTransaction_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    // Only the token is written; code 10 reads nothing else.
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireCommitTransaction_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireCommitTransaction_Api();
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireCreateApp_Api(final Bundle pDesFireCreateAPP) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A 1 marker followed by the Bundle's contents, or a lone 0 for null, lets
                    // onTransact rebuild either the Bundle or null.
                    if (pDesFireCreateAPP != null) {
                        data.writeInt(1);
                        // Flags 0: the Bundle is written as an argument, not a return value.
                        pDesFireCreateAPP.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireCreateApp_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // On the fallback path, the default gets the caller's Bundle object
                        // itself.
                        result = Stub.getDefaultImpl().DesfireCreateApp_Api(pDesFireCreateAPP);
                    } else {
                        reply.readException();
                        // Only the status is read; the Bundle is not sent back.
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireCreateBackupFile_Api(final int ucFid, final Bundle pzFileProtectSet) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // ucFid goes before the marker, matching code 12's reads.
                    data.writeInt(ucFid);
                    if (pzFileProtectSet != null) {
                        data.writeInt(1);
                        // The Bundle's contents follow the 1 marker directly.
                        pzFileProtectSet.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireCreateBackupFile_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireCreateBackupFile_Api(ucFid, pzFileProtectSet);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireCreateCyclicrecordFile_Api(final int ucFid, final Bundle pzFileProtectSet) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same ucFid, marker and Bundle sequence, under code 13.
                    data.writeInt(ucFid);
                    if (pzFileProtectSet != null) {
                        data.writeInt(1);
                        pzFileProtectSet.writeToParcel(data, 0);
                    } else {
                        // A null pzFileProtectSet sends only the 0 marker.
                        data.writeInt(0);
                    }
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireCreateCyclicrecordFile_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireCreateCyclicrecordFile_Api(ucFid, pzFileProtectSet);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireCreateRecordFile_Api(final int ucFid, final Bundle pzFileProtectSet) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same sequence, under code 14.
                    data.writeInt(ucFid);
                    if (pzFileProtectSet != null) {
                        data.writeInt(1);
                        pzFileProtectSet.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireCreateRecordFile_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireCreateRecordFile_Api(ucFid, pzFileProtectSet);
                    } else {
                        reply.readException();
                        // Only the status is read; the Bundle stays one-way.
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireCreateStdFile_Api(final int ucFid, final Bundle pzFileProtectSet) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same sequence, under code 15.
                    data.writeInt(ucFid);
                    if (pzFileProtectSet != null) {
                        data.writeInt(1);
                        pzFileProtectSet.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireCreateStdFile_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireCreateStdFile_Api(ucFid, pzFileProtectSet);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireCreateValueFile_Api(final int ucFid, final Bundle pzFileProtectSet) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same sequence, under code 16.
                    data.writeInt(ucFid);
                    if (pzFileProtectSet != null) {
                        data.writeInt(1);
                        pzFileProtectSet.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireCreateValueFile_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireCreateValueFile_Api(ucFid, pzFileProtectSet);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireCreditValueFile_Api(final int ucFid, final int iValue, final int ucAuthFlag) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Three ints go out in parameter order, as code 17 reads them; iValue passes
                    // unchanged.
                    data.writeInt(ucFid);
                    data.writeInt(iValue);
                    data.writeInt(ucAuthFlag);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireCreditValueFile_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireCreditValueFile_Api(ucFid, iValue, ucAuthFlag);
                    } else {
                        reply.readException();
                        // The status is the only reply field.
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireDebitValueFile_Api(final int ucFid, final int iValue, final int ucAuthFlag) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same three ints as the credit call, under code 18.
                    data.writeInt(ucFid);
                    data.writeInt(iValue);
                    data.writeInt(ucAuthFlag);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireDebitValueFile_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireDebitValueFile_Api(ucFid, iValue, ucAuthFlag);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireDeleteApp_Api(final byte[] pAid) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // pAid is sent with its length and then refilled from the reply.
                    data.writeByteArray(pAid);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireDeleteApp_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireDeleteApp_Api(pAid);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // The service's copy of pAid overwrites the caller's array when the
                        // lengths match.
                        reply.readByteArray(pAid);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireDeleteFile_Api(final int ucFid) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only ucFid is sent, under code 20.
                    data.writeInt(ucFid);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireDeleteFile_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireDeleteFile_Api(ucFid);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireFormatPicc_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    // Only the token is written; code 21 reads no arguments.
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireFormatPicc_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireFormatPicc_Api();
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireGetAppIds_Api(final byte[] sBuf) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // sBuf is sent so the service gets a buffer of the same size to fill.
                    data.writeByteArray(sBuf);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireGetAppIds_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // The fallback fills the caller's sBuf directly.
                        result = Stub.getDefaultImpl().DesfireGetAppIds_Api(sBuf);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // The filled buffer is read back into sBuf, so its length must match what
                        // was sent.
                        reply.readByteArray(sBuf);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Bundle DesfireGetVersion_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    Bundle result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireGetVersion_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireGetVersion_Api();
                    } else {
                        reply.readException();
                        // A nonzero marker means a Bundle follows and is rebuilt through
                        // Bundle.CREATOR; 0 gives null.
                        result = reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireGetFileIds_Api(final byte[] sBuf) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // sBuf goes out as the buffer the service fills under code 24.
                    data.writeByteArray(sBuf);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireGetFileIds_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireGetFileIds_Api(sBuf);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // Refills sBuf from the service's copy.
                        reply.readByteArray(sBuf);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Bundle DesfireGetFileSetting_Api(final int ucFid) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // ucFid is the one argument.
                    data.writeInt(ucFid);
                    Bundle result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireGetFileSetting_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireGetFileSetting_Api(ucFid);
                    } else {
                        reply.readException();
                        // Same marker scheme as DesfireGetVersion_Api: 0 means the service
                        // returned null.
                        result = reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireGetFreeMemory_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireGetFreeMemory_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireGetFreeMemory_Api();
                    } else {
                        reply.readException();
                        // The reply holds only the int after the exception header.
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireGetIsoFIDs_Api(final byte[] sBuf) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The buffer is sent for the service to fill, under code 27.
                    data.writeByteArray(sBuf);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireGetIsoFIDs_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireGetIsoFIDs_Api(sBuf);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // sBuf is refilled in place from the reply.
                        reply.readByteArray(sBuf);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireGetKeySetting_Api(final byte[] sBuf) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The buffer is sent under code 28 and refilled below.
                    data.writeByteArray(sBuf);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireGetKeySetting_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireGetKeySetting_Api(sBuf);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        reply.readByteArray(sBuf);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireGetKeyVersion_Api(final int ucKeyNo, final byte[] sBuf) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // ucKeyNo goes before sBuf, the order in which code 29 reads them.
                    data.writeInt(ucKeyNo);
                    data.writeByteArray(sBuf);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireGetKeyVersion_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireGetKeyVersion_Api(ucKeyNo, sBuf);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // Only sBuf is refilled.
                        reply.readByteArray(sBuf);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireGetUid_Api(final byte[] sBuf) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The buffer is sent under code 30 and refilled below.
                    data.writeByteArray(sBuf);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireGetUid_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireGetUid_Api(sBuf);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // sBuf takes the service's copy when the lengths match.
                        reply.readByteArray(sBuf);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireGetValue_Api(final int ucFid, final int ucAuthFlag, final int[] sValue) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(ucFid);
                    data.writeInt(ucAuthFlag);
                    // writeIntArray sends sValue's length, so the service builds an int array of
                    // the same size.
                    data.writeIntArray(sValue);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireGetValue_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireGetValue_Api(ucFid, ucAuthFlag, sValue);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // readIntArray copies into sValue only when the reply's length equals
                        // sValue's, and throws otherwise; a one-element sValue takes the single
                        // value back.
                        reply.readIntArray(sValue);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireLimitedCreditValue_Api(final int ucFid, final int iValue, final int ucAuthFlag) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same three-int layout as the credit and debit calls, under code 32.
                    data.writeInt(ucFid);
                    data.writeInt(iValue);
                    data.writeInt(ucAuthFlag);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireLimitedCreditValue_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireLimitedCreditValue_Api(ucFid, iValue, ucAuthFlag);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireReadData_Api(final char ucFid, final int iUnitLen, final int iLen, final int iModeKey, final byte[] sData) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeInt widens the char ucFid to an int in the range 0 to 65535, and code
                    // 33 casts it back to char.
                    data.writeInt(ucFid);
                    data.writeInt(iUnitLen);
                    data.writeInt(iLen);
                    data.writeInt(iModeKey);
                    // sData goes last and serves as the read buffer.
                    data.writeByteArray(sData);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireReadData_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireReadData_Api(ucFid, iUnitLen, iLen, iModeKey, sData);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // sData is refilled from the service's copy.
                        reply.readByteArray(sData);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireReadRecord_Api(final int ucFid, final int iUnitLen, final int iLen, final int iRecordNo, final int iModeKey, final byte[] sData) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(ucFid);
                    data.writeInt(iUnitLen);
                    data.writeInt(iLen);
                    // iRecordNo sits between iLen and iModeKey, as code 34 reads it.
                    data.writeInt(iRecordNo);
                    data.writeInt(iModeKey);
                    data.writeByteArray(sData);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireReadRecord_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireReadRecord_Api(ucFid, iUnitLen, iLen, iRecordNo, iModeKey, sData);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // sData takes the service's copy after the status.
                        reply.readByteArray(sData);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireSelectApp_Api(final byte[] sAid) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // sAid is sent with its length.
                    data.writeByteArray(sAid);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireSelectApp_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireSelectApp_Api(sAid);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // sAid is overwritten with the service's copy after the call.
                        reply.readByteArray(sAid);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireWriteData_Api(final int ucFid, final int iUnitLen, final int iDataLen, final int iAuthFlag, final byte[] sDataIn) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(ucFid);
                    data.writeInt(iUnitLen);
                    data.writeInt(iDataLen);
                    data.writeInt(iAuthFlag);
                    // sDataIn goes after the four ints, as code 36 reads it.
                    data.writeByteArray(sDataIn);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireWriteData_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireWriteData_Api(ucFid, iUnitLen, iDataLen, iAuthFlag, sDataIn);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // Even this input array is refilled from the reply, so afterwards it holds
                        // the service's copy.
                        reply.readByteArray(sDataIn);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireWriteCrecord_Api(final int ucFid, final int iUnitLen, final int iDataLen, final int iAuthFlag, final byte[] sDataIn) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(ucFid);
                    data.writeInt(iUnitLen);
                    data.writeInt(iDataLen);
                    data.writeInt(iAuthFlag);
                    // Same layout as DesfireWriteData_Api, under code 37.
                    data.writeByteArray(sDataIn);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireWriteCrecord_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireWriteCrecord_Api(ucFid, iUnitLen, iDataLen, iAuthFlag, sDataIn);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // sDataIn is refilled from the reply here as well.
                        reply.readByteArray(sDataIn);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireCardOpen_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    // Only the token is written; code 38 reads no arguments.
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireCardOpen_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireCardOpen_Api();
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireCardClose_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    // Only the token is written; code 39 reads no arguments.
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireCardClose_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireCardClose_Api();
                    } else {
                        reply.readException();
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int DesfireCardCheck_Api(final int Mode, final byte[] icType, final byte[] sn) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(Mode);
                    // icType is written before sn, the order in which code 40 reads them.
                    data.writeByteArray(icType);
                    data.writeByteArray(sn);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireCardCheck_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().DesfireCardCheck_Api(Mode, icType, sn);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // icType is refilled before sn, matching onTransact's write order, and
                        // each needs the same length it was sent with.
                        reply.readByteArray(icType);
                        reply.readByteArray(sn);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<DFNameInfo> DesfireGetDFNameInfoList_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    List<DFNameInfo> result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_DesfireGetDFNameInfoList_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // The fallback's list is returned as is, without being rebuilt.
                        result = Stub.getDefaultImpl().DesfireGetDFNameInfoList_Api();
                    } else {
                        reply.readException();
                        // createTypedArrayList reads the size and rebuilds each entry with
                        // DFNameInfo.CREATOR; a size of -1 yields null.
                        result = reply.createTypedArrayList(DFNameInfo.CREATOR);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
