/*
 * Defines a 44-method binder interface and the code that carries its calls between processes. A
 * client gets an object from Stub.asInterface: inside the service's own process this is the
 * service object itself and calls are direct Java calls, otherwise it is a Proxy that packs each
 * call into a Parcel tagged with DESCRIPTOR and a TRANSACTION code and sends it through the remote
 * binder. On the service side Stub.onTransact checks the tag, reads the arguments in the same
 * order, calls the method the service implements and writes a no-exception header, then the result
 * and any array or list that goes back to the caller. Proxy and onTransact must agree on every
 * code and on the order of every field. A default implementation, set once through
 * Stub.setDefaultImpl, answers calls that the remote binder reports it did not handle.
 */
package com.melmerio.appsdk.api.system;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.melmerio.appsdk.api.interfaces.IApkInstallResultAIDL;
import com.melmerio.appsdk.api.interfaces.IApkUnInstallResultAIDL;
import com.melmerio.appsdk.api.interfaces.ISystemUpdate;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder interface to the device service's system functions: IDs, time, beeper, versions, NV-RAM, SE files, flash, installs and power.
 */
public interface SystemHandler extends IInterface
{

    /**
     * buf is sent to the service, and over a binder whatever the service leaves in its copy is
     * written back into this same array afterwards; the int result comes back unchanged.
     */
    int getSmartPosID(byte[] buf) throws RemoteException;

    /**
     * Marshalled like getSmartPosID: buf goes out and the service's copy is copied back into it,
     * so changes the service makes to the bytes reach the caller.
     */
    int setSmartPosID(byte[] buf) throws RemoteException;

    /**
     * time travels as a Parcel string, null included; nothing on the client side checks its format
     * before sending.
     */
    int SetTime_Api(String time) throws RemoteException;

    /**
     * moduleId and the result each cross as one 32-bit int with no conversion.
     */
    int CheckModuleStatue_Api(int moduleId) throws RemoteException;

    /**
     * Although void, a remote call still blocks until the service returns, because the Proxy
     * passes flags 0 and waits for the reply header.
     */
    void Beep_Api(int nOnTime) throws RemoteException;

    /**
     * Sends only the interface token, and the reply carries only the exception header.
     */
    void stopBeep_api() throws RemoteException;

    /**
     * ontime is written before offtime and read back in that order on the service side; swapping
     * the order on one side alone would exchange the two values.
     */
    void Beef_Api(int ontime, int offtime) throws RemoteException;

    /**
     * Returns whatever string the service writes, null included.
     */
    String getMachineType_Api() throws RemoteException;

    /**
     * A null Bundle from the service comes back as null, carried by a 0 marker in the reply.
     */
    Bundle GetAllVersion_Api() throws RemoteException;

    /**
     * pData round-trips: its contents and length go out, and the service's copy is written back
     * over it afterwards. nLen is sent as its own int and is not compared with pData.length on
     * this side.
     */
    int readNvRamFile_Api(int FileID, byte[] pData, int nLen) throws RemoteException;

    /**
     * Marshalled exactly like readNvRamFile_Api, so pData is also copied back after the call
     * returns.
     */
    int writeNvRamFile_Api(int FileID, byte[] pData, int nLen) throws RemoteException;

    /**
     * path, buffer, offset and len are sent in that order; buffer is copied back afterwards, and
     * offset and len are not checked against buffer.length here.
     */
    int writeFileToSE_Api(String path, byte[] buffer, int offset, int len) throws RemoteException;

    /**
     * The service fills its own copy of buffer, so over a binder the data reaches the caller's
     * array only through the copy-back after the call.
     */
    int readFileFromSE_Api(String path, byte[] buffer, int offset, int len) throws RemoteException;

    /**
     * Takes only a path string and returns the service's int result.
     */
    int deleteFileInSe_Api(String path) throws RemoteException;

    /**
     * list is sent, then its contents are replaced in place with the list the service returns, so
     * the caller keeps the same ArrayList object.
     */
    int getFileListInSe_Api(ArrayList<String> list) throws RemoteException;

    /**
     * Sends no arguments and returns the service's string as written, which may be null.
     */
    String ReadPosSn() throws RemoteException;

    String getRootCertName_Api() throws RemoteException;

    String getRootCertVersion_Api() throws RemoteException;

    /**
     * The Intent crosses as a Parcelable behind a 1/0 marker, so a null Intent from the service
     * arrives as null.
     */
    Intent getSysHWMaintainIntent() throws RemoteException;

    /**
     * Same Intent marshalling as getSysHWMaintainIntent, with its own transaction code.
     */
    Intent getSysgHWDetectionIntent() throws RemoteException;

    String getSysOTAVerison_Api() throws RemoteException;

    String getImei() throws RemoteException;

    /**
     * The Bundle comes back behind a 1/0 marker; 0 means the service returned null.
     */
    Bundle getSystemInform_Api() throws RemoteException;

    /**
     * Returned the same way as getSystemInform_Api, a marker then the Bundle.
     */
    Bundle getModuleSupport_Api() throws RemoteException;

