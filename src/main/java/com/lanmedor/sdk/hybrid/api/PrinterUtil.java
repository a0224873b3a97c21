/*
 * Prints bitmaps on a device printer through the SDK object returned by SDKManager.getPrinter(),
 * and reports success or failure through DataCallback instances. Callers hand in views or bitmaps,
 * which are turned into images and queued with addImg, and then start is called with a listener.
 * Each listener notification is posted to a main-looper Handler, which reads the printer status
 * and then runs either the end callback or the error callback. The error callback gets a
 * user-facing message chosen by status. The chunked paths keep their progress in the instance
 * fields index, printLiveState, timeLap and criticalPointPeriod, so print jobs running at the same
 * time on one instance share that state.
 */
package com.lanmedor.sdk.hybrid.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.lanmedor.sdk.hybrid.util.Tools;
import com.szzt.sdk.device.aidl.IPrinterListener;
import com.szzt.sdk.device.printer.Printer;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

class PrinterUtil {

    private static final String TAG = "PrinterUtil";
    /**
     * Replaced on every print() call with a lambda that captures that call's arguments;
     * printInternal reads this field, so print() must set it before printInternal runs.
     */
    private DataCallback printErrorCallback;
    /**
     * Fetched once in the constructor. Only closePrinter and getPrinterStatus test it for null, so
     * the other methods need a printer to be present.
     */
    private final Printer mPrint;
    /**
     * The listener is an AIDL Stub and may be called off the main thread, so each notification is
     * posted here. Status reads, field updates and dialogs then all run on the main thread.
     */
    private final Handler printerHandler = new Handler(Looper.getMainLooper());
    /**
     * Status read with getStatus() in the latest handled notification; the error messages are
     * chosen by this value, not by the notify state.
     */
    private int printerStatus;
    /**
     * Wall-clock milliseconds at which the current strip or image was started, used to measure
     * elapsed time when a notification arrives.
     */
    private long timeLap = 0;
    /**
     * Time limit in milliseconds; -1 or 0 turns it off. When it is positive, reaching it counts as
     * success in startPrint and printBitmapOld, and it also drives the completion timers in
     * printBitmapOld and printBitmap2.
     */
    private long criticalPointPeriod = -1;
    /**
     * In startPrint this counts handled notifications and is compared with the strip count; in
     * printBitmapOld and printBitmap2, 1 means running and 2 means finished, so only the first
     * finisher acts.
     */
    private int printLiveState = 0;
    /**
     * Number of strips queued so far by the startPrint chain; it is reset to 0 when the chain
     * ends.
     */
    private int index = 0;

    PrinterUtil() {
        mPrint = SDKManager.getPrinter();
    }

    void closePrinter() {
        // Closes only when a printer exists and its status is not 242; for any other status the
        // printer is closed.
        if (mPrint != null && mPrint.getStatus() != 242)
            mPrint.close();
    }

    /**
     * Makes the image 384 pixels wide, turns it into a list of one or more bitmaps, wraps the list
     * in a ReportsPrint and prints its parts one after another, starting at part 0.
     */
    void printBitmap(Context context, Bitmap bitmap, final boolean twoColumnMode, int density, WaterMarkLanguage wml, final boolean flipEnabled, DataCallback printEndCallback) {

        //region RESIZING BITMAP
        if (bitmap.getWidth() > 0 && bitmap.getWidth() != 384) {
            // Only the width changes, so the aspect ratio is not kept: for example, a 576x1000
            // image becomes 384x1000. With filtering off, pixels are sampled without smoothing.
            bitmap = Bitmap.createScaledBitmap(bitmap, 384, bitmap.getHeight(), false);
        }
        //endregion

        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        Log.e("os_version: ", "" + SDKManager.getFrameWorkVersion(context));
        // In effect, a single unsplit image is used only when the framework version is at least
        // 16468 and twoColumnMode is false. For example, version 16000 always splits, and version
        // 17000 splits only in two-column mode.
        if (SDKManager.getFrameWorkVersion(context) >= 16468 &&
                (SDKManager.getFrameWorkVersion(context) < 16468 ||
                        !twoColumnMode))
            bitmaps.add(bitmap);
        else bitmaps = makeBitmapNew(bitmap);

        printLarge(context, new ReportsPrint(context, wml, flipEnabled, bitmaps), 0, density, printEndCallback);
    }

