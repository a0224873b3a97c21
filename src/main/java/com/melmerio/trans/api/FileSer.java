package com.melmerio.trans.api;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * The file log: a logcat process that writes the app's log to log.txt in the application directory,
 * from initFileLogBroard until exitFileLog.
 */
public class FileSer {
    private static Process logProcess;

    public static void initFileLogBroard(Context context, String appDir) {
        try {
            logProcess = Runtime.getRuntime().exec(new String[]{"logcat", "-f", new File(appDir, "log.txt").getPath()});
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void exitFileLog() {
        if (logProcess != null) {
            logProcess.destroy();
            logProcess = null;
        }
    }
}
