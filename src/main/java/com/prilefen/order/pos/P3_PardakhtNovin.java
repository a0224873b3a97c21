/*
 * Adapts a second POS terminal setup to the app's device interface. Card payment goes to a
 * separate payment app through startActivityForResult with a JSON request, and the JSON reply is
 * parsed back into the bill that pay saved under SpHelper key 1. Invoices and cash reports print
 * on the terminal's built-in printer. pay must run before handleIntentResponse, because the
 * success path depends on the saved bill and deletes it only after finishTrx has run. Printing
 * opens a printer manager per job, queues one bitmap line, and leaves closing the printer and
 * finishing the activity to the printer callback.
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
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.databinding.ActivityPrintBinding;
import com.prilefen.order.databinding.ActivityReportPrintBinding;
import com.prilefen.order.model.PackageUtils;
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

import org.json.JSONException;
import org.json.JSONObject;

class P3_PardakhtNovin extends BaseDevice {
    private static final String TAG = "P3_PardakhtNovin";

    @Override
    public void initialize(Context context) {

    }

    @Override
    public String getSerial(Context context) {
        POIGeneralAPI poiGeneralAPI = POIGeneralAPI.getDefault();
        return poiGeneralAPI.getVersion(7);
    }

    @Override
    public String getDeviceName() {
        return "P3 Pardakht Novin";
    }

    /**
     * The bill is saved as JSON under key 1 before onPayment runs. The method returns true even
     * when the payment app is missing and onPayment only shows a toast.
     */
    @Override
    public boolean pay(LifecycleOwner lifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Bill billF, ActivityResultLauncher<Intent> t1ActivityLauncher) {

        Gson gson = new Gson();
        SpHelper.setString(activity, 1, gson.toJson(billF));

        // The amount is getPos() times ten in long arithmetic; for example, 4500 becomes 45000.
        long amount = billF.getPos() * 10L;
        onPayment(activity, amount);

        return true;
    }

    /**
     * Checks that the target payment package is installed, then builds a JSON request and sends it
     * as the "Data" string extra of an intent addressed only by package. The same amount string
     * goes into both Amount and OriginalAmount.
     */
    public void onPayment(Activity activity, long plyprice) {
        PackageUtils packageUtils = new PackageUtils(activity);
        if (!packageUtils.isPackageInstalled("ir.co.pna.pos")) {
            try {
                // The toast call is wrapped in try so that a failure to show it cannot escape
                // onPayment.
                AndroidUtilities.showToastOnUiThread("وضعیت تراکنش:  ناموفق\nخطا:  اپلیکیشن نوین پوز نصب نمی باشد\n", 1);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            String transactionAmount = String.valueOf(plyprice);
            Intent intent = new Intent();
            intent.setPackage("ir.co.pna.pos");
            Bundle bundle = new Bundle();
            JSONObject intentData = new JSONObject();
            // If any put fails, the exception is printed and the request is still sent with only
            // the keys added before the failure.
            try {

                intentData.put("AndroidPosMessageHeader", "@@PNA@@");
                intentData.put("ECRType", "1");
                intentData.put("Amount", transactionAmount);
                intentData.put("TransactionType", "00");
                intentData.put("OriginalAmount", transactionAmount);
                intentData.put("SwipeCardTimeout", "30000");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            bundle.putString("Data", intentData.toString());
            intent.putExtras(bundle);
            // Because startActivityForResult is called on the Activity itself, the reply arrives
            // in that activity's onActivityResult under request code 1002, not through the
            // launcher passed to pay.
            activity.startActivityForResult(intent, 1002);
        }

    }

    /**
     * Builds the invoice view from factor, captures it as a bitmap and starts an asynchronous
     * print job. The listener, not this method, closes the printer and finishes the activity once
     * the job ends.
     */
    @Override
    public boolean print(Activity activity, ActivityPrintBinding binding, FactorsReportSerializer factor, Bill billF, SendBillToServerRequest bsr) {
        POIPrinterManager printerManager = new POIPrinterManager(activity);
        printerManager.open();
        int state = printerManager.getPrinterState();
        Log.d(TAG, "printer state = " + state);

        FragmentPrintSample printSample = new FragmentPrintSample(factor);

        View view = printSample.toView(activity);

        // The view is attached to the screen's temp container and is then captured by
        // Tools.getBitmapFromView.
        binding.tempContainer.addView(view);

        Bitmap bitmap = Tools.getBitmapFromView(view);

        final Bitmap finalBitmap = bitmap;

        printerManager.setPrintGray(2000);
        // The whole invoice is one bitmap print line, and nothing prints until beginPrint.
        printerManager.addPrintLine(new BitmapPrintLine(bitmap, 1));

        POIPrinterManager.IPrinterListener listener = new POIPrinterManager.IPrinterListener() {//print callback
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                // The bitmap is recycled only here, after a completed print. onError does not
                // recycle it.
                finalBitmap.recycle();
                printerManager.close();
                // The Handler binds to the callback thread's looper, and the activity closes one
                // second after printing ends.
                new Handler().postDelayed(() -> {
                    activity.finish();
                }, 1000);
            }

            @Override
            public void onError(int i, String s) {
                Log.e("POIPrinterManager", "code: " + i + "msg: " + s);
                printerManager.close();
                new Handler().postDelayed(activity::finish, 1000);
            }
        };
        // state 4: printer cannot print (no paper)
        if (state == 4) {
            // The printer is closed without printing, and because the listener never runs, the
            // activity is left open.
            printerManager.close();
            return false;
        } else {
            printerManager.beginPrint(listener);
            return false;

        }
    }


    @Override
    public void printCashReport(Activity activity, ActivityReportPrintBinding binding, String date, String time, String lastDate, String lastTime, long totalAmount, long cash, long pos, long credit, long creditLoyalty) {
        // Same flow as print, applied to a ReportBillFactor view. The view is not attached to a
        // container, the bitmap is never recycled, the state is not logged, and the activity
        // finishes 1 ms after the callback.
        POIPrinterManager printerManager = new POIPrinterManager(activity);

        printerManager.open();
        int state = printerManager.getPrinterState();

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
            // The printer is closed silently; this void method reports nothing to the caller.
            printerManager.close();
        } else
            printerManager.beginPrint(listener);
    }

    @Override
    public void releasePrinter() {

    }

    /**
     * Parses the "Result" extra as a JSON object. A Status equal to OK, ignoring case, routes to
     * handleSuccessPayment; any other status shows a failure toast. Any exception, such as a
     * missing extra, a missing Status key or a JSONException from handleSuccessPayment, ends in
     * the generic error toast and leaves the saved bill in place.
     */
    @Override
    public void handleIntentResponse(LifecycleOwner lifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Intent data) {
        Bundle res = data.getExtras();
        try {
            JSONObject respo = new JSONObject(res.getString("Result"));
            String status = respo.getString("Status");
            if (status.equalsIgnoreCase("OK")) {
                handleSuccessPayment(lifecycleOwner, sharedViewModel, activity, respo);

                // The summary is built only for the debug log, after the bill has already been
                // handled.
                String outputResult = "";
                outputResult = extractSuccessfulDataIfNeeded(outputResult, respo);
                Log.d(TAG, outputResult);
            } else {
                AndroidUtilities.showToastOnUiThread("پرداخت انجام نشد", 1);
                String outputResult = "";
                outputResult = extractFailureDataIdNeeded(respo, outputResult);
                Log.d(TAG, outputResult);
            }
        } catch (Exception e) {
            AndroidUtilities.showToastOnUiThread("خطا در فرایند پرداخت", 1);
        }

    }

    /**
     * Restores the bill saved by pay and copies TerminalID and RRN onto it when the reply contains
     * them. It then sets the payment type and timestamp, passes the bill to finishTrx and deletes
     * key 1 afterwards. A missing saved bill only shows a toast.
     */
    private void handleSuccessPayment(LifecycleOwner lifecycleOwner, SharedViewModel sharedViewModel, Activity activity, JSONObject respo) throws JSONException {

        Gson gson = new Gson();
        String billJasonStr = SpHelper.getString(activity, 1, null);
        Bill billF = gson.fromJson(billJasonStr, Bill.class);

        if (billF == null) {
            AndroidUtilities.showToastOnUiThread("فاکتور یافت نشد", 1);
            return;
        }

        String terminalID = "";
        if (respo.has("TerminalID")) {
            terminalID = respo.getString("TerminalID");
            billF.setTerminalID(terminalID);
        }

        // This is written even when the reply has no TerminalID, in which case it stores the
        // initial empty value.
        SpHelper.setString(activity, Constant.TERMINAL_ID, terminalID);

        if (respo.has("RRN"))
            billF.setRrn(respo.getString("RRN"));

        billF.setPaymentType(2);

        billF.setCreate_at(TimeUtils.getCurrentTimeInSecond());

        finishTrx(activity, billF, sharedViewModel, lifecycleOwner);
        // Key 1 is cleared only after finishTrx returns, so a throw inside finishTrx keeps the
        // bill stored.
        SpHelper.removeItem(activity, 1);
    }

    /**
     * Appends one labelled line per field. TerminalID, ResponseCode, CustomerCardNO and
     * TransactionDateTime are read unconditionally, so if any of them is missing, the catch
     * replaces the whole result, including lines already appended, with an empty string. STAN and
     * RRN are optional. The declared JSONException never escapes, because the catch takes every
     * Exception.
     */
    private static String extractSuccessfulDataIfNeeded(String outputResult, JSONObject TransactionResponse) throws JSONException {
        try {
            outputResult += "شماره ترمینال:  " + TransactionResponse.getString("TerminalID") + "\n";

            if (TransactionResponse.has("STAN")) {
                outputResult += "شماره پیگیری:  " + TransactionResponse.getString("STAN") + "\n";
            }

            if (TransactionResponse.has("RRN")) {
                outputResult += "شماره مرجع:  " + TransactionResponse.getString("RRN") + "\n";
            }

            outputResult += "کد پاسخ:  " + TransactionResponse.getString("ResponseCode") + "\n";
            outputResult += "شماره کارت: " + TransactionResponse.getString("CustomerCardNO") + "\n";
            outputResult += "زمان تراکنش:  " + TransactionResponse.getString("TransactionDateTime") + "\n";
        } catch (Exception e) {
            outputResult = "";
        }
        return outputResult;
    }

    /**
     * Every field here is guarded by has(), so a missing key only omits its line; for example, a
     * reply holding just ResponseCode and Description yields two lines. The parameter order is the
     * reverse of extractSuccessfulDataIfNeeded.
     */
    private static String extractFailureDataIdNeeded(JSONObject TransactionResponse, String outputResult) throws JSONException {
        try {
            if (TransactionResponse.has("TerminalID")) {
                outputResult += "شماره ترمینال:  " + TransactionResponse.getString("TerminalID") + "\n";
            }
            if (TransactionResponse.has("ResponseCode")) {
                outputResult += "کد پاسخ:  " + TransactionResponse.getString("ResponseCode") + "\n";
            }
            if (TransactionResponse.has("Description")) {
                outputResult += "خطا:  " + TransactionResponse.getString("Description") + "\n";
            }
            if (TransactionResponse.has("CustomerCardNO")) {
                outputResult += "شماره کارت: " + TransactionResponse.getString("CustomerCardNO") + "\n";
            }
            if (TransactionResponse.has("TransactionDateTime")) {
                outputResult += "زمان تراکنش:  " + TransactionResponse.getString("TransactionDateTime") + "\n";
            }
        } catch (Exception e) {
            // A failure while reading a key that has() reported present discards all lines
            // appended so far.
            outputResult = "";
        }
        return outputResult;
    }
}
