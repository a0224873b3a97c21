/*
 * Builds the screen as a list of element descriptors rather than drawing pixels. Each display call
 * fills a BodyTextProperty with position, style and content, appends it to the shared
 * AppContext.BODYTEXTLIST, and hands the whole list to AppContext.EventCall.pageRepaint. LcdInit
 * must run first to set EventCall, and the list must exist before the first append; ScrCls_Api
 * creates a fresh one. Text and text-field calls first drop an earlier element with the same row
 * and style, so they replace it, while the other drawing calls only append. LED calls bypass the
 * list and go to the LCD handler of SdkApi.
 */
package com.melmerio.trans.api;

import android.app.Activity;
import android.os.RemoteException;

import com.melmerio.appsdk.client.SdkApi;
import com.melmerio.base.interfaces.EventCallback;
import com.melmerio.page.widget.body.custom.RadioBtn;
import com.melmerio.trans.api.body.BodyTextProperty;
import com.melmerio.trans.api.constants.Config;
import com.melmerio.trans.api.constants.LcdApiConstants;
import com.melmerio.utils.CommonConvert;

import java.util.ArrayList;
import java.util.Random;
import java.util.Vector;

public class LcdApi {
    private static final int LED_RED = 1;
    private static final int LED_BLUE = 2;
    private static final int LED_GREEN = 3;
    private static final int LED_YELLOW = 4;
    private static boolean LED_ISLIGHT = false;

    private static final int LED_DEV_ERROR = -113;//LED设备出错
    private static final int LED_ALREADY_OPENED = -112;//LED已经是开启状态
    private static final int LED_DEV_NOT_OPEN = -114;//LED设备未打开
    private static final int LED_DEV_IS_OCCUPIED = -111;//LED设备被占用