    /**
     * Prints the printable data of a LargePrintableData one part after another.
     *
     * @param context              the context
     * @param dataPacket           the Printable data which is encapsulated in an iterable manner in a LargePrintableData Object
     * @param index                the Index of Printable data to be printed
     * @param density              the density as an int
     * @param printDoneCallback    the callback for done
     */
    private void printLarge(Context context, LargePrintableData dataPacket, int index, int density, DataCallback printDoneCallback) {

        // A null result marks the end of the parts. The next part is requested only from the
        // previous part's end callback, so parts never overlap on the printer.
        PrintableData data = dataPacket.getPrintableData(context, index);
        if (data != null) {
            // The lambda ignores its arguments and recurses with index + 1. Each step runs after
            // printBitmap's delayed success callback, so a part whose print fails stops the chain
            // until the user confirms the reprint.
            printInternalBitmap(context, data, density, v -> printLarge(context, dataPacket, index + 1, density, printDoneCallback));
        } else {
            // Also reached right away when part 0 is null, so done can fire without anything being
            // printed.
            if (printDoneCallback != null)
                printDoneCallback.onDataInserted();
        }
    }

    void print(Context context, PrintableData pr, DataCallback dataCallback, int density, WaterMarkLanguage wml, boolean flipEnabled, long... exceptionHundler) {
        // Only the first extra argument is used; any others are ignored. With none, the time limit
        // is turned off.
        if (exceptionHundler.length > 0) this.criticalPointPeriod = exceptionHundler[0];
        else criticalPointPeriod = -1;
        // When the context is not an Activity, no dialog is shown and the job just stops. When a
        // dialog is shown, confirming it re-runs printInternal with the same data, settings and
        // callback.
        printErrorCallback = object -> {
            String msg = (String) object[0];
            Log.d(TAG, "displaySafeDialog");
            if (context instanceof Activity) {
                Tools.displaySafeDialog((Activity) context, new AnnounceDialog(context, msg, v -> printInternal(context, pr, density, wml, flipEnabled, dataCallback), 0, null), null);
            }
        };
        printInternal(context, pr, density, wml, flipEnabled, dataCallback);
    }

    /**
     * Makes a bitmap out of a printablData and adds the data to the printer buffer
     *
     * @param context the Context
     * @param data    a printableData
     * @param density printing Density as an int
     */

    private void printInternal(Context context, PrintableData data, int density, WaterMarkLanguage wml, boolean flipEnabled, DataCallback dataCallback) {
        // The return value of open() is not checked here; printing goes ahead whatever it returns.
        mPrint.open();
        // The data's view is placed inside a container that applies the watermark language and
        // flip setting, and that whole container is drawn to the bitmap.
        ContainerPrintableData containerData = new ContainerPrintableData(wml, flipEnabled, new View[]{data.toView(context)});
        Bitmap b = Tools.getBitmapFromView(containerData.toView(context));
        // The error callback passed on is the field that print() set, not a new one, so errors
        // reprint through the most recent print() call's closure.
        printBitmap(b, printErrorCallback, density, dataCallback);
    }

    /**
     * Makes a bitmap out of a printablData and adds the data to the printer buffer
     *
     * @param context the Context
     * @param data    a printableData
     * @param density printing Density as an int
     */
    private void printInternalBitmap(Context context, PrintableData data, int density, DataCallback dataCallback) {
        mPrint.open();
        // Uses getBitmapFromView2 on the bare view, with no container wrapping as in
        // printInternal.
        Bitmap b = Tools.getBitmapFromView2(data.toView(context));
        // Errors here show a dialog when the context is an Activity, and confirming it reprints
        // this same data.
        printBitmap(b, object -> {
            String msg = (String) object[0];
            Log.d(TAG, "displaySafeDialog");
            if (context instanceof Activity) {
                // Confirming reprints only this one part, with the same dataCallback, so when it
                // succeeds the printLarge chain picks up at the next index.
                Tools.displaySafeDialog((Activity) context, new AnnounceDialog(context, msg, v -> printInternalBitmap(context, data, density, dataCallback), 0, null), null);
            }
        }, density, dataCallback);
    }

