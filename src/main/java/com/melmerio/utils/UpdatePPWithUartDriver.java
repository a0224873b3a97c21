/*
 * Wraps a CH34x USB-to-UART driver for an Android activity. The constructor builds the driver and
 * checks for USB host support. PortOpen toggles the device open or closed and applies the stored
 * line settings, while the send and receive methods hand byte buffers straight to the driver. Line
 * settings live in fields that the setters and two chained dialogs change, and they reach the
 * device only when PortBaudSet runs, which PortOpen does after a successful UartInit. Status text
 * accumulates in result across PortOpen, PortBaudSet and PortParamsShowText.
 */
package com.melmerio.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.usb.UsbManager;

import cn.wch.ch34xuartdriver.CH34xUARTDriver;

public class UpdatePPWithUartDriver{

	/**
	 * Created once in the constructor, and every port operation goes through this instance.
	 */
	private CH34xUARTDriver usbDriver;
	private static final String ACTION_USB_PERMISSION = "cn.wch.wchusbdriver.USB_PERMISSION";

	private Activity mActivity = null;
	/**
	 * Grows by appending, and only the closing branch of PortOpen replaces it outright.
	 */
	private String result = "";
	private int baudPort = 38400;
	private boolean isUsbOpen;
	private byte dataPort = 8; //数据位
	private byte stopPort = 1; //停止位
	/**
	 * Also indexes the five parity names in AlertDialogSetSingleChoiceItems, so it must stay
	 * within 0..4.
	 */
	private byte parityPort = 0; //校验位 0,1,2,3,4 = none,odd,even,mark,space 
	/**
	 * Also indexes the two flow names in the settings dialog, so it must stay 0 or 1.
	 */
	private byte flowPort = 0;	//流控 0,1 = none,CTS/RTS
	
	/**
	 * True only after PortOpen got through ResumeUsbList and UartInit, and false again once
	 * PortOpen takes its closing branch.
	 */
	public boolean isUsbOpen() {
		return isUsbOpen;
	}



	public UpdatePPWithUartDriver(Activity activity) {
		mActivity = activity;
		initPortValue();
	}


