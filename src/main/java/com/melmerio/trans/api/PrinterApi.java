/*
 * Static wrappers that pass receipt-printer requests to the printer handler from SdkApi, looking
 * the handler up again on every call. Nearly every method forwards its arguments unchanged and
 * returns the handler's result. When a remote call fails, the method prints the stack trace and
 * returns a fixed fallback: -1 for the lowercase print* methods, 1 for most Prn* methods, LANG_CH
 * for GetLang_Api and null for the module queries. SetLang_Api also changes CommonConvert's
 * encoding in this process. PrnFontSet_Api(AssetManager, String) copies a font asset to
 * /sdcard/fonts/ before selecting it.
 */
package com.melmerio.trans.api;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;

import com.melmerio.appsdk.client.SdkApi;
import com.melmerio.utils.CommonConvert;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PrinterApi {
	/**
	 * Language ids that SetLang_Api passes to the handler; LANG_CH is also what GetLang_Api
	 * reports when the remote call fails.
	 */
	public static final int LANG_CH = 0;
	public static final int LANG_PERSIAN = 1;

	public static final int LANG_ENGLISH = 2;
	public static final int LANG_FRENCH = 3;
	public static final int LANG_RUSSIAN = 4;
	public static final int LANG_SPANISH = 5;
	public static final int LANG_PORTUGUESE = 6;

	/**
	 * Encoding ids for SetLang_Api's second argument; only these two values also change
	 * CommonConvert's encoding, and any other value is forwarded without touching it.
	 */
	public static final int ENCODING_UTF8 = 3;
	public static final int ENCODING_GBK = 4;

	public static final String MODULE_NAME_ASD18 = "asd18";
	public static final String USE_DRIVER_PRINT = "usedriverPrint";

	public static void setContext(Context mContext) {

	}

	public static StringBuffer strSb = new StringBuffer();

	/**
	 * Returns -1 when the remote call throws; the lowercase print* methods that return int use -1,
	 * whereas the Prn* methods below use 1, so callers must compare against the right failure
	 * value.
	 */
	public static int printEnd_Api() {
		try {
			return SdkApi.getInstance().getPrinterHandler().printEnd_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;

	}
	
	public static int printQueryStatus_Api() {
		try {
			return SdkApi.getInstance().getPrinterHandler()
					.printQueryStatus_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;

	}

	/**
	 * Void wrappers swallow a RemoteException after printing its stack trace, so the caller gets
	 * no sign that the text was not added.
	 */
	public static void printAddText_Api(int x, int y, String text) {
		try {
			SdkApi.getInstance().getPrinterHandler()
					.printAddText_Api(x, y, text);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * This overload passes the barcode type string through and calls the handler's
	 * printerAddBarCode_Api, while the two overloads below call printAddBarCode_Api without a
	 * type.
	 */
	public static void printAddBarCode_Api(int x, int y, int nWidth, boolean bShowText, String strBarCodeType,String text) {
		try {
			SdkApi.getInstance().getPrinterHandler()
					.printerAddBarCode_Api(x, y, nWidth,bShowText,strBarCodeType,text);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
	public static void printAddBarCode_Api(int x, int y, int nWidth, boolean bShowText,String text) {
		try {
			SdkApi.getInstance().getPrinterHandler()
					.printAddBarCode_Api(x, y, nWidth,bShowText,text);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Makes the same handler call as the five-argument overload above, with bShowText fixed at
	 * false.
	 */
	public static void printAddBarCode_Api(int x, int y, int nWidth, String text) {
		try {
			SdkApi.getInstance().getPrinterHandler()
					.printAddBarCode_Api(x, y, nWidth,false,text);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	

	public static void printAddQrCode_Api(int x, int y, String text) {
		try {
			SdkApi.getInstance().getPrinterHandler()
					.printAddQrCode_Api(x, y, text);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public static void  printAddImage_Api(int x, int y, int width, byte[] buff) {
		try {
			SdkApi.getInstance().getPrinterHandler()
					.printAddImage_Api(x, y, width, buff);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public static void  printFeedLine_Api(int nlines) {
		try {
			SdkApi.getInstance().getPrinterHandler().printFeedLine_Api(nlines);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
	public static int printPaperFeed_Api(int nLine) {
		try {
			return SdkApi.getInstance().getPrinterHandler()
					.printPaperFeed_Api(nLine);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}

	public static void  printStartPrint_Api() {
		try {
			SdkApi.getInstance().getPrinterHandler().printStartPrint_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public static int  printSetTextSize_Api(int fontsize) {
		try {
			return SdkApi.getInstance().getPrinterHandler()
					.printSetTextSize_Api(fontsize);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}

	public static void  printSetBlodText_Api(boolean bBlodText) {
		try {
			SdkApi.getInstance().getPrinterHandler()
					.printSetBlodText_Api(bBlodText);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * On failure this returns -1 rather than a size, so check the value before using it as a font
	 * size.
	 */
	public static int  printGetTextSize_Api() {
		try {
			return SdkApi.getInstance().getPrinterHandler()
					.printGetTextSize_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}


	public static void  printSetLineThrough_Api(boolean bLineThrough) {
		try {
			SdkApi.getInstance().getPrinterHandler()
					.printSetLineThrough_Api(bLineThrough);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
	public static void  printSetItalic_Api(float fItalic) {
		try {
			SdkApi.getInstance().getPrinterHandler()
					.printSetItalic_Api(fItalic);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
	public static void  printSetAlign_Api(int nAlign) {
		try {
			SdkApi.getInstance().getPrinterHandler()
					.printSetAlign_Api(nAlign);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
	public static void  printSetGray_Api(int nGray) {
		try {
			SdkApi.getInstance().getPrinterHandler()
					.printSetGray_Api(nGray);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public static void  printSetInvert_Api(boolean bInvert) {
		try {
			SdkApi.getInstance().getPrinterHandler()
					.printSetInvert_Api(bInvert);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public static void  PrnSetParams_Api(Bundle bParams) {
		try {
			SdkApi.getInstance().getPrinterHandler().PrnSetParams_Api(bParams);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * From here on, the Prn* wrappers that return int fall back to 1 on a RemoteException, not -1.
	 */
	public static int  PrnStep_Api(int nLine) {
		try {
			return SdkApi.getInstance().getPrinterHandler().PrnStep_Api(nLine);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 1;
	}

	public static void  PrnZoom_Api(boolean bFlag) {

	}

	public static void  PrnLessen_Api(boolean bFlag) {
		
	}

	/**
	 * The Context argument is ignored; this makes the same remote call as the no-argument overload
	 * below.
	 */
	public static int PrnStatus_Api(Context context) {
		try {
			return SdkApi.getInstance().getPrinterHandler().PrnStatus_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 1;
	}

	public static int PrnStatus_Api () {
		try {
			return SdkApi.getInstance().getPrinterHandler().PrnStatus_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 1;
	}

	public static void  PrnClrBuff_Api() {
		try {
			SdkApi.getInstance().getPrinterHandler().PrnClrBuff_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public static void  PrnLeftIndSet_Api(short shLeftInd) {
		try {
			SdkApi.getInstance().getPrinterHandler().PrnLeftIndSet_Api(shLeftInd);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public static void  PrnLineSpaceSet_Api(short shLineSpaceing, int unit) {
		try {
			SdkApi.getInstance().getPrinterHandler().PrnLineSpaceSet_Api(shLineSpaceing, unit);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public static void  PrnSpeedSet_Api(int uiSpeed) {
		try {
			SdkApi.getInstance().getPrinterHandler().PrnSpeedSet_Api(uiSpeed);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public static void  PrnFontSet_Api(int uiEngHeight, int uiEngWidthScale, int uiChnWidthScale) {
		try {
			SdkApi.getInstance().getPrinterHandler().PrnFontSet_Api(uiEngHeight, uiEngWidthScale, uiChnWidthScale);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public static void  PrnHTSet_Api(int nHT) {
		try {
			SdkApi.getInstance().getPrinterHandler().PrnHTSet_Api(nHT);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public static void  PrnHTSet_Api(boolean bHT) {
		
	}

	/**
	 * Forwards the raw bytes and width to the handler's PrnLogoBuf_Api, which is a different
	 * handler method from the Bitmap overload's PrnLogo_Api.
	 */
	public static int PrnLogo_Api(byte[] bBuff, int iWidth) {
		try {
			return SdkApi.getInstance().getPrinterHandler()
					.PrnLogoBuf_Api(bBuff, iWidth);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 1;
	}

	public static int PrnLogo_Api(Bitmap bmlogo) {// 打印LOGO
		// A null bitmap skips the remote call and returns 1, the same value a failed call returns.
		if (bmlogo != null) {
			try {
				return SdkApi.getInstance().getPrinterHandler().PrnLogo_Api(bmlogo);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return 1;
	}

	public static int PrnStr_Api(String pStr) {
		try {
			return SdkApi.getInstance().getPrinterHandler().PrnStr_Api(pStr);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 1;
	}

	public static int PrnStr_Api(byte[] buff) {
		// Turns the bytes into a String with CommonConvert, then takes the String overload, so
		// both overloads end in the same handler call.
		return PrnStr_Api(CommonConvert.BytesToString(buff));
	}

	public static int PrnSetGray_Api(int iGray) {
		try {
			return SdkApi.getInstance().getPrinterHandler().PrnSetGray_Api(iGray);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 1;
	}

	public static int PrnCheckPrnData_Api() /* 检测打印缓冲区数据是否正确 */ {
		try {
			return SdkApi.getInstance().getPrinterHandler().PrnCheckPrnData_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 1;
	}

	public static int PrnStart_Api() /* 开始打印 */ {
		try {
			return SdkApi.getInstance().getPrinterHandler().PrnStart_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 1;
	}

	public static int GetPrintState() { 
		try {
			return SdkApi.getInstance().getPrinterHandler().GetPrintState();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 1;
	}

	public static void SetLang_Api(int langid, int encoding) {
		// Changes CommonConvert's encoding before telling the handler, so one call switches both;
		// for example, encoding 4 selects "GBK" here and sends (langid, 4) to the handler.
		if (ENCODING_UTF8 == encoding) {
			CommonConvert.setEncoding("UTF-8");
		}
		else if (ENCODING_GBK == encoding) {
			CommonConvert.setEncoding("GBK");
		}
		try {
			SdkApi.getInstance().getPrinterHandler().SetLang_Api(langid,
					encoding);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public static int GetLang_Api() {/* 获取当前打印的语言 */
		try {
			return SdkApi.getInstance().getPrinterHandler().GetLang_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// Falls back to LANG_CH (0) when the handler can't be reached.
		return LANG_CH;
	}

	public static int PrnSetFont_Api(int size, int type) {
		try {
			return SdkApi.getInstance().getPrinterHandler()
					.PrnSetFont_Api(size,type);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 1;
	}

	/**
	 * Both arguments are ignored; only the handler's PrnOpen_Api is called.
	 */
	public static int PrnOpen_Api(String version, Context context) {
		try {
			return SdkApi.getInstance().getPrinterHandler().PrnOpen_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return 1;
	}

	public static void PrnClose_Api() {
		try {
			SdkApi.getInstance().getPrinterHandler().PrnClose_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public static void PrnCut_Api() {
		try {
			SdkApi.getInstance().getPrinterHandler().PrnCut_Api();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Catches any Exception, not only RemoteException, so a runtime exception on this path also
	 * ends in a return of 1.
	 */
	public static int setFontName_Api(String fontName) {
		try {
			return SdkApi.getInstance().getPrinterHandler().setFontName_Api(fontName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 1;
	}

	// Copies the font asset to /sdcard/fonts/ once, then selects it for printing.
	public static void PrnFontSet_Api(AssetManager assetManager, String ttfName) {
		// These are declared outside the try so the finally block can close the streams and remove
		// an unfinished file.
		InputStream io = null;
		FileOutputStream out = null;
		File created = null;
		try {

			// Asset names are relative, so one leading slash is dropped: "/fonts/a.ttf" becomes
			// "fonts/a.ttf". ttfName must be non-empty, because charAt(0) runs first and its
			// exception is not the IOException caught below.
			if (ttfName.charAt(0) == '/') {
				ttfName = ttfName.substring(1, ttfName.length());
			}
			// Keeps only the text after the last slash as the target name; for "fonts/a.ttf",
			// index is 5 and fileName is "a.ttf", giving the path /sdcard/fonts/a.ttf.
			int index = ttfName.lastIndexOf("/");
			String fileName = ttfName;

			if (index > 0) {
				fileName = ttfName.substring(index + 1, ttfName.length());
			}
			String path = "/sdcard/fonts/";
			File fileFolder = new File(path);
			// mkdir creates only the last directory level.
			if (!fileFolder.exists()) {
				fileFolder.mkdir();
			}
			path += fileName;
			File file = new File(path);
			// An existing file is reused as it is, so a font copied earlier is not refreshed from
			// the asset.
			if (!file.exists()) {  
				file.createNewFile();
				// created marks the file as unfinished until the copy loop ends; if an IOException
				// interrupts the copy, the finally block deletes the file so a later call doesn't
				// take a partial copy for a ready one.
				created = file;
				out = new FileOutputStream(file);
				io = assetManager.open(ttfName);
				byte[] buff = new byte[1024];
				int len = 0;
				// Copies in 1024-byte chunks and writes only len bytes of each read, so the last,
				// shorter chunk gets no leftover bytes.
				while ((len = io.read(buff)) != -1) {
					out.write(buff, 0, len);
				}
				// The copy has finished; clearing created stops the finally block from deleting
				// the good file.
				created = null;
			}
			// Reached whether the file was just copied or already existed; an IOException above
			// skips this line, so no font is selected in that case. The handler's return value is
			// ignored.
			setFontName_Api(path);

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (io != null) {
				try {
					io.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The output stream is closed before the delete below, so the partial file is released
			// first.
			if (out != null) {
				try {
					out.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (created != null) {
				created.delete();
			}
		}
	}

	public static void PrnReleaseModule_Api() {
		try {
			SdkApi.getInstance().getPrinterHandler().PrnReleaseModule_Api();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Any exception, not only RemoteException, leads to a return of 1.
	 */
	public static int PrnSelectModule_Api(String moduleName, Bundle modulePara) {
		try {
			return SdkApi.getInstance().getPrinterHandler().PrnSelectModule_Api(moduleName, modulePara);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return 1;
	}

	/**
	 * Returns null, not an empty array, on failure, so callers must check for null.
	 */
	public static String[] PrnGetSupportModule_Api() {
		try {
			return SdkApi.getInstance().getPrinterHandler().PrnGetSupportModule_Api();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static Bundle PrnGetModuleInfo_Api() {
		try {
			return SdkApi.getInstance().getPrinterHandler().PrnGetModuleInfo_Api();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
