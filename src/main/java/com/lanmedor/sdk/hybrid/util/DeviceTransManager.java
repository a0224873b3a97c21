package com.lanmedor.sdk.hybrid.util;

import android.content.Context;

import com.szzt.sdk.device.DeviceManager;

/**
 * Tells whether the terminal's device service is connected.
 */
public class DeviceTransManager {

    private static DeviceTransManager instance;
    private final Context context;

    private DeviceTransManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DeviceTransManager getInstance(Context context) {
        if (instance == null)
            instance = new DeviceTransManager(context);
        return instance;
    }

    public boolean isConnect() {
        return DeviceManager.getInstance(context).isConnected();
    }
}
