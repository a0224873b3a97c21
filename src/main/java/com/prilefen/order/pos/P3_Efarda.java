/*
 * Adapts one POS terminal model to the app's device interface: it hands a bill's card payment to
 * an external payment app, reads that app's reply back into the bill, and prints invoices and cash
 * reports on the built-in printer. pay and handleIntentResponse share state through SpHelper key
 * 1. pay stores the bill there as JSON before launching payment, and the success path restores it,
 * completes it and removes it. Each print method opens its own printer manager, renders a view to
 * a bitmap and queues it as one print line. The printer callback, not the method, closes the
 * printer and finishes the activity.
 */
package com.prilefen.order.pos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.databinding.ActivityPrintBinding;
import com.prilefen.order.databinding.ActivityReportPrintBinding;
import com.prilefen.order.util.AndroidUtilities;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.PrilefenUtil;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.util.TimeUtils;
import com.prilefen.order.util.Tools;
import com.prilefen.order.view.fragment.report.ReportBillFactor;
import com.prilefen.order.viewmodel.SharedViewModel;
import com.prilefen.order.webservice.serializer.request.SendBillToServerRequest;
import com.prilefen.order.webservice.serializer.response.factorReport.FactorsReportSerializer;
import com.pos.sdk.accessory.POIGeneralAPI;
import com.pos.sdk.printer.POIPrinterManager;
import com.pos.sdk.printer.models.BitmapPrintLine;

import java.util.Locale;

import org.json.JSONArray;

class P3_Efarda extends BaseDevice {
    private static final String TAG = "P3";

    @Override
    public void initialize(Context context) {

    }

    @Override
    public String getSerial(Context context) {
        // The terminal SDK's default general API is queried with a fixed selector, and the string
        // it returns is used as the device serial as-is.
        POIGeneralAPI poiGeneralAPI = POIGeneralAPI.getDefault();
        return poiGeneralAPI.getVersion(7);
    }

    @Override
    public String getDeviceName() {
        return "P3 EFARDA";
    }

    @Override
    public void releasePrinter() {

    }

    /**
     * The bill is saved as JSON under SpHelper key 1 before anything else, so the result handler
     * can rebuild it after the payment app returns. If no launch intent exists for the payment
     * package, the method returns false and the saved bill stays in place.
     */
    @Override
    public boolean pay(LifecycleOwner lifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Bill billF, ActivityResultLauncher<Intent> t1ActivityLauncher) {

        Gson gson = new Gson();
        SpHelper.setString(activity, 1, gson.toJson(billF));

        Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.tech.pay");
        if (intent == null) {
            Log.e(TAG, "payment app not available");
            return false;
        }
        // The amount is sent as a decimal string of getPos() times ten, computed in long
        // arithmetic; for example, getPos() of 12500 is sent as "125000".
        intent.putExtra("amount", String.valueOf(billF.getPos() * 10L));
        intent.putExtra("packageName", activity.getPackageName());
        intent.putExtra("transactionType", "purchase");
        activity.startActivity(intent);
        return true;
    }

