/*
 * Device adapter for the P3 Sepehr terminal. It passes a bill's payment to an external card
 * activity, turns the extras that activity returns into a finished transaction, and prints
 * receipts and cash reports as bitmaps through the terminal's printer manager. pay stores the bill
 * as JSON under preference key 1 before launching, and handleIntentResponse reads that key back,
 * so the two must run in that order. The key is cleared only after a successful transaction.
 * Printing renders a view to a bitmap and queues it as a single print line; the printer listener
 * then closes the printer and finishes the activity.
 */
package com.prilefen.order.pos;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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

class P3_Sepehr extends BaseDevice {

    private static final String TAG = "P3 Sepehr";

    @Override
    public void initialize(Context context) {

    }

    @Override
    public String getSerial(Context context) {
        // The serial is read through the accessory API's default instance.
        return POIGeneralAPI.getDefault().getVersion(7);
    }

    @Override
    public String getDeviceName() {
        return "P3 SEPEHR";
    }

    @Override
    public boolean pay(LifecycleOwner lifecycleOwner, SharedViewModel viewModel, Activity activity, Bill bill, ActivityResultLauncher<Intent> launcher) {
        // Saves the bill as JSON under key 1 so handleIntentResponse can rebuild it after the card
        // activity returns. A later pay call overwrites it.
        SpHelper.setString(activity, 1, new Gson().toJson(bill));

        try {
            final Intent intent = new Intent("com.dml.sima7.sepehr.activity.Intent_SwipeCardActivity");

            // The amount extra is a string holding ten times bill.getPos(). For example, a pos
            // share of 12500 is sent as "125000". The 10L literal keeps the multiplication in long
            // arithmetic.
            intent.putExtra("amount", String.valueOf(bill.getPos() * 10L));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Request code 4789 tags this launch, and the result is delivered to the calling
            // activity's onActivityResult.
            activity.startActivityForResult(intent, 4789);
        } catch (android.content.ActivityNotFoundException ex) {
            ex.printStackTrace();
        }

        return true;
    }

    @Override
    public boolean print(Activity activity, ActivityPrintBinding binding, FactorsReportSerializer factor, Bill bill, SendBillToServerRequest bsr) {
        POIPrinterManager printerManager = new POIPrinterManager(activity);
        printerManager.open();
        int printerState = printerManager.getPrinterState();
        Log.d(TAG, "printer state = " + printerState);

        // The receipt view is attached to the screen's tempContainer and then captured as a
        // bitmap.
        FragmentPrintSample fragmentPrintSample = new FragmentPrintSample(factor);
        View view = fragmentPrintSample.toView(activity);
        binding.tempContainer.addView(view);
        Bitmap bitmap = Tools.getBitmapFromView(view);

        // Gray level 2000 is set before the line is queued. The whole receipt goes out as one
        // bitmap line.
        printerManager.setPrintGray(2000);
        printerManager.addPrintLine(new BitmapPrintLine(bitmap, 1));


        POIPrinterManager.IPrinterListener printerListener = new POIPrinterManager.IPrinterListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
                // The bitmap is recycled only here, after printing has used it. The activity
                // closes one second later.
                bitmap.recycle();
                printerManager.close();
                new Handler().postDelayed(() -> {
                    activity.finish();
                }, 1000);
            }

