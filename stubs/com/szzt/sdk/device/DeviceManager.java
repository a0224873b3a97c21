/*
 * Stand-in for the SZZT terminal SDK's device manager (com.szzt.sdk.device): hands out the
 * terminal's built-in printer, camera scanner and card readers, all stand-ins that touch no
 * hardware. The stand-in service is always connected; frameworkVersion is the version the
 * terminal's framework reports.
 */
package com.szzt.sdk.device;

import android.content.Context;

import com.szzt.sdk.device.barcode.CameraScan;
import com.szzt.sdk.device.card.ContactlessCardReader;
import com.szzt.sdk.device.card.MagneticStripeCardReader;
import com.szzt.sdk.device.printer.Printer;

public class DeviceManager {

    public static int frameworkVersion;
    private static DeviceManager instance;

    private final Printer printer = new Printer();
    private final CameraScan cameraScan = new CameraScan();
    private final ContactlessCardReader contactlessCardReader = new ContactlessCardReader();
    private final MagneticStripeCardReader magneticStripeCardReader = new MagneticStripeCardReader();

    public static synchronized DeviceManager getInstance(Context context) {
        if (instance == null)
            instance = new DeviceManager();
        return instance;
    }

    public boolean isConnected() {
        return true;
    }

    public int getFrameworkVersion() {
        return frameworkVersion;
    }

    public Printer getPrinter() {
        return printer;
    }

    public CameraScan getCameraScan() {
        return cameraScan;
    }

    public ContactlessCardReader getContactlessCardReader() {
        return contactlessCardReader;
    }

    public MagneticStripeCardReader getMagneticStripeCardReader() {
        return magneticStripeCardReader;
    }
}
