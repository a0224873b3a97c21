/*
 * Takes payments through an external payment app started by intent action and prints on the
 * terminal's built-in printer SDK. pay saves the bill JSON under preference key 1 and starts the
 * app with a JSON PaymentData extra and request code 1112. handleIntentResponse parses the
 * returned PaymentResult JSON. On result code "000" it reloads the bill, sets the terminal id and
 * RRN, calls finishTrx and clears key 1. print and printCashReport draw a view to a bitmap, queue
 * it on a POIPrinterManager opened for that one call, and finish the activity when the printer
 * reports completion or an error.
 */
package com.prilefen.order.pos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.databinding.ActivityPrintBinding;
import com.prilefen.order.databinding.ActivityReportPrintBinding;
import com.prilefen.order.model.PaymentData;
import com.prilefen.order.util.AndroidUtilities;
import com.prilefen.order.util.Constant;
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

import java.util.UUID;

import org.json.JSONObject;

public class P10_Behpardakht extends BaseDevice {
    private static final String TAG = P10_Behpardakht.class.getSimpleName();
    @Override
    public String getSerial(Context context) {
        // The serial is whatever the printer SDK returns for getVersion(7); the context is not
        // used.
        return POIGeneralAPI.getDefault().getVersion(7);
    }

    @Override
    public String getDeviceName() {
        return "P10 Behpardakht";
    }

    @Override
    public boolean pay(LifecycleOwner lifecycleOwner, SharedViewModel viewModel, Activity activity, Bill bill, ActivityResultLauncher<Intent> t1ActivityLauncher) {
        // The bill is saved first because handleIntentResponse rebuilds it from key 1 when the
        // result arrives.
        SpHelper.setString(activity, 1, new Gson().toJson(bill));
        Intent intent = new Intent("com.bpmellat.merchant");
        PaymentData paymentData = new PaymentData();

        paymentData.setVersionName("1.0.0");
        paymentData.setTransactionType(PaymentData.TransactionType.PURCHASE);
        // As with the other terminals, the long multiply turns a pos of 25000 into "250000"
        // without int overflow.
        paymentData.setTotalAmount(String.valueOf(bill.getPos()*10L));
        paymentData.setMerchantMessage("Test Payment");
        // Each payment gets a new random session id, and the whole PaymentData is sent as one JSON
        // string extra.
        paymentData.setSessionId(UUID.randomUUID().toString());
        intent.putExtra("PaymentData", new Gson().toJson(paymentData));
        // The packageName extra is a fixed class-name string, not activity.getPackageName().
        intent.putExtra("packageName", "com.prilefen.order.view.activity.MainActivity");

        // The result comes back through the activity's onActivityResult under request code 1112;
        // the launcher argument is not used. If no app handles the action, startActivityForResult
        // throws ActivityNotFoundException.
        activity.startActivityForResult(intent, 1112);
        return true;
    }

    @Override
    public boolean print(Activity activity, ActivityPrintBinding viewBinding, FactorsReportSerializer thisFactor, Bill factor, SendBillToServerRequest bsrr) {
        // A new printer manager is opened on every call, and its state is read before any content
        // is queued.
        POIPrinterManager printerManager = new POIPrinterManager(activity);
        printerManager.open();
        int printerState = printerManager.getPrinterState();
        Log.d(TAG, "printer state = " + printerState);
        View fragmentPrintPairs = new FragmentPrintSample(thisFactor).toView(activity);
        // The view is added to tempContainer before being drawn, and the container is not cleared
        // first, so earlier views stay attached.
        viewBinding.tempContainer.addView(fragmentPrintPairs);
        Bitmap bp2 = Tools.getBitmapFromView(fragmentPrintPairs);
        printerManager.setPrintGray(2000);
        printerManager.addPrintLine(new BitmapPrintLine(bp2, 1));
        // Both completion and error close the manager and then post activity.finish after 1 ms.
        // new Handler() binds to the calling thread's looper, so this needs a thread that has one.
        POIPrinterManager.IPrinterListener listener = new POIPrinterManager.IPrinterListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
                printerManager.close();
                Handler uiHandler = new Handler();
                uiHandler.postDelayed(() -> activity.finish(), 1);
            }