    /**
     * Cuts the image top to bottom into strips 500 rows tall, and the last strip holds whatever is
     * left. For example, a height of 1200 gives strips at y 0, 500 and 1000 with heights 500, 500
     * and 200, and a height of 1000 gives two full strips.
     */
    private ArrayList<Bitmap> makeBitmapNew(Bitmap bitmap) {

        ArrayList<Bitmap> bitmapList = new ArrayList<>();
        int splitHeight = 500;

        int bitmapHeight = bitmap.getHeight();
        int bitmapLastHeight = 0;
        int count;
        int endPointer = 0;

        // When the height is an exact multiple of 500, the last strip is a full 500 rows and the
        // count is exactly height / 500.
        if (bitmapHeight % splitHeight == 0) {

            count = (bitmapHeight / splitHeight);

            // the last part is a full part as well
            bitmapLastHeight = splitHeight;

        } else {

            bitmapLastHeight = bitmapHeight % splitHeight;
            count = (bitmapHeight / splitHeight) + 1;
        }

        for (int i = 0; i < count; i++) {

            // The pointer is advanced before cutting, so strip i starts at row i * 500 and strip 0
            // starts at row 0.
            if (i != 0)
                endPointer += splitHeight;

            // Only the final strip uses the remainder height; every earlier strip is exactly 500
            // rows tall.
            Bitmap b = i + 1 != count ? Bitmap.createBitmap(bitmap, 0, endPointer,
                    bitmap.getWidth(), splitHeight) :
                    Bitmap.createBitmap(bitmap, 0, endPointer,
                            bitmap.getWidth(), bitmapLastHeight);

            if (b != null)
                bitmapList.add(b);
        }

        return bitmapList;
    }

    /**
     * Queues one image, sets the print density and starts the print. Success needs state 0 and
     * status 1 together. If state is 0 but status is not 1, neither callback runs.
     */
    private void printBitmap(Bitmap bitmap, final DataCallback printErrorCallback, int density, final DataCallback printEndCallback) {

        mPrint.addImg(bitmap);
        Bundle config = new Bundle();
        // When density is 0 or lower, it is still passed on as is; this path does not check it.
        config.putInt("density", density);
        mPrint.setConfig(config);

        mPrint.start(new IPrinterListener.Stub() {
            @Override
            public void PrinterNotify(int state) {
                printerHandler.post(() -> {
                    printerStatus = mPrint.getStatus();

                    Log.d(TAG, "Printer Status: " + printerStatus);
                    Log.d(TAG, "Printer Notify retCode: " + state);

                    if (state == 0) {

                        Log.d(TAG, "Printer Notified. Successful End");
                        if (printEndCallback != null && printerStatus == 1) {
                            // The delay is density * 10 ms when density is above 10, and 500 ms
                            // otherwise. For example, density 30 waits 300 ms and density 8 waits
                            // 500 ms. This runs inside the posted runnable, so the new Handler is
                            // bound to the main looper.
                            new Handler().postDelayed(printEndCallback::onDataInserted, density > 10 ? density * 10 : 500);
                            Log.d(TAG, "Print End Callback");
                        }
                    } else {

                        Log.d(TAG, "Printer Notified. ERROR");
                        // Any nonzero state counts as an error here, even a positive one.
                        switch (printerStatus) {
                            case 0: // out of paper
                                printErrorCallback.onDataInserted("کاغذ پرینتر تمام شده است. " +
                                        "لطفا رول جدید قرار داده و جهت پرینت مجدد دکمه تایید را لمس نمایید.");
                                break;

                            case 3: // overheated
                                printErrorCallback.onDataInserted("بخاطر حرارت بالای ایجاد شده امکان ادامه پرینت وجود ندارد\n" +
                                        " لطفا کمی تامل نمایید و جهت پرینت مجدد دکمه تایید را لمس نمایید.");
                                break;

                            case 7: // voltage too low to lift the head
                                printErrorCallback.onDataInserted("بخاطر ولتاژ پایین پرینتر امکان لیفت هد ندارد. \n " +
                                        "لطفا دستگاه را به شارژ اتصال و جهت پرینت مجدد دکمه تایید را لمس نمایید.");
                                break;

                            case 9: // temperature too low
                                printErrorCallback.onDataInserted("دمای پرینتر پایین تر از حد مجاز آمده است. \n " +
                                        "لطفا دستگاه را به محیط گرم تری منتقل نموده و جهت پرینت مجدد دکمه تایید را لمس نمایید.");
                                break;

                            case 4: // low voltage
                                printErrorCallback.onDataInserted("ولتاژ مورد نیاز برای ادامه پرینت تامین نمی\u200cگردد.\n " +
                                        "لطفا دستگاه را به شارژ اتصال و جهت پرینت مجدد دکمه تایید را لمس نمایید.");
                                break;

                            case 6: // printer busy
                                printErrorCallback.onDataInserted("امکان پرینت همزمان دو رسید وجود ندارد.\n " +
                                        "لطفا تا اتمام پرینت رسید قبلی تامل نمایید سپس جهت پرینت رسید جدید دکمه تایید را لمس نمایید.");
                                break;

                            case 5: // paper jam
                                printErrorCallback.onDataInserted("کاغذ پرینتر مچاله شده است.\n " +
                                        "لطفا رول کاغذ و درب پرینتر را چک نمایید و جهت پرینت مجدد دکمه تایید را لمس نمایید.");
                                break;

                            default:
                                // Locale.ENGLISH keeps the two numbers in ASCII digits; the status
                                // is shown first and the raw notify state second.
                                printErrorCallback.onDataInserted(
                                        String.format(Locale.ENGLISH,
                                                "خطا در هنگام پرینت (خطا %d، %d) \n" +
                                                        "لطفا جهت پرینت مجدد دکمه تایید را لمس نمایید.",
                                                printerStatus, state));
                                break;
                        }
                    }
                });
            }
        });
    }

