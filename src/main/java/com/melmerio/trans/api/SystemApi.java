/*
 * Static entry point for system-level terminal functions. Most methods forward to the system
 * handler from the SdkApi singleton and turn a RemoteException into a fixed fallback result, which
 * differs from method to method (-1, -2, 1, 0, null, "" or false). SystemInit_Api must run first:
 * it initializes SdkApi, stores the context and sets GlobalConstants.CurAppDir, which the file log
 * and FormatFileSystem_Api later depend on. The work done locally is BCD packing of date and time,
 * 31-bit millisecond timers, a framed serial exchange that receives a PIN pad serial number, and
 * reading and writing the POSPARAMCONTENT section of the param.env and paramBk.env files.
 */
package com.melmerio.trans.api;

import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.RemoteException;

import com.melmerio.appsdk.api.interfaces.IApkInstallResultAIDL;
import com.melmerio.appsdk.api.interfaces.IApkUnInstallResultAIDL;
import com.melmerio.appsdk.api.interfaces.ISystemUpdate;
import com.melmerio.appsdk.client.ISdkStatue;
import com.melmerio.appsdk.client.SdkApi;
import com.melmerio.base.interfaces.EventCallback;
import com.melmerio.base.interfaces.ISystemOper;
import com.melmerio.trans.api.constants.GlobalConstants;
import com.melmerio.trans.api.jni.C;
import com.melmerio.trans.api.jni.JFun;
import com.melmerio.trans.api.struct.DateUser;
import com.melmerio.trans.api.struct.TCpoint;
import com.melmerio.trans.api.struct.TimeUser;
import com.melmerio.utils.ByteUtils;
import com.melmerio.utils.CommonConvert;

import java.io.File;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

@SuppressWarnings("deprecation")
public class SystemApi {

	/**
	 * Only mode 1 is supported: deletes the parent directory of the
	 * application directory.
	 *
	 * @param mode
	 * @return <br>
	 *         0 success<br>
	 *         1 unsupported mode<br>
	 *         -1 the directory could not be deleted<br>
	 */
	public static int FormatFileSystem_Api(int mode) {
		if (mode != 1) {
			return 1;
		}

		// Cuts off the last path segment, so "/data/app/pos" deletes "/data/app". CurAppDir must
		// contain a '/' for this substring to be valid, so SystemInit_Api has to have set it
		// first.
		int index = GlobalConstants.CurAppDir.lastIndexOf('/');
		String path = GlobalConstants.CurAppDir.substring(0, index);
		if (deleteDir(new File(path)))
			return 0;
		return -1;
	}

	/**
	 * Deletes depth-first: children go before their parent, because File.delete only removes an
	 * empty directory. A path that does not exist counts as success. The first failing child stops
	 * the walk and returns false, and the remaining entries stay in place.
	 */
	public static boolean deleteDir(File dir) {
		if (!dir.exists()) {
			return true;
		}
		if (dir.isDirectory()) {
			String[] children = dir.list();
			// 递归删除目录中的子目录下
			for (int i = 0; i < children.length; i++) {
				boolean success = deleteDir(new File(dir, children[i]));
				if (!success) {
					return false;
				}
			}
		}
		// 目录此时为空，可以删除
		return dir.delete();
	}

	/**
	 * Reads the smart POS ID into buf.
	 * @param buf
	 * @return the service result, or -2 if the service call fails
	 */
	public static int getSmartPosID(byte[] buf) {
		return getSmartPosID_Api(buf);
	}

