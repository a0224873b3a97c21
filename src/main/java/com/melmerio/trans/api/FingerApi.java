/*
 * Static wrappers that forward fingerprint-module requests to the finger handler returned by
 * SdkApi's singleton, making one remote call each. Every wrapper catches RemoteException, prints
 * its stack trace and returns a fallback: -1 for int results, false for FingerIsHas_Api, null for
 * FingerGetBmp_Api, and nothing for the void FingerClearCache_Api. Operations that report progress
 * take one of the nested listener interfaces and wrap it in an AIDL Stub. Each Stub method
 * forwards a remote callback to the listener only when the listener is non-null. Entry failures
 * arrive with an int stage that is turned into the nested FType enum by ordinal.
 */
package com.melmerio.trans.api;

import android.os.RemoteException;

import com.melmerio.appsdk.api.interfaces.IFingerEntryProcessAIDL;
import com.melmerio.appsdk.api.interfaces.IFingerGetProcessAIDL;
import com.melmerio.appsdk.api.interfaces.IFingerGrapImgProcessAIDL;
import com.melmerio.appsdk.client.SdkApi;

/**
 * The class holds no state; the handler is fetched from SdkApi on every call, so each wrapper uses
 * whatever handler the singleton holds at that moment.
 */
public class FingerApi {

