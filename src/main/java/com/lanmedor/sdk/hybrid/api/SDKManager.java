package com.lanmedor.sdk.hybrid.api;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.szzt.sdk.device.DeviceManager;
import com.szzt.sdk.device.barcode.CameraScan;
import com.szzt.sdk.device.card.ContactlessCardReader;
import com.szzt.sdk.device.card.MagneticStripeCardReader;
import com.szzt.sdk.device.printer.Printer;

/**
 * Entry point of the hybrid SDK on SZZT terminals. init finds the PSP host app installed beside
 * the calling app and connects to the terminal's devices. The printer calls go through one
 * PrinterUtil made by the first init, so init must run before them.
 */
public class SDKManager {

    private static DeviceManager deviceManager;
    private static PrinterUtil printerUtil;
    private static ScanUtil scanUtil;

    /**
     * Returns the first host app whose package is installed, or NONE.
     */
    public static HostApp init(Context context) {
        deviceManager = DeviceManager.getInstance(context.getApplicationContext());
        if (printerUtil == null)
            printerUtil = new PrinterUtil();
        PackageManager pm = context.getPackageManager();
        for (HostApp app : HostApp.values()) {
            if (app == HostApp.NONE)
                continue;
            try {
                pm.getPackageInfo(app.packageName, 0);
                return app;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return HostApp.NONE;
    }

    public static int getPrinterStatus() {
        return printerUtil.getPrinterStatus();
    }

    public static void print(Activity activity, PrintableData data, int density, WaterMarkLanguage wml, boolean flipEnabled, DataCallback printEndCallback) {
        printerUtil.print(activity, data, printEndCallback, density, wml, flipEnabled);
    }

    public static void closePrinter() {
        if (printerUtil != null)
            printerUtil.closePrinter();
    }

    /**
     * Reads one code with the terminal's camera (init must have run first): the code's text goes
     * to scanSuccessCallback, a failed or timed-out scan's negative code to scanFaileCallback.
     */
    public static void scan(boolean isCode2D, boolean isSound, DataCallback scanSuccessCallback, DataCallback scanFaileCallback) {
        if (scanUtil == null)
            scanUtil = new ScanUtil();
        scanUtil.scan(isCode2D, isSound, scanSuccessCallback, scanFaileCallback);
    }

    static Printer getPrinter() {
        return deviceManager == null ? null : deviceManager.getPrinter();
    }

    static int getFrameWorkVersion(Context context) {
        return DeviceManager.getInstance(context.getApplicationContext()).getFrameworkVersion();
    }

    static CameraScan getCameraScan() {
        return deviceManager == null ? null : deviceManager.getCameraScan();
    }

    static ContactlessCardReader getContactlessCardReader() {
        return deviceManager == null ? null : deviceManager.getContactlessCardReader();
    }

    static MagneticStripeCardReader getMagneticStripeCardReader() {
        return deviceManager == null ? null : deviceManager.getMagneticStripeCardReader();
    }
}
