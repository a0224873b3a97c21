/*
 * Wraps the magnetic stripe reader in static calls to open, reset and close it, test for a swipe,
 * read tracks and set LRC checking. Each call forwards to the mag handler of SdkApi. A
 * RemoteException is printed and replaced by 1 for open, close, swipe and LRC setting, by 0 for
 * the read and trade-code calls, and by null for getTrackData_Api.
 */
package com.melmerio.trans.api;

import android.os.RemoteException;

import com.melmerio.appsdk.client.SdkApi;

public class MagCardApi
{
	/**
	 * 磁条卡刷卡Api，实现打开刷卡器，复位刷卡器，读磁条卡，按对应磁条卡磁道号返回值
	 */
	static final String TAG = "MAGAPI";
	public static final int FIRST_TRACK = 1;
	public static final int SECOND_TRACK = 2;
	public static final int THIRD_TRACK = 3;

	public static int MagOpen_Api()
	{
		try
		{
			return SdkApi.getInstance().getMagHandler().MagOpen_Api();
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return 1;
	}

	public static int MagClose_Api()
	{
		try
		{
			return SdkApi.getInstance().getMagHandler().MagClose_Api();
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return 1;
	}

	public static void MagReset_Api()
	{
		try
		{
			SdkApi.getInstance().getMagHandler().MagReset_Api();
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}

	}

	public static int MagSwiped_Api()
	{
		try
		{
			return SdkApi.getInstance().getMagHandler().MagSwiped_Api();
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return 1;
	}

	public static int MagRead_Api(byte[] track2, byte[] track3)
	{
		try
		{
			// track2 and track3 are caller buffers passed straight to the handler; 0 comes back if
			// the remote call fails.
			return SdkApi.getInstance().getMagHandler().MagRead_Api(track2, track3);
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return 0;
	}

	public static int MagGetTradCode_Api(int num)
	{
		try
		{
			return SdkApi.getInstance().getMagHandler().MagGetTradCode_Api(num);
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return 0;
	}

	public static int MagSetCheckLrc_Api(boolean isChkLrc)
	{
		try
		{
			return SdkApi.getInstance().getMagHandler().MagSetCheckLrc_Api(isChkLrc);
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return 1;
	}

	/**
	 * 读磁道信息
	 * 
	 * @param track 磁道号
	 * @return 磁道信息data
	 */
	public static byte[] getTrackData_Api(int track)
	{
		// Starting as null means a failed remote call returns null, so callers must check before
		// reading the track.
		byte[] data = null;
		try
		{
			data = SdkApi.getInstance().getMagHandler().getTrackData_Api(track);
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}

		return data;
	}

}
