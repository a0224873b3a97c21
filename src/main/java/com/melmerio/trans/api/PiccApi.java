/*
 * Static wrappers pass proximity-card calls (open, close, check, halt, APDU exchange, block
 * authentication and value changes, tag reads and writes) to the PICC handler from the SdkApi
 * singleton. Most pass arguments and the handler's result through unchanged. On RemoteException
 * they print the trace and return a fixed code that differs by method: 1, 0, 0xff, -1 or null. The
 * ApduSend/ApduResp overload also copies fields into an Apdu and back out, and SidCardCommand_Api
 * is routed by the static SidCommandUseEx flag that SidCardCommandSelectEx_Api sets.
 */
package com.melmerio.trans.api;

import android.os.Bundle;
import android.os.RemoteException;

import com.melmerio.appsdk.api.struct.Apdu;
import com.melmerio.appsdk.client.SdkApi;
import com.melmerio.trans.api.struct.ApduResp;
import com.melmerio.trans.api.struct.ApduSend;

public class PiccApi {


	private static final String TAG = "PICCAPI";
	/**
	 * Static routing switch shared by every caller in the process; it starts false, so the handler
	 * path is used until SidCardCommandSelectEx_Api(true) is called.
	 */
	private static boolean SidCommandUseEx;

	public static int PiccOpen_Api() {
		try {
			return SdkApi.getInstance().getPiccHandler().PiccOpen_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 1;
	}

	public static int PiccClose_Api() {
		try {
			return SdkApi.getInstance().getPiccHandler().PiccClose_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 1;
	}

	/**
	 * Null buffers get 0xff before any remote call, the same code returned when the call throws,
	 * so the result cannot tell the two cases apart.
	 */
	public static int PiccCheck_Api(int Mode, byte[] DataIn, byte[] DataOut) {
		if(DataIn == null || DataOut == null) {
			return 0xff;
		}
		try {
			return SdkApi.getInstance().getPiccHandler().PiccCheck_Api(Mode, DataIn, DataOut);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 0xff;
	}

	/**
	 * Returns nothing, so the outcome is seen only through resp. If send or resp is null, or the
	 * remote call throws, resp keeps its earlier values, so reusing one ApduResp across calls can
	 * expose a previous response.
	 */
	public static void PiccIsoCommand_Api(ApduSend send , ApduResp resp)
	{
		if(send == null || resp == null) {
			return;
		}
		try {
			// The request is copied into a fresh Apdu for the handler, and the response fields are
			// then read back from that same object after the call; DataIn and dataOut are assigned
			// by reference, not copied.
			Apdu apdusend = new Apdu();
			apdusend.Command = send.Command;
			apdusend.Lc = send.Lc;
			apdusend.DataIn = send.DataIn;
			apdusend.Le = send.Le;
			apdusend.EnableCancel = send.EnableCancel;
			SdkApi.getInstance().getPiccHandler().PiccIsoCommand_Api(apdusend);
			resp.readCardDataOk = apdusend.readCardDataOk;
			resp.lenOut = apdusend.lenOut;
			resp.dataOut = apdusend.dataOut;
			resp.sWA = apdusend.sWA;
			resp.sWB = apdusend.sWB;
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Raw-bytes overload that calls the handler's PiccIsoCommandType_Api; its failure code is -1,
	 * unlike the 1 used by most methods here.
	 */
	public static int PiccIsoCommand_Api(int PiccCardType, byte[] InData, int InLen, byte[] OutData) {

		try {
			return SdkApi.getInstance().getPiccHandler().PiccIsoCommandType_Api(PiccCardType, InData,InLen, OutData);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * Falls back to 0 rather than 1 when the remote call throws.
	 */
	public static int PiccRemove_Api() {
		try {
			return SdkApi.getInstance().getPiccHandler().PiccRemove_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 0;
	}

	public static int M1Authority_Api(int sitepos, int Mode, byte[] KeyValue) {
		try {
			return SdkApi.getInstance().getPiccHandler().M1Authority_Api( sitepos,  Mode,  KeyValue);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 1;
	}

	public static int M1ReadBlock_Api(int block, byte[] Data) {
		try {
			return SdkApi.getInstance().getPiccHandler().M1ReadBlock_Api( block,  Data);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 1;
	}

	public static int M1WriteBlock_Api(int block, byte[] Data) {
		try {
			return SdkApi.getInstance().getPiccHandler().M1WriteBlock_Api( block,  Data);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 1;
	}

	public static int M1IncreaseValue_Api(int block, int Value, int block2) {
		try {
			return SdkApi.getInstance().getPiccHandler().M1IncreaseValue_Api(  block,   Value, 	block2);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 1;
	}

	public static int M1DecreaseValue_Api(int block, int Value, int block2) {
		try {
			return SdkApi.getInstance().getPiccHandler().M1DecreaseValue_Api(  block,   Value, 	block2);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 1;
	}

	public static int PiccHalt_Api() {
		try {
			return SdkApi.getInstance().getPiccHandler().PiccHalt_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 1;
	}
	
	public static int PiccRest_Api(int cardtype, byte[] atr) {
		try {
			return SdkApi.getInstance().getPiccHandler().PiccRest_Api(cardtype, atr);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 1;
	}
	/**
	 * @param sid 为 true 时 SidCardCommand_Api 改走 PiccExApi.SidCardCommandEx_Api
	 */
	public static void SidCardCommandSelectEx_Api(boolean sid){
		SidCommandUseEx = sid;
	}
	/**
	 * With the flag set, the result and any error handling come from PiccExApi; otherwise a remote
	 * failure falls through to return 0.
	 */
	public static int  SidCardCommand_Api(byte[] len_cmd, int len, byte[] r_apdu) {

		if(SidCommandUseEx){
			return PiccExApi. SidCardCommandEx_Api(len_cmd, len, r_apdu);
		}else{

			try {
				return SdkApi.getInstance().getPiccHandler().SidCardCommand_Api(len_cmd, len, r_apdu);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return 0;
	}

	public static int  CommCardCommand_Api(byte[] len_cmd, int len, byte[] r_apdu) {
		try {
			return SdkApi.getInstance().getPiccHandler().CommCardCommand_Api(len_cmd, len, r_apdu);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 0;
	}

	public static int  PiccGetCardInfo_Api(byte[] NFC_Spport, byte[] RawData, byte[] SW1SW2,byte[] autocard) {
		try {
			return SdkApi.getInstance().getPiccHandler().PiccGetCardInfo_Api(NFC_Spport, RawData, SW1SW2, autocard);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Public key name; nothing in this class reads it.
	 */
	public static final String NTAG_CARDVERSION = "ntagCardVersion";

	public static int  NTAGAuthority_Api(byte[] passwd,byte[] verifyAck) {
		try {
			return SdkApi.getInstance().getPiccHandler().NTAGAuthority_Api( passwd, verifyAck);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 0;
	}

	public static int  NTAGReadData_Api(int startAddr, byte[] data) {
		try {
			return SdkApi.getInstance().getPiccHandler().NTAGReadData_Api(  startAddr,  data);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 0;
	}

	public static int  NTAGFastReadData_Api(int startAddr, int len, byte[] data) {
		try {
			return SdkApi.getInstance().getPiccHandler().NTAGFastReadData_Api(  startAddr,  len,  data);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 0;
	}

	public static int  NTAGWriteData_Api(int startAddr, byte[] data) {
		try {
			return SdkApi.getInstance().getPiccHandler().NTAGWriteData_Api(  startAddr,  data);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 0;
	}

	
	/**
	 * Returns the handler's Bundle, or null when the remote call throws, so callers must
	 * null-check it before reading keys.
	 */
	public static Bundle NTAGGetCardInfo_Api(){
		try {
			return SdkApi.getInstance().getPiccHandler().NTAGGetCardInfo_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		  return null;
	}

	public static int  NTAGReadSign_Api(byte[] sigOut) {
		try {
			return SdkApi.getInstance().getPiccHandler().NTAGReadSign_Api( sigOut);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 0;
	}

	public static int  NTAGReadCount_Api(byte[] counter) {
		try {
			return SdkApi.getInstance().getPiccHandler().NTAGReadCount_Api( counter);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 0;
	}
}