    /**
     * Queues one strip and starts it. When a notification counts as success, the next strip is
     * queued by calling this method again, so strips print strictly one at a time. printBitmap2
     * sets printLiveState to 1 and index to 1 before the first call, so the counts line up with
     * the strip count.
     */
    private void startPrint(final ArrayList<Bitmap> bitmaps, final Bitmap bitmap, final DataCallback printErrorCallback, final DataCallback printEndCallback) {

        mPrint.addImg(bitmap);
        // Every strip gets addFeedPaper(0, 0) after its image.
        mPrint.addFeedPaper(0, 0);

        // Reset for every strip, so the time limit applies to each strip on its own, not to the
        // whole job.
        timeLap = new Date().getTime();

        // The extra addFeedPaper(3, 0) is added only after the only strip or the last strip. For
        // three strips, index is 3 when the third strip is queued.
        if (bitmaps.size() == 1) {
            mPrint.addFeedPaper(3, 0);
        } else if (bitmaps.size() == index) {
            mPrint.addFeedPaper(3, 0);
        }

        mPrint.start(new IPrinterListener.Stub() {
            @Override
            public void PrinterNotify(int state) {

                printerHandler.post(() -> {
                    printerStatus = mPrint.getStatus();

                    long totalTime = new Date().getTime() - timeLap;

                    Log.d(TAG, "PRINTING TIME:" + (totalTime));
                    Log.d(TAG, "Printer Status: " + printerStatus);
                    Log.d(TAG, "Printer Notify retCode: " + state);

                    // Counts as success when the notify state is zero or positive, or when the
                    // time limit is set and has passed, even if the state is negative. Trace for
                    // three strips: printLiveState goes 1→2 and queues strip 2, then 2→3 and
                    // queues strip 3, and the third notification finds 3 == size and ends the job.
                    if (printLiveState != bitmaps.size() &&
                            ((state >= 0) || (criticalPointPeriod > 0 && totalTime >= criticalPointPeriod))) {

                        printLiveState++;
                        if (index < bitmaps.size()) {
                            index++;
                            startPrint(bitmaps, bitmaps.get(index - 1), printErrorCallback, printEndCallback);
                        }

                    } else if (printLiveState != bitmaps.size()) {
                        // After an error, the count still goes up and no further strip is queued;
                        // the next step happens only if the user retries through the error
                        // callback.
                        printLiveState++;
                        switch (printerStatus) {
                            case 0: // out of paper
                                printErrorCallback.onDataInserted("کاغذ پرینتر تمام شده است. " +
                                        "لطفا رول جدید قرار داده و جهت پرینت مجدد دکمه تایید را لمس نمایید.");
                                break;

                            case 3: // overheated
                                printErrorCallback.onDataInserted("بخاطر حرارت بالای ایجاد شده امکان ادامه پرینت وجود ندارد\n" +
                                        " لطفا کمی تامل نمایید و جهت پرینت مجدد دکمه تایید را لمس نمایید.");
                                break;

                            case 7: // voltage too low to lift the head
                                printErrorCallback.onDataInserted("بخاطر ولتاژ پایین پرینتر امکان لیفت هد ندارد. \n" +
                                        " لطفا دستگاه را به شارژ اتصال و جهت پرینت مجدد دکمه تایید را لمس نمایید.");
                                break;

                            case 9: // temperature too low
                                printErrorCallback.onDataInserted("دمای پرینتر پایین تر از حد مجاز آمده است. \n" +
                                        " لطفا دستگاه را به محیط گرم تری منتقل نموده و جهت پرینت مجدد دکمه تایید را لمس نمایید.");
                                break;

                            case 4: // low voltage
                                printErrorCallback.onDataInserted("ولتاژ مورد نیاز برای ادامه پرینت تامین نمی\u200cگردد.\n" +
                                        " لطفا دستگاه را به شارژ اتصال و جهت پرینت مجدد دکمه تایید را لمس نمایید.");
                                break;

                            case 6: // printer busy
                                printErrorCallback.onDataInserted("امکان پرینت همزمان دو رسید وجود ندارد.\n" +
                                        " لطفا تا اتمام پرینت رسید اول تامل نمایید سپس جهت پرینت رسید دوم دکمه تایید را لمس نمایید.");
                                break;

                            case 5: // paper jam
                                printErrorCallback.onDataInserted("کاغذ پرینتر مچاله شده است.\n" +
                                        " لطفا رول کاغذ و درب پرینتر را چک نمایید و جهت پرینت مجدد دکمه تایید را لمس نمایید.");
                                break;

                            default:
                                printErrorCallback.onDataInserted(String.format(Locale.ENGLISH, "خطا در هنگام پرینت (خطا %d، %d) \n" +
                                        "لطفا جهت پرینت مجدد دکمه تایید را لمس نمایید.", printerStatus, state));
                                break;
                        }
                    } else {
                        // The end callback runs only when every strip has been queued. index is
                        // reset to 0 on both paths, so the next job starts counting from zero.
                        if (printEndCallback != null && index == bitmaps.size()) {
                            index = 0;
                            printEndCallback.onDataInserted();
                        }
                        index = 0;
                    }
                });
            }
        });
    }