    /**
     * filePaths is a single string; listener crosses as a binder reference rather than a copy, and
     * a null listener is sent as a null binder.
     */
    int updateSystem_Api(String filePaths, ISystemUpdate listener) throws RemoteException;

    String getHardwareVersion() throws RemoteException;

    String getAndroidKernelVersion() throws RemoteException;

    String getROMVersion() throws RemoteException;

    String getFirmwareVersion() throws RemoteException;

    String getCSN() throws RemoteException;

    /**
     * bundle may be null: it is sent behind a 1/0 marker, and the boolean answer returns as an int
     * in which any non-zero value reads as true.
     */
    boolean setSystemFunction(Bundle bundle) throws RemoteException;

    /**
     * Returns an int rather than a boolean; the values are whatever the service writes.
     */
    int IsHandleOnBase_Api() throws RemoteException;

    /**
     * bFlag crosses as the int 1 or 0.
     */
    void SetBaseBroadcast_Api(boolean bFlag) throws RemoteException;

    /**
     * Void: any outcome other than a thrown exception can only reach the caller through result,
     * which crosses as a binder reference; a null result is sent as a null binder.
     */
    void silentInstallApk_Api(String apkPath, String mainClass, IApkInstallResultAIDL result) throws RemoteException;

    /**
     * Like silentInstallApk_Api, the only channel back besides an exception is result, sent as a
     * binder reference.
     */
    void silentUnInstallApk_Api(String pkgName, IApkUnInstallResultAIDL result) throws RemoteException;

    /**
     * Takes no arguments; the Proxy still waits for the reply header before returning.
     */
    void SystemReboot_Api() throws RemoteException;

    /**
     * Marshalled like SystemReboot_Api, token only, with its own transaction code.
     */
    void SystemPowerOff_Api() throws RemoteException;

    /**
     * data is copied back after the call, and its length is the only size the service receives for
     * it.
     */
    int readFlashData_Api(int ddr, byte[] data) throws RemoteException;

    /**
     * data goes out and is copied back exactly as in readFlashData_Api.
     */
    int writeFlashData_Api(int ddr, byte[] data) throws RemoteException;

    /**
     * Sends ddr and len as two ints and carries no array.
     */
    int deleteFlashData_Api(int ddr, int len) throws RemoteException;

    /**
     * bRunApk crosses as 1 or 0.
     */
    void setApplicationType_Api(boolean bRunApk) throws RemoteException;

    /**
     * newPassword is written as a plain Parcel string, null included.
     */
    int setSettingsPWD_Api(String newPassword) throws RemoteException;

    /**
     * Returns the service's string unchanged.
     */
    String getSettingsPWD_Api() throws RemoteException;

