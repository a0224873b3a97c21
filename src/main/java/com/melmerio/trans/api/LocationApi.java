/*
 * Gives static access to the location service of the remote SDK: it starts and stops positioning,
 * reads results such as latitude, longitude, address and administrative areas, computes a
 * distance, sets the coordinate system and clears cached results. Each method calls the matching
 * method on the location handler of SdkApi and passes its value through. A RemoteException is
 * printed and replaced by a value that depends on the return type: -1 for the start, result and
 * coordinate getters, an empty string for address and error text, 0 for distance, false for
 * LocationLoc_Api and null for coordinate type, province, city and district.
 */
package com.melmerio.trans.api;

import android.os.Bundle;
import android.os.RemoteException;

import com.melmerio.appsdk.client.SdkApi;

public class LocationApi
{
	// 省
	public static final String LOCINFO_PROVINCE = "province";
	// 市
	public static final String LOCINFO_CITY = "city";
	// 区
	public static final String LOCINFO_DISTRICT = "district";

	/**
	 * 开始定位
	 * 
	 * @return 成功：relult 失败： -1
	 */
	public static int LocationStart_Api()
	{
		try
		{
			// The handler's code is returned as is; -1 also comes back when the remote call itself
			// fails.
			return SdkApi.getInstance().getLocationHandler().LocationStart_Api();
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * 停止定位
	 */
	public static void LocationStop_Api()
	{
		try
		{
			// A failed stop is only printed, and the caller gets no signal.
			SdkApi.getInstance().getLocationHandler().LocationStop_Api();
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * 获取定位结果
	 * 
	 * @return 成功：relult 失败： -1
	 */
	public static int LocationResult_Api()
	{
		try
		{
			return SdkApi.getInstance().getLocationHandler().LocationResult_Api();
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * 获取纬度信息
	 * 
	 * @return 成功：relult 失败： -1
	 */
	public static double LocationGetLat_Api()
	{
		try
		{
			return SdkApi.getInstance().getLocationHandler().LocationGetLat_Api();
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
		// -1 is returned only when the remote call fails; otherwise the handler's latitude passes
		// through.
		return -1;
	}

	/**
	 * 获取经度信息
	 * 
	 * @return 成功：relult 失败： -1
	 */
	public static double LocationGetLng_Api()
	{
		try
		{
			return SdkApi.getInstance().getLocationHandler().LocationGetLng_Api();
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * 获取地址信息
	 * 
	 * @return 成功：地址 失败：空串
	 */
	public static String LocationGetAddress_Api()
	{
		try
		{
			return SdkApi.getInstance().getLocationHandler().LocationGetAddress_Api();
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 获取错误消息
	 */
	public static String LocationGetErrInfo_Api()
	{
		try
		{
			return SdkApi.getInstance().getLocationHandler().LocationGetErrInfo_Api();
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 计算两点间的距离
	 * 
	 * @param latitude1
	 *            第一个点纬度
	 * @param longitude1
	 *            第一个点经度
	 * @param latitude2
	 *            第二个点纬度
	 * @param longitude2
	 *            第二个点经度
	 * @return 两点间的距离，失败：0
	 */
	public static double LocationCalDistance_Api(double latitude1, double longitude1, double latitude2,
			double longitude2)
	{
		try
		{
			// The handler computes the distance between the two points; 0 comes back if the remote
			// call fails.
			return SdkApi.getInstance().getLocationHandler().LocationCalDistance_Api(latitude1, longitude1,
					latitude2, longitude2);
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * 定位
	 * 
	 * @param locType
	 */
	public static boolean LocationLoc_Api(int locType)
	{
		try
		{
			return SdkApi.getInstance().getLocationHandler().LocationLoc_Api(locType);
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 获取坐标系
	 * 
	 * @return 坐标系
	 */
	public static String LocationGetCoorType_Api()
	{
		try
		{
			return SdkApi.getInstance().getLocationHandler().LocationGetCoorType_Api();
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
		// null rather than an empty string on failure, unlike the address and error getters, so
		// callers must check before use.
		return null;
	}

	/**
	 * 设置坐标系
	 * 
	 * @param coorType
	 */
	public static void LocationSetCoorType_Api(String coorType)
	{
		try
		{
			SdkApi.getInstance().getLocationHandler().LocationSetCoorType_Api(coorType);
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * 获取省份
	 * 
	 * @return 省份
	 */
	public static String LocationGetProvince_Api()
	{
		try
		{
			return SdkApi.getInstance().getLocationHandler().LocationGetProvince_Api();
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取市
	 * 
	 * @return 市
	 */
	public static String LocationGetCity_Api()
	{
		try
		{
			return SdkApi.getInstance().getLocationHandler().LocationGetCity_Api();
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取区
	 * 
	 * @return 区
	 */
	public static String LocationGetDistrict_Api()
	{
		try
		{
			return SdkApi.getInstance().getLocationHandler().LocationGetDistrict_Api();
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取定位信息
	 * 
	 * @param bundle
	 *            定位信息
	 */
	public static void LocationGetLocInfo_Api(Bundle bundle)
	{
		try
		{
			// The caller supplies the Bundle the handler works on; nothing is returned, and a
			// failure is only printed.
			SdkApi.getInstance().getLocationHandler().LocationGetLocInfo_Api(bundle);
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * 清除结果缓存
	 */
	public static void LocationClrBuff_Api()
	{
		try
		{
			// A failure is only printed, so the caller cannot tell whether the cache was cleared.
			SdkApi.getInstance().getLocationHandler().LocationClrBuff_Api();
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
	}
}