	/**指纹仪上电*/
	public static int FingerOpen_Api(){
		try {
			// The service's return code is passed through untouched; the -1 below appears only
			// when the binder call itself throws.
			return SdkApi.getInstance().getFingerHandler().FingerOpen_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**指纹仪下电*/
	public static int FingerClose_Api(){
		try {
			return SdkApi.getInstance().getFingerHandler().FingerClose_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**删除指纹
	 * @param FIndex 指纹索引
	 * @return 0 成功，1~255 返回错误码，参考 FingerErrorCode.java
	 */
	public static int FingerDelete_Api(int FIndex){
		try {
			return SdkApi.getInstance().getFingerHandler().FingerDelete_Api(FIndex);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// Documented module codes run from 0 to 255, so -1 here marks a failed remote call rather
		// than a module error.
		return -1;
	}


	/**删除所有指纹
	 * @return 0 成功，1~255 返回错误码，参考 FingerErrorCode.java
	 */
	public static int FingerDeleteAll_Api(){
		try {
			return SdkApi.getInstance().getFingerHandler().FingerDeleteAll_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}


	/**获取当前指纹个数
	 * @return 0~n 当前指纹个数，0xFF 读取失败
	 */
	public static int FingerGetCount_Api(){
		try {
			return SdkApi.getInstance().getFingerHandler().FingerGetCount_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}


	/**获取下一个为空的指纹索引
	 * @return 0~n 第一个空闲的索引
	 */
	public static int FingerGetNextEmptyID_Api(){
		try {
			return SdkApi.getInstance().getFingerHandler().FingerGetNextEmptyID_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}


	/**检测索引是否存在
	 * @param Index 指纹的索引 0~n
	 * @return 0 存在
	 * */
	public static int FingerCheckIDTemplate_Api(int Index){
		try {
			return SdkApi.getInstance().getFingerHandler().FingerCheckIDTemplate_Api(Index);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}


	/**单指纹验证
	 * @param iTimeout 录入指纹的超时时间, 单位：秒
	 * @return 0 成功          1~255 返回错误码，参考 FingerErrorCode.java
	 */
	public static int FingerVerify_Api(int iTimeout, final IFingerGrapImgProcess listener){
		try {
			// The listener is captured in an anonymous Stub so it can be handed across the binder;
			// a null listener is accepted and simply receives no callbacks.
			return SdkApi.getInstance().getFingerHandler().FingerVerify_Api(iTimeout, new IFingerGrapImgProcessAIDL.Stub() {
				@Override
				public void putFinger() throws RemoteException {
					if (listener!=null){
						listener.putFinger();
					}
				}
			});
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}


	/**全指纹比对验证
	 * @return >=0 index指纹的索引，-1 未找到
	 */
	public static int FingerVerifyAll_Api(final IFingerGrapImgProcess listener){
		try {
			return SdkApi.getInstance().getFingerHandler().FingerVerifyAll_Api(new IFingerGrapImgProcessAIDL.Stub() {
				@Override
				public void putFinger() throws RemoteException {
					if (listener!=null){
						listener.putFinger();
					}
				}
			});
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// Here -1 is also the documented "not found" result, so a failed remote call returns the
		// same value as an unmatched finger.
		return -1;
	}


	/**上传指纹图像**/
	public static int FingerUpImage_Api(byte[] image){
		try {
			return SdkApi.getInstance().getFingerHandler().FingerUpImage_Api(image);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}


	/**获取指纹设备信息
	 * @param 系统支持的指纹类型，二进制数据：宁海指纹，0x08 识别算法ID，0x02 采集算法ID
	 * @return 0 正确，非0 错误代码，参考 FingerErrorCode.java
	 */
	public static int FingerGetDevInfo_Api(byte[] devinfo){
		// A null buffer is rejected locally with -240 before any remote call, which keeps it apart
		// from the -1 that marks a RemoteException; FingerGetDevSN_Api does the same check.
		if (devinfo == null)
			return -240;
		try {
			return SdkApi.getInstance().getFingerHandler().FingerGetDevInfo_Api(devinfo);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}


	/**获取指纹设备SN
	 * @return 0~n,获取到的SN 的数据长度，0xFF 等待发送数据包超时，0xEE 指示应答报文的数据长度错误，
	 * 0xBB 指示获取到的应答报文校验和错误，0xAA SN数据包错误，0xCC 中途发生错误
	 */
	public static int FingerGetDevSN_Api(byte[] sn){
		if (sn == null)
			return -240;
		try {
			return SdkApi.getInstance().getFingerHandler().FingerGetDevSN_Api(sn);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}



	/**抓图，放允许处理图像
	 * @param LEDControl 光源控制，保留
	 * @param listener
	 * @return 0 成功，1~0xFF 错误代码，参考 FingerVerifyErrorCode.java
	 */
	public static int FingerGrabImg_Api(int LEDControl, final IFingerGrapImgProcess listener){
		try {
			// LEDControl is forwarded unchanged; this wrapper applies no check to it.
			return SdkApi.getInstance().getFingerHandler().FingerGrabImg_Api(LEDControl, new IFingerGrapImgProcessAIDL.Stub() {
				@Override
				public void putFinger() throws RemoteException {
					if (listener!=null){
						listener.putFinger();
					}
				}
			});
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}


	/**获取特征 (抓图，提取)
	 * @param TimeOutSec 超时时间，单位：秒
	 * @param FType 要生成的特征文件类型，0：bmp图片，1：原始图片，2：ZZ指纹标准，3：VANSTONE标准，4：NINGHAI标准
	 * @return 0 成功，1~0xFF 错误
	 */
	public static int FingerGetFp_Api(int TimeOutSec, int FType,final IFingerGetProcess listener){
		try {
			// Four callbacks are bridged here: success carries the image or feature bytes with
			// their length, and failed carries the error code. Each is forwarded only when the
			// listener is non-null.
			return SdkApi.getInstance().getFingerHandler().FingerGetFp_Api(TimeOutSec, FType,new IFingerGetProcessAIDL.Stub() {
				@Override
				public void putFinger() throws RemoteException {
					if (listener!=null){
						listener.putFinger();
					}
				}

				@Override
				public void upImg() throws RemoteException {
					if (listener!=null){
						listener.upImg();
					}
				}

				@Override
				public void success(byte[] aImg, int len) throws RemoteException {
					if (listener!=null){
						listener.success(aImg, len);
					}
				}

				@Override
				public void failed(int errorCode) throws RemoteException {
					if (listener!=null){
						listener.failed(errorCode);
					}
				}
			});
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;

	}


	/**
	 * Constant order matters because failed callbacks index FType.values() with the service's int.
	 * For example, 0 maps to GRAB_IMG and 2 maps to MERGE_CHAR, so reordering or inserting
	 * constants changes the mapping.
	 */
	public enum FType{
		GRAB_IMG,
		GENERATE_CHAR,
		MERGE_CHAR,
		STORE_CHAR
	}

	/**录入指纹
	 * @param FIndex 保存指纹的索引
	 * @param fingerType 录入指纹的算法标准，保留
	 * @param timeout 保留
	 * @return 0 成功，1~0xFF 错误
	 */
	public static int FingerEnterFp_Api(int FIndex, int fingerType, int timeout,final IFingerEntryProcess listener){
		try {
			return SdkApi.getInstance().getFingerHandler().FingerEnterFp_Api(FIndex, fingerType, timeout,new IFingerEntryProcessAIDL.Stub() {
				@Override
				public void removeFinger() throws RemoteException {
					if (listener!=null){
						listener.removeFinger();
					}
				}

				@Override
				public void putFinger() throws RemoteException {
					if (listener!=null){
						listener.putFinger();
					}
				}

				@Override
				public void upImg() throws RemoteException {
					if (listener!=null){
						listener.upImg();
					}
				}

				@Override
				public void entryFinger(int i) throws RemoteException {
					if (listener!=null){
						listener.entryFinger(i);
					}
				}

				@Override
				public void success(int index) throws RemoteException {
					if (listener!=null){
						listener.success(index);
					}
				}

				@Override
				public void failed(int errorCode, int type, int failedIndex) throws RemoteException {
					if (listener!=null){
						// A type outside 0 to 3 makes values()[type] throw
						// ArrayIndexOutOfBoundsException inside this callback, before the listener
						// is reached.
						listener.failed(errorCode, FType.values()[type],failedIndex);
					}
				}
			});
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}


	/**上传特征文件
	 * @param FIndex 上传特征数据的索引
	 * @param StoreBuf 返回的特征数据，前4个字节特征大小 + 特征数据
	 * @return 特征数据长度，0xff 数据有误
	 */
	public static int FingerExportChar_Api(int FIndex, byte[] StoreBuf){
		try {
			return SdkApi.getInstance().getFingerHandler().FingerExportChar_Api(FIndex, StoreBuf);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * @param FIndex 需上传的特征文件索引
	 * @param StoreBuf 出参,前4个字节特征大小 + 特征数据
	 * @param FType 0：bmp，1：zz，2：MELMERIO, 3：NINGHAI
	 * @return >0:特征大小，<0:参数错误
	 */
	public static int FingerExportChar_Api(int FIndex, byte[] StoreBuf, int FType){
		try {
			// This overload calls FingerECharFType_Api instead of FingerExportChar_Api. Its int
			// parameter named FType selects the feature format and is unrelated to the nested
			// FType enum it shadows.
			return SdkApi.getInstance().getFingerHandler().FingerECharFType_Api(FIndex, StoreBuf, FType);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}


	/**
	 * * 获取指纹bmp图片
	 * @param bmpImg 出参，第一次调用获取图片大小，第二次传入分配好的存储空间
	 * @return bmpImg
	 */
	public static byte[] FingerGetBmp_Api(byte[] bmpImg){
		try {
			// Whatever array the service returns goes back to the caller as is; null is also
			// returned when the binder call throws.
			return SdkApi.getInstance().getFingerHandler().FingerGetBmp_Api(bmpImg);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}


	/**
	 * 检测是否有指纹模块
	 * @return true 模块存在，false 不存在
	 */
	public static boolean FingerIsHas_Api(){
		try {
			return SdkApi.getInstance().getFingerHandler().FingerIsHas_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 清除模块缓存
	 */
	public static void FingerClearCache_Api(){
		try {
			// Failures are only logged, and the void signature gives the caller no way to learn
			// that the cache was not cleared.
			SdkApi.getInstance().getFingerHandler().FingerClearCache_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 单指纹验证(可配置指纹模块是否需要断电)
	 * @param iTimeout 录入指纹的超时时间, 单位：秒
	 * @param isPowerOff 录入完成后是否断电
	 * @return 0 成功          1~255 返回错误码，参考 FingerErrorCode.java
	 */
	public static int FingerVerifySetTimeout_Api(int iTimeout, int isPowerOff, final IFingerGrapImgProcess listener){
		try {
			// isPowerOff is an int flag passed through unchanged; apart from it, the callback
			// bridging matches FingerVerify_Api.
			return SdkApi.getInstance().getFingerHandler().FingerVerifySetTimeout_Api(iTimeout, isPowerOff, new IFingerGrapImgProcessAIDL.Stub() {
				@Override
				public void putFinger() throws RemoteException {
					if (listener!=null){
						listener.putFinger();
					}
				}
			});
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * 指纹录入(可配置指纹模块是否需要断电)
	 * @param FIndex 录入指纹的索引
	 * @param fingerType 录入指纹的算法标准 0：宁海标准，1：汉仪标准,2：非图像模块
	 * @param timeout sdk每次获取指纹图像的超时时间, 单位秒
	 * @param isPowerOff 录入完成后是否断电
	 * @param listener 录入指纹的监听回调
	 * @return 0 成功，FingerErrorCode 错误
	 */
	public static int FingerEnterFp_Api(int FIndex, int fingerType, int timeout, int isPowerOff ,final IFingerEntryProcess listener){
		try {
			// This overload targets FingerEnterFType_Api and adds isPowerOff; its callback bridge
			// is identical to the four-argument FingerEnterFp_Api, including the ordinal
			// conversion in failed.
			return SdkApi.getInstance().getFingerHandler().FingerEnterFType_Api(FIndex, fingerType, timeout, isPowerOff,new IFingerEntryProcessAIDL.Stub() {
				@Override
				public void removeFinger() throws RemoteException {
					if (listener!=null){
						listener.removeFinger();
					}
				}

				@Override
				public void putFinger() throws RemoteException {
					if (listener!=null){
						listener.putFinger();
					}
				}

				@Override
				public void upImg() throws RemoteException {
					if (listener!=null){
						listener.upImg();
					}
				}

				@Override
				public void entryFinger(int i) throws RemoteException {
					if (listener!=null){
						listener.entryFinger(i);
					}
				}

				@Override
				public void success(int index) throws RemoteException {
					if (listener!=null){
						listener.success(index);
					}
				}

				@Override
				public void failed(int errorCode, int type, int failedIndex) throws RemoteException {
					if (listener!=null){
						listener.failed(errorCode, FType.values()[type],failedIndex);
					}
				}
			});
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * IFingerGetProcess and IFingerEntryProcess extend this base listener, so putFinger is the one
	 * callback shared by every progress-reporting operation.
	 */
	public interface IFingerGrapImgProcess{
		void putFinger();
	}

	public interface IFingerGetProcess extends IFingerGrapImgProcess{
		void upImg();
		void success(byte[] aImg, int len);
		void failed(int errorCode);
	}

	/**
	 * entryFinger gets the service's int unchanged, while failed gets the stage already converted
	 * to FType.
	 */
	public interface IFingerEntryProcess extends IFingerGrapImgProcess{
		void removeFinger();
		void upImg();
		void entryFinger(int i);
		void success(int index);
		void failed(int errorCode, FType type, int failedIndex);
	}
}
