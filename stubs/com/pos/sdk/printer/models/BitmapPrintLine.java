/*
 * Stand-in for the P3/P10 terminal SDK's bitmap print line (com.pos.sdk.printer.models): one image
 * queued on POIPrinterManager, with its position.
 */
package com.pos.sdk.printer.models;

import android.graphics.Bitmap;

public class BitmapPrintLine {

    public final Bitmap bitmap;
    public final int position;

    public BitmapPrintLine(Bitmap bitmap, int position) {
        this.bitmap = bitmap;
        this.position = position;
    }
}
