/*
 * Stand-in for WCH's CH34x USB-serial driver (cn.wch.ch34xuartdriver). It finds an attached CH34x
 * adapter (WCH's USB vendor id) through UsbManager; none is attached here. While a port is open,
 * WriteData keeps what is written in WRITTEN; nothing is ever received.
 */
package cn.wch.ch34xuartdriver;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.io.ByteArrayOutputStream;

public class CH34xUARTDriver {

    private static final int WCH_VENDOR_ID = 0x1A86;
    public static final ByteArrayOutputStream WRITTEN = new ByteArrayOutputStream();

    private final UsbManager usbManager;
    private final Context context;
    private UsbDevice device;
    private boolean open;

    public CH34xUARTDriver(UsbManager usbManager, Context context, String permissionAction) {
        this.usbManager = usbManager;
        this.context = context;
    }

    public boolean UsbFeatureSupported() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_USB_HOST);
    }

    public boolean ResumeUsbList() {
        device = null;
        for (UsbDevice d : usbManager.getDeviceList().values())
            if (d.getVendorId() == WCH_VENDOR_ID)
                device = d;
        return device != null;
    }

    public boolean UartInit() {
        open = device != null;
        return open;
    }

    public boolean SetConfig(int baud, byte dataBits, byte stopBits, byte parity, byte flowControl) {
        return open;
    }

    public int WriteData(byte[] data, int length) {
        if (!open)
            return -1;
        WRITTEN.write(data, 0, length);
        return length;
    }

    public int ReadData(byte[] data, int size) {
        return open ? 0 : -1;
    }

    public void CloseDevice() {
        open = false;
    }
}
