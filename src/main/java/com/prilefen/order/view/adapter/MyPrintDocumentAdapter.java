/*
 * Lets the system print framework print an existing PDF. onLayout reports a single document, and
 * onWrite copies the file byte for byte into the destination the framework supplies. Nothing is
 * rendered or paginated here.
 */
package com.prilefen.order.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import com.prilefen.order.util.PrilefenUtil;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Hands a ready PDF file to the system print service as it is. The context is not needed for that.
 */
public class MyPrintDocumentAdapter extends PrintDocumentAdapter {

    private final String filePath;

    public MyPrintDocumentAdapter(Context context, String filePath) {
        this.filePath = filePath;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
                         LayoutResultCallback callback, Bundle extras) {
        // A cancelled layout is still answered through the callback, marked as cancelled.
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        // A fixed name is reported whatever filePath holds, with no page count set. The true flag
        // says the layout changed, so the framework goes on to request a write.
        callback.onLayoutFinished(new PrintDocumentInfo.Builder("PrintKitchen.pdf")
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .build(), true);
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                        WriteResultCallback callback) {
        try (InputStream in = new FileInputStream(filePath);
             OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of file, which ends the loop. The 8192-byte buffer keeps
            // memory use the same for any file size.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            // All pages are reported as written, whatever ranges were requested, since the whole
            // file is copied.
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (IOException e) {
            // A read or write failure is logged, then reported to the framework with the
            // exception's message so the job ends as failed.
            PrilefenUtil.captureError(e);
            callback.onWriteFailed(e.getMessage());
        }
    }
}
