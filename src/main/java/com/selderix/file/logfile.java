package com.selderix.file;

import android.os.Bundle;
import android.util.Log;

/**
 * The SDK's log: every line goes to logcat under one tag.
 */
public class logfile {

    private static final String TAG = "selderix";

    public static void printLog(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * Logs each key of the bundle with its value; a byte array (a PIN block, a key) is logged by
     * its length only.
     */
    public static void getBundleStringLogOut(String title, Bundle bundle) {
        StringBuilder out = new StringBuilder(title);
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                out.append(' ').append(key).append('=')
                        .append(value instanceof byte[] ? "byte[" + ((byte[]) value).length + "]" : String.valueOf(value));
            }
        }
        printLog(out.toString());
    }
}
