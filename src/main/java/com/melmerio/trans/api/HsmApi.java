/*
 * Static wrappers that forward certificate, key-pair, cipher, random-number and tamper-check
 * requests to the HSM handler taken from SdkApi's singleton on each call. Arguments pass through
 * unchanged, except that generateCSR_Api first packs its X500Principal into a Bundle. The class
 * keeps no state, so it enforces no order between calls, such as creating a key pair before
 * requesting a CSR or encrypting with it.
 */
package com.melmerio.trans.api;

import android.os.Bundle;
import android.os.RemoteException;

import com.melmerio.appsdk.client.SdkApi;

import javax.security.auth.x500.X500Principal;

/**安全模块API
 */
public class HsmApi{

	/**
	 * Each wrapper in this class maps a RemoteException to false, null or, for getFreeSpace_Api,
	 * 0, and for isTampered_Api, true. The service's own failures come back through the same values.
	 */
	public static boolean injectPublicKeyCertificate_Api(String keyPairName,String intermediate,byte[] certificate,int certType){
		try {
			// All four arguments go straight to the handler; this wrapper does not interpret
			// certType.
			return SdkApi.getInstance().getHsmHandler().injectPublicKeyCertificate_Api(keyPairName,intermediate,certificate,certType);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**导入证书*/
	public static boolean injectRootCertificate_Api(int certId,String alias,byte[] MA,int mode){
		try {
			return SdkApi.getInstance().getHsmHandler().injectRootCertificate_Api(certId,alias,MA,mode);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}


	/**删除证书*/
	public static boolean deleteCertificate_Api(int certId,String alias){
		try {
			return SdkApi.getInstance().getHsmHandler().deleteCertificate_Api(certId,alias);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}


	/**获取证书*/
	public static byte[] getCertificate_Api(int certId,String alias,int mode){
		try {
			return SdkApi.getInstance().getHsmHandler().getCertificate_Api(certId,alias,mode);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 删除密钥对
	 */
	public static boolean deleteKeyPair_Api(String keyPairName){
		try {
			return SdkApi.getInstance().getHsmHandler().deleteKeyPair_Api(keyPairName);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 清空密钥库
	 */
	public static void resetKeyStore_Api(){
		// Because the method is void, a failed reset is only logged, and callers cannot tell from
		// this method whether the key store was cleared.
		try {
			SdkApi.getInstance().getHsmHandler().resetKeyStore_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}


	/**注入私钥*/
	public static boolean injectPrivateKey_Api(byte[] privateKey,int Keyalgorithm){
		try {
			return SdkApi.getInstance().getHsmHandler().injectPrivateKey_Api(privateKey,Keyalgorithm);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}


	/**检测是否被篡改*/
	public static boolean isTampered_Api(){
		// A failed remote call yields true, so a check that never reached the service is treated
		// as tampered.
		try {
			return SdkApi.getInstance().getHsmHandler().isTampered_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return true;
	}


	/**产生随机数*/
	public static byte[] generateRandom_Api(int length){
		// length is forwarded without any range check, so whatever bound applies is enforced by
		// the service.
		try {
			return SdkApi.getInstance().getHsmHandler().generateRandom_Api(length);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}


	/**产生密钥对*/
	public static boolean generateKeyPair_Api(String keyPairName,int cipherMechanism,int keyTypy){
		try {
			return SdkApi.getInstance().getHsmHandler().generateKeyPair_Api(keyPairName,cipherMechanism,keyTypy);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}


	/**加密*/
	public static byte[] encrypt_Api(int algorithmId,String keyPairName,byte[] bytes){
		try {
			return SdkApi.getInstance().getHsmHandler().encrypt_Api(algorithmId,keyPairName,bytes);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}


	/**解密*/
	public static byte[] decrypt_Api(int algorithmId,String keyPairName,byte[] bytes){
		// decrypt_Api takes its arguments in the same order as encrypt_Api: algorithm id, key-pair
		// name, then data.
		try {
			return SdkApi.getInstance().getHsmHandler().decrypt_Api(algorithmId,keyPairName,bytes);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}




	/**
	 * 生成CSR
	 */
	public static byte[] generateCSR_Api(String keyPairName, X500Principal x500Principal){
		// The handler takes a Bundle, so the principal travels as a Serializable entry under the
		// key "X500Principal". The Bundle is built before the try block, so it is created even
		// when the remote call then fails.
		Bundle bundle = new Bundle();
		bundle.putSerializable("X500Principal",x500Principal);
		try {
			return SdkApi.getInstance().getHsmHandler().generateCSR_Api(keyPairName,bundle);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}


	/**获取证书列表*/
	public static String[] queryCertificates_Api(int certificatePurpose){
		try {
			return SdkApi.getInstance().getHsmHandler().queryCertificates_Api(certificatePurpose);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The long result is returned as is. Because a failed call yields 0, a caller checking for
	 * room before storing data will treat an unreachable service as having no space.
	 */
	public static long getFreeSpace_Api(){
		try {
			return SdkApi.getInstance().getHsmHandler().getFreeSpace_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 0;
	}
}
