/*
 * BaseDevice for a device with no payment or print hardware. Every hardware call is empty: pay and
 * print return false so callers treat the action as not performed, the serial is null, and the
 * device name is fixed. Because pay never launches an external app, handleIntentResponse has
 * nothing to process.
 */
package com.prilefen.order.pos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;

import com.prilefen.order.database.model.Bill;
import com.prilefen.order.databinding.ActivityPrintBinding;
import com.prilefen.order.databinding.ActivityReportPrintBinding;
import com.prilefen.order.viewmodel.SharedViewModel;
import com.prilefen.order.webservice.serializer.request.SendBillToServerRequest;
import com.prilefen.order.webservice.serializer.response.factorReport.FactorsReportSerializer;

public class MobileDevice extends BaseDevice {

    private static final String TAG = "MobileDevice";

    @Override
    public String getDeviceName() {
        return "MOBILE DEVICE";
    }

    @Override
    public String getSerial(Context context) {
        // Callers get null rather than a string, so any use of the serial must check for it.
        return null;
    }

    /**
     * Reads the merchant type from the factor. A null factor throws NullPointerException.
     */
    private void saveFactor(FactorsReportSerializer thisFactor, Context context) {
    

        int merchantType = thisFactor.getMerchantType();
    }


    @Override
    public boolean pay(LifecycleOwner lifecycleOwner, SharedViewModel viewModel, Activity activity, Bill bill, ActivityResultLauncher<Intent> t1ActivityLauncher) {
        // false tells the caller no payment was started, so no result will arrive for
        // handleIntentResponse.
        return false;
    }

    @Override
    public void handleIntentResponse(LifecycleOwner lifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Intent data) {

    }

    @Override
    public boolean print(Activity activity, ActivityPrintBinding viewBinding, FactorsReportSerializer thisFactor, Bill factor, SendBillToServerRequest bsrr) {
        // false signals that nothing was printed.
        return false;
    }

    @Override
    public void printCashReport(Activity activity, ActivityReportPrintBinding binding, String convertedStartTime, String currentDate, String convertedEndTime, String currentTime, long allPrice, long cash, long pos, long credit, long creditLoyalty) {

    }

    @Override
    public void initialize(Context context) {

    }

    @Override
    public void releasePrinter() {

    }
}
