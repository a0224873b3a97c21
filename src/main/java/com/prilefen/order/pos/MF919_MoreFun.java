/*
 * Runs card payments and printing through a third-party SDK singleton. pay saves the bill as JSON
 * in preferences under key 1, builds a sale request and hands it to the SDK, which runs the
 * payment outside this app. handleIntentResponse later gets the result bundle. On request code 127
 * with response code "0" and message "SUCCESS", it reloads the saved bill, copies the transaction
 * fields onto it, passes it to finishTrx and deletes the saved copy. print and printCashReport
 * draw a view into a bitmap 384 pixels wide, encode it through the SDK and send it as a print
 * request. pay must come before handleIntentResponse, because the bill reaches the result handler
 * only through preferences.
 */
package com.prilefen.order.pos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;

import com.melvonex.thirdparty.container.ThirdPartyDTO;
import com.melvonex.thirdparty.manager.ThirdPartyManager;
import com.google.gson.Gson;
import com.prilefen.order.R;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.databinding.ActivityPrintBinding;
import com.prilefen.order.databinding.ActivityReportPrintBinding;
import com.prilefen.order.util.AndroidUtilities;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.util.TimeUtils;
import com.prilefen.order.util.Tools;
import com.prilefen.order.view.fragment.report.ReportBillFactor;
import com.prilefen.order.viewmodel.SharedViewModel;
import com.prilefen.order.webservice.serializer.request.SendBillToServerRequest;
import com.prilefen.order.webservice.serializer.response.factorReport.FactorsReportSerializer;

import java.util.UUID;

public class MF919_MoreFun extends BaseDevice{
    private static final String TAG = "MF919_MoreFun";

    /**
     * SDK handle shared by pay, handleIntentResponse and initialize. Each of them reassigns it
     * from getInstance, so none depends on initialize having run first. The print methods use a
     * local variable instead.
     */
    private ThirdPartyManager thirdPartyManager;
    @Override
    public String getSerial(Context context) {
        return Build.SERIAL;
    }


    @Override
    public String getDeviceName() {
        return "MF919";
    }

    @Override
    public boolean pay(LifecycleOwner lifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Bill bill, ActivityResultLauncher<Intent> t1ActivityLauncher) {
        Log.d(TAG, "Starting MoreFun payment");
        // The bill is saved before the sale starts because handleIntentResponse receives only the
        // SDK result. It rebuilds the bill from this JSON under the same key 1.
        SpHelper.setString(activity, 1, new Gson().toJson(bill));
        thirdPartyManager = ThirdPartyManager.getInstance();
        ThirdPartyDTO request = new ThirdPartyDTO();

        try {
            // تبدیل مبلغ به واحد ریال (تومان * 10)
            request.setAmount(String.valueOf(bill.getPos()*10L));
            // The invoice number links the SDK transaction to the bill's unique code. The session
            // id is a new random UUID on each call.
            request.setInvoiceNumber(bill.getUniqueCode());
            request.setSessionID(UUID.randomUUID().toString());
            request.setPackageName(activity.getPackageName());
            // For a sale the terminal prints its own customer receipt and no extra bitmap. The
            // return timeout here is 60, against 6 for the print requests below.
            request.setPrintCustomerReceipt(true);
            request.setPrintExtraBitmap(false);
            request.setReturnTimeout(60);
        } catch (Exception e) {
            Log.e(TAG, "Payment request error: ", e);
            return false;
        }

        thirdPartyManager.sendRequestSale(request, activity);
        return true;
    }