            @Override
            public void onError(int i, String s) {
                Log.e("POIPrinterManager", "code: " + i + "msg: " + s);
                printerManager.close();
                Handler uiHandler = new Handler();
                uiHandler.postDelayed(() -> activity.finish(), 1);

            }
        };
        // state 4: printer unavailable
        if (printerState == 4) {
            // In this branch the manager is closed and the listener never fires, so the activity
            // is not finished.
            printerManager.close();
        } else {
            printerManager.beginPrint(listener);
        }
        // Returns false on both branches. Completion is signaled only through the listener
        // finishing the activity.
        return false;
    }

    @Override
    public void printCashReport(Activity activity, ActivityReportPrintBinding binding, String convertedStartTime, String currentDate, String convertedEndTime, String currentTime, long allPrice, long cash, long pos, long credit, long creditLoyalty) {
        POIPrinterManager printerManager = new POIPrinterManager(activity);
        printerManager.open();
        int printerState = printerManager.getPrinterState();
        Log.d(TAG, "printer state = " + printerState);
        View fragmentPrintPairs = new ReportBillFactor(convertedStartTime, currentDate, convertedEndTime, currentTime, allPrice, cash, pos, credit, creditLoyalty).toView(activity);
        // The report view is drawn directly to a bitmap without being added to binding's
        // container.
        Bitmap bp2 = Tools.getBitmapFromView(fragmentPrintPairs);
        printerManager.setPrintGray(2000);
        printerManager.addPrintLine(new BitmapPrintLine(bp2, 1));
        POIPrinterManager.IPrinterListener listener = new POIPrinterManager.IPrinterListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
                printerManager.close();
                Handler uiHandler = new Handler();
                uiHandler.postDelayed(() -> activity.finish(), 1);

            }

            @Override
            public void onError(int i, String s) {
                Log.e("POIPrinterManager", "code: " + i + "msg: " + s);
                printerManager.close();
                Handler uiHandler = new Handler();
                uiHandler.postDelayed(() -> activity.finish(), 1);
            }
        };
        // Same availability check as print: state 4 closes the manager without printing or
        // finishing the activity.
        if (printerState == 4) {
            printerManager.close();
        } else
            printerManager.beginPrint(listener);
    }

    @Override
    public void handleIntentResponse(LifecycleOwner lifecycleOwner, SharedViewModel viewModel, Activity context, Intent data) {
    
        // A null intent, as happens when the payment app returns no data, shows the plain
        // invalid-response toast.
        if (data != null) {
            try {
                // A missing or malformed PaymentResult extra throws here. The catch below logs it
                // and shows the second invalid-response toast.
                JSONObject TransactionObjectResponse = new JSONObject(data.getStringExtra("PaymentResult"));
                // Only resultCode "000" counts as success. Any other code falls through with no
                // toast and the saved bill stays under key 1, while a missing key makes getString
                // throw into the catch.
                if (TransactionObjectResponse.getString("resultCode").equals("000") && TransactionObjectResponse.getString("resultCode").equals("000")){
                    String rrn = TransactionObjectResponse.getString("referenceID");
                    String billJson = SpHelper.getString(context, 1, null);
                    Bill bill = new Gson().fromJson(billJson, Bill.class);

                    if (bill == null) {
                        AndroidUtilities.showToastOnUiThread("فاکتور یافت نشد", Toast.LENGTH_LONG);
                        return;
                    }
                    // The terminal id is stored in preferences and on the bill; the RRN comes from
                    // the referenceID field.
                    SpHelper.setString(context, Constant.TERMINAL_ID, TransactionObjectResponse.getString("terminalID"));
                    bill.setTerminalID(TransactionObjectResponse.getString("terminalID"));
                    bill.setRrn(rrn);
                    bill.setPaymentType(2);
                    bill.setCreate_at(TimeUtils.getCurrentTimeInSecond());
                    finishTrx(context, bill, viewModel, lifecycleOwner);
                    // Key 1 is removed only after finishTrx has received the bill.
                    SpHelper.removeItem(context, 1);
                }

                Log.i(TAG, "handleIntentResponse: ");
            } catch (Exception e) {
                e.printStackTrace();
                AndroidUtilities.showToastOnUiThread("پاسخ نامعتبر2", Toast.LENGTH_LONG);
            }
        } else {
            AndroidUtilities.showToastOnUiThread("پاسخ نامعتبر", Toast.LENGTH_LONG);
        }

    }

    @Override
    public void initialize(Context context) {

    }

    @Override
    public void releasePrinter() {

    }
}