	private void initPortValue() {
		usbDriver = new CH34xUARTDriver((UsbManager) mActivity.getSystemService(Context.USB_SERVICE), mActivity, ACTION_USB_PERMISSION);
		// When host mode is missing, a dialog that cannot be dismissed by touching outside offers
		// only a button that exits the process, but the constructor still returns normally.
		if (!usbDriver.UsbFeatureSupported())// 判断是否支持usb host
		{
			Dialog dialog = new AlertDialog.Builder(mActivity)
					.setTitle("提示")
					.setMessage("您的手机不支持USB HOST，请更换其他手机再试！")
					.setPositiveButton("确认",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,int which) {
									System.exit(0);
								}
							}).create();

			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}
		isUsbOpen = false;

		
	}


	public int uartPortSend(byte[] data, int length) {
		return usbDriver.WriteData(data, length);
	}

	public int uartPortRecv(byte[] data, int size) {
		return usbDriver.ReadData(data, size);
	}

	//打开USB串口，已打开时则关闭
	public int PortOpen(){
		int retVal = 0;
		if(isUsbOpen){
			// The flag is cleared before the 200 ms pause and CloseDevice, so isUsbOpen() already
			// reports closed during the wait.
			isUsbOpen =false;
			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			usbDriver.CloseDevice();
			result  = "关闭串口";
			return 0;
		}
		// retVal stays 0 on success and becomes -1 when no device can be resumed or initialized.
		if (!usbDriver.ResumeUsbList()) {
			retVal = -1;
		}
		result += "ResumeUsbList=" + retVal + "\r\n";
		if (retVal == -1)// ResumeUsbList失败
		{
			result += "打开设备失败" + "\r\n";
			// The device is closed on each failure path, so a half-opened device is not left
			// behind.
			usbDriver.CloseDevice();
		} else if (retVal == 0) {
			if (!usbDriver.UartInit()) {// 设备初始化失败
				result += "设备初始化失败\r\n打开设备失败\r\n";
				retVal = -1;
				usbDriver.CloseDevice();
			} else {
				result += "打开设备成功\r\n";
				// Pushes the current baud, data, stop, parity and flow fields to the device before
				// the port is marked open.
				PortBaudSet();
				isUsbOpen = true;
			}
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
			builder.setTitle("未授权限");
			builder.setMessage("确认退出吗？");
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					System.exit(0);

				}
			});
			builder.setNegativeButton("返回", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {

				}
			});
			builder.show();
		}

		return retVal;
	}
	//关闭串口
	public void PortClose(){
		usbDriver.CloseDevice();
	}

	//设置usb串口参数
	public  String PortBaudSet(){

		// Settings changed later through the setters or dialogs take effect only when this runs
		// again.
		if (usbDriver.SetConfig(baudPort, (byte)dataPort, 
				(byte)(stopPort), (byte)parityPort, (byte)(flowPort))) {
			result  += "串口设置成功"+"\r\n";
		} else {
			result  += "串口设置失败"+"\r\n";
		}
		return result;
	}
	public void setBaudPort(int baudPort) {
		this.baudPort = baudPort;
	}
	public int getBaudPort() {
		return baudPort;
	}

	/**
	 * @param dataPort the dataPort to set
	 */
	public void setDataPort(byte dataPort) {
		this.dataPort = dataPort;
	}

	/**
	 * @param stopPort the stopPort to set
	 */
	public void setStopPort(byte stopPort) {
		this.stopPort = stopPort;
	}

	/**
	 * @param parityPort the parityPort to set
	 */
	public void setParityPort(byte parityPort) {
		this.parityPort = parityPort;
	}

	/**
	 * @param flowPort the flowPort to set
	 */
	public void setFlowPort(byte flowPort) {
		this.flowPort = flowPort;
	}


	/**
	 * Appends five "name= value" lines to result and returns the whole accumulated text, so
	 * earlier status lines come first.
	 */
	public  String PortParamsShowText(){

		String [] portParams = new String []{"波特率= " +baudPort,"数据位= " +dataPort
				,"停止位= " +(stopPort),"校验位= " + parityPort,"流控  = " +(flowPort)};
		String text = new String ();

		for (String string : portParams) {
			result  =result + string+"\r\n";
		}

		return result;
	}

	//设置usb串口参数的对话框
	public void  AlertDialogSetSingleChoiceItems(){ 
		final String [] strings = new String []{"波特率 ","数据位 ","停止位 ","校验位 ","流控"};		
		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);  
		builder.setTitle("参数设置");  
		builder.setPositiveButton("确定",new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
			}
		});  
		builder.setNegativeButton("返回",new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {

			}
		});  
		// Tapping a row immediately opens a second dialog, and the row index is passed as types so
		// that dialog knows which setter to call.
		builder.setSingleChoiceItems(strings,0, new DialogInterface.OnClickListener() {  
			public void onClick(DialogInterface dialog, int which) {
				
				switch(which){
				case 0:	
					String [] portRate = new String []{"38400","115200"};
					// The title shows the current value, for example "波特率  38400" before any
					// change.
					String baudString = strings[which] + " "+baudPort;
					PortParamsSetDialog(baudString,which,portRate,which);
					break;

				case 1:	
					String [] portDate = new String []{"8","7","6","5"};
					String dataString = strings[which] + " "+dataPort;
					PortParamsSetDialog(dataString,which,portDate,which);
					break;

				case 2:	
					String [] portStop = new String []{"1"};
					String stopingString = strings[which] + " "+(stopPort);
					PortParamsSetDialog(stopingString,which,portStop,which);
					break;

				case 3:				
					String [] portParity = new String []{"None","Odd","Even","Mark","Space"};
					// The stored parity code picks its display name, so code 2 shows "Even".
					String parityString = strings[which] + " "+portParity[parityPort];
					PortParamsSetDialog(parityString,which,portParity,which);
					
					break;

				case 4:		
					String [] portFlow = new String []{"None","CTS/RTS"};
					String flowString = strings[which] + " "+portFlow[flowPort];
					PortParamsSetDialog(flowString,which,portFlow,which);			
					break;		
				}
			}  
		});  

		builder.show(); 
	} 

	/**
	 * The choice is applied as soon as an item is tapped, so both buttons leave it in place; the
	 * list always preselects index 0, whatever the current value.
	 */
	private void PortParamsSetDialog(String parameterString,int parameterFlag,final String []params,final int types){

		AlertDialog.Builder bd = new AlertDialog.Builder(mActivity);
		bd.setTitle(parameterString);
		bd.setSingleChoiceItems(params, 0, new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				switch(types){
				case 0:
					// The chosen label is parsed directly, so picking "115200" stores 115200.
					setBaudPort(Integer.parseInt(params[which]));;
					break;

				case 1:
					setDataPort((byte)Integer.parseInt(params[which]));
					break;

				case 2:
					setStopPort((byte)Integer.parseInt(params[which]));
					break;

				case 3:						
					// The list position itself is the stored code, matching the mapping next to
					// parityPort, so Odd at position 1 stores 1.
					setParityPort((byte)which);
					break;

				case 4:			
					setFlowPort((byte)which);
					break;
				}
			}

		});
		bd.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {

			}
		});
		bd.setNegativeButton("返回", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {

			}
		});
		bd.setCancelable(true);
		bd.show();
	}
}
