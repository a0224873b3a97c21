package com.melmerio.trans.api;

import android.os.RemoteException;

import com.melmerio.appsdk.client.SdkApi;

/**
 * Static wrappers over SdkApi's fiscal handler. A RemoteException is printed and mapped to -1
 * (false for the WormFlash read), so -1 can come from the service or from a failed Binder call.
 */
public class FiscalApi {

    /**
     * SAM卡上电
     */
    public static int FiscalPowerOn_Api() {
        try {
            return SdkApi.getInstance().getFiscalHandler().FiscalPowerOn_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * SAM卡下电
     */
    public static int FiscalPowerOff_Api() {
        try {
            return SdkApi.getInstance().getFiscalHandler().FiscalPowerOff_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 获取会话密钥
     */
    public static int FiscalGetIdkey_Api(long skey,int flag){
        try {
            return SdkApi.getInstance().getFiscalHandler().FiscalGetIdkey_Api(skey, flag);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     *  打开所有的数据库
     * @return 错误代码，参考 FiscalErrorCode.java
     */
    public static int FiscalOpenDatabase_Api(){
        try {
            return SdkApi.getInstance().getFiscalHandler().FiscalOpenDatabase_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 关闭所有的数据库
     * @return 返回代码，参考 FiscalErrorCode.java
     */
    public static int FiscalCloseDatabase_Api(){
        try {
            return SdkApi.getInstance().getFiscalHandler().FiscalCloseDatabase_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     *  获取前置HD 版本
     * @param FHDVer 前置HD 版本
     * @return  错误代码，参考 FiscalErrorCode.java
     */
    public static int FiscalGetHdVersion_Api(byte[] FHDVer){
        try {
            return SdkApi.getInstance().getFiscalHandler().FiscalGetHdVersion_Api(FHDVer);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 获取ID
     * @param FiscalDataId 数据ID 参考 FiscalDataId.java
     * @param startIndex 指定获取ID 的起始位置
     * @param pOutBuf 返回存储一串ID号的BUF，每个ID号之间以0x00 隔开
     * @return 返回的ID 个数，正值为成功，负值为失败
     */
    public static int FiscalGetIds_Api(int FiscalDataId, int startIndex, int readcount, byte[] pOutBuf){
        // Negative means failure, so the -1 from a failed remote call reads as a failure here too.
        // IDs in pOutBuf are 0x00-separated: IDs A, B and C fill it as A, 0x00, B, 0x00, C.
        try {
            return SdkApi.getInstance().getFiscalHandler().FiscalGetIds_Api(FiscalDataId, startIndex, readcount, pOutBuf);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 读取数据
     *
     * @param FiscalDataId 数据ID 参考 FiscalDataId.java
     * @param pOutBuf      出参
     * @return 错误代码，参考 FiscalErrorCode.java
     */
    public static int FiscalReadDataById_Api(int FiscalDataId, byte[] pOutBuf) {
        try {
            return SdkApi.getInstance().getFiscalHandler().FiscalReadDataById_Api(FiscalDataId, pOutBuf);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 写入数据
     * @param FiscalDataId 数据ID 参考 FiscalDataId.java
     * @param pInBuf 入参
     * @param iInLen pInBuf 的长度
     * @return 错误代码，参考 FiscalErrorCode.java
     */
    public static int FiscalWriteDataById_Api(int FiscalDataId, byte[] pInBuf, long iInLen) {
        // iInLen is a long while a Java array holds at most Integer.MAX_VALUE elements. It is
        // passed on as given and not compared with pInBuf.length.
        try {
            return SdkApi.getInstance().getFiscalHandler().FiscalWriteDataById_Api(FiscalDataId, pInBuf, iInLen);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 获取FLASH 剩余空间
     *
     * @return FLASH 剩余空间 单位：字节
     */
    public static long FiscalGetFreeDiskSpace_Api() {
        // Returns a byte count as a long, or -1 on a failed remote call. Check for a negative
        // value before comparing it against a required size.
        try {
            return SdkApi.getInstance().getFiscalHandler().FiscalGetFreeDiskSpace_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 获取可读取的最大的一笔小票的行号
     * @return 可读取的有效的行号
     */
    public static int FiscalGetTotalRow_Api(){
        try {
            return SdkApi.getInstance().getFiscalHandler().FiscalGetTotalRow_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 从WormFlash中读取数据
     *
     * @param iOffset 读WormFlash 数据时的偏移地址
     * @param iReadLen 读取的数据的长度
     * @param file 读取的数据保存到的路径
     * @return true 成功        false 失败
     */
    public static boolean FiscalReadWormFlashData_Api(long iOffset, long iReadLen, String file) {
        // The file path is handed to the service, which writes the read data there. False covers
        // both a service failure and a failed remote call.
        try {
            return SdkApi.getInstance().getFiscalHandler().FiscalReadWormFlashData_Api(iOffset, iReadLen, file);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 写入数据到WormFlash中
     *
     * @param iOffset 写WormFlash 数据时的偏移地址
     * @param pInBuf 入参
     * @param iInLen pInBuf 的长度
     * @return 成功时返回写数据的长度，失败时返回错误代码
     */
    public static long FiscalWriteWormFlashData_Api(long iOffset, byte[] pInBuf, long iInLen) {
        // Success and failure share one long: a length on success, an error code otherwise, plus
        // -1 from a failed remote call.
        try {
            return SdkApi.getInstance().getFiscalHandler().FiscalWriteWormFlashData_Api(iOffset, pInBuf, iInLen);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 获取所安装的底层库的版本
     *
     * @param SoftVer 出参
     * @return 返回代码，参考 FiscalErrorCode.java
     */
    public static int FiscalGetSoftVersion_Api(byte[] SoftVer) {
        try {
            return SdkApi.getInstance().getFiscalHandler().FiscalGetSoftVersion_Api(SoftVer);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 获取指定硬件设备的SN
     *
     * @param SysSN 出参
     * @return 返回代码，参考 FiscalErrorCode.java
     */
    public static int FiscalGetSysSN_Api(byte[] SysSN) {
        try {
            return SdkApi.getInstance().getFiscalHandler().FiscalGetSysSN_Api(SysSN);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     *  更新服务器
     * @param pInBuf 更新服务器的数据包（64字节）
     * @param iInbufLen 传入参数长度，确保为64字节
     * @return 参考 FiscalErrorCode.java
     */
    public static int FiscalUpdateServer_Api(byte[] pInBuf, int iInbufLen){
        // The packet is documented as exactly 64 bytes. Neither the buffer nor iInbufLen is
        // checked here, so a wrong size reaches the service as is.
        try {
            return SdkApi.getInstance().getFiscalHandler().FiscalUpdateServer_Api(pInBuf, iInbufLen);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 绑定服务器(只能绑定一次)
     * @return 参考 FiscalErrorCode.java
     */
    public static int FiscalBindServer_Api(){
        // Binding is documented as one-time. A -1 from a failed remote call does not show whether
        // the bind took place.
        try {
            return SdkApi.getInstance().getFiscalHandler().FiscalBindServer_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 验证服务器(只能验证一次)
     * @return 参考 FiscalErrorCode.java
     */
    public static int FiscalAuth_Api(){
        try {
            return SdkApi.getInstance().getFiscalHandler().FiscalAuth_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 打开数据读取服务
     * @return 参考 FiscalErrorCode.java
     */
    public static int FiscalDBRecordOpen_Api(){
        try {
            return SdkApi.getInstance().getFiscalHandler().FiscalDBRecordOpen_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 关闭数据读取服务
     * @return 参考 FiscalErrorCode.java
     */
    public static int FiscalDBRecordClose_Api(){
        try {
            return SdkApi.getInstance().getFiscalHandler().FiscalDBRecordClose_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /***
     * 检测并修复数据库文件
     */
    public static int FiscalDBRecordCheck_Api(){
        try {
            return SdkApi.getInstance().getFiscalHandler().FiscalDBRecordCheck_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 读取数据库指定Id的数据
     * @param iId 数据Id
     * @param iRowNum 需要读取的行数
     * @param pOutBuf 返回存储一串数据的BUF，每一行以ACSII的0x0a 换行
     * @return  读取结果，值为正表示读取成功，值为负表示读取失败
     */
    public static int FiscalDBRecordRead_Api(int iId, int[] iRowNum, byte[] pOutBuf, int[] pLen){
        // Each row in pOutBuf ends at an ASCII 0x0a, so rows r1 and r2 come back as r1, 0x0a, r2.
        // Positive means success, negative failure, and -1 also comes from a failed remote call.
        try {
            return SdkApi.getInstance().getFiscalHandler().FiscalDBRecordRead_Api(iId, iRowNum, pOutBuf, pLen);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }
}
