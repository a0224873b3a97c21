/*
 * Static wrappers that read device identity, version strings and secure-element time through the
 * SdkApi device-info handler, and ask it to set the system time. Each method starts from a
 * fallback value: null for strings, -1 for the time, false for the update. It keeps that value
 * when the remote call throws RemoteException, after printing the trace, and otherwise returns
 * whatever the handler gave.
 */
package com.melmerio.trans.api;

import android.os.RemoteException;

import com.melmerio.appsdk.client.SdkApi;

public class DevInfoApi {
    /**
     * null means either a failed remote call or a null from the handler; the two cases are not
     * distinguished. Every string getter below follows this same pattern.
     */
    public static String DevInfoGetSerialNo_Api() {
        String serialNo = null;
        try {
            serialNo = SdkApi.getInstance().getDevinformHandler().DevInfoGetSerialNo_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return serialNo;
    }
    /**
     * Same fallback rule as DevInfoGetSerialNo_Api; no caching, so every call makes a fresh remote
     * request.
     */
    public static String DevInfoGetIMSI_Api(){
        String IMSI = null;
        try {
            IMSI = SdkApi.getInstance().getDevinformHandler().DevInfoGetIMSI_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return IMSI;
    }
    public static String DevInfoGetICCID_Api(){
        String ICCID = null;
        try {
            ICCID = SdkApi.getInstance().getDevinformHandler().DevInfoGetICCID_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ICCID;
    }
    public static String DevInfoGetManufacture_Api(){
        String Manufacture = null;
        try {
            Manufacture = SdkApi.getInstance().getDevinformHandler().DevInfoGetManufacture_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return Manufacture;
    }
    public static String DevInfoGetModel_Api(){
        String Model = null;
        try {
            Model = SdkApi.getInstance().getDevinformHandler().DevInfoGetModel_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return Model;
    }
    public static String DevInfoGetAndroidOSVersion_Api(){
        String Version = null;
        try {
            Version = SdkApi.getInstance().getDevinformHandler().DevInfoGetAndroidOSVersion_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return Version;
    }
    public static String DevInfoGetAndroidKernelVersion_Api(){
        String KernelVersion = null;
        try {
            KernelVersion = SdkApi.getInstance().getDevinformHandler().DevInfoGetAndroidKernelVersion_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return KernelVersion;
    }
    /**
     * The method name, spelled as it stands, matches the handler method it calls.
     */
    public static String DevInfoGetROMVerion_Api(){
        String ROMVersion = null;
        try {
            ROMVersion = SdkApi.getInstance().getDevinformHandler().DevInfoGetROMVerion_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ROMVersion;
    }
    public static String DevInfoGetFirmwareVersion_Api(){
        String FirmwareVersion = null;
        try {
            FirmwareVersion = SdkApi.getInstance().getDevinformHandler().DevInfoGetFirmwareVersion_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return FirmwareVersion;
    }
    public static String DevInfoGetHardwareVersion_Api(){
        String HardwareVersion = null;
        try {
            HardwareVersion = SdkApi.getInstance().getDevinformHandler().DevInfoGetHardwareVersion_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return HardwareVersion;
    }
    /**
     * Returns a boxed Long that falls back to -1 when the remote call fails, so a real time value
     * cannot be told apart from failure if the handler itself yields -1.
     */
    public static Long DevInfoGetSETime_Api(){
        Long time = -1L;
        try {
            time = SdkApi.getInstance().getDevinformHandler().DevInfoGetSETime_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * syncds and timezoneID are forwarded unchanged. Because flag is a primitive boolean boxed on
     * return, the result is never null; false covers both a failed call and a handler refusal.
     */
    public static Boolean DevInfoUpdateSystemTime_Api(String syncds,String timezoneID){
        boolean flag = false;
        try {
            flag = SdkApi.getInstance().getDevinformHandler().DevInfoUpdateSystemTime_Api(syncds, timezoneID);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return flag;
    }
}
