/*
 * Wraps the secure-element manager and the Ped helper behind one shared object for loading,
 * probing and deleting keys, DES and MAC operations, DUKPT calls and PIN entry. Callers get the
 * object through getInstance, which also makes sure a static SEManager exists. The static fields
 * mAlg and lastErrorCode are shared by every method. Most methods turn caller key types into the
 * hardware's own type codes, forward the call to Ped or SEManager, store the native return code in
 * lastErrorCode and hand back a boolean, a byte array or the raw code. PIN entry passes the
 * caller's Bundle to SEManager.getPinBlockEx and maps each callback event onto a PinInputListener
 * method. getInstance resets mAlg to 0, so setKeyAlgorithm must be called after it for another
 * algorithm to take effect.
 */
package com.selderix.sdk.pinpad;

import android.device.SEManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IInputActionListener;
import android.text.TextUtils;

import com.selderix.file.logfile;
import com.selderix.sdk.pinpad.listener.PinInputListener;
import com.selderix.sdk.pinpad.utils.Ped;
import com.selderix.sdk.utils.BytesUtil;
import com.selderix.sdk.utils.Funs;
import com.selderix.sdk.utils.SystemProperties;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * 说明: 用于提供加载密钥,加解密，获取PIN,计算 MAC 等服务
 */
 public class PinPadProviderImpl {

    private static final String TAG = "PinPadProviderImpl";

    /**
     * The single shared instance, created on the first getInstance call; it is public and static,
     * so it can also be read or replaced directly.
     */
    public static PinPadProviderImpl pinPadProvider;
    /**
     * Algorithm selector shared by all callers. In calcMAC, 0 picks the calcMac path and 1 the
     * calcMac_SM4 path; in getPinBlockEx, 1 forces pinAlgMode 3. It is also passed through to
     * every key-write call, and getInstance resets it to 0.
     */
    public static int mAlg;
    /**
     * The DUKPT, RSA and delete methods use this manager without a null check, so getInstance must
     * have run first; the two PIN methods and EndPinInputEvent create it themselves if it is
     * missing.
     */
    public static SEManager mSeManager;
    /**
     * Result code of the most recent operation, static so every instance sees the same value. This
     * class sets -1 for rejected arguments and some failures; other values come from Ped or
     * SEManager.
     */
    public static int lastErrorCode;
    /**
     * Per-instance flag that gates only the extra Bundle dumps in getPinBlockEx and
     * GetDukptPinBlock.
     */
    public boolean LogOutEnable = false;

    /**
     * Creates the shared instance and the static SEManager on first use and returns the same
     * instance on every later call.
     */
    public static PinPadProviderImpl getInstance() {
        if (pinPadProvider == null) {
            pinPadProvider = new PinPadProviderImpl();
        }
        if (mSeManager == null) {
            mSeManager = new SEManager();
        }
        // This runs on every call, not only the first, so any earlier setKeyAlgorithm choice is
        // dropped each time the instance is fetched.
        mAlg = 0;
        return pinPadProvider;
    }

    public void LogOutEnable(boolean LogOutEnable) {
        logfile.printLog(TAG +"===LogOutEnable:" +LogOutEnable);
        this.LogOutEnable = LogOutEnable;
    }


    /**
     * Checks for a key by running Selderix_PciDes with the key at keyId over 8 zero bytes into a
     * 16-byte buffer. A zero return is taken to mean the key is present, and the return code is
     * kept in lastErrorCode.
     */
    public boolean isKeyExist(int keyType, int keyId) {
        logfile.printLog(TAG+"===isKeyExist()->keyType:"+keyType + ", keyId:" + keyId);
        int iRet = -99;
        byte[] testData = new byte[8];
        byte[] resultData = new byte[16];
        // Caller type 0 maps to hardware type 4, the same code that calculateDes and deleteKey use
        // for type 0.
        if (0 == keyType) {
            iRet = Ped.getInstance().Selderix_PciDes(4, keyId, testData.length, testData, resultData, 1);
            logfile.printLog(TAG+"===isKeyExist -----------mKeyIdx:"+keyId+"-ret =>" + iRet);
            lastErrorCode = iRet;
            if(iRet == 0){
                logfile.printLog(Funs.bytesToHexString(resultData));
            }
            return iRet == 0;
        } else {
            int mKeyType;
            logfile.printLog(TAG+"===isKeyExist -----------mKeyIdx:"+keyId+" keyType =>" + keyType);
            // The other types map as follows: 2 stays 2, 1 becomes 3 and 4 becomes 1. Any other
            // value, including 3, returns false without running the probe or touching
            // lastErrorCode.
            if (2 == keyType) {
                mKeyType = 2;
            } else if (1 == keyType) {
                mKeyType = 3;
            } else if (4 == keyType) {
                mKeyType = 1;
            } else {
                return false;
            }
            iRet = Ped.getInstance().Selderix_PciDes(mKeyType, keyId, testData.length, testData, resultData, 1);
            logfile.printLog(TAG+"===isKeyExist -----------mKeyIdx:"+keyId+"-ret =>" + iRet);
            lastErrorCode = iRet;
            if(iRet == 0){
                logfile.printLog(Funs.bytesToHexString(resultData));
            }
            return iRet == 0;
        }
    }


    /**
     * Writes an encrypted working key into slot dstKeyId under the master key at keyId through
     * Ped.pciWriteWorkKey, passing the current mAlg. It returns true only on a zero native code. A
     * null or empty key, a slot outside 1..150 or an unknown type sets lastErrorCode to -1 and
     * returns false without calling Ped.
     */
    public boolean loadWorkKey(int keyType, int keyId, int dstKeyId, byte[] key, byte[] checkValue){
        boolean bRet = false;
        logfile.printLog("loadWorkKey() start:" );
        logfile.printLog(TAG+"===loadWorkKey()->keyType:"+keyType+ ", mkId:" + keyId + ", wkId:" + dstKeyId);
        if (key != null && key.length != 0) {
            if (dstKeyId < 1 || dstKeyId > 150) {
                lastErrorCode = -1;
                logfile.printLog(TAG+"===key index need to be 1-150");
                return bRet;
            }
            // A missing check value is only logged; null is forwarded to pciWriteWorkKey as is.
            if(checkValue == null){
                logfile.printLog(TAG+"===checkValue is null");
            }else{
                logfile.printLog(TAG+"===loadWorkKey()->checkValue:" + BytesUtil.bytes2HexString(checkValue));
            }
            logfile.printLog(TAG+"===loadWorkKey()->key len:"+ key.length);
            int mKeyType = -1;
            // Type mapping: 1 becomes 3, 2 stays 2, and both 3 and 4 become 1, so types 3 and 4
            // land in the same hardware class.
            if (1 == keyType) {
                logfile.printLog("下载   MAC_KEY---------------------------------------------");
                mKeyType = 3;
            } else if (2 == keyType) {
                logfile.printLog("下载    PIN_KEYY----------------");
                mKeyType = 2;
            } else if (3 == keyType || 4 == keyType) {
                logfile.printLog("下载   磁道 加密 TD_KEY----------------");
                mKeyType = 1;
            }  else {
                lastErrorCode = -1;
                return bRet;
            }
            int iRet = Ped.getInstance().pciWriteWorkKey(mKeyType, dstKeyId, key.length, key, keyId, checkValue, 1, mAlg);
            lastErrorCode = iRet;
            if(iRet == 0){
                bRet = true;
            }   else {
                bRet = false;
            }
        } else {
            lastErrorCode = -1;
            logfile.printLog(TAG+"===key is is null");
        }
        return bRet;
    }

    /**
     * Reads the static code, so it reflects the latest call made through any instance.
     */
    public int getLastErrorCode() {
        return lastErrorCode;
    }

    /**
     * Derives a key from the hex string DivMessage and stores it in three steps. First the data
     * goes through calculateDes in mode 0 with the type-2 key at EncryptKeyNo. Then that result
     * goes through again in mode 0 with the type-0 key at PlainKeyNo. Finally the second result
     * goes to loadWorkKey as type 2 under master PlainKeyNo, into slot EncryptKeyTypeNo. A failing
     * DES step returns its own code; otherwise the method returns 0 or -1 according to
     * loadWorkKey.
     */
    public int diversifiedKey(int PlainKeyNo, int EncryptKeyNo, int EncryptKeyTypeNo, String DivMessage) {
        logfile.printLog(TAG+"===diversifiedKe, sourceKeyInde:"+ EncryptKeyNo+", destKeyIndex:"+ EncryptKeyTypeNo+", diversifyingData:"+ DivMessage);
        int ret;
        // The hex text sets every buffer size: 32 hex digits give 16 bytes, so newKey and
        // newKeyENC are then 16 bytes each.
        byte[] divdata = BytesUtil.hexString2Bytes(DivMessage);
        byte[] newKey = new byte[divdata.length];
        if ((ret = calculateDes(0,1,2,EncryptKeyNo,divdata,  newKey)) != 0) {
            lastErrorCode = ret;
            return ret;
        }
        // the derived key is plain key material, only its length is logged
        logfile.printLog( TAG+"===newKeyBuff len:"+newKey.length);


        byte[] newKeyENC = new byte[newKey.length];
        if ((ret = calculateDes(0,1,0,PlainKeyNo,newKey,  newKeyENC)) != 0) {
            lastErrorCode = ret;
            return ret;
        }
        logfile.printLog( TAG+"===newKeyENCBuff:"+BytesUtil.bytes2HexString(newKeyENC));

        // No check value is passed here, and a slot outside 1..150 in EncryptKeyTypeNo makes this
        // step fail, so the method returns -1.
        boolean bret = loadWorkKey(2, PlainKeyNo, EncryptKeyTypeNo, newKeyENC, null);
        if (bret) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * Calls SEManager.genKeyHashValue through reflection on a new SEManager rather than the shared
     * one. The method is looked up at run time, so if it is absent the lookup throws here instead
     * of failing at link time. Any exception from the lookup or the call is logged, and -1 is then
     * returned and stored.
     */
    public int genKeyHashValue(int KeyType,int KeyIndex,byte[] DataIn,int DataInLen,byte[]DataOut,byte[]ResLen){
        SEManager seManager = new SEManager();
        // ResLen must be non-null with at least one element, because ResLen[0] is read here,
        // before the try block.
        logfile.printLog(TAG+"===genKeyHashValue, DataIn:"+ BytesUtil.bytes2HexString(DataIn)+
                ", DataInLen:"+DataInLen +", ResLen:"+ResLen[0]);
        int iRet = -1;
        try {
            Class clazz = Class.forName("android.device.SEManager");
            Method pciGetMksk = clazz.getMethod("genKeyHashValue",int.class,int.class,byte[].class,int.class,byte[].class,byte[].class);
            // The cast unboxes the Integer that Method.invoke returns.
            iRet = (int)  pciGetMksk.invoke(seManager, KeyType,KeyIndex,DataIn,DataInLen,DataOut,ResLen);
            logfile.printLog(TAG+"===genKeyHashValue:"+iRet);
        } catch (Exception e) {
            e.printStackTrace();
            logfile.printLog(TAG+"===genKeyHashValue:"+e.getMessage());
        }
        lastErrorCode = iRet;
        return iRet;

    }


    /**
     * Passes the DUKPT key material straight to the shared SEManager. Null inputs are only logged,
     * never rejected, and the native code is stored and returned.
     */
    public int downloadKeyDukpt(int keySet, byte[] dukptKey, int dukptKeyLen, byte[] ksn, int usable, byte[] ipKey, int ipKeyLen){
        int iRet = -1;
        logfile.printLog(TAG+"===downloadKeyDukpt, keyIndex："+ keySet);
        if (dukptKey == null){
            logfile.printLog(TAG+"===downloadKeyDukpt, Bdk：NULL");
        }
        if (ksn == null){
            logfile.printLog(TAG+"===downloadKeyDukpt, Ksn：NULL");
        }
        if (ipKey == null){
            logfile.printLog(TAG+"===downloadKeyDukpt, bsIpek：NULL");
        }
        iRet = mSeManager.downloadKeyDukpt(keySet, dukptKey, dukptKeyLen,ksn,usable,ipKey,ipKeyLen );
        logfile.printLog(TAG+"===downloadKeyDukpt:"+iRet);
        lastErrorCode = iRet;
        return iRet;
    }

    /**
     * Forwards to SEManager and then logs macOut and ksnOut as hex. The lengths in macOutLen and
     * ksnOutLen are not used for this logging, so the whole arrays are printed.
     */
    public int calculateMACOfDUKPTExtend(int keySet,byte[] macInput,int iLen,byte[] macOut,int[] macOutLen,byte[] ksnOut,int[] ksnOutLen){
        int iRet = -1;
        logfile.printLog(TAG+"===calculateMACOfDUKPTExtend, keySetNum:"+ keySet);
        iRet = mSeManager.calculateMACOfDUKPTExtend(keySet, macInput, iLen,macOut,macOutLen,ksnOut,ksnOutLen);
        logfile.printLog(TAG+"===calculateMACOfDUKPTExtend: "+iRet);

        if (macOut == null){
            logfile.printLog(TAG+"===calculateMACOfDUKPTExtend, outData: NULL");
        }else {
            logfile.printLog(TAG+"===calculateMACOfDUKPTExtend, outData: "+ Funs.bytesToHexString(macOut));
        }
        if (ksnOut == null){
            logfile.printLog(TAG+"===calculateMACOfDUKPTExtend, outKsn: NULL");
        }else {
            logfile.printLog(TAG+"===calculateMACOfDUKPTExtend, outKsn: "+ Funs.bytesToHexString(ksnOut));
        }

        lastErrorCode = iRet;
        return iRet;
    }

    /**
     * Forwards keySet and ksnOut to SEManager.DukptGetKsn, logs ksnOut as hex and stores the code.
     * It is declared to throw Exception, so callers must handle that.
     */
    public int DukptGetKsn(int keySet, byte[] ksnOut)  throws Exception{
        int iRet = -1;
        logfile.printLog(TAG+"===DukptGetKsn, keySetNum: "+keySet);
        iRet = mSeManager.DukptGetKsn(keySet,ksnOut);
        logfile.printLog(TAG+"===DukptGetKsn: "+iRet);
        if (ksnOut == null){
            logfile.printLog(TAG+"===DukptGetKsn, outKsn: NULL");
        }else {
            logfile.printLog(TAG+"===DukptGetKsn, outKsn: "+ Funs.bytesToHexString(ksnOut));
        }
        lastErrorCode = iRet;
        return iRet;
    }

    /**
     * Follows the same pattern as the other DUKPT wrappers: one SEManager call, hex logging of
     * dataout and ksnOut, and the code stored in lastErrorCode.
     */
    public int encryptWithPEK(int keyType,int num,byte[] dataIn,int datalen,byte[] dataout,int[] outlen,byte[] ksnOut,int[] ksnOutlen){
        int iRet = -1;
        logfile.printLog(TAG+"===encryptWithPEK, keyType:"+keyType+", keySetNum:"+num);
        iRet = mSeManager.encryptWithPEK(keyType,num,dataIn,datalen,dataout,outlen,ksnOut,ksnOutlen);
        logfile.printLog(TAG+"===encryptWithPEK: "+iRet);
        if (dataout == null){
            logfile.printLog(TAG+"===encryptWithPEK, outKsn: NULL");
        }else {
            logfile.printLog(TAG+"===encryptWithPEK, outData: "+ Funs.bytesToHexString(dataout));
        }

        if (ksnOut == null){
            logfile.printLog(TAG+"===encryptWithPEK, outKsn: NULL");
        }else {
            logfile.printLog(TAG+"===encryptWithPEK, outKsn: "+ Funs.bytesToHexString(ksnOut));
        }
        lastErrorCode = iRet;
        return iRet;
    }

    /**
     * Forwards all eleven arguments unchanged. dataOut with dataOutLen and dataout with outlen are
     * separate parameters, and only dataout and ksnOut are logged afterwards. The code is returned
     * but not stored in lastErrorCode.
     */
    public int DukptEncryptDataIV(int keyType,int keySet,int dataMode,byte[] dataIn,int dataInLen,byte[]dataOut,int dataOutLen,byte[] dataout, int[] outlen,byte[] ksnOut, int[] ksnOutlen){
        int iRet = -1;
        logfile.printLog(TAG+"===DukptEncryptDataIV, keyType:"+ keyType+", keyIndex:"+ keySet+", encMode: "+dataMode);
        iRet = mSeManager.DukptEncryptDataIV(keyType,keySet,dataMode,dataIn,dataInLen,dataOut,dataOutLen,dataout,outlen,ksnOut,ksnOutlen);
        logfile.printLog(TAG+"===DukptEncryptDataIV: "+iRet);
        if (dataout == null){
            logfile.printLog(TAG+"===DukptEncryptDataIV, dataOut: NULL");
        }else {
            logfile.printLog(TAG+"===DukptEncryptDataIV, dataOut: "+ Funs.bytesToHexString(dataout));
        }
        if (ksnOut == null){
            logfile.printLog(TAG+"===DukptEncryptDataIV, outKsn: NULL");
        }else {
            logfile.printLog(TAG+"===DukptEncryptDataIV, outKsn: "+ Funs.bytesToHexString(ksnOut));
        }
        return iRet;
    }

    /**
     * Hands the blob to SEManager.loadDukptBlob with the caller's iblobLen. Only the blob's length
     * is logged, and a null blob is still forwarded.
     */
    public int loadDukptBlob(int iKeyIndex,byte[] dukptBlob,int iblobLen){
        int iRet = -1;
        logfile.printLog(TAG+"===loadDukptBlob, keySlot:"+ iKeyIndex+", blobLen:"+ iblobLen);
        if (dukptBlob == null){
            logfile.printLog(TAG+"===blob is null");
        }else {
            logfile.printLog(TAG+"===blob len:"+ dukptBlob.length);
        }

       iRet = mSeManager.loadDukptBlob(iKeyIndex,dukptBlob,iblobLen);
        logfile.printLog(TAG+"===loadDukptBlob, iRet:"+ iRet);
        lastErrorCode = iRet;
        return  iRet;
    }

    /**
     * Fetches the public key from SEManager into publicKey and shortens a 257-byte modulus to 256
     * bytes. On success, publicKeyLen and exponentLen must each hold at least two elements,
     * because index 1 of both is read for logging.
     */
    public boolean getRSAPublicKeyModel(byte[] publicKey, int[] publicKeyLen, int[] exponentLen) throws Exception {
        logfile.printLog(TAG + "===getRSAPublicKeyModel");
        boolean bret = mSeManager.getRSAPublicKeyModel(publicKey, publicKeyLen, exponentLen);
        logfile.printLog(TAG + "===getRSAPublicKeyModel, status:" + bret);
        if (bret) {
            logfile.printLog("publicKeyLen[0]: " + publicKeyLen[0] + ", publicKeyLen[1]: " + publicKeyLen[1]);
            logfile.printLog("getRSAPublicKeyModel, result: " + Funs.bytesToHexString(publicKey));
            logfile.printLog("publicKeyLen[0]: " + exponentLen[0] + ", exponent[1]: " + exponentLen[1]);
            // The copy is needed because the shift reads and writes the same array. With length
            // 257, bytes 1..256 of the copy move to positions 0..255, the rest of publicKey stays
            // zeroed and publicKeyLen[0] becomes 256, so publicKey must hold at least 257 bytes.
            byte[] publicKeyBuff = new byte[publicKey.length];
            System.arraycopy(publicKey, 0, publicKeyBuff, 0, publicKey.length);
            // a 257-byte modulus carries a leading byte that is dropped
            if (publicKeyLen[0] == 257) {
                Arrays.fill(publicKey, (byte) 0);
                System.arraycopy(publicKeyBuff, 1, publicKey, 0, publicKeyLen[0] - 1);
                publicKeyLen[0] = 256;
            }
        }

        // Here lastErrorCode only ever holds 0 or -1, not a native code, because SEManager returns
        // a boolean.
        if (bret) {
            lastErrorCode = 0;
            return bret;
        } else {
            lastErrorCode = -1;
            return bret;
        }

    }


    /**
     * 说明:计算 MAC 值
     * @param keyId MAC密钥索引
     * @param data  待计算的数据
     * @param mode  计算模式
     * @return      计算结果，失败返回 null
     */
    public  byte[] calcMAC(int keyId, byte[] data,int mode) {

        byte[] tmpBuf = null;
        int ret = -1;
        logfile.printLog(TAG+"===calcMAC() start ->keyId:"+keyId+", mode="+mode);
        if(data==null)
        {
            logfile.printLog(TAG+"===getMac data == null");
            lastErrorCode = -1;
            return null;
        }
        if( keyId < 0)
        {
            logfile.printLog(TAG+"===getMac keyId < 0");
            lastErrorCode = -1;
            return null;
        }

        logfile.printLog(TAG+"===calcMAC keyId:"+keyId + " Value:"+ Funs.bytesToHexString(data));
        // The result buffer is always 8 bytes and mode is forwarded unchanged; keyId 0 passes the
        // range check above.
        tmpBuf = new byte[8];

        // If mAlg is neither 0 nor 1, neither routine runs, so ret stays -1, lastErrorCode becomes
        // -1 and null is returned.
        if(mAlg == 0){
            // Type 3 is the hardware type that loadWorkKey uses for caller type 1, which it logs
            // as the MAC key.
            ret = Ped.getInstance().calcMac(3, keyId, data.length, data, tmpBuf,mode);
        }
        else if(mAlg == 1){
            ret = Ped.getInstance().calcMac_SM4(3, keyId, data.length, data, tmpBuf, mode);
        }
        lastErrorCode = ret;
        if (ret == 0) {
            logfile.printLog(TAG+"===calcMAC()->MacOut:" + Funs.bytesToHexString(tmpBuf));
            return tmpBuf;
        }
        return null;
    }


    /**
     * 说明:DES 加解密数据
     * 返回值: 0：成功；其它：失败
     *
     * @param iModeID     加解密标记，取值 0 或 1
     * @param iAlgorithm  算法标识，原样传给 Ped.calcDes
     *
     * @param iKeyType      密钥类型
     *                    =0                 主密钥
     *                    =1                     mak密钥
     *                    =2                     pik密钥
     *                    =4                     tdk密钥
     * @param iKeyId      密钥ID
     * @param dataIn        输入数据
     * @param dataOut       输出数据
     * @return 0：成功；其它：失败
     */
    public int calculateDes(int iModeID, int iAlgorithm, int iKeyType, int iKeyId, byte[] dataIn, byte[] dataOut) {
        logfile.printLog(TAG+"===calculateDes() start:"+"desMode="+iModeID+", algorithm:"+iAlgorithm+", keyType="+iKeyType+", keyId="+iKeyId);
        int ret = -1;

        // Only modes 0 and 1 are accepted; any other value returns -1 before any key lookup.
        if((iModeID != 1)&&(iModeID != 0)){
            lastErrorCode = -1;
            return ret;
        }

        if ((null == dataIn) || (dataIn.equals(""))) {
            lastErrorCode = -1;
            return ret;
        }
        int mKeyType = -1;
        // Unlike loadWorkKey and deleteKey, this method rejects caller type 3. The accepted values
        // map 0 to 4, 1 to 3, 2 to 2 and 4 to 1.
        if (0 == iKeyType){
            mKeyType = 4;
        }
        else if (1 == iKeyType){
            mKeyType = 3;
        }
        else if(2 == iKeyType){
            mKeyType = 2;
        }
        else if(4 == iKeyType){
            mKeyType = 1;
        }
        else {
            lastErrorCode = -1;
            return -1;
        }
        logfile.printLog(TAG+"===calculateDes() ->dataLen:"+dataIn.length);
        // The mode is inverted on the way down: iModeID 1 is sent as 0 and 0 as 1. dataOut is
        // passed without checks; diversifiedKey sizes it to dataIn.length.
        ret = Ped.getInstance().calcDes(mKeyType, iKeyId, dataIn.length, dataIn, dataOut,(iModeID == 1 ? 0:1),iAlgorithm);
        logfile.printLog(TAG+"===calcDes:"+ret);
        lastErrorCode = ret;
        return(ret);
    }


    /**
     * Starts PIN entry by filling defaults into the caller's Bundle, which is changed in place. It
     * then registers a callback with SEManager.getPinBlockEx that turns each event into a
     * PinInputListener call. Event codes differ by platform: below API 26 the table depends on the
     * urv.hw.tpsw property and onlinePin, and from API 26 on a third table applies.
     */
    public void getPinBlockEx(Bundle bundle,final PinInputListener pinInputListener){

        logfile.getBundleStringLogOut(TAG+"===getPinBlockEx:",bundle);
        if(pinInputListener == null){
            lastErrorCode = -1;
            logfile.printLog(TAG+"===error listener is null");
            return;
        }
        try {
            boolean is8_0 = false;
            // API 26 is Android 8.0. The flag selects both the default pinAlgMode and which event
            // table the callback uses.
            if(Build.VERSION.SDK_INT >= 26){
                is8_0 = true;
            }
            logfile.printLog(TAG+"===android版本号是否大于8："+is8_0);

            if(LogOutEnable){
                Ped.getBundleStringLogOut(TAG+"===MESSAGE_GETPINBLOCKEX", bundle);
            }

            if(!bundle.containsKey("KeyUsage")){
               bundle.putInt("KeyUsage", 2);
            }

            // The default pinAlgMode is 1 below API 26 and 0 from API 26 on; a value the caller
            // supplied is kept.
            if(!bundle.containsKey("pinAlgMode")){
                bundle.putInt("pinAlgMode",1);
                if(is8_0){
                    bundle.putInt("pinAlgMode",0);
                }
            }

            // This is applied after the default, so when mAlg is 1 a caller-supplied pinAlgMode is
            // overridden with 3.
            if(mAlg == 1){
                bundle.putInt("pinAlgMode",3);
            }

            // A missing key reads as true, so only an explicit false leaves the TPSW table.
            final boolean onlinePin = bundle.getBoolean("onlinePin",true);

            Ped.getBundleStringLogOut(TAG+"===getPinBlockEx MK/SK, param",bundle);

            String TPSW = SystemProperties.getSystemProperty("urv.hw.tpsw", "");
            logfile.printLog(TAG+"===urv.hw.tpsw:"+TPSW);
            // Only the exact text "true" enables the TPSW table; an empty or absent property gives
            // false.
            final boolean bTPSW = TextUtils.equals("true", TPSW);
            if (mSeManager == null)
            {
                mSeManager = new SEManager();
            }
            // is8_0 is assigned twice, so it is not effectively final and the anonymous listener
            // cannot capture it; this final copy can be captured.
            final boolean finalIs8_0 = is8_0;
            mSeManager.getPinBlockEx(bundle, new IInputActionListener.Stub() {
                @Override
                public void onInputChanged(int cmd, int result, Bundle outData) {
                    logfile.printLog(TAG+"===getPinBlockEx===onInputChanged："+"type="+cmd+", result="+result);

                    Ped.getBundleStringLogOut(TAG+"===getPinBlockEx MK/SK===onInputChanged",outData);
                    if(pinInputListener == null){
                        lastErrorCode = -1;
                        logfile.printLog(TAG+"===PinInputListener is null");
                        return;
                    }
                    // Below API 26 with TPSW and online PIN: 2 reports input, 0 confirms, 16
                    // cancels, 17 times out, and any other code is an error.
                    if(!finalIs8_0){
                        if(bTPSW && onlinePin ){
                            if(cmd == 2){
                                pinInputListener.onInput(result, cmd);
                            }
                            else if(cmd == 0){
                                // For cmd 0, lastErrorCode becomes 0. Result 0 yields
                                // onConfirm(null, true); any other result passes the pinBlock
                                // bytes with false.
                                lastErrorCode = cmd;
                                if(result==0){
                                    pinInputListener.onConfirm(null, true);
                                }
                                else{
                                    byte[] pinBlock = outData.getByteArray("pinBlock");
                                    logfile.printLog(TAG+"===getPinBlock len:"+ (pinBlock == null ? 0 : pinBlock.length));
                                    pinInputListener.onConfirm(pinBlock, false);
                                }
                            }
                            else if(cmd == 16){
                                lastErrorCode = cmd;
                                pinInputListener.onCancel();
                            }
                            else if(cmd == 17){
                                lastErrorCode = cmd;
                                pinInputListener.onTimeOut();
                            }else {
                                lastErrorCode = cmd;
                                pinInputListener.onError(cmd);
                            }
                        }
                        else {
                            // Below API 26 otherwise, the table is the same except that cancel is
                            // 1 and timeout is -1, so 16 and 17 fall through to onError here.
                            if(cmd == 2){
                                pinInputListener.onInput(result, cmd);
                            }
                            else if(cmd == 0){
                                lastErrorCode = cmd;
                                if(result==0){
                                    pinInputListener.onConfirm(null, true);
                                }
                                else{
                                    byte[] pinBlock = outData.getByteArray("pinBlock");
                                    logfile.printLog(TAG+"===getPinBlock len:"+ (pinBlock == null ? 0 : pinBlock.length));
                                    pinInputListener.onConfirm(pinBlock, false);
                                }
                            }
                            else if(cmd == 1){
                                lastErrorCode = 1;
                                pinInputListener.onCancel();
                            }
                            else if(cmd == -1){
                                lastErrorCode = -1;
                                pinInputListener.onTimeOut();
                            }else {
                                lastErrorCode = cmd;
                                pinInputListener.onError(cmd);
                            }
                        }
                    }
                    else{
                        // From API 26, cmd 0 confirms with the raw pinBlock, or with null and true
                        // when result is 0 or the key is absent. cmd 1 carries either a finished
                        // block or an error in result.
                        if(cmd == 2){
                            pinInputListener.onInput(result, cmd);
                        }
                        else if(cmd == 0){
                            lastErrorCode = cmd;
                            if(outData.containsKey("pinBlock")){
                                if(result==0){
                                    pinInputListener.onConfirm(null, true);
                                }
                                else{
                                    byte[] pinBlock = outData.getByteArray("pinBlock");
                                    logfile.printLog(TAG+"===getPinBlock len:"+ (pinBlock == null ? 0 : pinBlock.length));
                                    pinInputListener.onConfirm(pinBlock, false);
                                }
                            }else {
                                pinInputListener.onConfirm(null, true);
                            }
                        }
                        else if(cmd == 1){
                            lastErrorCode = cmd;
                            // A nonzero result is reported through onError with that result, not
                            // with cmd.
                            if(result!=0){
                                lastErrorCode = result;
                                pinInputListener.onError(result);
                            }else
                            {
                                byte[] pinBlockByte = outData.getByteArray("pinBlock");
                                // The block is expanded to two output bytes per input byte before
                                // delivery, so an 8-byte block becomes a 16-byte array.
                                byte[] pinBlockASC = new byte[pinBlockByte.length*2];
                                logfile.printLog(TAG+"===getPinBlock BCD len:"+ pinBlockByte.length);
                                Funs.BcdToAsc(pinBlockASC,pinBlockByte,pinBlockASC.length);
                                logfile.printLog(TAG+"===getPinBlock ASC len:"+ pinBlockASC.length);
                                pinInputListener.onConfirm(pinBlockASC, false);
                            }
                        }
                        else if(cmd == 16){
                            lastErrorCode = cmd;
                            pinInputListener.onCancel();
                        }
                        else if(cmd == 17){
                            lastErrorCode = cmd;
                            pinInputListener.onTimeOut();
                        }else {
                            lastErrorCode = cmd;
                            pinInputListener.onError(cmd);
                        }
                    }
                }
            });

        }catch (Exception e){
            // Any exception while preparing or registering the request ends in onError(-99) with
            // lastErrorCode -1.
            e.printStackTrace();
            lastErrorCode = -1;
            logfile.printLog(TAG+"===MESSAGE_GETPINBLOCKEX:"+e.getMessage());
            pinInputListener.onError(-99);
        }

    }

    /**
     * Passes Event to SEManager.endPinInputEvent, first creating the shared manager if no call has
     * done so yet; lastErrorCode is not touched.
     */
    public void EndPinInputEvent(int Event){
        logfile.printLog(TAG+"===EndPinInputEvent Event:"+Event);
        if(mSeManager == null){
            mSeManager = new SEManager();
        }
        mSeManager.endPinInputEvent(Event);
    }

    /**
     * Runs PIN entry through the same SEManager.getPinBlockEx call, but always writes KeyUsage 2
     * and pinAlgMode 10, overriding any caller values. The callback checks result before type, so
     * cancel (16) and timeout (17) are recognised only when result is neither 0 nor 6.
     */
    public void GetDukptPinBlock(Bundle bundle,final PinInputListener pinInputListener){
        logfile.printLog(TAG+"===GetDukptPinBlock");
        // The Bundle is dumped here only when LogOutEnable is set; the later parameter dump runs
        // regardless.
        if(LogOutEnable){
            logfile.getBundleStringLogOut(TAG+"===GetDukptPinBlock:",bundle);
        }

        if(pinInputListener == null){
            lastErrorCode = -1;
            logfile.printLog(TAG+"===listener is null");
            return;
        }

        try {
            bundle.putInt("KeyUsage", 2);
            bundle.putInt("pinAlgMode",10);
            Ped.getBundleStringLogOut(TAG+"===GetDukptPinBlock, param", bundle);
            if (mSeManager == null)
            {
                mSeManager = new SEManager();
            }
            mSeManager.getPinBlockEx(bundle, new IInputActionListener.Stub() {
                @Override
                public void onInputChanged(int type, int result, Bundle outData) {
                    logfile.printLog(TAG+"："+"GetDukptPinBlock===onInputChanged："+"type="+type+", result="+result);
                    if(pinInputListener == null){
                        lastErrorCode = -1;
                        logfile.printLog(TAG+"===PinInputListener is null");
                        return;
                    }

                    if(result == 0){
                        lastErrorCode = result;
                        // With result 0, type 0 confirms with no data and type 32 delivers the
                        // block and the KSN; any other type is an error that carries the type.
                        if(type == 0){
                            pinInputListener.onConfirm_dukpt(null,null);
                        }else if(type == 32){
                            Ped.getBundleStringLogOut(TAG+"GetDukptPinBlock===onInputChanged",outData);
                            byte[] pinBlockByte = outData.getByteArray("pinBlock");
                            // A missing or empty block is reported as onConfirm_dukpt(null, null),
                            // the same as type 0.
                            if(pinBlockByte == null || pinBlockByte.length<=0){
                                pinInputListener.onConfirm_dukpt(null,null);
                                return;
                            }
                            // The block is doubled as in getPinBlockEx, so an 8-byte block becomes
                            // 16 bytes; ksn is passed on as read from outData.
                            byte[] pinBlockASC = new byte[pinBlockByte.length*2];
                            byte[] ksn = outData.getByteArray("ksn");
                            logfile.printLog(TAG+"===getPinBlock BCD len:"+ pinBlockByte.length);
                            logfile.printLog(TAG+"===getksn:"+ Funs.bytesToHexString(ksn));
                            Funs.BcdToAsc(pinBlockASC,pinBlockByte,pinBlockASC.length);
                            logfile.printLog(TAG+"===getPinBlock ASC len:"+ pinBlockASC.length);
                            pinInputListener.onConfirm_dukpt(pinBlockASC, ksn);
                        }else {
                            lastErrorCode = type;
                            pinInputListener.onError(type);
                        }
                    }else if(result == 6){
                        // Result 6 goes through the plain onConfirm with the raw pinBlock and no
                        // KSN, and lastErrorCode is set to 0.
                        lastErrorCode = 0;
                        byte[] pinBlock = outData.getByteArray("pinBlock");
                        pinInputListener.onConfirm(pinBlock, false);
                    }else if(type == 16){
                        lastErrorCode = 16;
                        pinInputListener.onCancel();
                    }else if(type == 17){
                        lastErrorCode = 17;
                        pinInputListener.onTimeOut();
                    }else {
                        // The fallback reports result rather than type.
                        lastErrorCode = result;
                        pinInputListener.onError(result);
                    }
                }
            });

        }catch (Exception e){
            e.printStackTrace();
            lastErrorCode = -1;
            logfile.printLog(TAG+"===MESSAGE_ENTERPIN_BUKPT:"+e.getMessage());
            pinInputListener.onError(-99);
        }

    }

    /**
     * Sets the static mAlg that calcMAC, getPinBlockEx and every key-write call read; the value
     * lasts only until the next getInstance.
     */
    public void setKeyAlgorithm(int _mAlg) {
        logfile.printLog(TAG+"===setKeyAlgorithm() start:");
        logfile.printLog(TAG+"===setKeyAlgorithm() ->algorithm:" + _mAlg);
        mAlg = _mAlg;
    }

    /**
     * 说明：加载主密钥
     * @param keyId         主密钥索引
     * @param algorithm     算法模式
     * @param key           密钥密文
     * @param checkValue    校验值
     * @return  成功 true, 失败 false
     */
    public boolean loadEncryptMainKey(int algorithm, int keyId, byte[] key, byte[] checkValue) {
        logfile.printLog(TAG+"===loadEncryptMainKey() start ->keyId:" + keyId );
        int ret;
        // The key is checked first and the slot range 1..150 second; either failure sets -1 and
        // skips the write.
        if ((key == null) || (key.length <= 0)) {
            lastErrorCode = -1;
            logfile.printLog(TAG+"===KEY IS NULL");
            return false;
        }
        if ((keyId < 1) || (keyId > 150)) {
            lastErrorCode = -1;
            logfile.printLog(TAG+"===keyId IS WRONG");
            return false;
        }
        if(checkValue == null){
            logfile.printLog(TAG+"===checkValue is null");
        }else{
            logfile.printLog(TAG+"===loadEncryptMainKey() ->checkValue:" + Funs.bytesToHexString(checkValue));
        }
       // Uses hardware type 4 with flag true and the caller's algorithm; loadMainKey and loadTEK
       // make the same call with algorithm 0 and flag false.
       ret = Ped.getInstance().Selderix_PCIWriteMKey(4, keyId, algorithm, key.length, key, checkValue,true,mAlg);
        logfile.printLog(TAG+"===Selderix_PCIWriteMKey:"+ret);
        lastErrorCode = ret;
        return (ret == 0);
    }


    /**
     * Writes a master key to slot keyId using hardware type 4, algorithm 0 and flag false, and
     * returns true only on a zero code. The checks run in order: the key first, then the check
     * value (only logged, though null sets -1), then the slot range 1..150.
     */
    public boolean loadMainKey(int keyId, byte[] key, byte[] checkValue) {
        logfile.printLog(TAG+"===loadMainKey() ->keyId:" +keyId);

        if((key == null) || (key.length <= 0)){
            lastErrorCode = -1;
            logfile.printLog(TAG+"===The key data is null");
            return false;
        }
        if(checkValue == null){
            lastErrorCode = -1;
            logfile.printLog(TAG+"===checkValue is null");
        }else{
            logfile.printLog(TAG+"===loadPlainMainKey() ->checkValue:" + Funs.bytesToHexString(checkValue));
        }

        if ((keyId < 1) || (keyId > 150)) {
            return false;
        }

        int ret = Ped.getInstance().Selderix_PCIWriteMKey(4, keyId, 0, key.length, key, checkValue,false,mAlg);
        logfile.printLog(TAG+"===Selderix_PCIWriteMKey:"+ret);
        lastErrorCode = ret;
        if(ret == 0){
            return true;
        }
        return false;
    }


    /**
     * Makes the same Selderix_PCIWriteMKey call as loadMainKey, with hardware type 4, algorithm 0
     * and flag false. It checks the slot before the key, and it does not change lastErrorCode for
     * a null check value.
     */
    public boolean loadTEK(int keyId,byte[] key,byte[] checkValue){
        logfile.printLog(TAG+"===loadTEK() start:" +"keyId="+keyId);

        if(checkValue == null){
            logfile.printLog(TAG+"===checkValue is null");
        }else{
            logfile.printLog(TAG+"===loadTEK() ->checkValue:" + Funs.bytesToHexString(checkValue));
        }

        if ((keyId < 1) || (keyId > 150)) {
            lastErrorCode = -1;
            return false;
        }
        if ((key == null) || (key.length == 0)) {
            lastErrorCode = -1;
            return false;
        }

        int ret = Ped.getInstance().Selderix_PCIWriteMKey(4, keyId, 0, key.length, key, checkValue,false,mAlg);
        logfile.printLog(TAG+"===Selderix_PCIWriteMKey:"+ret);
        lastErrorCode = ret;
        return (ret == 0);
    }

    /**
     * 删除指定 keyId 的密钥
     * @param keyType   密钥类型
     * @param keyId     密钥索引
     * @return  SEManager.deleteKey 的结果，密钥类型无效时返回 -99
     */
    public int deleteKey(int keyType, int keyId){
        logfile.printLog(TAG+"===clearKey() start: keyType="+keyType+", keyId="+keyId);
        // Scratch buffers of 16 and 2 bytes handed to SEManager.deleteKey; this method does not
        // read them afterwards.
        byte[] checkValue = new byte[16];
        byte[] keyIds = new byte[2];

        int mKeyType = 2;

        // The mapping matches loadWorkKey: 0 to 4, 1 to 3, 2 to 2, and 3 and 4 to 1. Other values
        // return -99 with lastErrorCode -1, and every branch that continues overwrites the initial
        // 2.
        if (0 == keyType){
            mKeyType = 4;
        } else if(1 == keyType){
            mKeyType = 3;
        } else if(2 == keyType){
            mKeyType = 2;
        } else {
            if (3 == keyType || 4 == keyType){
                mKeyType= 1;
            }else {
                lastErrorCode = -1;
                return -99;
            }
        }

        logfile.printLog(TAG+"===deleteKey:"+mKeyType);
        // Uses the shared manager without a null check, so getInstance must have run first; the
        // result is returned but not stored in lastErrorCode.
        int iRet = mSeManager.deleteKey(mKeyType, keyId, checkValue, keyIds);
        logfile.printLog(TAG+"===deleteKey:"+iRet);
        return iRet;

    }
}
