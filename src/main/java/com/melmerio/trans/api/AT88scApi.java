/*
 * Static wrappers over the at88sc handler that SdkApi supplies, for two card families: the icc102
 * and icc1608 methods. Most methods pass their arguments straight to the handler and turn a
 * RemoteException into -1, or into null for byte-array results. Several return 238 for a null
 * array before any call. Sector 0 of an icc102 card is never read or written by one handler call.
 * Reads assemble a 22-byte image from separate manufacturer-code, error-counter and
 * code-protected-block calls. Writes and erases map an offset in that image onto manufacturer-data
 * or code-protected-block calls. In the image, bytes 0-1 are the short code, 2-9 the long code,
 * 12-13 the error counter and 14-21 the code-protected block, while bytes 10-11 stay 0xFF in
 * reads.
 */
package com.melmerio.trans.api;

import android.os.RemoteException;
import android.util.Log;

import com.melmerio.appsdk.client.SdkApi;
import com.melmerio.utils.ByteUtils;

public class AT88scApi {
    private static final int EPARAM = 241;

    private static final String TAG = "AT88scApi";

    /**
     * Each int wrapper like this one returns the handler's own status, or -1 when the remote call
     * throws; the stack trace is printed and not rethrown.
     */
    public static int powerOn_Api() {
        try {
            return (SdkApi.getInstance().getAt88scXXHandler().powerOn_Api());
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Card detection goes to IcApi rather than to the at88sc handler.
     */
    public static int IccDetect_Api(int icNum) {
        return IcApi.IccDetect_Api(icNum);
    }

    public static int powerDown_Api() {
        try {
            return (SdkApi.getInstance().getAt88scXXHandler().powerDown_Api());
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Byte-array readers return null on RemoteException, which the sector-0 helpers below treat as
     * a failed read.
     */
    public static byte[] icc102ReadMfrsShortCode_Api() {
        try {
            return (SdkApi.getInstance().getAt88scXXHandler().icc102ReadMfrsShortCode_Api());
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] icc102ReadMfrsLoneCode_Api() {
        try {
            return (SdkApi.getInstance().getAt88scXXHandler().icc102ReadMfrsLoneCode_Api());
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int icc102ReadPwdErrorCount_Api() {
        try {
            return (SdkApi.getInstance().getAt88scXXHandler().icc102ReadPwdErrorCount_Api());
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * out receives len bytes read at offset in the code-protected block; the sector-0 helpers
     * treat any non-zero result as failure.
     */
    public static int icc102ReadCodeProtectedBlock_Api(int offset, int len, byte[] out) {
        try {
            return (SdkApi.getInstance().getAt88scXXHandler().icc102ReadCodeProtectedBlock_Api(offset, len, out));
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static byte[] icc102ReadTestBlock_Api() {
        try {
            return (SdkApi.getInstance().getAt88scXXHandler().icc102ReadTestBlock_Api());
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads readLen bytes of the sector-0 image from card offset 12 or later; callers pass such
     * offsets. The 10-byte result is indexed relative to card offset 12: indexes 0-1 hold the
     * error counter and 2-9 the code-protected block, and unread bytes stay 0xFF. null means a
     * range check or handler read failed.
     */
    private static byte[] getSCAC_CPZ_Data(int offset, int readLen) {
        byte[] outData = new byte[10];
        ByteUtils.memset(outData, 255, 10);
        // Rejects negative lengths and ranges that end past card offset 22.
        if (readLen < 0 || readLen > 22 || offset + readLen > 22)
            return null;
        // offsets 12 and 13 start inside the error counter block
        if (offset == 12 || offset == 13) {
            byte[] err_num = new byte[2];
            int ret = icc102ReadErrorCountBlock_Api(err_num);
            if (ret != 0) {
                Log.e("AT88scApi", " getSCAC_CPZ_Data ---> icc102ReadErrorCountBlock failed");
                return null;
            }
            // Offset 12 takes counter bytes from index 0, and a length over 2 continues into the
            // code-protected block from its start; e.g. readLen 5 copies both counter bytes and
            // then 3 block bytes to indexes 2-4.
            if (offset == 12) {
                if (readLen == 1) {
                    ByteUtils.memcpy(outData, err_num, 1);
                } else if (readLen == 2) {
                    ByteUtils.memcpy(outData, err_num, 2);
                } else {
                    ByteUtils.memcpy(outData, err_num, 2);
                    byte[] tempbuf = new byte[readLen - 2];
                    ret = icc102ReadCodeProtectedBlock_Api(0, readLen - 2, tempbuf);
                    if (ret != 0) {
                        Log.e("AT88scApi", " getSCAC_CPZ_Data ---> icc102ReadCodeProtectedBlock 1 failed");
                        return null;
                    }
                    ByteUtils.memcpy(outData, 2, tempbuf, 0, readLen - 2);
                }
            } else if (offset == 13) {
                if (readLen == 1) {
                    ByteUtils.memcpy(outData, 1, err_num, 1, 1);
                } else {
                    ByteUtils.memcpy(outData, 1, err_num, 1, 1);
                    byte[] tempbuf = new byte[readLen - 1];
                    ret = icc102ReadCodeProtectedBlock_Api(0, readLen - 1, tempbuf);
                    if (ret != 0) {
                        Log.e("AT88scApi", " getSCAC_CPZ_Data ---> icc102ReadCodeProtectedBlock 2 failed");
                        return null;
                    }
                    ByteUtils.memcpy(outData, 2, tempbuf, 0, readLen - 1);
                }
            }
        } else {
            // Offsets 14-21 map to code-protected offset - 14 and land at index offset - 12; e.g.
            // offset 16 with readLen 3 reads block bytes 2-4 into indexes 4-6.
            byte[] tempbuf = new byte[readLen];
            int ret = icc102ReadCodeProtectedBlock_Api(offset - 14, readLen, tempbuf);
            if (ret != 0) {
                Log.e("AT88scApi", " getSCAC_CPZ_Data ---> icc102ReadCodeProtectedBlock 3 failed");
                return null;
            }
            ByteUtils.memcpy(outData, offset - 12, tempbuf, 0, readLen);
        }
        return outData;
    }

    /**
     * Builds the first ten bytes of the image, indexed by card offset: the 2-byte short code at
     * 0-1 and the long code from index 2. Each long-code copy starts at card offset 2, so bytes
     * from 2 up to the requested range are filled too. Offsets 10 and above return all 0xFF.
     */
    private static byte[] get102FZ_IZ_Data(int offset, int readLen) {
        byte[] outData = new byte[10];
        ByteUtils.memset(outData, 255, 10);
        if (offset < 2) {
            byte[] sh_code = icc102ReadMfrsShortCode_Api();
            if (sh_code == null) {
                Log.e("AT88scApi", " get102FZ_IZ_Data ---> icc102ReadMfrsShortCode failed");
                return null;
            }
            if (offset == 0) {
                ByteUtils.memcpy(outData, sh_code, 2);
            } else if (offset == 1) {
                ByteUtils.memcpy(outData, 1, sh_code, 1, 1);
            }
            // e.g. offset 1 with readLen 4 needs card bytes 1-4, so 3 long-code bytes go to
            // indexes 2-4.
            if (offset + readLen > 2) {
                byte[] l_code = icc102ReadMfrsLoneCode_Api();
                if (l_code == null) {
                    Log.e("AT88scApi", " get102FZ_IZ_Data ---> icc102ReadMfrsLoneCode failed");
                    return null;
                }
                ByteUtils.memcpy(outData, 2, l_code, 0, offset + readLen - 2);
            }
        } else if (offset >= 2 && offset < 10) {
            byte[] l_code = icc102ReadMfrsLoneCode_Api();
            if (l_code == null) {
                Log.e("AT88scApi", " get102FZ_IZ_Data ---> icc102ReadMfrsLoneCode failed");
                return null;
            }
            ByteUtils.memcpy(outData, 2, l_code, 0, offset + readLen - 2);
        }
        return outData;
    }

    /**
     * Lets callers chain a read helper and a copy in one condition: a null source, meaning the
     * helper failed, yields false and nothing is copied.
     */
    private static boolean copyPart(byte[] dst, int dstPos, byte[] src, int srcPos, int len) {
        if (src == null)
            return false;
        ByteUtils.memcpy(dst, dstPos, src, srcPos, len);
        return true;
    }

    /**
     * Returns the 22-byte sector-0 image with the requested range filled and 0xFF elsewhere, or
     * null if a helper failed. The range is split at card offset 10: the part below 10 comes from
     * get102FZ_IZ_Data, bytes 10 and 11 are left as 0xFF, and the part from 12 comes from
     * getSCAC_CPZ_Data, whose index 0 is copied to position 12.
     */
    private static byte[] get102CardZeroAreaData(int offset, int readLen) {
        byte[] outData = new byte[22];
        ByteUtils.memset(outData, 255, 22);
        if (offset < 10) {
            if (offset + readLen < 10) {
                if (!copyPart(outData, offset, get102FZ_IZ_Data(offset, readLen), offset, readLen))
                    return null;
            } else {
                // A range that crosses offset 10 is clipped to 10 - offset bytes here, because
                // get102FZ_IZ_Data covers only ten bytes.
                if (!copyPart(outData, offset, get102FZ_IZ_Data(offset, 10 - offset), offset, 10 - offset))
                    return null;
            }
            // e.g. offset 8 with readLen 8: bytes 8-9 came from above, 10-11 stay 0xFF, and
            // getSCAC_CPZ_Data(12, 4) fills 12-15.
            if (offset + readLen > 12
                    && !copyPart(outData, 12, getSCAC_CPZ_Data(12, offset + readLen - 12), 0, offset + readLen - 12))
                return null;
        } else if (offset > 9 && offset < 12) {
            if (offset + readLen > 12
                    && !copyPart(outData, 12, getSCAC_CPZ_Data(12, offset + readLen - 12), 0, offset + readLen - 12))
                return null;
        } else if (offset >= 12 && offset < 22) {
            // The helper's result is indexed from card offset 12 even here, so copying offset +
            // readLen - 12 bytes from its index 0 puts the requested bytes at their card offsets.
            if (readLen >= 0 && offset + readLen <= 22
                    && !copyPart(outData, 12, getSCAC_CPZ_Data(offset, readLen), 0, offset + readLen - 12))
                return null;
        }
        return outData;
    }

    /**
     * For sector 0, out receives readLen bytes of the image starting at offset, so out[0] is card
     * byte offset. Sectors 1 and 2 go to the handler. Other sectors, and a failed sector-0 build,
     * return -1.
     */
    public static int icc102ReadAppArea_Api(int secNo, int offset, int readLen, byte[] out) {
        if (secNo == 0) {
            byte[] outbuf = get102CardZeroAreaData(offset, readLen);
            if (outbuf != null) {
                ByteUtils.memcpy(out, 0, outbuf, offset, readLen);
                return 0;
            }
        } else if (secNo == 1 || secNo == 2) {
            try {
                return (SdkApi.getInstance().getAt88scXXHandler().icc102ReadAppArea_Api(secNo, offset, readLen, out));
            } catch (RemoteException e) {
                e.printStackTrace();
                return -1;
            }
        }
        return -1;
    }

    /**
     * The null check returns 238 before any remote call; any other data is passed to the handler
     * as given.
     */
    public static int icc102WriteCardMfrsData_Api(byte[] data) {
        if (data == null)
            return 238;
        try {
            return (SdkApi.getInstance().getAt88scXXHandler().icc102WriteCardMfrsData_Api(data));
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static int icc102WriteTestBlock_Api(byte[] data) {
        if (data == null)
            return 238;
        try {
            return (SdkApi.getInstance().getAt88scXXHandler().icc102WriteTestBlock_Api(data));
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static int icc102WriteCodeProtectedBlock_Api(int offset, int len, byte[] data) {
        try {
            return (SdkApi.getInstance().getAt88scXXHandler().icc102WriteCodeProtectedBlock_Api(offset, len, data));
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Sector 0 writes are mapped by write102CardZeroData, with the length of pdata as the write
     * length.
     */
    public static int icc102WriteAppArea_Api(byte secNo, byte offset, byte[] pdata) {
        try {
            if (secNo == 0)
                return write102CardZeroData(offset, pdata.length, pdata);
            return (SdkApi.getInstance().getAt88scXXHandler().icc102WriteAppArea_Api(secNo, offset, pdata));
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Sector 0 has only two writable targets. Exactly 8 bytes at offset 2 replace the manufacturer
     * data. Up to 8 bytes within offsets 14-21 go to the code-protected block at offset - 14. Any
     * other offset or length returns -241 with no handler call. e.g. offset 16 with len 4 writes
     * code-protected bytes 2-5.
     */
    private static int write102CardZeroData(int offset, int len, byte[] pData) {
        if (offset == 2) {
            if (len != 8)
                return -241;
            // The handler gets a fresh 8-byte buffer holding the first 8 bytes of pData.
            byte[] tempbuf = new byte[8];
            ByteUtils.memcpy(tempbuf, pData, len);
            int ret = icc102WriteCardMfrsData_Api(tempbuf);
            if (ret != 0)
                return ret;
        } else {
            if (offset >= 22 || offset <= 13 || offset + len > 22 || len > 8 || len < 0)
                return -241;
            byte[] tempbuf = new byte[len];
            ByteUtils.memcpy(tempbuf, pData, len);
            int ret = icc102WriteCodeProtectedBlock_Api(offset - 14, len, tempbuf);
            if (ret != 0)
                return ret;
        }
        return 0;
    }

    public static int icc102VerifyPwd_Api(byte[] pwd) {
        try {
            return (SdkApi.getInstance().getAt88scXXHandler().icc102VerifyPwd_Api(pwd));
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static int icc102UpdatePwd_Api(byte[] newPwd) {
        if (newPwd == null)
            return 238;
        try {
            return (SdkApi.getInstance().getAt88scXXHandler().icc102UpdatePwd_Api(newPwd));
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static int icc102CheckCardType_Api(byte[] card_name) {
        try {
            return (SdkApi.getInstance().getAt88scXXHandler().icc102CheckCardType_Api(card_name));
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static int GetEzKey(int slot, int keytype, byte[] key) {
        try {
            return (SdkApi.getInstance().getAt88scXXHandler().GetEzKey(slot, keytype, key));
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static int Verify102EzKey_Api(int slot, int keytype, byte[] key) {
        if (key == null)
            return 238;
        try {
            return (SdkApi.getInstance().getAt88scXXHandler().Verify102EzKey_Api(slot, keytype, key));
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Sector 0 erases are mapped by earse102CardZeroData; other sectors go to the handler.
     */
    public static int EarseEzData_Api(int secNo, int offset, int len) {
        try {
            if (secNo == 0)
                return earse102CardZeroData(offset, len);
            return (SdkApi.getInstance().getAt88scXXHandler().EarseEzData_Api(secNo, offset, len));
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Erasing writes 0xFF. For a start in 2-9, when offset + len is at most 10 or above 13, the
     * whole 8-byte manufacturer block is cleared. Above 13, code-protected bytes 0 to offset + len
     * - 15 are cleared too; e.g. offset 4 with len 12 also clears block bytes 0-1. When offset +
     * len is 11 to 13, nothing is written and 0 is returned.
     */
    private static int earse102CardZeroData(int offset, int len) {
        if (offset < 10 && offset > 1) {
            if (offset + len <= 10) {
                byte[] tempbuf = new byte[8];
                ByteUtils.memset(tempbuf, 255, 8);
                int ret = icc102WriteCardMfrsData_Api(tempbuf);
                if (ret != 0)
                    return ret;
            } else if (offset + len > 13) {
                byte[] tempbuf = new byte[8];
                ByteUtils.memset(tempbuf, 255, 8);
                int ret = icc102WriteCardMfrsData_Api(tempbuf);
                if (ret != 0)
                    return ret;
                tempbuf = new byte[offset + len - 14];
                ByteUtils.memset(tempbuf, 255, offset + len - 14);
                ret = icc102WriteCodeProtectedBlock_Api(0, offset + len - 14, tempbuf);
                if (ret != 0)
                    return ret;
            }
        } else {
            // Starts of 0, 1, or outside 14-21 return -241. Starts in 14-21 clear len bytes of the
            // code-protected block from offset - 14; e.g. offset 20 with len 2 clears block bytes
            // 6-7.
            if (offset >= 22 || offset <= 13 || offset + len > 22)
                return -241;
            byte[] tempbuf = new byte[len];
            ByteUtils.memset(tempbuf, 255, len);
            int ret = icc102WriteCodeProtectedBlock_Api(offset - 14, len, tempbuf);
            if (ret != 0)
                return ret;
        }
        return 0;
    }

    /**
     * out receives the two counter bytes that getSCAC_CPZ_Data places at card offsets 12-13.
     */
    public static int icc102ReadErrorCountBlock_Api(byte[] out) {
        try {
            return (SdkApi.getInstance().getAt88scXXHandler().icc102ReadErrorCountBlock_Api(out));
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static int icc1608Read_Api(byte BlockNo, byte nBytes, byte[] out) {
        try {
            return (SdkApi.getInstance().getAt88scXXHandler().icc1608Read_Api(BlockNo, nBytes, out));
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Forwards to the handler's icc1608Write, whose name lacks the _Api suffix of the other
     * handler calls.
     */
    public static int icc1608Write_Api(byte BlockNo, byte nBytes, byte[] data) {
        try {
            return (SdkApi.getInstance().getAt88scXXHandler().icc1608Write(BlockNo, nBytes, data));
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static int icc1608VerifyKey_Api(byte KeyType, byte[] data, byte nBlockNo) {
        try {
            return (SdkApi.getInstance().getAt88scXXHandler().icc1608VerifyKey_Api(KeyType, data, nBlockNo));
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static int icc1608SelectUserArea_Api(byte Area) {
        try {
            return (SdkApi.getInstance().getAt88scXXHandler().icc1608SelectUserArea_Api(Area));
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static int icc1608Certify_Api() {
        try {
            return (SdkApi.getInstance().getAt88scXXHandler().icc1608Certify_Api());
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static int icc1608CheckCardType_Api(byte[] card_name) {
        try {
            return (SdkApi.getInstance().getAt88scXXHandler().icc1608CheckCardType_Api(card_name));
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * pstConfData is passed to the handler with SerialNumber and Version; the result is the
     * handler's status, or -1 on RemoteException.
     */
    public static int Get1608ConfigZoneData(int SerialNumber, int Version, byte[] pstConfData) {
        try {
            return (SdkApi.getInstance().getAt88scXXHandler().Get1608ConfigZoneData(SerialNumber, Version, pstConfData));
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
