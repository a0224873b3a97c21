/*
 * Stand-in for the P3/P10 terminal SDK's printer (com.pos.sdk.printer.POIPrinterManager). Nothing
 * is printed: beginPrint keeps a copy of each queued bitmap in PRINTED, so a test can read what the
 * app printed, and reports the end through the listener. state is the state getPrinterState
 * reports (4: cannot print); printing on a printer that is not open reports an error, also kept
 * (in ERRORS).
 */
package com.pos.sdk.printer;

import android.content.Context;
import android.graphics.Bitmap;

import com.pos.sdk.printer.models.BitmapPrintLine;

import java.util.ArrayList;
import java.util.List;

public class POIPrinterManager {

    public static final List<Bitmap> PRINTED = new ArrayList<>();
    public static final List<String> ERRORS = new ArrayList<>();
    public static int state = 0;
    public static int gray;

    private final List<BitmapPrintLine> lines = new ArrayList<>();
    private boolean open;

    public interface IPrinterListener {
        void onStart();

        void onFinish();

        void onError(int code, String msg);
    }

    public POIPrinterManager(Context context) {
    }

    public void open() {
        open = true;
    }

    public void close() {
        open = false;
    }

    public int getPrinterState() {
        return state;
    }

    public void setPrintGray(int gray) {
        POIPrinterManager.gray = gray;
    }

    public void addPrintLine(BitmapPrintLine line) {
        lines.add(line);
    }

    public void beginPrint(IPrinterListener listener) {
        if (!open || state == 4) {
            ERRORS.add(open ? "printer cannot print" : "printer not open");
            listener.onError(state == 4 ? 4 : -1, ERRORS.get(ERRORS.size() - 1));
            return;
        }
        listener.onStart();
        for (BitmapPrintLine line : lines)
            PRINTED.add(line.bitmap.copy(Bitmap.Config.ARGB_8888, false));
        lines.clear();
        listener.onFinish();
    }
}