    @Override
    public void handleIntentResponse(LifecycleOwner lifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Intent response) {
        try {
            Bundle bundle = response.getExtras();
            if (bundle != null) {
                // RequestCode is read as an Object and cast to int. If the key is missing,
                // unboxing null throws, and the outer catch only logs it.
                Object value = bundle.get("RequestCode");
                int requestCode = (int) value;
                thirdPartyManager = ThirdPartyManager.getInstance();
                // The bundle is handed back to the SDK, which parses it into the response DTO
                // whose fields are read below.
                ThirdPartyDTO thirdPartyDTO = thirdPartyManager.receiveResponse(bundle);

                Log.d(TAG, "Response Code: " + thirdPartyDTO.getResponseCode());
                Log.d(TAG, "Response Message: " + thirdPartyDTO.getResponseMessage());

                // Only request code 127 is processed. Any other code is dropped with no toast.
                if (requestCode == 127 ) {
                    // Both the code "0" and the exact message "SUCCESS" must match. Any other pair
                    // shows the error toast and leaves the bill under key 1 untouched.
                    if ("0".equals(thirdPartyDTO.getResponseCode()) &&
                            "SUCCESS".equals(thirdPartyDTO.getResponseMessage())) {
                        
                        // دریافت فاکتور
                        String billJson = SpHelper.getString(activity, 1, null);
                        // Gson returns null for a null string, so a missing key 1 leads to the
                        // no-factor toast below and nothing is recorded.
                        Bill bill = new Gson().fromJson(billJson, Bill.class);
                        
                        if (bill == null) {
                            AndroidUtilities.showToastOnUiThread(activity.getString(R.string.no_factor), 1);
                            return;
                        }

                        // ذخیره اطلاعات تراکنش
                        bill.setTerminalID(thirdPartyDTO.getTerminalID());
                        // Merchant id, trace number and masked PAN are copied only here; the
                        // Behpardakht and Efarda handlers below set just the terminal id and RRN.
                        bill.setMerchantId(thirdPartyDTO.getMerchantID());
                        bill.setTraceNumber(thirdPartyDTO.getTrace());
                        bill.setRrn(thirdPartyDTO.getRrn());
                        bill.setMaskedPan(thirdPartyDTO.getMaskPan());
                        bill.setPaymentType(2);
                        // The creation time is reset to the moment the payment succeeded, in
                        // seconds.
                        bill.setCreate_at(TimeUtils.getCurrentTimeInSecond());

                        // The terminal id is also kept in preferences under Constant.TERMINAL_ID,
                        // so it outlives this bill.
                        SpHelper.setString(activity, Constant.TERMINAL_ID, thirdPartyDTO.getTerminalID());
                        finishTrx(activity, bill, sharedViewModel, lifecycleOwner);
                        // The bill is removed only after finishTrx returns. If finishTrx throws,
                        // the catch logs it and key 1 still holds the bill.
                        SpHelper.removeItem(activity, 1);
                    } else {
                        AndroidUtilities.showToastOnUiThread(activity.getString(R.string.error), 1);
                    }
                    
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "handleIntentResponse error: ", e);
        }
    }

    @Override
    public boolean print(Activity activity, ActivityPrintBinding viewBinding, FactorsReportSerializer thisFactor, Bill factor, SendBillToServerRequest bsrr) {
        try {
            ThirdPartyManager thirdPartyManager = ThirdPartyManager.getInstance();
            
            // ایجاد نمای فاکتور
            View dialogView = new FragmentPrintSample(thisFactor).toView(activity);
            // Clearing the container first keeps only the current invoice view attached, so
            // repeated prints do not stack views.
            viewBinding.tempContainer.removeAllViews();
            viewBinding.tempContainer.addView(dialogView);
            
            // تبدیل به Bitmap
            Bitmap bitmap = Tools.createBitmapFromViewForMoreFun(dialogView, 384);
            
            // تبدیل به فرمت مناسب چاپ
            String encodedBitmap = thirdPartyManager.convert(bitmap);
            
            // ایجاد درخواست چاپ
            ThirdPartyDTO request = new ThirdPartyDTO();
            request.setSessionID(UUID.randomUUID().toString());
            request.setPackageName(activity.getPackageName());
            request.setExtraPrint(encodedBitmap);
            // Customer receipt is off and extra bitmap is on, so only the encoded invoice image is
            // printed.
            request.setPrintCustomerReceipt(false);
            request.setPrintExtraBitmap(true);
            request.setReturnTimeout(6);
            
            // ارسال درخواست چاپ
            thirdPartyManager.sendRequestPrint(request, activity);
            // true only means the print request was handed to the SDK, not that printing finished.
            // Any exception along the way returns false.
            return true;
            
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void printCashReport(Activity activity, ActivityReportPrintBinding binding, String convertedStartTime, String currentDate, String convertedEndTime, String currentTime, long allPrice, long cash, long pos, long credit, long creditLoyalty) {
        try {
            ThirdPartyManager thirdPartyManager = ThirdPartyManager.getInstance();
            
            // ایجاد نمای گزارش
            View fragmentPrintPairs = new ReportBillFactor(convertedStartTime, currentDate, convertedEndTime, currentTime, allPrice, cash, pos, credit, creditLoyalty).toView(activity);
            binding.container.removeAllViews();
            binding.container.addView(fragmentPrintPairs);
            
            // تبدیل به Bitmap
            Bitmap bp2 = Tools.createBitmapFromViewForMoreFun(fragmentPrintPairs, 384);
            
            // تبدیل به فرمت مناسب چاپ
            String encodedBitmap = thirdPartyManager.convert(bp2);
            
            // ایجاد درخواست چاپ
            ThirdPartyDTO request = new ThirdPartyDTO();
            request.setSessionID(UUID.randomUUID().toString());
            request.setPackageName(activity.getPackageName());
            request.setExtraPrint(encodedBitmap);
            request.setPrintCustomerReceipt(false);
            request.setPrintExtraBitmap(true);
            request.setReturnTimeout(6);
            
            // ارسال درخواست چاپ
            thirdPartyManager.sendRequestPrint(request, activity);
            
        } catch (Exception e) {
            e.printStackTrace();
            // The method returns void, so on a failure it closes the activity instead of returning
            // a flag.
            activity.finish();
        }
    }

    @Override
    public void initialize(Context context) {
        // Caches the SDK singleton; nothing else is prepared.
        thirdPartyManager = ThirdPartyManager.getInstance();
    }

    @Override
    public void releasePrinter() {
    }
}
