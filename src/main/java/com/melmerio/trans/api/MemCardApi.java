/*
 * Static wrappers pass each memory-card call to the card handler from the SdkApi singleton, with
 * arguments and return codes unchanged. No state is kept here, and the handler is looked up again
 * on every call, so any needed call order (open, verify, read or write, close) is set by the
 * handler, not by this class. A RemoteException is caught, its stack trace printed, and a fixed
 * fallback code returned, so callers only ever get an int.
 */
package com.melmerio.trans.api;

import android.os.RemoteException;

import com.melmerio.appsdk.client.SdkApi;

public class MemCardApi {

    /**
     * Returns the handler's code, or 1 if the remote call throws, so a caller that treats nonzero
     * as failure also treats a lost connection as failure.
     */
    public static int sle4442Open_Api(int nV, byte[] PassWord) {
        try {
            return SdkApi.getInstance().getMemCardHandler().sle4442Open_Api(nV, PassWord);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    public static int sle4442Close_Api() {
        try {
            return SdkApi.getInstance().getMemCardHandler().sle4442Close_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * Con, Len, Data and cardtype are passed through unchanged, so any bounds or null rule on them
     * is applied by the handler, not here.
     */
    public static int sle4442Read_Api(byte Con, byte Len, byte[] Data, int cardtype) {
        try {
            return SdkApi.getInstance().getMemCardHandler().sle4442Read_Api(Con, Len, Data, cardtype);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    public static int sle4442Write_Api(byte Adr, byte Len, byte[] Data, int cardtype) {
        try {
            return SdkApi.getInstance().getMemCardHandler().sle4442Write_Api(Adr, Len, Data, cardtype);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    public static int sle4442Verify_Api(byte[] Key) {
        try {
            return SdkApi.getInstance().getMemCardHandler().sle4442Verify_Api(Key);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * Unlike its neighbours this falls back to 0, not 1, so a failed remote call cannot be told
     * apart from a handler result of 0.
     */
    public static int sle4442RemainCheckTime_Api() {
        try {
            return SdkApi.getInstance().getMemCardHandler().sle4442RemainCheckTime_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Both key arrays are forwarded as-is; a remote failure returns 1, as with open, verify, read
     * and write.
     */
    public static int sle4442ModifyKey_Api(byte[] SourceKey, byte[] OutKey) {
        try {
            return SdkApi.getInstance().getMemCardHandler().sle4442ModifyKey_Api(SourceKey, OutKey);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }
    public static int sle4428Open_Api(int nPowerOffVoltage, byte[] pCardData) {
        try {
            return SdkApi.getInstance().getMemCardHandler().sle4428Open_Api(nPowerOffVoltage, pCardData);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    public static int sle4428Close_Api() {
        try {
            return SdkApi.getInstance().getMemCardHandler().sle4428Close_Api();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    public static int sle4428ReadNoProtect_Api(int nAddr, byte[] pData, int nLength) {
        try {
            return SdkApi.getInstance().getMemCardHandler().sle4428ReadNoProtect_Api(nAddr, pData, nLength);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    public static int sle4428WriteNoProtect_Api(int nAddr, byte[] pData, int nLength) {
        try {
            return SdkApi.getInstance().getMemCardHandler().sle4428WriteNoProtect_Api(nAddr, pData, nLength);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * ckpsw is sent as one extra byte after the same address, buffer and length used by the
     * unprotected read and write; a remote failure returns 1.
     */
    public static int sle4428WriteAndCompareProtect_Api(int nAddr, byte[] pData, int nLength, byte ckpsw) {
        try {
            return SdkApi.getInstance().getMemCardHandler().sle4428WriteAndCompareProtect_Api(nAddr, pData, nLength, ckpsw);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    public static int sle4428VerifyKey_Api(byte nIndex, byte ckpsw) {
        try {
            return SdkApi.getInstance().getMemCardHandler().sle4428VerifyKey_Api(nIndex, ckpsw);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }
}
