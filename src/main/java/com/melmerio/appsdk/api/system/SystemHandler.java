package com.melmerio.appsdk.api.system;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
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

    int getSmartPosID(byte[] buf) throws RemoteException;

    int setSmartPosID(byte[] buf) throws RemoteException;

    int SetTime_Api(String time) throws RemoteException;

    int CheckModuleStatue_Api(int moduleId) throws RemoteException;

    void Beep_Api(int nOnTime) throws RemoteException;

    void stopBeep_api() throws RemoteException;

    void Beef_Api(int ontime, int offtime) throws RemoteException;

    String getMachineType_Api() throws RemoteException;

    Bundle GetAllVersion_Api() throws RemoteException;

    int readNvRamFile_Api(int FileID, byte[] pData, int nLen) throws RemoteException;

    int writeNvRamFile_Api(int FileID, byte[] pData, int nLen) throws RemoteException;

    int writeFileToSE_Api(String path, byte[] buffer, int offset, int len) throws RemoteException;

    int readFileFromSE_Api(String path, byte[] buffer, int offset, int len) throws RemoteException;

    int deleteFileInSe_Api(String path) throws RemoteException;

    int getFileListInSe_Api(ArrayList<String> list) throws RemoteException;

    String ReadPosSn() throws RemoteException;

    String getRootCertName_Api() throws RemoteException;

    String getRootCertVersion_Api() throws RemoteException;

    Intent getSysHWMaintainIntent() throws RemoteException;

    Intent getSysgHWDetectionIntent() throws RemoteException;

    String getSysOTAVerison_Api() throws RemoteException;

    String getImei() throws RemoteException;

    Bundle getSystemInform_Api() throws RemoteException;

    Bundle getModuleSupport_Api() throws RemoteException;

    int updateSystem_Api(String filePaths, ISystemUpdate listener) throws RemoteException;

    String getHardwareVersion() throws RemoteException;

    String getAndroidKernelVersion() throws RemoteException;

    String getROMVersion() throws RemoteException;

    String getFirmwareVersion() throws RemoteException;

    String getCSN() throws RemoteException;

    boolean setSystemFunction(Bundle bundle) throws RemoteException;

    int IsHandleOnBase_Api() throws RemoteException;

    void SetBaseBroadcast_Api(boolean bFlag) throws RemoteException;

    void silentInstallApk_Api(String apkPath, String mainClass, IApkInstallResultAIDL result) throws RemoteException;

    void silentUnInstallApk_Api(String pkgName, IApkUnInstallResultAIDL result) throws RemoteException;

    void SystemReboot_Api() throws RemoteException;

    void SystemPowerOff_Api() throws RemoteException;

    int readFlashData_Api(int ddr, byte[] data) throws RemoteException;

    int writeFlashData_Api(int ddr, byte[] data) throws RemoteException;

    int deleteFlashData_Api(int ddr, int len) throws RemoteException;

    void setApplicationType_Api(boolean bRunApk) throws RemoteException;

    int setSettingsPWD_Api(String newPassword) throws RemoteException;

    String getSettingsPWD_Api() throws RemoteException;

    void validatePermission(boolean isCheck) throws RemoteException;

    /**
     * Service-side base: the device service extends it, and the constructor registers the object
     * under DESCRIPTOR so asInterface hands the same object back to a client in its process.
     */
    abstract class Stub extends Binder implements SystemHandler
    {
        private static final String DESCRIPTOR = "com.melmerio.appsdk.api.system.SystemHandler";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and for a binder that holds no SystemHandler of this process.
         */
        public static SystemHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            return (SystemHandler) iBinder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
