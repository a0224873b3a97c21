/*
 * Stand-in for the P3/P10 terminal SDK's general device API (com.pos.sdk.accessory): only the
 * version query the device classes call. The terminal's serial is the serial the OS build reports.
 */
package com.pos.sdk.accessory;

import android.os.Build;

public class POIGeneralAPI {

    /**
     * getVersion's type for the terminal's serial number.
     */
    public static final int VERSION_TYPE_SN = 7;

    private static final POIGeneralAPI DEFAULT = new POIGeneralAPI();

    public static POIGeneralAPI getDefault() {
        return DEFAULT;
    }

    /**
     * The serial for VERSION_TYPE_SN; other types are not stood in for and give null.
     */
    public String getVersion(int type) {
        return type == VERSION_TYPE_SN ? Build.SERIAL : null;
    }
}