	/**
	 * -2 marks a failed binder call, so it can be told apart from whatever code the service
	 * returns itself.
	 */
	public static int getSmartPosID_Api(byte[] buf) {

		try {
			return SdkApi.getInstance().getSystemHandler().getSmartPosID(buf);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return -2;
	}

	/**
	 * Writes the smart POS ID from buf.
	 * @param buf
	 * @return the service result, or -2 if the service call fails
	 */
	public static int setSmartPosID(byte[] buf) {
		return setSmartPosID_Api(buf);
	}

	public static int setSmartPosID_Api(byte[] buf) {

		try {
			return SdkApi.getInstance().getSystemHandler().setSmartPosID(buf);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return -2;
	}

	/**
	 * Last step of the public initializer. It sets CurAppDir again from the same bytes and passes
	 * the raw bytes to the native init. It returns 0 whatever the native call does.
	 */
	private static int SystemInit_Api(int debug, byte [] CurAppDir) {
		// trim runs only on a non-null, non-empty result, which removes surrounding whitespace
		// from the converted path.
		GlobalConstants.CurAppDir = CommonConvert.BytesToString(CurAppDir);
		if ((GlobalConstants.CurAppDir != null) &&
			!"".equals(GlobalConstants.CurAppDir)) {
			GlobalConstants.CurAppDir = GlobalConstants.CurAppDir.trim();
		}

		JFun.SystemInit_jni(debug, CurAppDir);

		return 0;
	}

	private static Context mContext;
	/**
	 * Same as the four-argument overload with no SDK status callback.
	 */
	public static int SystemInit_Api(int debug,byte [] CurAppDir,Context context) {
		return SystemInit_Api(debug,CurAppDir,context, null);
	}
	/**
	 * SdkApi is initialized with the application context before any handler call, and the caller's
	 * own context is kept in both AppContext and mContext.
	 */
	public static int SystemInit_Api(int debug,byte [] CurAppDir,Context context, final ISdkStatue event) {
		SdkApi.getInstance().init(context.getApplicationContext(), event);

		AppContext.Context = context;
		mContext = context;
		GlobalConstants.CurAppDir = CommonConvert.BytesToString(CurAppDir);
		if ((GlobalConstants.CurAppDir != null) &&
				!"".equals(GlobalConstants.CurAppDir)) {
			GlobalConstants.CurAppDir = GlobalConstants.CurAppDir.trim();
		}
		// A context that implements EventCallback becomes the shared event sink; otherwise
		// AppContext.EventCall is left as it was.
		if (context instanceof EventCallback) {
			AppContext.EventCall	= (EventCallback) context;
		}

		CommApi.initWlsComm();
		// SetContext starts the file log with GlobalConstants.CurAppDir, so it has to come after
		// CurAppDir is assigned above.
		SetContext(context);
		return SystemInit_Api(debug,CurAppDir);
	}
	/**
	 * Returns 238 if either argument is null, and 1 if a field is out of range or the service call
	 * fails; otherwise it returns the service result. The day is only checked against 1..31, so 31
	 * February passes. Day of week is checked against 0..7 but is not sent.
	 */
	public static int SetTime_Api( DateUser dt, TimeUser t )
	{
		byte YMD[] =new byte[7],bcddata[]= new byte[2];
		if( dt==null ||  t== null )
			return 238;
		if( dt.getYear()<2000|| dt.getYear()>2049 || dt.getMon()>12 || dt.getMon()<1 ||
			dt.getDay()>31 || dt.getDay()<1 || dt.getDow()>7 || dt.getDow()<0|| t.getHour()>23 ||
			t.getHour()<0 || t.getMin()>59 || t.getMin()<0 ||
			t.getSec()>59 || t.getSec()<0)
			return 1;

		// The year takes two BCD bytes (2024 gives 0x20 0x24) and every later field takes one (9
		// gives 0x09). The result is a 7-byte buffer laid out as YYYY MM DD hh mm ss.
		MathsApi.LongToBcd_Api(bcddata, dt.getYear(), 2 );
		ByteUtils.memcpy(YMD,0,bcddata, 0, 2);
		MathsApi.LongToBcd_Api(bcddata,dt.getMon(), 1 );
		ByteUtils.memcpy(YMD,2,bcddata, 0, 1);
		MathsApi.LongToBcd_Api(bcddata,dt.getDay(), 1 );
		ByteUtils.memcpy(YMD,3,bcddata, 0, 1);
		MathsApi.LongToBcd_Api(bcddata,t.getHour(), 1 );
		ByteUtils.memcpy(YMD,4,bcddata, 0, 1);
		MathsApi.LongToBcd_Api(bcddata,t.getMin(), 1 );
		ByteUtils.memcpy(YMD,5,bcddata, 0, 1);
		MathsApi.LongToBcd_Api(bcddata,t.getSec(), 1 );
		ByteUtils.memcpy(YMD,6,bcddata, 0, 1);
		// The BCD buffer is expanded into a digit string for the service, so 2024-03-15 14:05:09
		// is sent as the digits of 20 24 03 15 14 05 09.
		String formartDateStr = CommonConvert
				.bcdToASCString(YMD);

		try {
			return SdkApi.getInstance().getSystemHandler().SetTime_Api(formartDateStr);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 1;
	}

	/**
	 * Reads the clock through GetSysTime_Api and decodes each BCD field into the caller's objects.
	 * It returns 1 for a null argument; that check runs after the clock is read.
	 */
	public static int GetTime_Api( DateUser dt, TimeUser t)
	{
		byte YMD[] = new byte[30];
		byte bcdData[]= new byte[10];
		GetSysTime_Api( YMD);
		if( dt==null ||  t== null )
			return 1;

		ByteUtils.memcpy(bcdData,ByteUtils.subBytes(YMD, 0, 2));
		dt.setYear(	(short)MathsApi.BcdToLong_Api(bcdData,2));
		// Each field gets a fresh zeroed buffer, so bytes left over from the previous field never
		// reach BcdToLong_Api.
		bcdData = new byte[10];
		ByteUtils.memcpy( bcdData,ByteUtils.subBytes( YMD, 2,  1 ));
		dt.setMon(	(byte)MathsApi.BcdToLong_Api( bcdData,1 ));
		bcdData = new byte[10];
		ByteUtils.memcpy( bcdData,ByteUtils.subBytes( YMD, 3,  1 ));
		dt.setDay(	(byte)MathsApi.BcdToLong_Api( bcdData,1 ));
		bcdData = new byte[10];
		ByteUtils.memcpy( bcdData,ByteUtils.subBytes( YMD, 4,  1 ) );
		t.setHour(	(byte)MathsApi.BcdToLong_Api( bcdData,1 ));
		bcdData = new byte[10];
		ByteUtils.memcpy( bcdData,ByteUtils.subBytes( YMD, 5,  1 ));
		t.setMin(	(byte)MathsApi.BcdToLong_Api( bcdData,1 ))	 ;
		bcdData = new byte[10];
		ByteUtils.memcpy( bcdData,ByteUtils.subBytes( YMD, 6,  1 ));
		t.setSec(	(byte)MathsApi.BcdToLong_Api( bcdData,1 ))	 ;
		// GetSysTime_Api stores Calendar.DAY_OF_WEEK minus 1 here, so 0 is Sunday and 6 is
		// Saturday.
		dt.setDow((byte)(YMD[7]));

		return 0;
	}

	static int mbeepOpen = 0;
	static int mbuzzTimer = 0;
	static int mTimeOut = 0;
	private static SoundPool soundPool;

	/**
	 * Also called from SystemInit_Api. It starts the file log in CurAppDir, so CurAppDir must
	 * already be set.
	 */
	public static void SetContext(Context context) {
		SystemApi.mContext = context;
		FileSer.initFileLogBroard(SystemApi.mContext,GlobalConstants.CurAppDir);
	}

	public static int ReadAppInfo_Api(int AppNo, byte[] AppInfo) {

		return 1;
	}

	/**
	 * Fills GTC[0..6] with the local time as 7 BCD bytes and GTC[7] with the day of week, so GTC
	 * needs at least 8 bytes. For example, 2024-03-15 14:05:09 gives "20240315140509" and then 20
	 * 24 03 15 14 05 09.
	 */
	public static void GetSysTime_Api(byte[] GTC) {
		if (GTC == null)
			return;
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
		Date date = new Date();
		String formartDate = format.format(date);

		ByteUtils.memcpy(GTC, CommonConvert.ascStringToBCD(formartDate));

		Calendar c = Calendar.getInstance();
		GTC[7] = (byte) (c.get(Calendar.DAY_OF_WEEK) - 1);
	}

	public static int RunApp_Api(int AppNo) {
        return 1;
	}

	/**
	 * Only ports 0 and 1 are accepted; any other port returns -3. For up to 30 seconds it polls
	 * the port and answers a 0x51 probe with 0x52, a 0x02 0x54 request with "V32G00", and a 0x02
	 * 0x55 frame by saving the serial number it carries. It returns 0 when the save succeeds, 1
	 * when it fails, 0x7b when that key cancels, -1 when a send fails and -2 when time runs out.
	 */
	public static int DownLoadSn_Api(int port) {
		if ((port == 0) || (port == 1)) {

			Rs232Api.PortOpen_Api(port);
			Rs232Api.PortReset_Api(port);
			Rs232Api.PortSetBaud_Api(port, 115200, 8, 0, 1);
			byte[] AckBuf = new byte[10];
			byte[] RecvBuf = new byte[40];
			int timer = SystemApi.TimerSet_Api();
			// TimerCheck_Api returns 1 once 30000 ms have passed since the timer was set, which
			// ends the loop.
			while (SystemApi.TimerCheck_Api(timer, 30000) != 1) {
				if (KeyApi.GetKey_Api() == 0x7b) {
					Rs232Api.PortClose_Api(port);
					return 0x7b;
				}

				byte[] ddata = new byte[100];
				int len = Rs232Api.PortRecv_Api(port, ddata, 100, 100);
				if (len <= 0) {
					continue;
				}
				switch (ddata[0]) {
					case 0x02:

						// Only the first bytes of each received block are inspected. Any other
						// start byte or control code is ignored and polling continues.
						switch (ddata[1]) {
						case 0x54:
							if (DealData(port, (byte)0x54, "V32G00".getBytes(), 6) != 0) {
								return -1;
							}
							break;
						case 0x55:
							// The length comes from two bytes read as decimal digit values, so
							// 0x01 0x06 gives 16. It must fit RecvBuf after its 2-byte prefix (at
							// most 38) and must not exceed the payload actually received (len -
							// 4).
							int keylen = ddata[2] * 10 + ddata[3];
							if (keylen >= 0 && keylen <= RecvBuf.length - 2
									&& keylen <= len - 4) {
								// The saved buffer starts with the length as two ASCII digits, so
								// 16 becomes '1' '6' followed by the 16 serial bytes.
								RecvBuf[0] = (byte) (0x30 + (keylen / 10));
								RecvBuf[1] = (byte) (0x30 + (keylen % 10));
								ByteUtils.memcpy(RecvBuf, 2, ddata, 4,
										keylen);

								if (PedApi.PEDSavePinPadSn_Api(RecvBuf) == 0) {
									AckBuf[0] = 0x00;
									// DealData closes the port itself when a send fails, so the -1
									// returns here do not close it again.
									if (DealData(port, (byte)0x55, AckBuf, 1) != 0) {
										return -1;
									}
									Rs232Api.PortClose_Api(port);
									return 0;
								}
							}

							// Reached when the length is invalid or the save fails. The peer
							// receives 0x01 and the method returns 1.
							AckBuf[0] = 0x01;
							if (DealData(port, (byte)0x55, AckBuf, 1) != 0) {
								return -1;
							}
							Rs232Api.PortClose_Api(port);
							return 1;
						}
						break;
					case 0x51:
						AckBuf[0] = 0x52;
						if (Rs232Api.PortSends_Api(port, AckBuf, 1) != 0) {
							Rs232Api.PortClose_Api(port);
							return -1;
						}
						break;
					}
			}
			Rs232Api.PortClose_Api(port);
			return -2;
		}
		return -3;

	}

	/**
	 * Sends a frame made of 0x02, the control code, a 2-byte big-endian length, the payload and an
	 * LRC, which is 5 + insLen bytes in total. insLen must be at most 95 so the frame fits bBuf.
	 * For code 0x55 with payload {0x00}, the frame is 02 55 00 01 00 and the LRC is
	 * 0x55^0x00^0x01^0x00 = 0x54.
	 */
	private static int DealData(int port, byte nCtrlCode, byte[] ins, int insLen) {
		byte[] bBuf = new byte[100];
		byte lrc = 0;
		int conut = 0;

		bBuf[conut++] = 0x02;
		bBuf[conut++] = nCtrlCode;
		bBuf[conut++] = (byte) (insLen / 256);
		// the start byte 0x02 is not part of the LRC
		lrc = (byte) (nCtrlCode ^ bBuf[2]);

		bBuf[conut++] = (byte) (insLen % 256);
		lrc = (byte) (lrc ^ bBuf[3]);

		for (int i = 0; i < insLen; i++) {
			bBuf[conut++] = ins[i];
			lrc = (byte) (lrc ^ ins[i]);
		}
		// The LRC covers the control code, both length bytes and the payload, and ends the frame.
		bBuf[conut++] = lrc;

		if (Rs232Api.PortSends_Api(port, bBuf, 5 + insLen) != 0) {
			Rs232Api.PortClose_Api(port);
			return -1;
		}
		return 0;
	}

	/**
	 * The fallback -1 is the same value as MODULE_NOT_SUPPORT, so a failed call reads as an
	 * unsupported module.
	 */
	public static int CheckModuleStatue_Api(int moduleId) {
		try {
			return SdkApi.getInstance().getSystemHandler().CheckModuleStatue_Api(moduleId);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}

	// 模块状态
	public static final int MODULE_NOT_SUPPORT = -1;
	public static final int MODULE_STATUS_NORMAL = 0;
	public static final int MODULE_STATUS_ERROR = 1;
	// 模块ID
	public static final int MODULE_PRINTER = 0x0001;
	/**
	 * Module IDs for CheckModuleStatue_Api are consecutive from 0x0001 up to MODULE_WAKEUP at
	 * 0x0018.
	 */
	public static final int MODULE_MSCR = 0x0002;
	public static final int MODULE_PINPAD = 0x0003;
	public static final int MODULE_RFCARD = 0x0004;
	public static final int MODULE_ICCARD = 0x0005;
	public static final int MODULE_BUZZER = 0x0006;
	public static final int MODULE_PSAM = 0x0007;
	public static final int MODULE_BACKSRC = 0x0008;
	public static final int MODULE_SCREEN = 0x0009;
	public static final int MODULE_MIC = 0x000a;
	public static final int MODULE_SDCARD = 0x000b;
	public static final int MODULE_USB = 0x000c;
	public static final int MODULE_3G = 0x000d;
	public static final int MODULE_WIFI = 0x000e;
	public static final int MODULE_ETHERNET = 0x000f;
	public static final int MODULE_COM = 0x0010;
	public static final int MODULE_HDMI = 0x0011; // 外接显示
	public static final int MODULE_CAMERA = 0x0012; // 摄像头
	public static final int MODULE_OS = 0x0013; // OS
	public static final int MODULE_STORAGE = 0x0014; // 存储模块
	public static final int MODULE_POWERON = 0x0015; // 电源能力
	public static final int MODULE_POWEROFF = 0x0016; // 关机能力
	public static final int MODULE_HIBERNATE = 0x0017; // 休眠能力
	public static final int MODULE_WAKEUP = 0x0018; // 唤醒能力

	public static byte[] GetPciRand(int unRandSize) {

		int n = (unRandSize + 7) / 8 * 8;
		for (int i = 0; i < n / 8; i++) {
		}
		return null;
	}

	public static void Beep_Api(int nOnTime) {
		try {
			SdkApi.getInstance().getSystemHandler().Beep_Api(nOnTime);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public static void stopBeep_api() {
		try {
			SdkApi.getInstance().getSystemHandler().stopBeep_api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public static void Beef_Api(int ontime, int offtime) {
		try {
			SdkApi.getInstance().getSystemHandler()
					.Beef_Api(ontime, offtime);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Blocks the calling thread. An interrupt ends the wait early and is only printed.
	 */
	public static void Delay_Api(int nTime) {

		try {
			Thread.sleep(nTime);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Keeps the low 31 bits of the epoch milliseconds so the mark is a non-negative int. It is
	 * meant to be passed to TimerCheck_Api.
	 */
	public static int TimerSet_Api() {
		Long tm = System.currentTimeMillis();
		int timer = (int) (tm & 0x7fffffff);
		return timer;
	}

	/**
	 * Returns 1 once the elapsed time reaches the limit. With a mark of 1000 and a limit of 30000,
	 * it returns 0 at 30999 and 1 at 31000.
	 */
	public static int TimerCheck_Api(int timer, int milliseconds) {
		Long tm = System.currentTimeMillis();
		int curtime = (int) (tm & 0x7fffffff);
		if ((curtime - timer) >= ((milliseconds & 0x7fffffff))) {
			return 1;
		} else {
			return 0;
		}
	}

	/**
	 * V1 receives "APICORE_VER" in bytes 0..10, the version length at byte 20 and the version text
	 * from byte 21. Bytes 11..19 are left untouched, and V1 needs at least 36 bytes for the
	 * 15-character version.
	 */
	public static int GetVersion_Api(byte[] V1, byte[] V2) {
		ByteUtils.memcpy(V1, 0, CommonConvert.StringToBytes("APICORE_VER"), 0, 11);

		String s = APICORE_VERSION;

		byte[] p = CommonConvert.StringToBytes(s);

		V1[11 + 9] = (byte) ByteUtils.strlen(p);
		ByteUtils.memcpy(V1, 11 + 10, p, 0, ByteUtils.strlen(p));
		C.int2lArry(V2, 1);

		return 0;
	}

	public static String getMachineType_Api() {

		try {
			return SdkApi.getInstance().getSystemHandler()
					.getMachineType_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}

	private static final String APICORE_VERSION = "V0000C221120300";

	/**
	 * The local APICORE_VER entry goes in first, so a service entry with the same key replaces it.
	 * If the call fails, the bundle holds only the local version.
	 */
	public static Bundle GetAllVersion_Api() {
		Bundle bundle = new Bundle();
		bundle.putString("APICORE_VER", APICORE_VERSION);

		try {
			Bundle info = SdkApi.getInstance().getSystemHandler()
					.GetAllVersion_Api();
			bundle.putAll(info);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return bundle;

	}

	private static final String EnvName = "param.env";
	private static final String EnvNameBk = "paramBk.env";
	/**
	 * GetEnv_Api returns 0 while this is 0; IsEnvParam_Api sets it to 1.
	 */
	private static int G_IsUseEnvParam = 1;
	private static String BACK_PARAM_FILE = "";
	private static String POSPARAMCONTENT = "POSPARAMCONTENT";

	public static void ClearEnvParam_Api() {
		FileApi.DelFile_Api(FileApi.getAppPath() + File.separator + EnvName);
	}

	/**
	 * Returns true only if the whole of param.env, decoded as GBK, contains the header
	 * "[POSPARAMCONTENT]". A file size of 0 or a decoding error gives false.
	 */
	public static boolean IsEnvParam_Api() {
		G_IsUseEnvParam = 1;
		String file = FileApi.getAppPath() + File.separator + EnvName;
		int FileLen = FileApi.GetFileSize_Api(file);
		if (FileLen == 0)
			return false;
		byte[] bData = new byte[FileLen];
		byte[] BufLen = new byte[4];
		C.int2lArry(BufLen, FileLen);
		FileApi.ReadFile_Api(file, bData, 0, BufLen);
		try {

			String string = new String(bData, "GBK");

			if (string.indexOf("["+POSPARAMCONTENT+"]") !=-1) {
				return true;
			}

		} catch (Exception e) {
		}
		return false;

	}

	/**
	 * Checks an entry of the parameter file.
	 *
	 * @return 1 if the entry exists and is within the given limits, otherwise 0
	 */
	public static int GetEnv_Api(String envname, byte[] envbuf, int Tlv,
			int minlen, int minvalue, int maxvalue) {
		String envfile;
		byte[] data = new byte[1024];
		int index;

		if ((envname == null) || (envbuf == null))
			return 0;
		if (G_IsUseEnvParam == 0)
			return 0;
		if (envname.length() == 0)
			return 0;
		String filePath = FileApi.getAppPath();
		if (!filePath.endsWith("/")) {
			filePath += File.separator;
		}

		envfile = filePath + EnvName;
		ByteUtils.memset(data, 0, 1024);
		FileApi.GetPrivateProfileString_Api(POSPARAMCONTENT, envname, "",
				data, envfile);
		if (ByteUtils.strlen(data) == 0)
			 return 0;

		try {
			String string = new String(data, "GBK");
			string = string.trim();

			index = string.indexOf("/*");
			if ((index) != -1) {
				string = string.substring(0, index).trim();
			}

			else if ((index = string.indexOf("//")) != -1) {
				string = string.substring(0, index).trim();
			}

			byte[] bStr = string.getBytes("GBK");

			// bit 0 set: check the length, otherwise check the numeric range
			if ((Tlv & 1) != 0) {
				if (ByteUtils.strlen(bStr) > minlen) {
					return 0;
				}
			} else {
				// The parsed number must satisfy minvalue <= n <= maxvalue. "60" checked against
				// 1..99 passes; "120" fails.
				if (MathsApi.AscToLong_Api(bStr, ByteUtils.strlen(bStr)) < minvalue)
					return 0;
				if (MathsApi.AscToLong_Api(bStr, ByteUtils.strlen(bStr)) > maxvalue)
					return 0;
			}

		} catch (Exception e) {
			return 0;
		}

		return 1;
	}

	/**
	 * Returns 1 for a null name or negative length, and 2 for a null value. The name "RECOVERENV"
	 * replaces param.env with paramBk.env by deleting the first file and renaming the second, and
	 * returns 3 if the backup is empty or absent. Any other name is written to paramBk.env, so new
	 * values reach param.env only after a later RECOVERENV.
	 */
	public static int PutEnv_Api(String envname, String envvalue, int envlen) {
		if ((envname == null) || (envlen < 0))
			return 1;
		if (envvalue == null)
			return 2;

		String filePath = FileApi.getAppPath();
		if (!filePath.endsWith("/")) {
			filePath += File.separator;
		}

		String envfile = filePath + EnvName;
		String bkEnvfile = filePath + EnvNameBk;

		if (envname.contentEquals("RECOVERENV")) {
			if (FileApi.GetFileSize_Api(bkEnvfile) <= 0)
				return 3;
			FileApi.DelFile_Api(envfile);
			FileApi.ReNameFile_Api(bkEnvfile, envfile);
			return 0;
		}

		String tmpEnv = "";
		try {
			byte[] bStr = envname.getBytes("GBK");
			// The limit counts GBK bytes but the cut counts characters, so a name with wide
			// characters is cut to 20 characters, not 20 bytes.
			if (ByteUtils.strlen(bStr) > 20)
				tmpEnv = envname.substring(0, 20);
			else
				tmpEnv = envname;
		} catch (Exception e) {
			tmpEnv = envname;
		}

		String tmpEnvValue = "";
		// The value is limited to 120 characters. envlen must not exceed envvalue.length(),
		// because substring requires that.
		if (envlen > 120)
			envlen = 120;
		tmpEnvValue = envvalue.substring(0, envlen);

		FileApi.WritePrivateProfileString_Api(POSPARAMCONTENT, tmpEnv,
				tmpEnvValue, bkEnvfile);
		return 0;
	}


	/**
	 * 增加备用参数文件路径设置
	 *
	 * @param file
	 * @return 0：操作成功
	 */
	public static int SetBackParamFile_Api(String file) {
		BACK_PARAM_FILE = file;
		return 0;
	}

	public static int readNvRamFile_Api(int FileID, byte[] pData, int nLen) {
		try {
			return SdkApi.getInstance().getSystemHandler()
					.readNvRamFile_Api(FileID, pData, nLen);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}

	public static int writeNvRamFile_Api(int FileID, byte[] pData, int nLen) {
		try {
			return SdkApi.getInstance().getSystemHandler()
					.writeNvRamFile_Api(FileID, pData, nLen);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}

	public static int writeFileToSE_Api(String path, byte[] buffer,
			int offset, int len) {
		try {
			return SdkApi.getInstance().getSystemHandler()
					.writeFileToSE_Api(path, buffer, offset, len);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}

	public static int readFileFromSE_Api(String path, byte[] buffer,
			int offset, int len) {
		try {
			return SdkApi.getInstance().getSystemHandler()
					.readFileFromSE_Api(path, buffer, offset, len);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}

	public static int deleteFileInSe_Api(String path) {

		try {
			return SdkApi.getInstance().getSystemHandler()
					.deleteFileInSe_Api(path);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}

	public static int getFileListInSe_Api(ArrayList<String> list) {

		try {
			return SdkApi.getInstance().getSystemHandler()
					.getFileListInSe_Api(list);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}

	public static String ReadPosSn() {
		return ReadPosSn_Api();
	}

	public static String ReadPosSn_Api() {

		try {
			return SdkApi.getInstance().getSystemHandler().ReadPosSn();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;

	}

	public static String ReadPosTUSN() {
		return ReadPosTUSN_Api();
	}

	/**
	 * Returns null unless PEDSnMacOnly_Api returns 0 and the serial number can be read. Otherwise
	 * it prefixes "00001404", so the serial "N1234" gives "00001404N1234".
	 */
	public static String ReadPosTUSN_Api() {
		byte[] SN = new byte[8];
		int iRes;
		iRes = PedApi.PEDSnMacOnly_Api(new byte[16], 16, SN, 2);
		if (iRes != 0)
			return null;
		String sn = ReadPosSn();
		if (sn == null)
			return null;

		StringBuffer strTempUnikey = new StringBuffer();
		strTempUnikey.append("00001404").append(sn);

		return strTempUnikey.toString();
	}
	public static void PlaySound_Api(int rawId, int times) {
	}

	public static TCpoint GetTouchPoint(Context context) {
		return null;
	}

	public static void ClearTouchPoint(Context context) {
	}

	/**
	 * Produces len ASCII digits from SecureRandom, so len 4 could give the bytes of "3907". A len
	 * of 0 or less gives an empty array.
	 */
	public static byte[] getRandom_Api(int len) {
		String retStr = "";
		Random random = new SecureRandom();
		for (int i = 0; i < len; i++) {
			retStr += (random.nextInt(10));
		}
		return retStr.getBytes();
	}

	public static final String HARD_BEEP = "beep";
	public static final String HARD_BTH = "bth";
	public static final String HARD_CDMA = "cdma";
	public static final String HARD_GM = "gm";
	public static final String HARD_GPRS = "gprs";
	public static final String HARD_IC = "ic";
	public static final String HARD_LAN = "lan";
	public static final String HARD_LED = "led";
	public static final String HARD_LOCATION = "location";
	public static final String HARD_MAG = "mag";
	public static final String HARD_MODEM = "modem";
	public static final String HARD_PICC = "picc";
	public static final String HARD_PRINTER = "printer";
	public static final String HARD_WCDMA = "wcdma";
	public static final String HARD_WIFI = "wifi";

	public static final String SYS_SN = "sn";
	public static final String SYS_VOS = "vos";
	public static final String SYS_MODEL = "model";
	public static final String SYS_MANUFACTURER = "manufacturer";
	public static final String SYS_HARDWARE = "hardware";

	public static final String SYS_TERMTYPE = "termType";
	public static final String SYS_IMSI = "IMSI";

	public static final String SYS_IMEI = "IMEI";
	public static final String SYS_ICCID = "ICCID";
	public static final String SYS_BANKNAME = "bankName";
	public static final String SYS_FIRMWARE = "firmware";
	public static final String SYS_OTAVERSION = "otaVersion";
	public static final String SYS_MANUFACTURENAME = "ManufactureName";
	public static final String SYS_ANDROID_KERNELVERSION = "androidKernelVersion";
	public static final String SYS_ANDROID_OSVERSION = "androidOsVersion";





	public static String getRootCertName_Api() {

		try {
			return SdkApi.getInstance().getSystemHandler()
					.getRootCertName_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getRootCertVersion_Api() {

		try {
			return SdkApi.getInstance().getSystemHandler()
					.getRootCertVersion_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static final String BASE_BOARD_ACTION = "com.melmerio.system.base.state";
	public static final String APKINSTALL_RESULT_ACTION = "com.melmerio.system.apkinstall.result";


	public static Intent getSysHWMaintainIntent() {
		return getSysHWMaintainIntent_Api();
	}

	public static Intent getSysHWMaintainIntent_Api() {
		try {
			return SdkApi.getInstance().getSystemHandler()
					.getSysHWMaintainIntent();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Intent getSysgHWDetectionIntent() {
		return getSysgHWDetectionIntent_Api();
	}

	public static Intent getSysgHWDetectionIntent_Api() {
		try {
			return SdkApi.getInstance().getSystemHandler()
					.getSysgHWDetectionIntent();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getSysOTAVerison_Api() {
		try {
			return SdkApi.getInstance().getSystemHandler()
					.getSysOTAVerison_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getImei(Context context) {
		return getImei_Api(context);
	}




	public static String getImei_Api(Context context) {

		try {
			return SdkApi.getInstance().getSystemHandler().getImei();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}




	public static Bundle getSystemInform_Api(Context context) {
		try {
			return SdkApi.getInstance().getSystemHandler()
					.getSystemInform_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Bundle getModuleSupport_Api(Context context) {

		try {

			return SdkApi.getInstance().getSystemHandler()
					.getModuleSupport_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}


	/**
	 * The callback passes on the caller's filePaths, not the path the service reports. 1 is
	 * returned when the binder call fails.
	 */
	public static int updateSystem_Api(Context context,
			final String filePaths, final ISystemOper systemOper) {

		try {
			return SdkApi.getInstance().getSystemHandler()
					.updateSystem_Api(filePaths, new ISystemUpdate.Stub() {

						@Override
						public void updateAndroidResult(String path, int result)
								throws RemoteException {
							if (systemOper != null) {
								systemOper.updateAndroidResult(filePaths, result);
							}
						}
					});
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 1;
	}

	public static String getHardwareVersion() {
		return getHardwareVersion_Api();
	}

	public static String getHardwareVersion_Api() {
		try {
			return SdkApi.getInstance().getSystemHandler()
					.getHardwareVersion();
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return null;
	}

	public static String getAndroidKernelVersion() {
		return getAndroidKernelVersion_Api();
	}

	public static String getAndroidKernelVersion_Api() {
		try {
			return SdkApi.getInstance().getSystemHandler()
					.getAndroidKernelVersion();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getROMVersion() {
		return getROMVersion_Api();
	}

	public static String getROMVersion_Api() {
		try {
			return SdkApi.getInstance().getSystemHandler().getROMVersion();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getFirmwareVersion() {
		return getFirmwareVersion_Api();
	}

	public static String getFirmwareVersion_Api() {
		try {
			return SdkApi.getInstance().getSystemHandler()
					.getFirmwareVersion();
		} catch (RemoteException e) {

			e.printStackTrace();
		}
		return null;
	}

	public static String getCSN() {
		return getCSN_Api();
	}

	public static String getCSN_Api() {
		try {
			return SdkApi.getInstance().getSystemHandler().getCSN();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static boolean setSystemFunction(Bundle bundle) {
		return setSystemFunction_Api(bundle);
	}

	public static boolean setSystemFunction_Api(Bundle bundle) {

		try {
			return SdkApi.getInstance().getSystemHandler()
					.setSystemFunction(bundle);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	public static int IsHandleOnBase_Api() {
		try {
			return SdkApi.getInstance().getSystemHandler()
					.IsHandleOnBase_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// 1 is the fallback when the service call fails.
		return 1;
	}

	public static int StartJumpSec_Api() {

		return 0;
	}

	public static void StopJumpSec_Api() {

	}

	public static void SetBaseBroadcast_Api(boolean bFlag) {
		try {
			SdkApi.getInstance().getSystemHandler().SetBaseBroadcast_Api(bFlag);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The file log is stopped before the SDK connection is shut down.
	 */
	public static void SystemExit_Api() {
		//关闭log进程
		FileSer.exitFileLog();
		SdkApi.getInstance().exit();
	}

	public  interface IAppInstallResult {
		/**
		 * 安卓应用安装结果回调
		 * @param pkgName - 安装应用的包名
		 * @param resultCode - 结果返回码
		 * @param msg - 结果描述
		 */
		void onInstallFinished(String pkgName, int resultCode, String msg);
	}

	/**
	 * 静默安装apk;
	 * @param apkPath - 安装APK的路径
	 * @param mainClass - 启动应用后的应用主类
	 * @param result    - 程序安装结果回调;
	 */
	public static void silentInstallApk_Api(final String apkPath, final String mainClass, final IAppInstallResult result) {
		try {
			// The caller's listener is wrapped in an AIDL stub. With a null listener, the install
			// still runs but its result is dropped.
			SdkApi.getInstance().getSystemHandler().silentInstallApk_Api(apkPath, mainClass, new IApkInstallResultAIDL.Stub() {
				@Override
				public void onInstallFinished(String pkgName, int i, String s) throws RemoteException {
					if (result != null)
						result.onInstallFinished(pkgName, i, s);
				}
			});
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}


	public interface IAppUninstallResult {
		/**
		 * 安卓应用卸载结果回调
		 * @param pkgName - 卸载应用的包名
		 * @param resultCode - 结果返回码
		 * @param msg - 结果描述
		 */
		void onUnInstallFinished(String pkgName, int resultCode, String msg);
	}

	/**
	 * 静默卸载apk;
	 * @param pkgName - 卸载的应用包名
	 */
	public static void silentUnInstallApk_Api(final String pkgName) {
		try {
			// No callback is registered, so the uninstall outcome is not reported.
			SdkApi.getInstance().getSystemHandler().silentUnInstallApk_Api(pkgName, null);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 静默卸载apk回调信息;
	 * @param pkgName - 卸载的应用包名
	 */
	public static void silentUnInstallApk_Api(final String pkgName, final IAppUninstallResult result) {
		try {
			// The result carries the caller's pkgName, not the name the service reports in s.
			SdkApi.getInstance().getSystemHandler().silentUnInstallApk_Api(pkgName, new IApkUnInstallResultAIDL.Stub() {
				@Override
				public void onDeleteFinished(String s, int i, String s2) throws RemoteException {
					if (result != null)
						result.onUnInstallFinished(pkgName, i, s2);
				}
			});
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public static void SystemReboot_Api() {
		try {
			SdkApi.getInstance().getSystemHandler().SystemReboot_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public static void SystemPowerOff_Api() {
		try {
			SdkApi.getInstance().getSystemHandler().SystemPowerOff_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public static int readFlashData_Api(int ddr, byte[] data) {
		try {
			return SdkApi.getInstance().getSystemHandler()
					.readFlashData_Api(ddr, data);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}

	public static int writeFlashData_Api(int ddr, byte[] data) {
		try {
			return SdkApi.getInstance().getSystemHandler()
					.writeFlashData_Api(ddr, data);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}

	public static int deleteFlashData_Api(int ddr, int len) {
		try {
			return SdkApi.getInstance().getSystemHandler()
					.deleteFlashData_Api(ddr, len);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}

	public static void setApplicationType_Api(boolean bRunApk) {
		try {
			SdkApi.getInstance().getSystemHandler()
					.setApplicationType_Api(bRunApk);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 0 is returned when the service cannot be reached.
	 */
	public static int setSettingsPWD_Api(String newPassword) {
		try {
			return SdkApi.getInstance().getSystemHandler()
					.setSettingsPWD_Api(newPassword);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return 0;
	}

	public static String getSettingsPWD_Api() {

		try {
			return SdkApi.getInstance().getSystemHandler().getSettingsPWD_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		// This getter falls back to an empty string, unlike the other string getters, which fall
		// back to null.
		return "";
	}

	public static void validatePermission(boolean isCheck) {

		try {
			SdkApi.getInstance().getSystemHandler()
					.validatePermission(isCheck);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

	}

	public static boolean DownLoadSn_Api() {
		return false;
	}

	public static int GetHandPinPadVer(byte[] ver) {
		return 1;
	}
}
