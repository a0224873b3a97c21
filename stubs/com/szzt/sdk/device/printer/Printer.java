/*
 * Stand-in for the SZZT terminal's built-in printer (com.szzt.sdk.device.printer). Nothing is
 * printed: start keeps a copy of each queued image in PRINTED, so a test can read what was printed,
 * and notifies the listener. status is what getStatus reports while the printer is open (1: ready;
 * other values are the printer's faults); a closed printer reports 0xF2.
 */
package com.szzt.sdk.device.printer;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;

import com.szzt.sdk.device.aidl.IPrinterListener;

import java.util.ArrayList;
import java.util.List;

public class Printer {

    public static final List<Bitmap> PRINTED = new ArrayList<>();
    public static int status = 1;
    public static Bundle lastConfig;

    private static final int STATUS_CLOSED = 0xF2;
    private final List<Bitmap> queue = new ArrayList<>();
    private boolean open;

    public int open() {
        open = true;
        return 0;
    }

    public void close() {
        open = false;
    }

    public int getStatus() {
        return open ? status : STATUS_CLOSED;
    }

    public void addImg(Bitmap bitmap) {
        queue.add(bitmap.copy(Bitmap.Config.ARGB_8888, false));
    }

    public void addFeedPaper(int lines, int mode) {
    }

    public void setConfig(Bundle config) {
        lastConfig = config;
    }

    /**
     * Prints the queue when the printer is open and ready and notifies 0; otherwise drops the
     * queue and notifies -1.
     */
    public void start(IPrinterListener listener) {
        boolean printed = open && status == 1;
        if (printed)
            PRINTED.addAll(queue);
        queue.clear();
        try {
            listener.PrinterNotify(printed ? 0 : -1);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