            @Override
            public void onError(int i, String s) {
                Log.e("POIPrinterManager", "code: " + i + "msg: " + s);

                // On error the printer is still closed and the activity still finishes after one
                // second, so a failure does not leave the print screen open.
                printerManager.close();
                new Handler().postDelayed(() -> {
                    activity.finish();
                }, 1000);
            }
        };


        // State 4 skips printing: the printer is closed and no listener runs, so nothing here
        // finishes the activity.
        if (printerState == 4) {
            printerManager.close();
            return false;
        }
        // Printing runs asynchronously and false is returned either way. The listener does the
        // cleanup.
        printerManager.beginPrint(printerListener);
        return false;
    }

    @Override
    public void printCashReport(Activity activity, ActivityReportPrintBinding binding, String from, String fromTime, String to, String toTime, long sum, long cash, long pos, long credit, long loyalty) {
        POIPrinterManager printerManager = new POIPrinterManager(activity);
        printerManager.open();
        int printerState = printerManager.getPrinterState();
        Log.d(TAG, "printer state = " + printerState);

        // Unlike the receipt in print, the report view is rendered straight to a bitmap without
        // being added to a container.
        ReportBillFactor fragment = new ReportBillFactor(from,
                fromTime,
                to,
                toTime,
                sum,
                cash,
                pos,
                credit,
                loyalty);
        Bitmap bitmap = Tools.getBitmapFromView(fragment.toView(activity));

        printerManager.setPrintGray(2000);
        printerManager.addPrintLine(new BitmapPrintLine(bitmap, 1));


        POIPrinterManager.IPrinterListener printerListener = new POIPrinterManager.IPrinterListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
                printerManager.close();
                // Here the activity finishes after 1 ms, instead of the 1000 ms used for receipts.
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


        // As in print, state 4 closes the printer without starting a job, so the activity is not
        // finished from here.
        if (printerState == 4) {
            printerManager.close();
        } else
            printerManager.beginPrint(printerListener);

    }

    @Override
    public void releasePrinter() {

    }

    @Override
    public void handleIntentResponse(LifecycleOwner lifecycleOwner, SharedViewModel viewModel, Activity activity, Intent data) {
        // A null intent skips to the first toast at the end.
        if (data != null) {
            try {
                String resultDescription = data.getStringExtra("resultDescription");
                String amount = data.getStringExtra("amount");
                String terminalNumber = data.getStringExtra("terminalNo");
                String date = data.getStringExtra("localDate");
                String time = data.getStringExtra("localTime");
                String traceNo = data.getStringExtra("id_pay");
                String traceNo2 = data.getStringExtra("traceNo");
                String responseCode = data.getStringExtra("resultCode");
                String rrn = data.getStringExtra("refrenceCode");
                String pan = data.getStringExtra("maskedPan");
                String DateTime = data.getStringExtra("dateTime");

                // Only result code "00" counts as success; any other code just logs and leaves the
                // stored bill in place. A missing resultCode makes equals throw, and the catch
                // then shows the second toast.
                if (responseCode.equals("00")) {
                    // Rebuilds the bill that pay stored under key 1. If nothing is stored, a toast
                    // is shown and no state changes.
                    Bill bill = new Gson().fromJson(SpHelper.getString(activity, 1, null), Bill.class);

                    if (bill == null) {
                        AndroidUtilities.showToastOnUiThread("فاکتور یافت نشد", 1);
                        return;
                    }
                    // The terminal number is kept in preferences as well as on the bill.
                    SpHelper.setString(activity, Constant.TERMINAL_ID, terminalNumber);

                    bill.setTerminalID(terminalNumber);
                    bill.setRrn(rrn);

                    // Payment type 2 is the value both success paths in this class set.
                    bill.setPaymentType(2);
                    bill.setCreate_at(TimeUtils.getCurrentTimeInSecond());
                    // finishTrx runs before the stored bill is removed. If it throws, the catch
                    // fires and the JSON stays under key 1.
                    finishTrx(activity, bill, viewModel, lifecycleOwner);

                    SpHelper.removeItem(activity, 1);
                }
                Log.i(TAG, "handleIntentResponse: ");
            } catch (Exception e) {
                e.printStackTrace();

                AndroidUtilities.showToastOnUiThread("پاسخ نامعتبر2", 1);
            }
            return;
        }
        AndroidUtilities.showToastOnUiThread("پاسخ نامعتبر", 1);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 123) {
            String amount = data.getStringExtra("amount");
            String resultDesc = data.getStringExtra("resultDescription");
            String rrn = data.getStringExtra("refrenceCode");
            String resultCodeStr = data.getStringExtra("resultCode");
        }
    }

    private void removeBill(Context context) {
        SpHelper.removeItem(context, Constant.LAST_BILL_ID);
    }

    //HANDLER FOR POS SUCCESS PAY
    private void paymentSucceedHandler(LifecycleOwner lifecycleOwner, SharedViewModel viewModel, Activity activity, String terminalNo, String merchantId, String posSerial, String reserveNumber, String traceNumber, String rrn, String ref, String amount, String maskedPan, String panHash) {
        // Unlike handleIntentResponse, this path loads the bill from the database by the id under
        // LAST_BILL_ID and records every terminal field on it.
        Log.i(TAG, "paymentSucceedHandler: ");

        closeDialog();

        try {
            // The message is built only for the log.
            String message = "onPaymentSucceed: پرداخت با موفقیت انجام شد."
                    + String.format(Locale.ENGLISH, "کد فاکتور: %s", reserveNumber)
                    + String.format(Locale.ENGLISH, "کد پیگیری: %s", traceNumber)
                    + String.format(Locale.ENGLISH, "شماره مرجع بازیابی: %s", rrn)
                    + String.format(Locale.ENGLISH, "مبلغ تراکنش: %s", amount)
                    + "شماره کارت کاربر:\n %s";

            // A null bill from getBill makes the first setter throw, and the catch reports that
            // with the terminal number, rrn and amount.
            Bill bill = getBill(activity);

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

            finishTrx(activity, bill, viewModel, lifecycleOwner);


        } catch (Exception e) {
            e.printStackTrace();
            PrilefenUtil.captureError("onPaymentSucceed Exception terminalNo: " + terminalNo + " rrn: " + rrn + " amount: " + amount + " " + e);
        }
    }

    private Bill getBill(Activity activity) {
        try {
            // Looks up the bill whose id is stored under LAST_BILL_ID, with 0 as the default id.
            // Any exception, including a database failure, yields null.
            return AppDataBase.getInstance(activity).getBillDao().getBill(SpHelper.getInt(activity, Constant.LAST_BILL_ID, 0));
        } catch (Exception e) {
            return null;
        }
    }

}
