/*
 * Runs a pin pad firmware update from a zip package: either a named asset of the Context or the
 * first ".zip" found under pinpad_update on external storage. It reads the pin pad's model and
 * versions through PinpadApi and matches the model against the directories listed in the package's
 * update.ini. It then picks the files to send, streams each one out of the zip to the pin pad with
 * FileExApi, and finally sends one RS232 frame that names every file. Every zip read reopens the
 * package and scans its entries from the start, so the same Context (null for a storage file,
 * non-null for assets) must be passed through the whole run. Progress and outcome go to
 * IUpdatePinPadListener.
 */
package com.melmerio.utils;

import android.content.Context;
import android.os.Environment;

import com.melmerio.trans.api.ExComm;
import com.melmerio.trans.api.FileExApi;
import com.melmerio.trans.api.PinpadApi;
import com.melmerio.trans.api.SystemApi;
import com.melmerio.trans.api.jni.C;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class PPUpdate {
	/**
	 * Within one run the callbacks come in this order: onError, or onIsUpdate(0) and then
	 * onTips(1), onProgress per chunk and onFinishUpdate; the int results of all callbacks except
	 * onIsUpdate are ignored here.
	 */
	public interface IUpdatePinPadListener{
		/**是否进行升级
		@params  type
		 * 0：是否进行升级
		@return  true 进行升级
		*/
		public boolean onIsUpdate(int type);
		/**错误回调
		*@params  错误值。
		 * 1:无法获取密码键盘机型
		 * 2:找不到对应文件
		 * 4:升级出错或下载类型不支持
		 */
		public int onError(int error);
		/**提示
		@params  
				tipid
				提示编号。
		 * 1：BEGIN UPDATE PIN PAD FILES，PLS TIPS KEEP POWER ON，DO NOT　POWER OFF
		 */
		public int onTips(int tipid);
		/**进度提示
		@params  
				filename
				filesize
				current_size
				升级进度提示。
		 */
		public int onProgress(String filename,int filesize,int current_size);
		
		/**完成更新
		 */
		public int onFinishUpdate();
	}
	
	/**
	 * Dereferenced without a null check in every path, so the constructor must be given a non-null
	 * listener.
	 */
	IUpdatePinPadListener mIUpdatePinPadListener;

	Context mContext;
	public PPUpdate(Context context, IUpdatePinPadListener l)
	{
		mIUpdatePinPadListener = l;
		mContext = context;
	}
	
	private String onError_id_1 = "There is no pinpad connect pos";
	private String onError_id_2 = "No updateable application files";
	private String onError_id_3 = "Cur pinpad version is same or lower than the current version";
	private String onError_id_4 = "Cur pinpad version is same or lower than the current version";
	private String onTips_Tips_1 = "Begin update pinpad files , pls tips KEEP POWER ON DO NOT POWER OFF";
	/*		0:成功
			1:无法获取密码键盘机型
			2:找不到对应文件
			4:升级出错或下载类型不支持 */
	public int PPAutoUpdate()
	{
		// A null name makes the overload search external storage instead of the assets.
		return PPAutoUpdate(null);
	}
	
	/**
	 * A non-null filename is an asset name opened through the Context; a null one triggers the
	 * storage search. Returns the same code passed to onError (1, 2 or 4), or 0 on success or when
	 * the listener declines.
	 */
	public int PPAutoUpdate(String filename)
	{
		int ret = 0;
		Context context = mContext;
		File files;
		if(filename == null)
		{
			// The search directory is the external storage root plus "/pinpad_update".
			String path = Environment.getExternalStorageDirectory().getPath();
	        path += "/pinpad_update";
	        files = new File(path);
	        File[] child = files.listFiles();
	        // listFiles returns null when the directory is missing or is not a directory, which
	        // leaves no package.
	        if(child == null){
	        	filename = null;
	        }else{
	        	for(File file: child){
	            	// Matches any name containing ".zip" anywhere, e.g. "x.zip.old" too; the first
	            	// hit in listing order is taken, and File.listFiles guarantees no order.
	            	if(file.getName().lastIndexOf(".zip")!=-1){
	            		filename = file.getAbsolutePath();
	            		break;
	            	}
	            }
	        }
	        // 从SD卡读取升级包，不使用assets
	        context = null;
		}
		// Both a missing package and a directory with no zip end here with code 2.
		if(filename == null)
		{
			mIUpdatePinPadListener.onError(2);
			return 2;
		}
		// Filled with the first five bytes of the pin pad's PINPAD_APPVER version, which name the
		// model directory inside the package.
		byte[] CurMachineType = new byte[5];
		ret = GetMachineTypeAndMatch(context, filename, CurMachineType);
		if(ret != 0)
		{
			mIUpdatePinPadListener.onError(ret);
			return ret;
		}
		//找到对应机型成功
		UpdateList upl = GetUpdateList(context, filename, new String(CurMachineType));
		if(upl.Count == 0)
		{
			mIUpdatePinPadListener.onError(2);
			return 2;
		}
		// Declining still calls onFinishUpdate and returns 0, with nothing written to the pin pad.
		if(!mIUpdatePinPadListener.onIsUpdate(0))
		{
			mIUpdatePinPadListener.onFinishUpdate();
			return 0;
		}
		// 判断下载类型
		String str_download = GetIniContentFromSection(context, filename, new String(CurMachineType) + "/" + "update.ini", "FILENUM", "downloadtype");
		if( str_download==null || str_download.equals("0"))
		{
			// Write errors (2 or 4) are reported unchanged; any nonzero result from UpdatePinPadEx
			// (0xFF) is reported as 4.
			ret = WriteTheFileToBeUpdatedToThePinpadByWriteFileEx(context, filename, upl, new String(CurMachineType));
			
			
			if(ret != 0)
			{
				mIUpdatePinPadListener.onError(ret);
				return ret;
			}
			ret = UpdatePinPadEx(upl);
			if(ret != 0)
			{
				mIUpdatePinPadListener.onError(4);
				return 4;
			}
		}
		
		// Any other downloadtype value gives code 4, and no file has been written.
		if(str_download != null && !str_download.equals("0"))
		{
			mIUpdatePinPadListener.onError(4);
			return 4;
		}
		else
		{
			// On the write path, reaching this line means UpdatePinPadEx returned 0.
			return ret;
		}
	}
	/********************************************************************************************************************************/
	/**							获取当前主机和升级库机型是否匹配，同时得到当前机型										*/
	/********************************************************************************************************************************/
	
	private int GetMachineTypeAndMatch(Context context, String filename, byte[] CurMachineType)
	{
		// Returns 1 when the pin pad model cannot be read, 2 when the top-level update.ini has no
		// usable DIRNUM or no DIRnn dirname matches, else 0.
		int ret = 0;
		//得到当前密码键盘机型
		ret = GetCurPinPadMachineName(CurMachineType);
		if(ret != 0)
		{
			// Any failure code from the version query is folded into 1.
			return 1;
		}
		//得到升级包中的机型
		String dirnum = GetIniContentFromSection(context, filename, "update.ini", "DIRNUM", "dirnum");
		if(dirnum == null) return 2;
		if(Integer.parseInt(dirnum) == 0)	return 2;
		int i = 0;
		int num = Integer.parseInt(dirnum);
		String dirname = null;
		for(; i < num; i++)
		{
			// Section names are DIR plus i+1 padded to two digits, so i=0 reads DIR01 and i=9
			// reads DIR10.
			dirname = GetIniContentFromSection(context, filename, "update.ini", "DIR" + String.format("%02d", i+1), "dirname");
			if(dirname == null) return 2;
			// Only dirname's own length is compared, so a dirname is matched as a prefix of the
			// five-byte model: "V10P" would match "V10PA".
			ret = ByteUtils.memcmp(dirname.getBytes(), CurMachineType, (dirname.getBytes()).length);
			if(ret == 0)
				break;
		}
		// i equals num only when the loop ran out without a match.
		if(i == num) return 2;
		if(dirname == null) return 2;
		return ret;
	}
	private String GetIniContentFromSection(Context context, String filename, String assetname, String sectionname, String keyname)
	{
		// Looks up keyname in section sectionname of the zip entry whose path equals assetname
		// exactly. Returns null when the package cannot be opened, the entry is absent, or the
		// section or key is missing; an IOException is logged and leaves null.
		String ret = null;

		InputStream is = GetInputStreamFromAssetZipOrSdcardZip(context, filename);
		if(is == null) return null;
			
		ZipInputStream inZip = new ZipInputStream(is);
		ZipEntry zipEntry;
		String szName = null;
		try {
			while ((zipEntry = inZip.getNextEntry()) != null) 
			{
				szName = zipEntry.getName();
				if (szName.equals(assetname)) 
				{
					int all_size = (int) zipEntry.getSize();
					byte[] buf = new byte[0x800];
	
					int len = 0;
					ByteArrayOutputStream bos = new ByteArrayOutputStream();
					// ZipInputStream.read returns -1 at the end of the current entry, so this loop
					// reads exactly this entry into memory.
					while ((len = inZip.read(buf, 0, buf.length)) > -1) {
						bos.write(buf, 0, len);
					}
					IniReader result_runtime = new IniReader(bos.toByteArray());
					ret = result_runtime.getValue(sectionname, keyname);
					// Only the first entry with that path is parsed.
					break;
				}
			}
			is.close();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		finally
		{
			try { is.close(); } catch (IOException e) { e.printStackTrace(); }
		}
		return ret;
	}
	// context为空时从文件读取，否则从assets读取
	private InputStream GetInputStreamFromAssetZipOrSdcardZip(Context context, String filename)
	{
		// A null context means filename is a filesystem path; otherwise it is an asset name.
		// Failures are logged and give null.
		InputStream is = null;
		if(context == null)
		{
			try 
			{
				is = new BufferedInputStream(new FileInputStream(filename));
			} 
			catch (FileNotFoundException e) 
			{
				e.printStackTrace();
				return null;
			}
		}
		else
		{
			try {
				is = context.getResources().getAssets().open(filename);
			} catch (IOException e1) {
				e1.printStackTrace();
				return null;
			}
		}
		return is;
	}
	/********************************************************************************************************************************/
	/**							获取所有能升级应用                                                                           */
	/********************************************************************************************************************************/
	private UpdateList GetUpdateList(Context context, String zipdir, String filename)
	{
		// zipdir is the package and filename is the model directory. Boot, app and vos files are
		// picked only when ByteUtils.strcmp ranks the ini version above the pin pad's; L1, L2 and
		// L3 files are picked whenever they are named. Slots fill in the order boot, L1, L2, L3,
		// app, vos, which is also the order in which files are written and listed in the update
		// frame; at most 6 of the 20 slots are used.
		UpdateList upl = new UpdateList();
		
		IniFromZipSecondInfo ifs = GetPinPadVersionAndCompareIniInfo(context, zipdir, filename);
		PinPadVersion pp = GetPinPadVersions();
		
		
		// Version fields are zero-padded 64-byte arrays, so strlen gives the text length and these
		// blocks log only non-empty values.
		if(ByteUtils.strlen(ifs.BootVer)!=0)
		{
			byte[] temp = new byte[ByteUtils.strlen(ifs.BootVer)];
			System.arraycopy(ifs.BootVer, 0, temp, 0, temp.length);
			android.util.Log.i("GetUpdateList", "ini boot=" + new String(temp) + "\r\n");
		}
		if(ByteUtils.strlen(pp.BootVersion)!=0)
		{
			byte[] temp = new byte[ByteUtils.strlen(pp.BootVersion)];
			System.arraycopy(pp.BootVersion, 0, temp, 0, temp.length);
			android.util.Log.i("GetUpdateList", "pinpad boot=" + new String(temp) + "\r\n");
		}
		if(ByteUtils.strlen(ifs.VosVer)!=0)
		{
			byte[] temp = new byte[ByteUtils.strlen(ifs.VosVer)];
			System.arraycopy(ifs.VosVer, 0, temp, 0, temp.length);
			android.util.Log.i("GetUpdateList", "ini vos=" + new String(temp) + "\r\n");
		}
		if(ByteUtils.strlen(pp.VosVersion)!=0)
		{
			byte[] temp = new byte[ByteUtils.strlen(pp.VosVersion)];
			System.arraycopy(pp.VosVersion, 0, temp, 0, temp.length);
			android.util.Log.i("GetUpdateList", "pinpad vos=" + new String(temp) + "\r\n");
		}
		if(ByteUtils.strlen(ifs.AppVer)!=0)
		{
			byte[] temp = new byte[ByteUtils.strlen(ifs.AppVer)];
			System.arraycopy(ifs.AppVer, 0, temp, 0, temp.length);
			android.util.Log.i("GetUpdateList", "ini app=" + new String(temp) + "\r\n");
		}
		if(ByteUtils.strlen(pp.AppVersion)!=0)
		{
			byte[] temp = new byte[ByteUtils.strlen(pp.AppVersion)];
			System.arraycopy(pp.AppVersion, 0, temp, 0, temp.length);
			android.util.Log.i("GetUpdateList", "pinpad app=" + new String(temp) + "\r\n");
		}

		if(ByteUtils.strcmp(ifs.BootVer, pp.BootVersion) > 0)
		{
			new String(ifs.BootVer);
			new String(pp.BootVersion);
			// Count++ both picks the next free slot and counts it; the zero fill past the copied
			// bytes ends the name for strlen.
			System.arraycopy(ifs.BootName, 0, upl.NameList[upl.Count++], 0, ByteUtils.strlen(ifs.BootName));
			
		}		
		
		// L1, L2 and L3 have no version check, so they are sent on every run in which the ini
		// names them.
		if(ByteUtils.strlen(ifs.L1Name)>0)
		{
			System.arraycopy(ifs.L1Name, 0, upl.NameList[upl.Count++], 0,
						ByteUtils.strlen(ifs.L1Name));
						
		}
		if(ByteUtils.strlen(ifs.L2Name)>0)
		{
			System.arraycopy(ifs.L2Name, 0, upl.NameList[upl.Count++], 0,
						ByteUtils.strlen(ifs.L2Name));
		}
		if(ByteUtils.strlen(ifs.AcqName)>0)
		{
			System.arraycopy(ifs.AcqName, 0, upl.NameList[upl.Count++], 0,
						ByteUtils.strlen(ifs.AcqName));
		}
		
		if(ByteUtils.strcmp(ifs.AppVer, pp.AppVersion) > 0)
		{	
			System.arraycopy(ifs.AppName, 0, upl.NameList[upl.Count++], 0,
						ByteUtils.strlen(ifs.AppName));
		}
		
		if(ByteUtils.strcmp(ifs.VosVer, pp.VosVersion) > 0)
		{
			System.arraycopy(ifs.VosName, 0, upl.NameList[upl.Count++], 0,
						ByteUtils.strlen(ifs.VosName));
		}
		return upl;
	}
	/*******************以下是支持数据下发的方式*********************/
	
	
	private int WriteTheFileToBeUpdatedToThePinpadByWriteFileEx(Context context, String filename, UpdateList upl, String downloadpath)
	{
		// For each listed name the package is reopened, because a ZipInputStream only moves
		// forward. The entry "<model>/<name>" is found, the pin pad file of that name is deleted,
		// and the data is written at growing offsets. ret changes only on writes, so the result is
		// 2 if no chunk was ever written or on IOException, 4 after a chunk fails twice, and
		// otherwise the result of the last write.
		int ipos = 0;
		int ret = 2;
		for(ipos = 0; ipos < upl.Count; ipos++)
		{

			InputStream is = null;
			is = GetInputStreamFromAssetZipOrSdcardZip(context, filename);
			if(is == null) return 2;
			ZipInputStream inZip = new ZipInputStream(is);
			ZipEntry zipEntry;
			String szName = null;
			
			int nameLen = ByteUtils.strlen(upl.NameList[ipos]);
			byte[] pucfilename = new byte[nameLen];
			System.arraycopy(upl.NameList[ipos], 0, pucfilename, 0, nameLen);

			int show_offset = 0;
			int show_size = 0;
			String decname = new String();
			// With downloadpath "V10PA" and name "app.bin" the entry path is "V10PA/app.bin".
			decname = String.format("%s/%s", downloadpath.toString(),
					new String(pucfilename));
			try 
			{
				while ((zipEntry = inZip.getNextEntry()) != null) 
				{
					szName = zipEntry.getName();
					if (szName.equals(decname)) 
					{
						// getSize is -1 when the zip does not record the size ahead of the data;
						// the loop then reads 0x800-byte chunks until read returns -1.
						int iSize = (int) zipEntry.getSize();
						byte[] buf;
						int offset = 0;
						String fixtmpfile = new String(pucfilename);

						// Deleting first makes the offset writes build a fresh file rather than
						// patching an old one.
						FileExApi.DelFileEx_Api(fixtmpfile);
						while (offset < iSize || iSize < 0) 
						{
							// The last chunk is cut to the bytes left: for iSize 5000 the buffers
							// are 2048, 2048 and 904.
							if (iSize >= 0 && (offset + 0x800) > iSize) 
							{
								buf = new byte[iSize - offset];
								
							}
							else
								buf = new byte[0x800];

							// read may return fewer bytes than requested, so len, not buf.length,
							// is written and added to offset.
							int len = inZip.read(buf, 0, buf.length);
							if (len == -1) {
								break;
							}
							ret = FileExApi.WriteFileEx_Api(fixtmpfile, buf,
								offset, len);
							// A failed chunk is retried once with the same offset and length.
							if (ret != 0) // 命令出错，重试一次
							{
								ret = FileExApi.WriteFileEx_Api(fixtmpfile, buf,
										offset, len);
							}

							offset = offset + len;
							show_offset = offset;
							if (ret != 0) {
								ret = 4;
								break;
							}

							show_size = iSize;// 接收中
							// filesize is -1 when the entry size was unknown.
							mIUpdatePinPadListener.onProgress(new String(pucfilename), show_size, show_offset);
						}
						// One failed file stops the whole run; later names are not written.
						if (ret == 4) {
							return ret;
						}
					}
				}
				is.close();
			}
			catch (IOException e) 
			{
				e.printStackTrace();
				return 2;
			}
			finally
			{
				try { is.close(); } catch (IOException e) { e.printStackTrace(); }
			}
		}
		return ret;
	}
	
	
	
	
	/********************************************************************************************************************************/
	/**							拿到当前主机，密键匹版本																	     */
	/********************************************************************************************************************************/
	protected PinPadVersion GetPinPadVersions()
	{
		// CountVersion is 0 when GetPPVersion returns 0, meaning the query failed or all three
		// versions were empty.
		PinPadVersion pp = new PinPadVersion();
		int ret = GetPPVersion(pp);
		if(ret == 0)
		{
			pp.CountVersion = 0;
			return pp;
		}
		// This exact reported app version has its first five bytes overwritten with "V10PA",
		// giving "V10PAA015092500", so it agrees with the model name from GetCurPinPadMachineName.
		byte[] test = "V1000A015092500".getBytes();
		if(ByteUtils.strcmp(test, pp.AppVersion) == 0)
		{
			ByteUtils.memcpy(pp.AppVersion, "V10PA", 5);
		}
		pp.CountVersion = ret;
		return pp;
	}

	/**
	 * Versions are NUL-terminated text in zero-filled 64-byte arrays, filled by GetPPVersion.
	 */
	protected class PinPadVersion
	{
		protected byte[] AppVersion;
		protected byte[] VosVersion;
		protected byte[] BootVersion;
		protected int CountVersion;
		public PinPadVersion()
		{
			AppVersion = new byte[64];
			VosVersion = new byte[64];
			BootVersion = new byte[64];
			CountVersion = 0;
		}
	}
	
	/**********************************************************************************************************************************/
	/**							将所有的Ini的文件进行类型 版本 文件进行归并到ifs																		 */
	/**********************************************************************************************************************************/
	//根据目录，将ini里的几种文件，分别类型，文件名存放到对应
	private IniFromZipSecondInfo GetPinPadVersionAndCompareIniInfo(Context context, String filename, String upgradefilename)
	{
		// Reads filenum from the FILENUM section of "<model>/update.ini", then the type, version
		// and filename keys of FILE01, FILE02 and so on. A missing type counts as "app". Boot, vos
		// and app entries need both a version and a filename; L1, L2 and L3 entries need only a
		// filename, and L3 goes into AcqName. Each key lookup reopens and rescans the zip, so
		// every FILEnn costs three scans.
		String filetype = null;
		String filever = null;
		String filedesname = null;
		String assetname = upgradefilename + "/update.ini";
		int i = 0;
		IniFromZipSecondInfo ifs = new IniFromZipSecondInfo();
		String filenum = GetIniContentFromSection(context, filename, assetname, "FILENUM", "filenum");
		// Without filenum every field stays empty and Ret is 0.
		if(filenum==null)
		{
			ifs.Ret = 0;
			return ifs;
		}
		int num = Integer.parseInt(filenum);
		for(i = 0; i < num; i++)
		{
			String str = "FILE" + String.format("%02d", i+1);
			filetype = GetIniContentFromSection(context, filename, assetname, str, "type");
			if(filetype==null)
				filetype = "app";
			filever  = GetIniContentFromSection(context, filename, assetname, str, "version");
			filedesname = GetIniContentFromSection(context, filename, assetname, str, "filename");
			if((filetype.equals("boot"))&&(filever != null)&&(filedesname != null))
			{
				// Bytes are copied without a terminator; the array's zero fill ends the string for
				// strlen.
				System.arraycopy(filever.getBytes(), 0, ifs.BootVer, 0, (filever.getBytes()).length);
				System.arraycopy(filedesname.getBytes(), 0, ifs.BootName, 0, (filedesname.getBytes()).length);
				// Ret counts the FILEnn entries accepted into any field.
				ifs.Ret += 1;
				android.util.Log.i("IniFromZipSecondInfo", "boot ver = (" + filever + ").lenght=" + ByteUtils.strlen(ifs.BootVer));
			}
			else if((filetype.equals("vos"))&&(filever != null)&&(filedesname != null))
			{
				System.arraycopy(filever.getBytes(), 0, ifs.VosVer, 0, (filever.getBytes()).length);
				System.arraycopy(filedesname.getBytes(), 0, ifs.VosName, 0, (filedesname.getBytes()).length);
				ifs.Ret += 1;
				android.util.Log.i("IniFromZipSecondInfo", "vos ver = (" + filever + ").lenght=" + ByteUtils.strlen(ifs.VosVer));
			}
			else if((filetype.equals("app"))&&(filever != null)&&(filedesname != null))
			{
				System.arraycopy(filever.getBytes(), 0, ifs.AppVer, 0, (filever.getBytes()).length);
				System.arraycopy(filedesname.getBytes(), 0, ifs.AppName, 0, (filedesname.getBytes()).length);
				ifs.Ret += 1;
				android.util.Log.i("IniFromZipSecondInfo", "app ver = (" + filever + ").lenght=" + ByteUtils.strlen(ifs.AppVer));
			}
			else if((filetype.equals("L1"))&&(filedesname != null))
			{
				System.arraycopy(filedesname.getBytes(), 0, ifs.L1Name, 0, (filedesname.getBytes()).length);
				ifs.Ret += 1;
				android.util.Log.i("IniFromZipSecondInfo", "L1 name = (" + filedesname + ").lenght=" + ByteUtils.strlen(ifs.L1Name));
			}
			else if((filetype.equals("L2"))&&(filedesname != null))
			{
				System.arraycopy(filedesname.getBytes(), 0, ifs.L2Name, 0, (filedesname.getBytes()).length);
				ifs.Ret += 1;
				android.util.Log.i("IniFromZipSecondInfo", "L2 name = (" + filedesname + ").lenght=" + ByteUtils.strlen(ifs.L2Name));

			}
			else if((filetype.equals("L3"))&&(filedesname != null))
			{
				System.arraycopy(filedesname.getBytes(), 0, ifs.AcqName, 0, (filedesname.getBytes()).length);
				ifs.Ret += 1;
				android.util.Log.i("IniFromZipSecondInfo", "acq name = (" + filedesname + ").lenght=" + ByteUtils.strlen(ifs.AcqName));

			}
		}
		
		return ifs;
	}
	/**
	 * Holds the file names and versions taken from the model's update.ini, each as zero-padded
	 * 64-byte text.
	 */
	class IniFromZipSecondInfo
	{
		private byte[] AppVer;
		private byte[] VosVer;
		private byte[] BootVer;
		private byte[] AppName;
		private byte[] VosName;
		private byte[] BootName;
		private byte[] L1Name;
		private byte[] L2Name;
		private byte[] AcqName;
		private int Ret;
		public IniFromZipSecondInfo()
		{
			AppVer = new byte[64];
			VosVer = new byte[64];
			BootVer = new byte[64];
			AppName = new byte[64];
			VosName = new byte[64];
			BootName = new byte[64];
			L1Name = new byte[64];
			L2Name = new byte[64];
			AcqName = new byte[64];
			Ret = 0;
		}
	}
	/********************************************************************************************************************************/
	/**							拿到机型当名字                                                                                */
	/********************************************************************************************************************************/
	private int GetCurPinPadMachineName(byte[] name)
	{
		// Parses the PPGetVersion_Api buffer as count records, each a 20-byte name, one length
		// byte and that many version bytes, with the count taken from inttmp via C.lArry2int. The
		// first five bytes of the PINPAD_APPVER version go into name. Returns the API result, so a
		// successful call with no PINPAD_APPVER record returns 0 and leaves name unchanged.
		byte[] buffer = new byte[2048];
		byte[] inttmp = new  byte[4];
		int ret = PinpadApi.PPGetVersion_Api(buffer, inttmp);
		int number = C.lArry2int(inttmp);
		if( ret == 0 ){
			int ipos = 0;
			for(int i = 0; i < number; i++)
			{
				// Only 20 bytes are copied into 64, so the zero tail ends the name for strcmp even
				// when all 20 bytes are used.
				byte[] type_name = new byte[64];
				System.arraycopy(buffer, ipos, type_name, 0, 20);
				ipos += 20;
				// The length is a signed Java byte, so it is correct only for values up to 127.
				int version_len = buffer[ipos];
				ipos++;
				byte[] version = new byte[version_len];
				System.arraycopy(buffer, ipos, version, 0, version_len);
				ipos += version_len;
				String name1 = "PINPAD_APPVER";
				if(ByteUtils.strcmp(type_name, name1)==0)
				{
					//说明是PINPAD_APPVER
					String test = "V1000A015092500";
					// The version "V1000A015092500" is reported as model "V10PA"; any other
					// version gives its own first five bytes.
					if(ByteUtils.strcmp(test.getBytes(), version)==0)
						ByteUtils.memcpy(name, "V10PA", 5);
					else
						System.arraycopy(version, 0, name, 0, 5);
					break;
				}
			}
		}
        
        return ret;
	}

	/********************************************************************************************************************************/
	/**							拿到主机当前版本信息                                                                          */
	/********************************************************************************************************************************/
	
	private int GetPPVersion(PinPadVersion pp)
	{
		// Same record walk as GetCurPinPadMachineName; it copies PINPAD_APPVER, VOSVERSION and
		// BOOTVERSION into pp and skips other names. PINPAD_APPVER sets ret to 1, while the other
		// two add 1, so the count depends on order: VOSVERSION, PINPAD_APPVER, BOOTVERSION gives
		// 1, then 1, then 2. Returns 0 on API failure or when all three versions are empty.
		byte[] buffer = new byte[2048];
		byte[] inttmp = new  byte[4];
		int ret = PinpadApi.PPGetVersion_Api(buffer, inttmp);
		int number = C.lArry2int(inttmp);
		if( ret == 0 ){
			int ipos = 0;
			for(int i = 0; i < number; i++)
			{
				byte[] type_name = new byte[64];
				System.arraycopy(buffer, ipos, type_name, 0, 20);
				ipos += 20;
				int version_len = buffer[ipos];
				ipos++;
				byte[] version = new byte[version_len];
				System.arraycopy(buffer, ipos, version, 0, version_len);
				ipos += version_len;
				String name1 = "PINPAD_APPVER";
				if(ByteUtils.strcmp(type_name, name1)==0)
				{
					//说明是PINPAD_APPVER
					ByteUtils.strcpy(pp.AppVersion, version);
					ret = 1;
				}
				else 
				{
					name1 = "VOSVERSION";
					if(ByteUtils.strcmp(type_name, name1)==0)
					{
						ByteUtils.strcpy(pp.VosVersion, version);
					}
					else
					{
						name1 = "BOOTVERSION";
						if(ByteUtils.strcmp(type_name, name1) == 0)
						{
							ByteUtils.strcpy(pp.BootVersion, version);
						}
						else
						{
							// continue skips the ret++ below, so unknown names are not counted.
							continue;
						}
						
					}
					ret++;
				}
			}
			if((ByteUtils.strlen(pp.AppVersion)==0)&&
					(ByteUtils.strlen(pp.VosVersion)==0)&&
					(ByteUtils.strlen(pp.BootVersion)==0)
					)
				return 0;
			else
				return ret;
		}
        return 0;
	}
	/********************************************************************************************************************************/
	/**							更新密键盘                                                                                   */
	/********************************************************************************************************************************/
	
	
	
	
	private int UpdatePinPadEx(UpdateList upl)
	{
		// Builds the payload as one count byte followed by, for each name, a length byte and the
		// name bytes. It sends the payload through ExComm, waits with SystemApi.Delay_Api(500) and
		// then calls onFinishUpdate. Returns 0xFF when Rs232Write fails.
		byte[] temp;
		int len = 1;
		
		mIUpdatePinPadListener.onTips(1);
		
		int i = 0;
		for(; i < upl.Count; i++)
		{
			len += 1;
			len += ByteUtils.strlen(upl.NameList[i]);
		}
		
		// For "a.bin" and "boot", len is 1 + (1+5) + (1+4) + 7 = 19, while ipos ends at 12; only
		// ipos bytes are given to MakeRs232SendPack as payload length.
		len += 7;
		temp = new byte[len];
		int ipos = 0;
		
		// The count fits in one byte because at most 6 names are listed.
		temp[ipos++] = (byte) upl.Count;
		for(i = 0; i < upl.Count; i++)
		{
			temp[ipos++] = (byte) ByteUtils.strlen(upl.NameList[i]);
			System.arraycopy(upl.NameList[i], 0, temp, ipos, ByteUtils.strlen(upl.NameList[i]));
			ipos += ByteUtils.strlen(upl.NameList[i]);
		}	
		if(ExComm.Rs232Write(temp, ExComm.MakeRs232SendPack(0x2F, temp, ipos))!=0)
			return 0xFF;
		SystemApi.Delay_Api(500);
		mIUpdatePinPadListener.onFinishUpdate();
		return 0;
	}
	

	/**
	 * Twenty 64-byte name slots, each ended by zero fill; Count is the number of slots in use.
	 */
	class UpdateList
	{
		private byte[][] NameList;
		private int Count;
		public UpdateList()
		{
			NameList = new byte[20][64];
			Count = 0;
		}
	}

	
	/**
	 * Minimal INI parser: a "[name]" line starts a new section, replacing any earlier section of
	 * that name. A line with '=' is split at the first '=' into a key and value that are not
	 * trimmed, so "a = b" gives key "a " and value " b". Key lines before the first section are
	 * dropped.
	 */
	class IniReader {

		  private HashMap sections = new HashMap();
		  private transient String currentSection;
		  private transient Properties current;

		  protected String getValue(String section, String key) {
		    Properties props=(Properties)sections.get(section);
		   
		    if(props == null)
		    	return null;
		    return (String)props.getProperty(key);
		  }

		  protected IniReader(byte[] buff) {

			ByteArrayInputStream byte_input = new ByteArrayInputStream(buff);  
				  
			// InputStreamReader without a charset decodes with the platform default.
			InputStreamReader input = new InputStreamReader(byte_input);
			    BufferedReader reader = new BufferedReader(input);
			    try {
		      read(reader);
		    } catch (IOException e) {
		      e.printStackTrace();
		    }

		  }

		  private void read(BufferedReader reader) throws IOException {
		    String line;
		    while((line=reader.readLine()) != null) {
		      parseLine(line);
		    }
		  }

		  private void parseLine(String line) {
		    line=line.trim();
		    // After trim the whole line must be bracketed; "[DIRNUM]" gives section "DIRNUM".
		    if(line.matches("\\[.*\\]")) {
		      currentSection=line.replaceFirst("\\[(.*)\\]", "$1");
		      current=new Properties();
		      sections.put(currentSection, current);
		    } else if(line.matches(".*=.*")) {
		      if(current != null) {
		       int i=line.indexOf('=');
		       String name=line.substring(0, i);
		       String value=line.substring(i+1);
		        current.setProperty(name, value);
		      }
		    }
		  }

		  /**
		   * Lets a caller tell a missing key from a key with an empty value, which getValue
		   * cannot.
		   */
		  public boolean containsKey(String section, String key) {
		    Properties p = (Properties) sections.get(section);
		    return p != null && p.containsKey(key);
		  }

		}
}