    /**
     * isCheck crosses as 1 or 0; nothing comes back but the exception header.
     */
    void validatePermission(boolean isCheck) throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements SystemHandler
    {
        /**
         * Written as the interface token by every Proxy call and checked by enforceInterface in
         * every onTransact case; it is also the key for attachInterface and queryLocalInterface,
         * so both sides must use the identical string.
         */
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.system.SystemHandler";
        /**
         * Codes run from 1, the value of IBinder.FIRST_CALL_TRANSACTION, to 44 in the order the
         * interface declares its methods. Proxy sends them and onTransact switches on them, so
         * renumbering on one side alone would route calls to the wrong method.
         */
        static final int TRANSACTION_getSmartPosID = 1;
        static final int TRANSACTION_setSmartPosID = 2;
        static final int TRANSACTION_SetTime_Api = 3;
        static final int TRANSACTION_CheckModuleStatue_Api = 4;
        static final int TRANSACTION_Beep_Api = 5;
        static final int TRANSACTION_stopBeep_api = 6;
        static final int TRANSACTION_Beef_Api = 7;
        static final int TRANSACTION_getMachineType_Api = 8;
        static final int TRANSACTION_GetAllVersion_Api = 9;
        static final int TRANSACTION_readNvRamFile_Api = 10;
        static final int TRANSACTION_writeNvRamFile_Api = 11;
        static final int TRANSACTION_writeFileToSE_Api = 12;
        static final int TRANSACTION_readFileFromSE_Api = 13;
        static final int TRANSACTION_deleteFileInSe_Api = 14;
        static final int TRANSACTION_getFileListInSe_Api = 15;
        static final int TRANSACTION_ReadPosSn = 16;
        static final int TRANSACTION_getRootCertName_Api = 17;
        static final int TRANSACTION_getRootCertVersion_Api = 18;
        static final int TRANSACTION_getSysHWMaintainIntent = 19;
        static final int TRANSACTION_getSysgHWDetectionIntent = 20;
        static final int TRANSACTION_getSysOTAVerison_Api = 21;
        static final int TRANSACTION_getImei = 22;
        static final int TRANSACTION_getSystemInform_Api = 23;
        static final int TRANSACTION_getModuleSupport_Api = 24;
        static final int TRANSACTION_updateSystem_Api = 25;
        static final int TRANSACTION_getHardwareVersion = 26;
        static final int TRANSACTION_getAndroidKernelVersion = 27;
        static final int TRANSACTION_getROMVersion = 28;
        static final int TRANSACTION_getFirmwareVersion = 29;
        static final int TRANSACTION_getCSN = 30;
        static final int TRANSACTION_setSystemFunction = 31;
        static final int TRANSACTION_IsHandleOnBase_Api = 32;
        static final int TRANSACTION_SetBaseBroadcast_Api = 33;
        static final int TRANSACTION_silentInstallApk_Api = 34;
        static final int TRANSACTION_silentUnInstallApk_Api = 35;
        static final int TRANSACTION_SystemReboot_Api = 36;
        static final int TRANSACTION_SystemPowerOff_Api = 37;
        static final int TRANSACTION_readFlashData_Api = 38;
        static final int TRANSACTION_writeFlashData_Api = 39;
        static final int TRANSACTION_deleteFlashData_Api = 40;
        static final int TRANSACTION_setApplicationType_Api = 41;
        static final int TRANSACTION_setSettingsPWD_Api = 42;
        static final int TRANSACTION_getSettingsPWD_Api = 43;
        static final int TRANSACTION_validatePermission = 44;

        public Stub() {
            // Registering this object under DESCRIPTOR is what makes queryLocalInterface on this
            // binder return it, which asInterface relies on to skip the Parcel path within one
            // process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. A binder from this process gives the object registered
         * under DESCRIPTOR; any other binder, such as one from another process, is wrapped in a
         * Proxy that sends each call through it.
         */
        public static SystemHandler asInterface(IBinder iBinder) {
            // A null binder yields null rather than a Proxy that would fail on its first call.
            if (iBinder == null) {
                return null;
            }
            // For a binder from another process queryLocalInterface gives null, so the code falls
            // through to the Proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof test also turns away an object registered under this descriptor that
            // does not implement SystemHandler.
            if (queryLocalInterface != null && queryLocalInterface instanceof SystemHandler) {
                // Local calls go straight to the service object with no Parcel, so arrays and
                // lists are shared rather than copied and the service's changes are seen at once.
                return (SystemHandler) queryLocalInterface;
            }
            // A fresh Proxy is built on each call; it holds only the binder, and the default
            // implementation it may fall back to is shared by every Proxy.
            return new Stub.Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is itself the binder, so sending this object through writeStrongBinder
            // hands out the service.
            return this;
        }

        @Override
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
            switch (code) {
                // The framework's descriptor query is answered with the bare descriptor string,
                // with no token check and no exception header.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    break;
                }
                case TRANSACTION_getSmartPosID: {
                    // Each case first checks the token the Proxy wrote; a mismatch throws before
                    // any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray builds a new array from the sent bytes, or gives null when
                    // the client sent a null array.
                    final byte[] buf = data.createByteArray();
                    final int result = this.getSmartPosID(buf);
                    // The header must come first because the Proxy calls readException before it
                    // reads any result; if the method throws, this line is never reached.
                    reply.writeNoException();
                    reply.writeInt(result);
                    // The array written back is the very one the method received, so its length
                    // equals what the client sent, which the Proxy's readByteArray needs to copy
                    // into the caller's array. Example: a 16-byte buf goes out as length 16 plus
                    // 16 bytes and comes back the same way after the service edits it.
                    reply.writeByteArray(buf);
                    break;
                }
                case TRANSACTION_setSmartPosID: {
                    data.enforceInterface(DESCRIPTOR);
                    final byte[] buf = data.createByteArray();
                    final int result = this.setSmartPosID(buf);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // Echoed back just as for getSmartPosID, so edits the service makes reach the
                    // caller.
                    reply.writeByteArray(buf);
                    break;
                }
                case TRANSACTION_SetTime_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // readString gives null when the client sent null.
                    final String time = data.readString();
                    final int result = this.SetTime_Api(time);
                    // The int result follows the header, matching the Proxy's readException then
                    // readInt.
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_CheckModuleStatue_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read as the one int the Proxy wrote after the token.
                    final int moduleId = data.readInt();
                    final int result = this.CheckModuleStatue_Api(moduleId);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_Beep_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int nOnTime = data.readInt();
                    // Void methods still answer with the exception header so the waiting Proxy can
                    // tell success from failure.
                    this.Beep_Api(nOnTime);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_stopBeep_api: {
                    data.enforceInterface(DESCRIPTOR);
                    // No arguments follow the token for this code.
                    this.stopBeep_api();
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_Beef_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // ontime is read before offtime, the order the Proxy writes them.
                    final int ontime = data.readInt();
                    final int offtime = data.readInt();
                    this.Beef_Api(ontime, offtime);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_getMachineType_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String result = this.getMachineType_Api();
                    reply.writeNoException();
                    // A null string is written as such and read back as null.
                    reply.writeString(result);
                    break;
                }
                case TRANSACTION_GetAllVersion_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final Bundle result = this.GetAllVersion_Api();
                    reply.writeNoException();
                    // Either marker 1 followed by the Bundle, or marker 0 alone for null; the
                    // Proxy reads the marker first to decide. Example: a null result leaves the
                    // reply as header then 0, and the client returns null.
                    if (result != null) {
                        reply.writeInt(1);
                        // The flag marks the object as a return value for its writeToParcel.
                        result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    break;
                }
                case TRANSACTION_readNvRamFile_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int FileID = data.readInt();
                    // pData sits between FileID and nLen, the same order the Proxy writes them;
                    // reading out of order would take array bytes as ints.
                    final byte[] pData = data.createByteArray();
                    final int nLen = data.readInt();
                    final int result = this.readNvRamFile_Api(FileID, pData, nLen);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // pData goes back after the result so the Proxy can copy the service's changes
                    // into the caller's array.
                    reply.writeByteArray(pData);
                    break;
                }
                case TRANSACTION_writeNvRamFile_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int FileID = data.readInt();
                    final byte[] pData = data.createByteArray();
                    final int nLen = data.readInt();
                    final int result = this.writeNvRamFile_Api(FileID, pData, nLen);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // Even this write sends pData back, so the caller's array ends up holding
                    // whatever the service left in its copy.
                    reply.writeByteArray(pData);
                    break;
                }
                case TRANSACTION_writeFileToSE_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String path = data.readString();
                    // buffer is read after path and before offset and len, matching the Proxy.
                    final byte[] buffer = data.createByteArray();
                    final int offset = data.readInt();
                    final int len = data.readInt();
                    final int result = this.writeFileToSE_Api(path, buffer, offset, len);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // buffer returns after the int result; the client copies it back into its own
                    // array.
                    reply.writeByteArray(buffer);
                    break;
                }
                case TRANSACTION_readFileFromSE_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String path = data.readString();
                    final byte[] buffer = data.createByteArray();
                    final int offset = data.readInt();
                    final int len = data.readInt();
                    final int result = this.readFileFromSE_Api(path, buffer, offset, len);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // The service's filled copy of buffer is what the client receives here.
                    reply.writeByteArray(buffer);
                    break;
                }
                case TRANSACTION_deleteFileInSe_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String path = data.readString();
                    // Only the path is read; the reply holds the header and the int.
                    final int result = this.deleteFileInSe_Api(path);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_getFileListInSe_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // The client's list arrives as a fresh ArrayList, or null if the client sent
                    // none.
                    final ArrayList<String> list = data.createStringArrayList();
                    final int result = this.getFileListInSe_Api(list);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // The list the service left is written back, and the client replaces its own
                    // list's contents with it.
                    reply.writeStringList(list);
                    break;
                }
                case TRANSACTION_ReadPosSn: {
                    data.enforceInterface(DESCRIPTOR);
                    final String result = this.ReadPosSn();
                    reply.writeNoException();
                    // Strings from the no-argument getters go straight into the reply after the
                    // header.
                    reply.writeString(result);
                    break;
                }
                case TRANSACTION_getRootCertName_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String result = this.getRootCertName_Api();
                    reply.writeNoException();
                    reply.writeString(result);
                    break;
                }
                case TRANSACTION_getRootCertVersion_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String result = this.getRootCertVersion_Api();
                    reply.writeNoException();
                    reply.writeString(result);
                    break;
                }
                case TRANSACTION_getSysHWMaintainIntent: {
                    data.enforceInterface(DESCRIPTOR);
                    final Intent result = this.getSysHWMaintainIntent();
                    reply.writeNoException();
                    // Same 1/0 marker scheme as the Bundle results, applied to the Intent.
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    break;
                }
                case TRANSACTION_getSysgHWDetectionIntent: {
                    data.enforceInterface(DESCRIPTOR);
                    final Intent result = this.getSysgHWDetectionIntent();
                    reply.writeNoException();
                    // A null Intent becomes marker 0 with nothing after it.
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    break;
                }
                case TRANSACTION_getSysOTAVerison_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String result = this.getSysOTAVerison_Api();
                    reply.writeNoException();
                    reply.writeString(result);
                    break;
                }
                case TRANSACTION_getImei: {
                    data.enforceInterface(DESCRIPTOR);
                    final String result = this.getImei();
                    reply.writeNoException();
                    reply.writeString(result);
                    break;
                }
                case TRANSACTION_getSystemInform_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final Bundle result = this.getSystemInform_Api();
                    reply.writeNoException();
                    // Marker then Bundle, or 0 alone for a null result.
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    break;
                }
                case TRANSACTION_getModuleSupport_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final Bundle result = this.getModuleSupport_Api();
                    reply.writeNoException();
                    // Same marker layout, so the Proxy's read for this code mirrors the other
                    // Bundle getters.
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    break;
                }
                case TRANSACTION_updateSystem_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String filePaths = data.readString();
                    // The listener arrives as a binder, after filePaths, and is turned back into
                    // an ISystemUpdate through its Stub's asInterface.
                    final ISystemUpdate listener = ISystemUpdate.Stub.asInterface(data.readStrongBinder());
                    final int result = this.updateSystem_Api(filePaths, listener);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_getHardwareVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    final String result = this.getHardwareVersion();
                    reply.writeNoException();
                    reply.writeString(result);
                    break;
                }
                case TRANSACTION_getAndroidKernelVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    final String result = this.getAndroidKernelVersion();
                    reply.writeNoException();
                    reply.writeString(result);
                    break;
                }
                case TRANSACTION_getROMVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    final String result = this.getROMVersion();
                    reply.writeNoException();
                    reply.writeString(result);
                    break;
                }
                case TRANSACTION_getFirmwareVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    final String result = this.getFirmwareVersion();
                    reply.writeNoException();
                    reply.writeString(result);
                    break;
                }
                case TRANSACTION_getCSN: {
                    data.enforceInterface(DESCRIPTOR);
                    final String result = this.getCSN();
                    reply.writeNoException();
                    reply.writeString(result);
                    break;
                }
                case TRANSACTION_setSystemFunction: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the marker the Proxy wrote: 0 gives null, any other value reads a
                    // Bundle from the rest of data.
                    final Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    final boolean result = this.setSystemFunction(bundle);
                    reply.writeNoException();
                    // The boolean goes out as 1 or 0, which the Proxy reads back with != 0.
                    reply.writeInt(result ? 1 : 0);
                    break;
                }
                case TRANSACTION_IsHandleOnBase_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // The int goes back as is, with no conversion to a boolean.
                    final int result = this.IsHandleOnBase_Api();
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_SetBaseBroadcast_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any non-zero int counts as true, matching the Proxy's 1 or 0.
                    final boolean bFlag = data.readInt() != 0;
                    this.SetBaseBroadcast_Api(bFlag);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_silentInstallApk_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String apkPath = data.readString();
                    final String mainClass = data.readString();
                    // The callback binder comes after both strings, the order the Proxy writes
                    // them.
                    final IApkInstallResultAIDL result = IApkInstallResultAIDL.Stub.asInterface(data.readStrongBinder());
                    this.silentInstallApk_Api(apkPath, mainClass, result);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_silentUnInstallApk_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String pkgName = data.readString();
                    // The callback binder follows pkgName.
                    final IApkUnInstallResultAIDL result = IApkUnInstallResultAIDL.Stub.asInterface(data.readStrongBinder());
                    this.silentUnInstallApk_Api(pkgName, result);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_SystemReboot_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // Nothing is read after the token for this code.
                    this.SystemReboot_Api();
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_SystemPowerOff_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    this.SystemPowerOff_Api();
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_readFlashData_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int ddr = data.readInt();
                    // Named dataArg because data already names the incoming Parcel.
                    final byte[] dataArg = data.createByteArray();
                    final int result = this.readFlashData_Api(ddr, dataArg);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // dataArg returns after the result so the client can copy it in place.
                    reply.writeByteArray(dataArg);
                    break;
                }
                case TRANSACTION_writeFlashData_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int ddr = data.readInt();
                    final byte[] dataArg = data.createByteArray();
                    final int result = this.writeFlashData_Api(ddr, dataArg);
                    reply.writeNoException();
                    reply.writeInt(result);
                    // Sent back just as for readFlashData_Api.
                    reply.writeByteArray(dataArg);
                    break;
                }
                case TRANSACTION_deleteFlashData_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final int ddr = data.readInt();
                    // ddr is read before len, as the Proxy writes them.
                    final int len = data.readInt();
                    final int result = this.deleteFlashData_Api(ddr, len);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_setApplicationType_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    // Non-zero means true.
                    final boolean bRunApk = data.readInt() != 0;
                    this.setApplicationType_Api(bRunApk);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_setSettingsPWD_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String newPassword = data.readString();
                    // The string is read as written, null included, and the int result returned.
                    final int result = this.setSettingsPWD_Api(newPassword);
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_getSettingsPWD_Api: {
                    data.enforceInterface(DESCRIPTOR);
                    final String result = this.getSettingsPWD_Api();
                    reply.writeNoException();
                    // The string goes back after the header exactly as the service returns it.
                    reply.writeString(result);
                    break;
                }
                case TRANSACTION_validatePermission: {
                    data.enforceInterface(DESCRIPTOR);
                    // Decoded from the 1 or 0 the Proxy wrote.
                    final boolean isCheck = data.readInt() != 0;
                    this.validatePermission(isCheck);
                    reply.writeNoException();
                    break;
                }
                default: {
                    // Codes this switch does not know go to Binder.onTransact, which handles
                    // framework codes and returns false for the rest; that makes the client's
                    // transact return false and opens its default-implementation path.
                    return super.onTransact(code, data, reply, flags);
                }
            }
            // Reached only by handled codes, each of which has filled the reply.
            return true;
        }

        /**
         * Only the first non-null implementation is kept. Later calls, or a null argument, return
         * false and change nothing.
         */
        public static boolean setDefaultImpl(SystemHandler impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                // Stored on Proxy so every Proxy falls back to the same object.
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static SystemHandler getDefaultImpl() {
            // Null until setDefaultImpl has succeeded; each Proxy method consults it only after
            // transact returns false.
            return Proxy.sDefaultImpl;
        }

        /**
         * Client side for a binder from another process. Each method writes its arguments in
         * declaration order, makes a blocking call and reads the reply in the order onTransact
         * writes it.
         * Arrays and the list the service fills in are read back into the caller's objects.
         */
        private static class Proxy implements SystemHandler
        {
            /**
             * The remote binder every call goes through; set once by the constructor.
             */
            private IBinder mRemote;
            /**
             * Static, so one value serves all Proxies; it is written by Stub.setDefaultImpl.
             */
            public static SystemHandler sDefaultImpl;

            Proxy(final IBinder mRemote) {
                this.mRemote = mRemote;
            }

            @Override
            public IBinder asBinder() {
                // Hands out the remote binder, so passing this Proxy on to another call sends the
                // original service reference, not a wrapper.
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                // Answered locally from DESCRIPTOR without a transaction.
                return DESCRIPTOR;
            }

            @Override
            public int getSmartPosID(final byte[] buf) throws RemoteException {
                // Both Parcels come from the shared pool and go back in the finally block, even
                // when transact or readException throws.
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    // The token goes first in every call; onTransact's enforceInterface reads it
                    // before any argument.
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the length then the bytes, or -1 for a null array, which the service
                    // reads back as null.
                    data.writeByteArray(buf);
                    int result;
                    // Flags 0 make the call block until the reply arrives. When transact returns
                    // false, meaning the remote did not handle the code, and a default
                    // implementation is set, that object answers with the caller's own buf; in
                    // every other case the reply is read.
                    if (!this.mRemote.transact(Stub.TRANSACTION_getSmartPosID, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getSmartPosID(buf);
                    } else {
                        // Throws the exception the service reported, if any, before any result is
                        // read.
                        reply.readException();
                        result = reply.readInt();
                        // Copies the returned bytes into the caller's buf in place;
                        // Parcel.readByteArray does this only when the returned length matches
                        // buf.length, which holds because the service writes back the array it was
                        // sent.
                        reply.readByteArray(buf);
                    }
                    return result;
                } finally {
                    // Recycled in finally so pooled Parcels are returned on every exit; the result
                    // is already in a local, so nothing reads them afterwards.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int setSmartPosID(final byte[] buf) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same layout as getSmartPosID: token, then the array.
                    data.writeByteArray(buf);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_setSmartPosID, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().setSmartPosID(buf);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // The service's copy overwrites the caller's buf, so a setter call can
                        // still change the caller's bytes.
                        reply.readByteArray(buf);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int SetTime_Api(final String time) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Written as a Parcel string; onTransact reads it with readString.
                    data.writeString(time);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_SetTime_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // The default implementation receives the original time string, not a copy
                        // from the Parcel.
                        result = Stub.getDefaultImpl().SetTime_Api(time);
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
            public int CheckModuleStatue_Api(final int moduleId) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The single int argument follows the token.
                    data.writeInt(moduleId);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_CheckModuleStatue_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().CheckModuleStatue_Api(moduleId);
                    } else {
                        reply.readException();
                        // The int result follows the header.
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void Beep_Api(final int nOnTime) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Sent as one int; no reply value follows.
                    data.writeInt(nOnTime);
                    if (!this.mRemote.transact(Stub.TRANSACTION_Beep_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // When the default implementation handles the call, no reply is read at
                        // all.
                        Stub.getDefaultImpl().Beep_Api(nOnTime);
                    } else {
                        // For void methods the reply holds only the exception header, so
                        // readException is the whole read.
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void stopBeep_api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is sent for this code.
                    if (!this.mRemote.transact(Stub.TRANSACTION_stopBeep_api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().stopBeep_api();
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void Beef_Api(final int ontime, final int offtime) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // ontime goes before offtime; onTransact reads them in the same order.
                    data.writeInt(ontime);
                    data.writeInt(offtime);
                    if (!this.mRemote.transact(Stub.TRANSACTION_Beef_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().Beef_Api(ontime, offtime);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getMachineType_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    String result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_getMachineType_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // The fallback returns whatever the default implementation returns, with
                        // no Parcel involved.
                        result = Stub.getDefaultImpl().getMachineType_Api();
                    } else {
                        reply.readException();
                        // A null string written by the service reads back as null.
                        result = reply.readString();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Bundle GetAllVersion_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    Bundle result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_GetAllVersion_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().GetAllVersion_Api();
                    } else {
                        reply.readException();
                        // Reads the marker first: 0 means the service returned null, anything else
                        // means a Bundle follows. Example: a reply of header, 1, Bundle gives that
                        // Bundle; header, 0 gives null.
                        result = reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int readNvRamFile_Api(final int FileID, final byte[] pData, final int nLen) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(FileID);
                    // pData goes between FileID and nLen, the order onTransact reads them.
                    data.writeByteArray(pData);
                    data.writeInt(nLen);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_readNvRamFile_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().readNvRamFile_Api(FileID, pData, nLen);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // The service's copy of pData is copied over the caller's array, the same
                        // length-matched copy as for buf.
                        reply.readByteArray(pData);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int writeNvRamFile_Api(final int FileID, final byte[] pData, final int nLen) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(FileID);
                    // The same array layout as readNvRamFile_Api.
                    data.writeByteArray(pData);
                    data.writeInt(nLen);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_writeNvRamFile_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().writeNvRamFile_Api(FileID, pData, nLen);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // Even after a write the caller's pData is overwritten with the service's
                        // copy.
                        reply.readByteArray(pData);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int writeFileToSE_Api(final String path, final byte[] buffer, final int offset, final int len) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Order path, buffer, offset, len must match the reads in onTransact.
                    data.writeString(path);
                    data.writeByteArray(buffer);
                    data.writeInt(offset);
                    data.writeInt(len);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_writeFileToSE_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().writeFileToSE_Api(path, buffer, offset, len);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // buffer is overwritten with the service's copy after the result is read.
                        reply.readByteArray(buffer);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int readFileFromSE_Api(final String path, final byte[] buffer, final int offset, final int len) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(path);
                    data.writeByteArray(buffer);
                    data.writeInt(offset);
                    data.writeInt(len);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_readFileFromSE_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().readFileFromSE_Api(path, buffer, offset, len);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // This copy-back is the only way the read bytes reach the caller's buffer
                        // over a binder.
                        reply.readByteArray(buffer);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int deleteFileInSe_Api(final String path) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // path is the only argument.
                    data.writeString(path);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_deleteFileInSe_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().deleteFileInSe_Api(path);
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
            public int getFileListInSe_Api(final ArrayList<String> list) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the count then each string, or -1 for a null list.
                    data.writeStringList(list);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_getFileListInSe_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getFileListInSe_Api(list);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // Replaces the caller's list contents in place with the returned strings.
                        // Example: a list holding one name and a reply of two names ends with
                        // exactly those two names.
                        reply.readStringList(list);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String ReadPosSn() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    String result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_ReadPosSn, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().ReadPosSn();
                    } else {
                        reply.readException();
                        // A null reply string reads back as null.
                        result = reply.readString();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getRootCertName_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    String result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_getRootCertName_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getRootCertName_Api();
                    } else {
                        reply.readException();
                        result = reply.readString();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getRootCertVersion_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    String result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_getRootCertVersion_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getRootCertVersion_Api();
                    } else {
                        reply.readException();
                        result = reply.readString();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Intent getSysHWMaintainIntent() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    Intent result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_getSysHWMaintainIntent, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getSysHWMaintainIntent();
                    } else {
                        reply.readException();
                        // Same marker read as the Bundle getters: 0 gives null, otherwise an
                        // Intent is built from the reply.
                        result = reply.readInt() != 0 ? Intent.CREATOR.createFromParcel(reply) : null;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Intent getSysgHWDetectionIntent() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    Intent result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_getSysgHWDetectionIntent, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getSysgHWDetectionIntent();
                    } else {
                        reply.readException();
                        // Marker first, then the Intent when the marker is non-zero.
                        result = reply.readInt() != 0 ? Intent.CREATOR.createFromParcel(reply) : null;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getSysOTAVerison_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    String result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_getSysOTAVerison_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getSysOTAVerison_Api();
                    } else {
                        reply.readException();
                        // The version string comes back unchanged.
                        result = reply.readString();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getImei() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    String result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_getImei, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getImei();
                    } else {
                        reply.readException();
                        result = reply.readString();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Bundle getSystemInform_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    Bundle result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_getSystemInform_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getSystemInform_Api();
                    } else {
                        reply.readException();
                        // The Bundle is read only after a non-zero marker.
                        result = reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Bundle getModuleSupport_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    Bundle result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_getModuleSupport_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getModuleSupport_Api();
                    } else {
                        reply.readException();
                        // Same marker read as getSystemInform_Api.
                        result = reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int updateSystem_Api(final String filePaths, final ISystemUpdate listener) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(filePaths);
                    // The listener goes as its binder so the service gets a live reference rather
                    // than a copy; null is written as a null binder.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_updateSystem_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // The default implementation receives the caller's listener object
                        // directly.
                        result = Stub.getDefaultImpl().updateSystem_Api(filePaths, listener);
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
            public String getHardwareVersion() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    String result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_getHardwareVersion, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getHardwareVersion();
                    } else {
                        reply.readException();
                        // The string getters each read one string after the header.
                        result = reply.readString();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getAndroidKernelVersion() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    String result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_getAndroidKernelVersion, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getAndroidKernelVersion();
                    } else {
                        reply.readException();
                        result = reply.readString();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getROMVersion() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    String result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_getROMVersion, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getROMVersion();
                    } else {
                        reply.readException();
                        result = reply.readString();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getFirmwareVersion() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    String result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_getFirmwareVersion, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getFirmwareVersion();
                    } else {
                        reply.readException();
                        result = reply.readString();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getCSN() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    String result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_getCSN, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getCSN();
                    } else {
                        reply.readException();
                        result = reply.readString();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean setSystemFunction(final Bundle bundle) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Marker 1 followed by the Bundle, or 0 alone for null, matching the read in
                    // onTransact.
                    if (bundle != null) {
                        data.writeInt(1);
                        // Flags 0 here because the Bundle is an argument, not a return value.
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    boolean result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_setSystemFunction, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().setSystemFunction(bundle);
                    } else {
                        reply.readException();
                        // Any non-zero int reads as true.
                        result = reply.readInt() != 0;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int IsHandleOnBase_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_IsHandleOnBase_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().IsHandleOnBase_Api();
                    } else {
                        reply.readException();
                        // The int is returned as is.
                        result = reply.readInt();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void SetBaseBroadcast_Api(final boolean bFlag) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The boolean crosses as 1 or 0.
                    data.writeInt(bFlag ? 1 : 0);
                    if (!this.mRemote.transact(Stub.TRANSACTION_SetBaseBroadcast_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().SetBaseBroadcast_Api(bFlag);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void silentInstallApk_Api(final String apkPath, final String mainClass, final IApkInstallResultAIDL result) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(apkPath);
                    data.writeString(mainClass);
                    // The callback goes as its binder after both strings; a null callback is
                    // written as a null binder.
                    data.writeStrongBinder(result != null ? result.asBinder() : null);
                    if (!this.mRemote.transact(Stub.TRANSACTION_silentInstallApk_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // The fallback gets the caller's original callback object.
                        Stub.getDefaultImpl().silentInstallApk_Api(apkPath, mainClass, result);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void silentUnInstallApk_Api(final String pkgName, final IApkUnInstallResultAIDL result) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(pkgName);
                    // The callback binder follows pkgName, matching onTransact.
                    data.writeStrongBinder(result != null ? result.asBinder() : null);
                    if (!this.mRemote.transact(Stub.TRANSACTION_silentUnInstallApk_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().silentUnInstallApk_Api(pkgName, result);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void SystemReboot_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is sent; the call waits for the reply header like the other
                    // void methods.
                    if (!this.mRemote.transact(Stub.TRANSACTION_SystemReboot_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().SystemReboot_Api();
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void SystemPowerOff_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same token-only layout as SystemReboot_Api, with its own code.
                    if (!this.mRemote.transact(Stub.TRANSACTION_SystemPowerOff_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().SystemPowerOff_Api();
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int readFlashData_Api(final int ddr, final byte[] dataArg) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(ddr);
                    // ddr goes before the array, the order onTransact reads them.
                    data.writeByteArray(dataArg);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_readFlashData_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().readFlashData_Api(ddr, dataArg);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // The caller's dataArg is overwritten with the service's copy,
                        // length-matched as with the other arrays.
                        reply.readByteArray(dataArg);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int writeFlashData_Api(final int ddr, final byte[] dataArg) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(ddr);
                    // The array layout matches readFlashData_Api.
                    data.writeByteArray(dataArg);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_writeFlashData_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().writeFlashData_Api(ddr, dataArg);
                    } else {
                        reply.readException();
                        result = reply.readInt();
                        // Even this write copies the service's array back over the caller's.
                        reply.readByteArray(dataArg);
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int deleteFlashData_Api(final int ddr, final int len) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // ddr then len, as two ints and no array.
                    data.writeInt(ddr);
                    data.writeInt(len);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_deleteFlashData_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().deleteFlashData_Api(ddr, len);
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
            public void setApplicationType_Api(final boolean bRunApk) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The boolean crosses as 1 or 0.
                    data.writeInt(bRunApk ? 1 : 0);
                    if (!this.mRemote.transact(Stub.TRANSACTION_setApplicationType_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setApplicationType_Api(bRunApk);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int setSettingsPWD_Api(final String newPassword) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Written as a Parcel string, null included.
                    data.writeString(newPassword);
                    int result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_setSettingsPWD_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().setSettingsPWD_Api(newPassword);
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
            public String getSettingsPWD_Api() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    String result;
                    if (!this.mRemote.transact(Stub.TRANSACTION_getSettingsPWD_Api, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getSettingsPWD_Api();
                    } else {
                        reply.readException();
                        // The string comes back after the header as the service wrote it.
                        result = reply.readString();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void validatePermission(final boolean isCheck) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // isCheck crosses as 1 or 0; onTransact reads any non-zero value as true.
                    data.writeInt(isCheck ? 1 : 0);
                    if (!this.mRemote.transact(Stub.TRANSACTION_validatePermission, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().validatePermission(isCheck);
                    } else {
                        // Only the exception header is read for this void call.
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