    /**
     * Each LED wrapper forwards to the remote LCD handler and returns its result; a
     * RemoteException is printed and the wrapper returns 1, or false for the status query.
     */
    public static int LedLightOn_Api(int LedNum) {
        try {
            return SdkApi.getInstance().getLcdHandler().LedLightOn_Api(LedNum);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    public static int LedLightOff_Api(int LedNum) {
        try {
            return SdkApi.getInstance().getLcdHandler().LedLightOff_Api(LedNum);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    public static int LedOper_Api(int Num, int time) {
        try {
            return SdkApi.getInstance().getLcdHandler().LedOper_Api(Num, time);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    public static boolean Led_GetStatus_Api(int LedNum) {
        try {
            return SdkApi.getInstance().getLcdHandler().Led_GetStatus_Api(LedNum);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    private static int LED_OPENFlAG = 0;

	public static void LcdInit(Activity activity) {
		// The cast needs an Activity that implements EventCallback, otherwise it throws
		// ClassCastException; every later repaint goes through this reference.
		AppContext.EventCall = (EventCallback) activity;
	}

	/***************************************************************************
	 * Function Name: void ScrCls_Api(void)
	 ****************************************************************************/
	public static void ScrCls_Api() {
		AppContext.TEMPSTR = "";
		// A new empty Vector replaces the list instead of clearing it, and the empty page is then
		// repainted.
		AppContext.BODYTEXTLIST = new Vector<BodyTextProperty>();
		AppContext.EventCall.pageRepaint(AppContext.BODYTEXTLIST);
	}

	public static void ScrDrawLine_Api(short sx, short sy, short oy, short ex, short width) {
		ScrDrawLineRam_Api(sx, sy, oy, ex, width);
		ScrBrush_Api();
	}

	public static void ScrDrawLineRam_Api(int sx, int sy, int oy, int ex, int width) {
	}

	public static void ScrClrLine_Api(int start, int end) {
		AppContext.TEMPSTR = "";
		// With no list there is nothing to clear and no repaint happens, though TEMPSTR has
		// already been reset.
		if(AppContext.BODYTEXTLIST == null){
			return;
		}
		for (int i = 0; i < AppContext.BODYTEXTLIST.size(); i++) {
			BodyTextProperty tempTextBoxProperty = AppContext.BODYTEXTLIST.get(i);
			if(tempTextBoxProperty.getRow() >= start && tempTextBoxProperty.getRow() <= end){
				AppContext.BODYTEXTLIST.removeElementAt(i);
				// Stepping i back after a removal re-examines the element that slid into slot i;
				// e.g. rows [0,1,2,4] with start 1 and end 3 leave [0,4], the bounds being
				// inclusive.
				i--;
			}
		}
		AppContext.EventCall.pageRepaint(AppContext.BODYTEXTLIST);
	}

	public static void ScrClrLineRam_Api(int start, int end) {
	}

	public static void DispTitleLib(String lib) {
	}

	public static void ScrGray_Api(int Level) {

	}

	public static int GetCurFontWidth() {
		return 0;
	}

	public static int GetRowHeight() {
		return 0;
	}

	public static int GetMaxCharShowInLine() {
		return 0;
	}

	public static void ScrFontSet_Api(int font) {
	}

	public static void ScrClsRam_Api() {
	}

	public static void ScrDispRam_Api(int x, int y, String Str, int Mode) {
	}

	public static void ScrDispRam_Api(int x, int y, byte[] S, int len) {

	}

	public static void ScrBackLight_Api(int bright) {

	}

	public static void ScrPlotRam_Api(int x, int y, int plotcolor) {

	}

	public static void ScrPlot_Api(int x, int y, int plotcolor) {

	}

	public static void DrawLineRam(int start, int x_end, byte[] y, int dot) {

	}

	public static int GetLineEx(byte[] RegionBuf, int Lines, byte[] pLineData, int LineBytes) {
		return 0;
	}

	public static void ScrDrLogoxyRam_Api(int x, int y, int width, int height, byte[] Logo) {

	}

	public static void ScrDrLogoxy_Api(int x, int y, int width, int height, byte[] Logo) {

	}

	public static void ScrBrush_Api() {

	}

	/**
	 * @param row
	 *            行
	 * @param col
	 *            列
	 * @param str
	 *            显示内容
	 * @param type
	 *            对齐方式
	 */
	public static void ScrDisp_Api(int row, int col, String str,
			int type) {
		BodyTextProperty bodyText = new BodyTextProperty();
		bodyText.setRow(row);
		bodyText.setCol(col);
		bodyText.setStr(str);
		bodyText.setStyle(Config.STYLE_TEXT);
		bodyText.setAtr(type);
		// Tags the element with the page value last picked by TextBoxSameRandom_Api.
		bodyText.setRandom(LcdApiConstants.SAMEPAGETEXTBOX);
		// Removing the old entry before adding makes a second ScrDisp_Api on the same row replace
		// the text rather than stack another element.
		delRepeatRow(row, Config.STYLE_TEXT);
		
		AppContext.BODYTEXTLIST.addElement(bodyText);
		
		AppContext.EventCall.pageRepaint(AppContext.BODYTEXTLIST);
		return;
	}
	
	/**
	 * 删除BODYTEXTLIST中重复的元素
	 * @param row 行
	 * @param style 样式
	 */
	public static void delRepeatRow(int row,int style){
		//清除BODYTEXTLIST中相同显示信息
		if(AppContext.BODYTEXTLIST != null){
			for (int i=0; i<AppContext.BODYTEXTLIST.size(); i++) {
				BodyTextProperty btp = AppContext.BODYTEXTLIST.get(i);
				if (btp.getRow() == row && btp.getStyle() == style) {
					AppContext.BODYTEXTLIST.remove(i);
					// Only the first element with this row and style is removed, so replacement
					// holds as long as earlier calls left at most one such element.
					break;
				}
			}
		}
	}
	
	/**
	 * Adds a text field at row and col; an earlier text field on that row is removed first, but
	 * plain text on the row stays, because delRepeatRow also matches on style.
	 */
	public static void DrawRect_Api(int row, int col, int width, int height, int lines, int maxlen, int point, int type, boolean flag) {
		BodyTextProperty bodyText = new BodyTextProperty();
		bodyText.setRow(row);
		bodyText.setCol(col);
		bodyText.setStyle(Config.STYLE_TEXTFIELD);
		bodyText.setWidth(width);
		bodyText.setHeight(height);
		bodyText.setMaxlen(lines);
		bodyText.setMinlen(maxlen);
		bodyText.setTextStyle(point);
		bodyText.setAtr(type);
		bodyText.setLinesFlag(flag);
		bodyText.setRandom(LcdApiConstants.SAMEPAGETEXTBOX);
		
		delRepeatRow(row, Config.STYLE_TEXTFIELD);
		AppContext.BODYTEXTLIST.addElement(bodyText);
		
		AppContext.EventCall.pageRepaint(AppContext.BODYTEXTLIST);
		return;
	}
	
	/**
	 * Same as the overload above, plus an initial string stored in the element's Str.
	 */
	public static void DrawRect_Api(int row, int col, int width, int height, int lines, int maxlen, int point, int type, String str, boolean flag) {
		BodyTextProperty bodyText = new BodyTextProperty();
		bodyText.setRow(row);
		bodyText.setCol(col);
		bodyText.setStyle(Config.STYLE_TEXTFIELD);
		bodyText.setWidth(width);
		bodyText.setHeight(height);
		bodyText.setMaxlen(lines);
		bodyText.setMinlen(maxlen);
		bodyText.setTextStyle(point);
		bodyText.setAtr(type);
		bodyText.setStr(str);
		bodyText.setLinesFlag(flag);
		bodyText.setRandom(LcdApiConstants.SAMEPAGETEXTBOX);
		delRepeatRow(row, Config.STYLE_TEXTFIELD);
		AppContext.BODYTEXTLIST.addElement(bodyText);
		
		AppContext.EventCall.pageRepaint(AppContext.BODYTEXTLIST);
		return;
	}
	
	/**
	 * No delRepeatRow call here, so drawing a radio group twice on one row leaves both in the list
	 * until the rows are cleared.
	 */
	public static void DrawRadioButton_Api(int row, int col, int width, int height, String[] group, int[] value, int position, int defaultV, int wRule) {
		BodyTextProperty bodyText = new BodyTextProperty();
		bodyText.setRow(row);
		bodyText.setOrientation(wRule);
		bodyText.setCol(col);
		bodyText.setStyle(Config.STYLE_RADIOBUTTON);
		bodyText.setWidth(width);
		bodyText.setHeight(height);
		
		ArrayList<RadioBtn> list = new ArrayList<RadioBtn>();
		// group and value pair up by index; value needs at least group.length entries or the loop
		// throws ArrayIndexOutOfBoundsException, and extra values are ignored.
		for (int i = 0; i < group.length; i++) {
			RadioBtn radio = new RadioBtn();
			radio.setText(group[i]);
			radio.setValue(value[i]);
			list.add(radio);
		}
		bodyText.setList(list);
		
		bodyText.setIsCheck(defaultV);
		bodyText.setAtr(position);
		bodyText.setRandom(LcdApiConstants.SAMEPAGETEXTBOX);
		AppContext.BODYTEXTLIST.addElement(bodyText);
		
		AppContext.EventCall.pageRepaint(AppContext.BODYTEXTLIST);
		return;
	}
	/**
	 * 以byte[]类型数据显示文本
	 * @param row
	 * @param col
	 * @param out
	 * @param type
	 */
	public static void ScrDisp_Api(int row, int col, byte[] out, int type) {
		// String.trim drops leading and trailing characters up to U+0020, which covers spaces and
		// any NUL padding the conversion yields.
		String str = CommonConvert.BytesToString(out).trim();
		BodyTextProperty bodyText = new BodyTextProperty();
		bodyText.setRow(row);
		bodyText.setCol(col);
		bodyText.setStr(str);
		bodyText.setStyle(Config.STYLE_TEXT);
		bodyText.setAtr(type);
		// Unlike the String overload, this element gets no page random value.
		delRepeatRow(row, Config.STYLE_TEXT);
		AppContext.BODYTEXTLIST.addElement(bodyText);
		
		AppContext.EventCall.pageRepaint(AppContext.BODYTEXTLIST);
	}

	/**
	 * 绘制进度条
	 * 
	 * @param x
	 *            行坐标
	 * @param y
	 *            列坐标
	 * @param len
	 *            长度
	 * @param mode
	 *            方向
	 */
	public static void DrawProgressBar_Api(int x, int y, int len, int mode) {
		BodyTextProperty bodyText = new BodyTextProperty();
		// x and y become row and col, len is kept in atr and mode in orientation; an earlier bar
		// is not removed, so each call appends another one.
		bodyText.setRow(x);
		bodyText.setCol(y);
		bodyText.setAtr(len);
		bodyText.setStyle(Config.STYLE_PROGRESSBAR);
		bodyText.setOrientation(mode);
		bodyText.setRandom(LcdApiConstants.SAMEPAGETEXTBOX);
		
		AppContext.BODYTEXTLIST.addElement(bodyText);
		
		AppContext.EventCall.pageRepaint(AppContext.BODYTEXTLIST);
		return;
	}
	
	/**
	 * 设置一个页面内所有输入框的随机数相等
	 */
	public static void TextBoxSameRandom_Api() {
		// Elements drawn after this call carry the new value and those drawn before keep the old
		// one, so calling it once when a page starts gives that page's elements one shared tag.
		Random random = new Random();
		LcdApiConstants.SAMEPAGETEXTBOX = random.nextInt();
	}
	
	/**
	 * 绘制下拉框
	 * @param row 行坐标
	 * @param col 列坐标
	 * @param width 宽度
	 * @param height 高度
	 * @param group 选项文本
	 * @param value 选项值
	 * @param position 位置
	 * @param defaultV 默认值
	 * @param wRule 方向
	 */
	public static void DrawSpinner_Api(int row, int col, int width, int height, String[] group, int[] value, int position, int defaultV, int wRule) {
		BodyTextProperty bodyText = new BodyTextProperty();
		bodyText.setRow(row);
		bodyText.setOrientation(wRule);
		bodyText.setCol(col);
		bodyText.setStyle(Config.STYLE_SPINNER);
		bodyText.setWidth(width);
		bodyText.setHeight(height);
		
		ArrayList<RadioBtn> list = new ArrayList<RadioBtn>();
		// Same pairing rule as DrawRadioButton_Api: value must have at least group.length entries.
		for (int i = 0; i < group.length; i++) {
			RadioBtn radio = new RadioBtn();
			radio.setText(group[i]);
			radio.setValue(value[i]);
			list.add(radio);
		}
		bodyText.setList(list);
		
		bodyText.setIsCheck(defaultV);
		bodyText.setAtr(position);
		bodyText.setRandom(LcdApiConstants.SAMEPAGETEXTBOX);
		AppContext.BODYTEXTLIST.addElement(bodyText);
		
		AppContext.EventCall.pageRepaint(AppContext.BODYTEXTLIST);
		return;
	}
	
	/**
	 * 绘制按钮
	 * @param row 行坐标
	 * @param col 列坐标
	 * @param text 按钮内容
	 * @param retCode 返回码
	 * @param imageId 背景
	 */
	public static void DrawButton_Api(int row, int col, String text, int retCode, int imageId) {
		BodyTextProperty bodyText = new BodyTextProperty();
		bodyText.setRow(row);
		bodyText.setCol(col);
		bodyText.setStr(text);
		bodyText.setStyle(Config.STYLE_BUTTON);
		bodyText.setAtr(imageId);
		// The return code travels as a decimal string in the default value, e.g. 5 becomes "5",
		// while imageId is kept in atr.
		bodyText.setDefaultVal(""+retCode);
		bodyText.setRandom(LcdApiConstants.SAMEPAGETEXTBOX);
		
		AppContext.BODYTEXTLIST.addElement(bodyText);
		AppContext.EventCall.pageRepaint(AppContext.BODYTEXTLIST);
	}
	
	/**
	 * 显示二维码图片
	 * @param row 行坐标
	 * @param col 列坐标
	 * @param str 图片内容
	 * @param type 对齐方式
	 */
	public static void ShowQrCode_Api(int row, int col, byte[] str, int type) {
		// Content is converted and trimmed like the byte overload of ScrDisp_Api, then stored as
		// the image element's text.
		String strRet = CommonConvert.BytesToString(str).trim();
		BodyTextProperty bodyText = new BodyTextProperty();
		bodyText.setRow(row);
		bodyText.setCol(col);
		bodyText.setStr(strRet);
		bodyText.setStyle(Config.STYLE_IMAGE);
		bodyText.setAtr(type);
		
		AppContext.BODYTEXTLIST.addElement(bodyText);
		AppContext.EventCall.pageRepaint(AppContext.BODYTEXTLIST);
		return;
	}
	
	/**
	 * 
	 * @param row 坐标行
	 * @param col 坐标列
	 * @param keylisten 监听
	 * @param len 长度
	 */
	public static void ShowPassWd(int row, int col, KeyListener keylisten, String len) {
		BodyTextProperty bodyText = new BodyTextProperty();
		bodyText.setRow(row);
		bodyText.setCol(col);
		bodyText.setStr(len);
		bodyText.setStyle(Config.STYLE_PASSWD);
		// keylisten is attached as the element's obj, and len is kept as its text; no page random
		// value is set here.
		bodyText.setObj(keylisten);
		AppContext.BODYTEXTLIST.addElement(bodyText);
		AppContext.EventCall.pageRepaint(AppContext.BODYTEXTLIST);
		return;
	}
}
