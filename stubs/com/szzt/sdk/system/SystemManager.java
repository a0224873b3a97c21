/*
 * Stand-in for the SZZT terminal SDK's system manager (com.szzt.sdk.system): only the device
 * information the app reads. The terminal's serial is the serial the OS build reports.
 */
package com.szzt.sdk.system;

import android.content.Context;
import android.os.Build;

public class SystemManager {

    private static final SystemManager INSTANCE = new SystemManager();

    public static SystemManager getInstance(Context context) {
        return INSTANCE;
    }

    public DeviceInfo getDeviceInfo() {
        return new DeviceInfo();
    }

    public static class DeviceInfo {
        public String getSn() {
            return Build.SERIAL;
        }
    }
}