    /**
     * Gets the printer status.
     *
     * @return return immediate printer status
     */
    int getPrinterStatus() {
        // Opens the printer on every call and returns -1 when there is no printer or open() gives
        // a negative result; otherwise it returns the live status.
        if (mPrint == null || mPrint.open() < 0)
            return -1;
        return mPrint.getStatus();
    }

    /**
     * Splits the image into height / 500 strips of equal height, using integer division and at
     * least one strip. For example, a height of 1200 gives 2 strips of 600, and 400 gives one
     * 400-row strip. For 1201 it gives 2 strips of 600, so the last row is not included.
     */
    private ArrayList<Bitmap> makeBitmapOld(Bitmap bitmap) {

        ArrayList<Bitmap> bitmaps = new ArrayList<>();

        int x = 1, y = 0, step, c = 0;

        if (bitmap.getHeight() > 500) {
            x = bitmap.getHeight() / 500;
        }
        step = bitmap.getHeight() / x;

        while (c < x) {
            if (c != 0)
                y += step;
            bitmaps.add(Bitmap.createBitmap(bitmap, 0, y, bitmap.getWidth(), step));
            c++;
        }

        return bitmaps;
    }

    /**
     * Prints one whole image and finishes once, through whichever comes first: a notification or
     * the timer. printLiveState 2 marks the job as finished, so the later one does nothing.
     */
    private void printBitmapOld(Bitmap bitmap, final DataCallback printErrorCallback, final DataCallback printEndCallback) {

        printLiveState = 1;
        mPrint.addImg(bitmap);
        mPrint.addFeedPaper(3, 0);

        timeLap = new Date().getTime();

        mPrint.start(new IPrinterListener.Stub() {

            @Override
            public void PrinterNotify(int state) {
                printerHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        printerStatus = mPrint.getStatus();

                        long totalTime = new Date().getTime() - timeLap;

                        Log.d(TAG, "PRINTING TIME:" + (totalTime));
                        Log.d(TAG, "Printer Status: " + printerStatus);
                        Log.d(TAG, "Printer Notify retCode: " + state);

                        // Success when the state is zero or positive, or when the time limit has
                        // passed; the end callback runs only on the first finish.
                        if (printLiveState != 2 && ((state >= 0) || (criticalPointPeriod > 0 && totalTime >= criticalPointPeriod))) {
                            printLiveState = 2;
                            if (printEndCallback != null) {
                                printEndCallback.onDataInserted();
                            }
                        } else if (printLiveState != 2) {
                            printLiveState = 2;
                            switch (printerStatus) {
                                case 0: // out of paper
                                    printErrorCallback.onDataInserted("کاغذ پرینتر تمام شده است. " +
                                            "لطفا رول جدید قرار داده و جهت پرینت مجدد دکمه تایید را لمس نمایید.");
                                    break;

                                case 3: // overheated
                                    printErrorCallback.onDataInserted("بخاطر حرارت بالای ایجاد شده امکان ادامه پرینت وجود ندارد\n" +
                                            " لطفا کمی تامل نمایید و جهت پرینت مجدد دکمه تایید را لمس نمایید.");
                                    break;

                                case 7: // voltage too low to lift the head
                                    printErrorCallback.onDataInserted("بخاطر ولتاژ پایین پرینتر امکان لیفت هد ندارد. \n" +
                                            " لطفا دستگاه را به شارژ اتصال و جهت پرینت مجدد دکمه تایید را لمس نمایید.");
                                    break;

                                case 9: // temperature too low
                                    printErrorCallback.onDataInserted("دمای پرینتر پایین تر از حد مجاز آمده است. \n" +
                                            " لطفا دستگاه را به محیط گرم تری منتقل نموده و جهت پرینت مجدد دکمه تایید را لمس نمایید.");
                                    break;

                                case 4: // low voltage
                                    printErrorCallback.onDataInserted("ولتاژ مورد نیاز برای ادامه پرینت تامین نمی\u200cگردد.\n" +
                                            " لطفا دستگاه را به شارژ اتصال و جهت پرینت مجدد دکمه تایید را لمس نمایید.");
                                    break;

                                case 6: // printer busy
                                    printErrorCallback.onDataInserted("امکان پرینت همزمان دو رسید وجود ندارد.\n" +
                                            " لطفا تا اتمام پرینت رسید اول تامل نمایید سپس جهت پرینت رسید دوم دکمه تایید را لمس نمایید.");
                                    break;

                                case 5: // paper jam
                                    printErrorCallback.onDataInserted("کاغذ پرینتر مچاله شده است.\n" +
                                            " لطفا رول کاغذ و درب پرینتر را چک نمایید و جهت پرینت مجدد دکمه تایید را لمس نمایید.");
                                    break;

                                default:
                                    printErrorCallback.onDataInserted(String.format(Locale.ENGLISH, "خطا در هنگام پرینت (خطا %d، %d) \n" +
                                            "لطفا جهت پرینت مجدد دکمه تایید را لمس نمایید.", printerStatus, state));
                                    break;
                            }
                        }
                    }
                });
            }
        });

        // When a time limit is set, the end callback is forced after that many milliseconds if no
        // notification has finished the job. The Handler is bound to the calling thread's looper.
        if (criticalPointPeriod > 0)
            new Handler().postDelayed(() -> {

                if (printLiveState != 2) {
                    printLiveState = 2;
                    if (printEndCallback != null) printEndCallback.onDataInserted();
                }
            }, criticalPointPeriod);
    }

    /**
     * Sets the density, splits the image with makeBitmapOld and starts the startPrint chain on the
     * first strip; a separate timer may end the job early.
     */
    private void printBitmap2(final Bitmap bitmap, final DataCallback printErrorCallback, final int density, final DataCallback printEndCallback) {

        printLiveState = 1;

        Bundle config = new Bundle();
        // Density is set only when it is above 20. For example, 15 leaves the Bundle empty, and 25
        // is passed on.
        if (density > 20)
            config.putInt("density", density);

        mPrint.setConfig(config);

        ArrayList<Bitmap> bitmaps = makeBitmapOld(bitmap);
        // index must be 0 on entry so that it becomes 1, which is the number of strips queued once
        // the first startPrint call runs.
        index++;
        startPrint(bitmaps, bitmaps.get(0), printErrorCallback, printEndCallback);

        if (criticalPointPeriod > 0)
            new Handler().postDelayed(() -> {

                if (printLiveState != 2) {
                    printLiveState = 2;
                    if (printEndCallback != null) printEndCallback.onDataInserted();
                }
            }, criticalPointPeriod);
    }

    /**
     * Like printBitmap, but with no density config and no status check: any state 0 notification
     * counts as success, and the end callback runs after a fixed 500 ms.
     */
    private void printBitmapForList(Bitmap bitmap, final DataCallback printErrorCallback, final DataCallback printEndCallback) {

        mPrint.addImg(bitmap);

        mPrint.start(new IPrinterListener.Stub() {
            @Override
            public void PrinterNotify(int state) {

                printerHandler.post(() -> {
                    printerStatus = mPrint.getStatus();

                    Log.d(TAG, "Printer Status: " + printerStatus);
                    Log.d(TAG, "Printer Notify retCode: " + state);

                    if (state == 0) {

                        Log.d(TAG, "Printer Notified. Successful End");
                        if (printEndCallback != null) {
                            new Handler().postDelayed(printEndCallback::onDataInserted, 500);
                            Log.d(TAG, "Print End Callback");
                        }
                    } else {

                        Log.d(TAG, "Printer Notified. ERROR");
                        switch (printerStatus) {
                            case 0: // out of paper
                                printErrorCallback.onDataInserted("کاغذ پرینتر تمام شده است. " +
                                        "لطفا رول جدید قرار داده و جهت پرینت مجدد دکمه تایید را لمس نمایید.");
                                break;

                            case 3: // overheated
                                printErrorCallback.onDataInserted("بخاطر حرارت بالای ایجاد شده امکان ادامه پرینت وجود ندارد\n" +
                                        " لطفا کمی تامل نمایید و جهت پرینت مجدد دکمه تایید را لمس نمایید.");
                                break;

                            case 7: // voltage too low to lift the head
                                printErrorCallback.onDataInserted("بخاطر ولتاژ پایین پرینتر امکان لیفت هد ندارد. \n " +
                                        "لطفا دستگاه را به شارژ اتصال و جهت پرینت مجدد دکمه تایید را لمس نمایید.");
                                break;

                            case 9: // temperature too low
                                printErrorCallback.onDataInserted("دمای پرینتر پایین تر از حد مجاز آمده است. \n " +
                                        "لطفا دستگاه را به محیط گرم تری منتقل نموده و جهت پرینت مجدد دکمه تایید را لمس نمایید.");
                                break;

                            case 4: // low voltage
                                printErrorCallback.onDataInserted("ولتاژ مورد نیاز برای ادامه پرینت تامین نمی\u200cگردد.\n " +
                                        "لطفا دستگاه را به شارژ اتصال و جهت پرینت مجدد دکمه تایید را لمس نمایید.");
                                break;

                            case 6: // printer busy
                                printErrorCallback.onDataInserted("امکان پرینت همزمان دو رسید وجود ندارد.\n " +
                                        "لطفا تا اتمام پرینت رسید قبلی تامل نمایید سپس جهت پرینت رسید جدید دکمه تایید را لمس نمایید.");
                                break;

                            case 5: // paper jam
                                printErrorCallback.onDataInserted("کاغذ پرینتر مچاله شده است.\n " +
                                        "لطفا رول کاغذ و درب پرینتر را چک نمایید و جهت پرینت مجدد دکمه تایید را لمس نمایید.");
                                break;

                            default:
                                printErrorCallback.onDataInserted(String.format(Locale.ENGLISH,
                                        "خطا در هنگام پرینت (خطا %d، %d) \n" +
                                                "لطفا جهت پرینت مجدد دکمه تایید را لمس نمایید.",
                                        printerStatus, state));
                                break;
                        }
                    }
                });
            }
        });
    }
}