    /**
     * Opens the printer, logs its state, builds the invoice view from factor and queues it as a
     * bitmap. Printing runs asynchronously: the listener below closes the printer and finishes the
     * activity, and this method returns before either happens.
     */
    @Override
    public boolean print(Activity activity, ActivityPrintBinding binding, FactorsReportSerializer factor, Bill billF, SendBillToServerRequest bsr) {
        POIPrinterManager printerManager = new POIPrinterManager(activity);
        printerManager.open();
        int state = printerManager.getPrinterState();
        Log.d(TAG, "printer state = " + state);

        FragmentPrintSample printSample = new FragmentPrintSample(factor);

        View view = printSample.toView(activity);

        // The rendered view is attached to the screen's temp container and is then drawn into a
        // bitmap by Tools.getBitmapFromView.
        binding.tempContainer.addView(view);

        Bitmap bitmap = Tools.getBitmapFromView(view);

        final Bitmap finalBitmap = bitmap;

        printerManager.setPrintGray(2000);
        // The whole invoice becomes a single bitmap print line, and nothing reaches paper until
        // beginPrint is called.
        printerManager.addPrintLine(new BitmapPrintLine(bitmap, 1));

        POIPrinterManager.IPrinterListener listener = new POIPrinterManager.IPrinterListener() {//print callback
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                // The bitmap is recycled only after a successful print; on the error path it is
                // left to the garbage collector.
                finalBitmap.recycle();
                printerManager.close();
                // new Handler() binds to the looper of the thread running this callback, so that
                // thread must have a Looper. The activity then closes one second later.
                new Handler().postDelayed(() -> activity.finish(), 1000);
            }

            @Override
            public void onError(int i, String s) {
                Log.e("POIPrinterManager", "code: " + i + "msg: " + s);
                printerManager.close();
                new Handler().postDelayed(() -> activity.finish(), 1000);
            }
        };
        // state 4: printer cannot print (no paper)
        if (state == 4) {
            // In this state the printer is closed at once and the listener never runs, so the
            // activity is not finished by this method.
            printerManager.close();
            return false;
        } else {
            // Completion or failure arrives later through listener; its onFinish or onError closes
            // the printer.
            printerManager.beginPrint(listener);
            return false;

        }
    }

    /**
     * Renders the cash totals through ReportBillFactor into a bitmap and prints it the same way as
     * print. Here the view is not attached to a container, the bitmap is not recycled, and the
     * activity is finished 1 ms after the callback instead of one second.
     */
    @Override
    public void printCashReport(Activity activity, ActivityReportPrintBinding binding, String date, String time, String lastDate, String lastTime, long totalAmount, long cash, long pos, long credit, long creditLoyalty) {
        POIPrinterManager printerManager = new POIPrinterManager(activity);
        printerManager.open();
        int state = printerManager.getPrinterState();
        Log.d(TAG, "printer state = " + state);

        ReportBillFactor report = new ReportBillFactor(date, time, lastDate, lastTime, totalAmount, cash, pos, credit, creditLoyalty);
        View view = report.toView(activity);
        Bitmap bitmap = Tools.getBitmapFromView(view);

        printerManager.setPrintGray(2000);
        printerManager.addPrintLine(new BitmapPrintLine(bitmap, 1));

        POIPrinterManager.IPrinterListener listener = new POIPrinterManager.IPrinterListener() {//print callback
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                printerManager.close();
                new Handler().postDelayed(() -> {
                    activity.finish();
                }, 1);
            }

            @Override
            public void onError(int i, String s) {
                Log.e("POIPrinterManager", "code: " + i + "msg: " + s);
                printerManager.close();
                new Handler().postDelayed(() -> {
                    activity.finish();
                }, 1);
            }
        };

        if (state == 4) {
            // In the blocked state the printer is just closed, and this void method gives the
            // caller no sign that nothing was printed.
            printerManager.close();
        } else
            printerManager.beginPrint(listener);
    }


    /**
     * Reads the payment app's reply from the "transaction" extra as a JSON array of positional
     * fields. Index 0 decides success, and only "0" is treated as approved. Indexes 3 and 9 supply
     * the reference number and terminal id written to the bill. All eleven positions are read
     * before the check, so a missing extra, malformed JSON or an array shorter than 11 entries
     * throws, is only logged, and leaves the saved bill untouched.
     */
    @Override
    public void handleIntentResponse(LifecycleOwner lifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Intent data) {

        Bundle res = data.getExtras();
        try {
            JSONArray respo = new JSONArray(res.getString("transaction"));
            String transactionResultCode = respo.getString(0);
            String resultDescription = respo.getString(1);
            String amount = respo.getString(7);
            String traceNumber = respo.getString(2);
            String referenceNumber = respo.getString(3);
            String terminalId = respo.getString(9);
            String stan = respo.getString(10);
            String cardNumber = respo.getString(4);

            // Any other result code does nothing further, and the bill saved by pay stays under
            // key 1.
            if (transactionResultCode.equals("0")) {

                Gson gson = new Gson();
                // The bill saved by pay is restored. When nothing is stored, Gson returns null for
                // the null input and the toast below is shown.
                Bill billF = gson.fromJson(SpHelper.getString(activity, 1, null), Bill.class);

                if (billF == null) {
                    AndroidUtilities.showToastOnUiThread("فاکتور یافت نشد", 1);
                    return;
                }

                // The terminal id is also stored app-wide under Constant.TERMINAL_ID, in addition
                // to being set on the bill.
                SpHelper.setString(activity, Constant.TERMINAL_ID, terminalId);

                billF.setTerminalID(terminalId);
                billF.setRrn(referenceNumber);
                billF.setPaymentType(2);
                billF.setCreate_at(TimeUtils.getCurrentTimeInSecond());

                // The saved bill is removed only after finishTrx returns, so if finishTrx throws,
                // the bill stays stored and the catch below logs the error.
                finishTrx(activity, billF, sharedViewModel, lifecycleOwner);
                SpHelper.removeItem(activity, 1);
            }
        } catch (Exception e) {
            Log.e(TAG, "handleIntentResponse: payment result could not be read", e);
        }
    }

    /**
     * Clears the stored LAST_BILL_ID, which is the same key getBill reads.
     */
    private void removeBill(Context context) {
        SpHelper.removeItem(context, Constant.LAST_BILL_ID);
    }

    /**
     * A second success path. It loads the bill from the database through getBill instead of from
     * SpHelper, copies every identifier from the payment result onto it and completes it through
     * finishTrx. Any exception, including one from a null bill returned by getBill, is printed and
     * reported through PrilefenUtil.captureError with the terminal number, rrn and amount.
     */
    private void paymentSucceedHandler(LifecycleOwner lifecycleOwner, SharedViewModel sharedViewModel, Activity activity, String terminalNo, String
            merchantId, String posSerial, String reserveNumber, String traceNumber, String rrn, String ref, String amount, String maskedPan, String panHash) {
        Log.i(TAG, "paymentSucceedHandler: ");
        closeDialog();

        try {

            String message = "onPaymentSucceed: پرداخت با موفقیت انجام شد." + String.format(Locale.ENGLISH, "کد فاکتور: %s", reserveNumber) +
                    String.format(Locale.ENGLISH, "کد پیگیری: %s", traceNumber) + String.format(Locale.ENGLISH, "شماره مرجع بازیابی: %s", rrn) +
                    String.format(Locale.ENGLISH, "مبلغ تراکنش: %s", amount) + "شماره کارت کاربر:\n %s";

            Bill bill = getBill(activity);
            // The terminal number is persisted before the bill fields are set, so it stays stored
            // even if a later step throws.
            SpHelper.setString(activity, Constant.TERMINAL_ID, terminalNo);

            Log.i(TAG, message);

            bill.setTerminalID(terminalNo);
            bill.setMerchantId(merchantId);
            bill.setPosSerial(posSerial);
            bill.setReserveNumber(reserveNumber);
            bill.setTraceNumber(traceNumber);
            bill.setRrn(rrn);
            bill.setRef(ref);
            bill.setMaskedPan(maskedPan);
            bill.setPanHash(panHash);
            bill.setPaymentType(2);
            bill.setCreate_at(TimeUtils.getCurrentTimeInSecond());

            finishTrx(activity, bill, sharedViewModel, lifecycleOwner);

        } catch (Exception e) {
            e.printStackTrace();
            PrilefenUtil.captureError("onPaymentSucceed Exception terminalNo: " + terminalNo + " rrn: " + rrn + " amount: " + amount + " " + e);
        }
    }


    /**
     * Looks up the bill whose id is stored under LAST_BILL_ID, using 0 when none is stored. Any
     * exception from opening the database or running the query yields null.
     */
    private Bill getBill(Activity activity) {
        try {
            AppDataBase appDataBase = AppDataBase.getInstance(activity);
            return appDataBase.getBillDao().getBill(SpHelper.getInt(activity, Constant.LAST_BILL_ID, 0));
        } catch (Exception e) {
            return null;
        }
    }
}
