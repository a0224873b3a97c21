/*
 * Adapts a card terminal with a built-in printer to the BaseDevice contract: it reads the device
 * serial, starts a card purchase through whichever payment host SDKManager.init reports, and
 * prints a factor or a cash report. pay picks one of six purchase methods by HostApp. Each method
 * registers its own SDK's callback, and all four outcomes of every callback go to the same shared
 * handlers. Those handlers call closeDialog, update or complete the stored Bill through
 * AppDataBase, and report failures with PrilefenUtil.captureError. Printing checks printer status
 * after a short main-thread delay, and print may also send a bitmap copy to a network printer on a
 * background thread.
 */
package com.prilefen.order.pos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.snackbar.Snackbar;
import com.lanmedor.sdk.hybrid.api.HostApp;
import com.lanmedor.sdk.hybrid.api.SDKManager;
import com.lanmedor.sdk.hybrid.api.WaterMarkLanguage;
import com.lanmedor.sdk.pna.rahyab.api.PaymentCallback;
import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.databinding.ActivityPrintBinding;
import com.prilefen.order.databinding.ActivityReportPrintBinding;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.PrilefenUtil;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.util.TimeUtils;
import com.prilefen.order.util.Tools;
import com.prilefen.order.view.fragment.report.ReportBillFactor;
import com.prilefen.order.viewmodel.SharedViewModel;
import com.prilefen.order.webservice.serializer.request.SendBillToServerRequest;
import com.prilefen.order.webservice.serializer.response.factorReport.FactorsReportSerializer;
import com.szzt.sdk.system.SystemManager;

import java.util.Locale;

import print.Print;

/**
 * Holds no fields besides TAG. Every method receives its Activity or Context as an argument, so
 * the purchase callbacks capture the bill and activity they were started with rather than reading
 * shared state.
 */
class Szzt extends BaseDevice {

    private static final String TAG = "Szzt";

    @Override
    public String getSerial(Context context) {
        // The serial comes from the vendor SystemManager's device info for the given context, not
        // from Android's build properties.
        return SystemManager.getInstance(context).getDeviceInfo().getSn();
    }

    @Override
    public String getDeviceName() {
        return "SZZT";
    }

    @Override
    public boolean pay(LifecycleOwner lifecycleOwner, final SharedViewModel sharedViewModel, final Activity activity, final Bill bill, ActivityResultLauncher<Intent> t1ActivityLauncher) {
        // Writes the bill through the DAO's updateWithTry with 0 before the SDK is touched. The
        // callback handlers later reach the stored bill through the same DAO by the parsed reserve
        // number.
        AppDataBase.getInstance(activity).getBillDao().updateWithTry(0, bill);
        // SDKManager.init both prepares the hybrid SDK and returns the HostApp that decides which
        // payment package handles the purchase, so it must run before the switch.
        HostApp app = SDKManager.init(activity);
        switch (app) {
            case IKC:
                ikcPurchase(lifecycleOwner, sharedViewModel, activity, bill);
                break;
            case SEP:
                sepPurchase(lifecycleOwner, sharedViewModel, activity, bill);
                break;
            case PEC_MEHRANA:
                mehranaPurchase(lifecycleOwner, sharedViewModel, activity, bill);
                break;
            case SEP_IKCC:
                sepIkccPurchase(lifecycleOwner, sharedViewModel, activity, bill);
                break;
            case FANAVA:
                fanavaPurchase(lifecycleOwner, sharedViewModel, activity, bill);
                break;
            case PNA:
                pnaPurchase(lifecycleOwner, sharedViewModel, activity, bill);
                break;
            // A HostApp without a branch starts no purchase, yet pay still returns true below.
            default:
        }
        // The return value only says that pay ran; the payment outcome arrives later and
        // asynchronously through the callbacks.
        return true;
    }

    /**
     * Purchase through the PNA package, passing the reserve number, the amount string and a false
     * flag. Each of the four callback outcomes is handed to a shared handler together with the
     * bill captured here.
     */
    private void pnaPurchase(LifecycleOwner lifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Bill bill) {
        // The amount is bill.getPos() times 10L written as a decimal string; for example, pos
        // 12500 is sent as "125000". Multiplying by a long literal makes the product a long.
        com.lanmedor.sdk.pna.rahyab.api.SDKManager.purchase(activity, PrilefenUtil.getReserveNumber(bill, activity), String.valueOf(bill.getPos() * 10L), false, new PaymentCallback() {
            @Override
            public void onPaymentInitializationFailed(int status, String statusDescription, String reserveNumber, String maskedPan, String panHash) {
                paymentInitializationFailedHandler(activity, bill, status, statusDescription, reserveNumber, maskedPan, panHash);
            }

            @Override
            public void onPaymentSucceed(String terminalNo, String merchantId, String posSerial, String reserveNumber, String traceNumber, String rrn, String ref, String amount, String txnDate, String txnTime, String maskedPan, String panHash) {
                // txnDate and txnTime are not passed on; the success handler stamps the bill with
                // the device clock instead.
                paymentSucceedHandler(lifecycleOwner, sharedViewModel, activity, bill, terminalNo, merchantId, posSerial, reserveNumber, traceNumber, rrn, ref, amount, maskedPan, panHash);
            }

            @Override
            public void onPaymentFailed(int errorCode, String errorDescription, String terminalNo, String merchantId, String posSerial, String reserveNumber, String traceNumber, String rrn, String ref, String amount, String txnDate, String txnTime, String maskedPan, String panHash) {
                paymentFailedHandler(activity, bill, errorCode, errorDescription, terminalNo, merchantId, posSerial, reserveNumber, traceNumber, rrn, ref, amount, maskedPan, panHash);
            }

            @Override
            public void onPaymentCancelled(String reserveNumber, String maskedPan, String panHash) {
                paymentCancelledHandler(activity, bill, reserveNumber, maskedPan, panHash);
            }
        });
    }

    /**
     * Same shape as pnaPurchase, but its SDKManager and PaymentCallback come from a separate
     * package, so the callback types of the different hosts cannot be swapped for one another.
     */
    private void fanavaPurchase(LifecycleOwner lifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Bill bill) {
        com.lanmedor.sdk.fanava.rahyab.api.SDKManager.purchase(activity, PrilefenUtil.getReserveNumber(bill, activity), String.valueOf(bill.getPos() * 10L), false, new com.lanmedor.sdk.fanava.rahyab.api.PaymentCallback() {
            @Override
            public void onPaymentInitializationFailed(int status, String statusDescription, String reserveNumber, String maskedPan, String panHash) {
                paymentInitializationFailedHandler(activity, bill, status, statusDescription, reserveNumber, maskedPan, panHash);
            }

            @Override
            public void onPaymentSucceed(String terminalNo, String merchantId, String posSerial, String reserveNumber, String traceNumber, String rrn, String ref, String amount, String txnDate, String txnTime, String maskedPan, String panHash) {
                paymentSucceedHandler(lifecycleOwner, sharedViewModel, activity, bill, terminalNo, merchantId, posSerial, reserveNumber, traceNumber, rrn, ref, amount, maskedPan, panHash);
            }

            @Override
            public void onPaymentFailed(int errorCode, String errorDescription, String terminalNo, String merchantId, String posSerial, String reserveNumber, String traceNumber, String rrn, String ref, String amount, String txnDate, String txnTime, String maskedPan, String panHash) {
                paymentFailedHandler(activity, bill, errorCode, errorDescription, terminalNo, merchantId, posSerial, reserveNumber, traceNumber, rrn, ref, amount, maskedPan, panHash);
            }

            @Override
            public void onPaymentCancelled(String reserveNumber, String maskedPan, String panHash) {
                paymentCancelledHandler(activity, bill, reserveNumber, maskedPan, panHash);
            }
        });
    }

    private void ikcPurchase(LifecycleOwner lifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Bill bill) {
        // The IKC host takes three extra arguments after the amount, here "-1" and two empty
        // strings, in place of the boolean flag the PNA and FANAVA calls use.
        com.lanmedor.sdk.irankish.rahyab.api.SDKManager.purchase(activity, PrilefenUtil.getReserveNumber(bill, activity), String.valueOf(bill.getPos() * 10L), "-1", "", "", new com.lanmedor.sdk.irankish.rahyab.api.PaymentCallback() {
            @Override
            public void onPaymentInitializationFailed(final int status, final String statusDescription, final String reserveNumber, final String maskedPan, final String panHash) {
                paymentInitializationFailedHandler(activity, bill, status, statusDescription, reserveNumber, maskedPan, panHash);
            }

            @Override
            public void onPaymentSucceed(final String terminalNo, final String merchantId, final String posSerial, final String reserveNumber, final String traceNumber, final String rrn, final String ref, final String amount, final String txnDate, final String txnTime, final String maskedPan, final String panHash) {
                paymentSucceedHandler(lifecycleOwner, sharedViewModel, activity, bill, terminalNo, merchantId, posSerial, reserveNumber, traceNumber, rrn, ref, amount, maskedPan, panHash);
            }

            @Override
            public void onPaymentFailed(int errorCode, String errorDescription, String terminalNo, String merchantId, String posSerial, String reserveNumber, String traceNumber, String rrn, String ref, String amount, String txnDate, String txnTime, String maskedPan, String panHash) {
                paymentFailedHandler(activity, bill, errorCode, errorDescription, terminalNo, merchantId, posSerial, reserveNumber, traceNumber, rrn, ref, amount, maskedPan, panHash);
            }

            @Override
            public void onPaymentCancelled(String reserveNumber, String maskedPan, String panHash) {
                paymentCancelledHandler(activity, bill, reserveNumber, maskedPan, panHash);
            }
        });
    }

    private void mehranaPurchase(LifecycleOwner lifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Bill bill) {
        // The Mehrana and SEP calls take only the reserve number, the amount and the callback.
        com.lanmedor.sdk.mehrana.rahyab.api.SDKManager.purchase(activity, PrilefenUtil.getReserveNumber(bill, activity), String.valueOf(bill.getPos() * 10L), new com.lanmedor.sdk.mehrana.rahyab.api.PaymentCallback() {

            @Override
            public void onPaymentInitializationFailed(final int status, final String statusDescription, final String reserveNumber, final String maskedPan, final String panHash) {
                paymentInitializationFailedHandler(activity, bill, status, statusDescription, reserveNumber, maskedPan, panHash);
            }

            @Override
            public void onPaymentSucceed(final String terminalNo, final String merchantId, final String posSerial, final String reserveNumber, final String traceNumber, final String rrn, final String ref, final String amount, final String txnDate, final String txnTime, final String maskedPan, final String panHash) {
                paymentSucceedHandler(lifecycleOwner, sharedViewModel, activity, bill, terminalNo, merchantId, posSerial, reserveNumber, traceNumber, rrn, ref, amount, maskedPan, panHash);
            }

            @Override
            public void onPaymentFailed(int errorCode, String errorDescription, String terminalNo, String merchantId, String posSerial, String reserveNumber, String traceNumber, String rrn, String ref, String amount, String txnDate, String txnTime, String maskedPan, String panHash) {
                paymentFailedHandler(activity, bill, errorCode, errorDescription, terminalNo, merchantId, posSerial, reserveNumber, traceNumber, rrn, ref, amount, maskedPan, panHash);

            }

            @Override
            public void onPaymentCancelled(String reserveNumber, String maskedPan, String panHash) {
                paymentCancelledHandler(activity, bill, reserveNumber, maskedPan, panHash);
            }

        });
    }

    private void sepPurchase(LifecycleOwner lifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Bill bill) {
        // Identical routing to the other hosts: initialization failure, success, failure and
        // cancel each go to one shared handler.
        com.lanmedor.sdk.sep.rahyab.api.SDKManager.purchase(activity, PrilefenUtil.getReserveNumber(bill, activity), String.valueOf(bill.getPos() * 10L), new com.lanmedor.sdk.sep.rahyab.api.PaymentCallback() {
            @Override
            public void onPaymentInitializationFailed(final int status, final String statusDescription, final String reserveNumber, final String maskedPan, final String panHash) {
                paymentInitializationFailedHandler(activity, bill, status, statusDescription, reserveNumber, maskedPan, panHash);
            }

            @Override
            public void onPaymentSucceed(final String terminalNo, final String merchantId, final String posSerial, final String reserveNumber, final String traceNumber, final String rrn,
                                         final String ref, final String amount, final String txnDate, final String txnTime, final String maskedPan, final String panHash) {
                paymentSucceedHandler(lifecycleOwner, sharedViewModel, activity, bill, terminalNo, merchantId, posSerial, reserveNumber, traceNumber, rrn, ref, amount, maskedPan, panHash);
            }

            @Override
            public void onPaymentFailed(final int errorCode, final String errorDescription, final String terminalNo, final String merchantId, final String posSerial, final String reserveNumber, final String traceNumber, final String rrn, final String ref, final String amount, final String txnDate, final String txnTime, final String maskedPan, final String panHash) {
                paymentFailedHandler(activity, bill, errorCode, errorDescription, terminalNo, merchantId, posSerial, reserveNumber, traceNumber, rrn, ref, amount, maskedPan, panHash);
            }

            @Override
            public void onPaymentCancelled(final String reserveNumber, final String maskedPan, final String panHash) {
                paymentCancelledHandler(activity, bill, reserveNumber, maskedPan, panHash);
            }
        });
    }

    private void sepIkccPurchase(LifecycleOwner lifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Bill bill) {
        // Uses the same "-1", "", "" extra arguments as ikcPurchase, against the SEP_IKCC package.
        com.lanmedor.sdk.sepIkcc.rahyab.api.SDKManager.purchase(activity, PrilefenUtil.getReserveNumber(bill, activity), String.valueOf(bill.getPos() * 10L), "-1", "", "", new com.lanmedor.sdk.sepIkcc.rahyab.api.PaymentCallback() {
            @Override
            public void onPaymentInitializationFailed(final int status, final String statusDescription, final String reserveNumber, final String maskedPan, final String panHash) {
                // Each SEP_IKCC callback logs a millisecond timestamp before delegating, which
                // helps when timing when the outcome arrives.
                Log.i(TAG, "onResume 5 onPaymentInitializationFailed: " + TimeUtils.getCurrentTimeInMilliSecond());
                paymentInitializationFailedHandler(activity, bill, status, statusDescription, reserveNumber, maskedPan, panHash);
            }

            @Override
            public void onPaymentSucceed(final String terminalNo, final String merchantId, final String posSerial, final String reserveNumber, final String traceNumber, final String rrn, final String ref, final String amount, final String txnDate, final String txnTime, final String maskedPan, final String panHash) {
                Log.i(TAG, "onResume 6 onPaymentSucceed: " + TimeUtils.getCurrentTimeInMilliSecond());
                paymentSucceedHandler(lifecycleOwner, sharedViewModel, activity, bill, terminalNo, merchantId, posSerial, reserveNumber, traceNumber, rrn, ref, amount, maskedPan, panHash);
            }

            @Override
            public void onPaymentFailed(final int errorCode, final String errorDescription, final String terminalNo, final String merchantId, final String posSerial, final String reserveNumber, final String traceNumber, final String rrn, final String ref, final String amount, final String txnDate, final String txnTime, final String maskedPan, final String panHash) {
                Log.i(TAG, "onResume 7 onPaymentFailed: " + TimeUtils.getCurrentTimeInMilliSecond());
                paymentFailedHandler(activity, bill, errorCode, errorDescription, terminalNo, merchantId, posSerial, reserveNumber, traceNumber, rrn, ref, amount, maskedPan, panHash);
            }

            @Override
            public void onPaymentCancelled(final String reserveNumber, final String maskedPan, final String panHash) {
                Log.i(TAG, "onResume 8 onPaymentCancelled: " + TimeUtils.getCurrentTimeInMilliSecond());
                paymentCancelledHandler(activity, bill, reserveNumber, maskedPan, panHash);
            }
        });
    }

    @Override
    public boolean print(Activity activity, ActivityPrintBinding binding, FactorsReportSerializer factor, Bill bill, SendBillToServerRequest bsr) {
        // init runs again here because the status check and print calls below go through the same
        // hybrid SDKManager.
        SDKManager.init(activity);
        // The status check waits 500 ms on the main looper. The network-printer branch further
        // down runs at once, so it starts before this task.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Any status other than 1 shows the error snackbar and calls finishPrint without
            // printing.
            if (SDKManager.getPrinterStatus() != 1) {
                PrilefenUtil.rtlSnackBar(binding.getRoot(), "خطا در پرینت");
                finishPrint(activity);
                return;
            }
            // saveFactor and finishPrint run only in the SDK's completion callback, so the print
            // screen stays open until the SDK reports back; the callback's result value is not
            // examined.
            SDKManager.print(activity, new FragmentPrintSample(factor), 100, WaterMarkLanguage.PERSIAN, true, result -> {
                saveFactor(factor, activity);
                finishPrint(activity);
            });
        }, 500);
        // A configured network printer also gets a copy of the factor
        String ip = SpHelper.getString(activity, Constant.FISH_PRINTER_IP, "");
        // Only a value that passes checkInputs triggers the extra copy; the default of "" from
        // SpHelper skips it.
        if (checkInputs(ip)) {
            // The factor is rendered into a new view, centred in a full-size LinearLayout and
            // attached inside tempContainer before Tools.getBitmapFromView captures it. The bitmap
            // is made on the calling thread, and only the port work moves to the background
            // thread.
            final View view = new FragmentPrintSample(factor).toView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            LinearLayout layout = new LinearLayout(activity);
            layout.setGravity(Gravity.CENTER);
            layout.addView(view);
            binding.tempContainer.addView(layout, params);
            final Bitmap bIp = Tools.getBitmapFromView(view);
            // A plain background thread keeps the socket printing off the thread that called
            // print. Its outcome is not reported back to the screen.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        int portResult = Print.PortOpen(activity, "WiFi," + ip + ",9100");
                        Log.e(TAG, "run: " + portResult);
                        Print.PrintBitmap(bIp, 1, 0);
                        // The bitmap is freed as soon as it has been sent. The finally block
                        // checks isRecycled so it is not recycled twice, yet it is still freed if
                        // PrintBitmap throws first.
                        bIp.recycle();
                        Print.CutPaper(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (!bIp.isRecycled()) {
                            bIp.recycle();
                        }
                        // The port is closed in finally, so an exception while printing or cutting
                        // still releases the connection.
                        Print.PortClose();
                    }
                }
            }.start();
        }
        // Returns false straight away, before either the device print or the network print has
        // finished.
        return false;
    }

    private boolean checkInputs(String ip) {
        return ip != null && !ip.isEmpty() && Patterns.IP_ADDRESS.matcher(ip).matches();
    }

    private void saveFactor(FactorsReportSerializer factor, Context context) {
        factor.getMerchantType();
    }

    @Override
    public void printCashReport(Activity activity, ActivityReportPrintBinding binding, String date, String time, String lastDate, String lastTime, long totalAmount, long cash, long pos, long credit, long creditLoyalty) {
        // Same init-then-delay pattern as print, with a 400 ms wait before the status is read.
        SDKManager.init(activity);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Status 1 prints the report. Every other listed status shows a long snackbar and
            // posts finish 500 ms later, so the message is visible for that time. A status outside
            // -1 to 9 matches no case, and nothing is shown or finished here.
            switch (SDKManager.getPrinterStatus()) {
                case -1:
                    Snackbar.make(binding.getRoot(), "error UNKNOWN ", Snackbar.LENGTH_LONG).show();
                    new Handler(Looper.getMainLooper()).postDelayed(activity::finish, 500);
                    break;
                case 0:
                    Snackbar.make(binding.getRoot(), "کاغذ پرینت وجود ندارد", Snackbar.LENGTH_LONG).show();
                    new Handler(Looper.getMainLooper()).postDelayed(activity::finish, 500);
                    break;
                case 1:
                    // The report view is built from the passed dates and totals, and the activity
                    // finishes only when the SDK's print callback fires.
                    SDKManager.print(activity, new ReportBillFactor(date, time, lastDate, lastTime, totalAmount, cash, pos, credit, creditLoyalty), 100, WaterMarkLanguage.PERSIAN, true, result -> activity.finish());
                    break;
                case 2:
                    Snackbar.make(binding.getRoot(), "error HARDERR", Snackbar.LENGTH_LONG).show();
                    new Handler(Looper.getMainLooper()).postDelayed(activity::finish, 500);
                    break;
                case 3:
                    Snackbar.make(binding.getRoot(), "error OVERHEAT ", Snackbar.LENGTH_LONG).show();
                    new Handler(Looper.getMainLooper()).postDelayed(activity::finish, 500);
                    break;
                case 4:
                    Snackbar.make(binding.getRoot(), "باتری کم است", Snackbar.LENGTH_LONG).show();
                    new Handler(Looper.getMainLooper()).postDelayed(activity::finish, 500);
                    break;
                case 5:
                    Snackbar.make(binding.getRoot(), "error PAPERJAM ", Snackbar.LENGTH_LONG).show();
                    new Handler(Looper.getMainLooper()).postDelayed(activity::finish, 500);
                    break;
                case 6:
                    Snackbar.make(binding.getRoot(), "پرینتر مشغول است", Snackbar.LENGTH_LONG).show();
                    new Handler(Looper.getMainLooper()).postDelayed(activity::finish, 500);
                    break;
                case 7:
                    Snackbar.make(binding.getRoot(), "error LIFTHEAD", Snackbar.LENGTH_LONG).show();
                    new Handler(Looper.getMainLooper()).postDelayed(activity::finish, 500);
                    break;
                case 8:
                    Snackbar.make(binding.getRoot(), "error cutpositioner", Snackbar.LENGTH_LONG).show();
                    new Handler(Looper.getMainLooper()).postDelayed(activity::finish, 500);
                    break;
                case 9:
                    Snackbar.make(binding.getRoot(), "error print low temp", Snackbar.LENGTH_LONG).show();
                    new Handler(Looper.getMainLooper()).postDelayed(activity::finish, 500);
                    break;
            }
        }, 400);
    }

    @Override
    public void initialize(Context context) {
        SDKManager.init(context);
    }

    @Override
    public void releasePrinter() {
        SDKManager.closePrinter();
    }

    @Override
    public void handleIntentResponse(LifecycleOwner lifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Intent data) {

    }

    private void updateBill(Context context, boolean result, String reserveNumber) {
        // Integer.parseInt throws NumberFormatException for a null or non-numeric reserve number.
        // Every caller wraps this call in try, so such a value ends in their catch branch.
        AppDataBase.getInstance(context).getBillDao().updateBill(Integer.parseInt(reserveNumber));
    }

    private void paymentInitializationFailedHandler(Context context, Bill bill, int status, String statusDescription, String reserveNumber, String maskedPan, String panHash) {
        // The message is built before the try, so the catch branch can still include the status,
        // reserve number and card details.
        String message = "onPaymentInitializationFailed status: " + status + ", statusDescription: " + statusDescription + ", reserveNumber: " + reserveNumber + ", maskedPan: " + maskedPan + ", panHash: " + panHash;
        Log.i(TAG, "paymentInitializationFailedHandler: ");
        // closeDialog runs first in each handler, before any parsing that could throw.
        closeDialog();
        try {
            updateBill(context, false, reserveNumber);
            // The bill is appended to the report only when updateBill succeeded. On an exception,
            // the catch reports the message with the exception instead.
            PrilefenUtil.captureError(message + "\n" + bill);
        } catch (Exception e) {
            PrilefenUtil.captureError(message + " " + e);
        }
    }

    /**
     * Works on the bill reloaded from the database by reserveNumber, so the setters and finishTrx
     * act on the stored row rather than on the bill the purchase was started with.
     */
    private void paymentSucceedHandler(LifecycleOwner lifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Bill bill2, String terminalNo, String merchantId, String posSerial, String reserveNumber, String traceNumber, String rrn, String ref, String amount, String maskedPan, String panHash) {
        Log.i(TAG, "paymentSucceedHandler: ");
        closeDialog();
        try {

            // The message is only written to the log and is not shown to the user.
            String message = "onPaymentSucceed: " + "پرداخت با موفقیت انجام شد."
                    + String.format(Locale.ENGLISH, "کد فاکتور: %s", reserveNumber)
                    + String.format(Locale.ENGLISH, "کد پیگیری: %s", traceNumber)
                    + String.format(Locale.ENGLISH, "شماره مرجع بازیابی: %s", rrn)
                    + String.format(Locale.ENGLISH, "مبلغ تراکنش: %s", amount)
                    + "شماره کارت کاربر:\n %s";
            // getBill returns null for a non-numeric reserve number. The first setter then throws,
            // the catch reports terminal, rrn and amount, and finishTrx is not reached.
            Bill bill = getBill(activity, reserveNumber);
            // The terminal ID is stored in preferences before any bill field is set, so it is kept
            // even when the bill update later fails.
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
            // The payment type is set to 2 and the creation time to the current device time in
            // seconds, replacing any earlier value before finishTrx receives the bill.
            bill.setPaymentType(2);
            bill.setCreate_at(TimeUtils.getCurrentTimeInSecond());
            // finishTrx from BaseDevice receives the fully populated bill along with the view
            // model and lifecycle owner passed down from pay.
            finishTrx(activity, bill, sharedViewModel, lifecycleOwner);
        } catch (Exception e) {
            e.printStackTrace();
            // printStackTrace and captureError both run, so a failure here is logged locally and
            // reported.
            PrilefenUtil.captureError("onPaymentSucceed Exception terminalNo: " + terminalNo + " rrn: " + rrn + " amount: " + amount + " " + e);
        }

    }

    private Bill getBill(Context context, String reserveNumber) {
        Bill bill = null;
        try {
            // Any exception from parsing or from the DAO is swallowed, so a reserve number like
            // "A12" yields null rather than an error.
            bill = AppDataBase.getInstance(context).getBillDao().getBill(Integer.parseInt(reserveNumber));
        } catch (Exception ignored) {
        }
        return bill;
    }

    private void paymentCancelledHandler(Context context, Bill bill, String reserveNumber, String maskedPan, String panHash) {
        Log.i(TAG, "paymentCancelledHandler: ");
        closeDialog();
        try {
            // The cancel message carries the reserve number and masked card number. It is logged,
            // then sent with the bill through captureError, so a cancel is reported like a
            // failure.
            String message = "onPaymentCancelled: " + String.format(Locale.ENGLISH, "فرایند پرداخت با کد فاکتور %s توسط کاربر لغو شد.", reserveNumber)
                    + String.format(Locale.ENGLISH, "شماره کارت کاربر:\n %s", maskedPan);
            Log.i(TAG, message);
            // A cancel goes through updateBill just as initialization failures and payment
            // failures do.
            updateBill(context, false, reserveNumber);
            PrilefenUtil.captureError(message + "\n" + bill);
        } catch (Exception e) {
            PrilefenUtil.captureError("onPaymentCancelled " + e);
        }
    }

    private void paymentFailedHandler(Context context, Bill bill, int errorCode, String errorDescription, String terminalNo, String merchantId, String posSerial, String reserveNumber, String traceNumber, String rrn, String ref, String amount, String maskedPan, String panHash) {
        Log.i(TAG, "paymentFailedHandler: ");
        closeDialog();
        try {
            // errorCode uses %d because it is an int; every other field is a String formatted with
            // %s under Locale.ENGLISH, so digits stay ASCII.
            String message = "onPaymentFailed: " + "پرداخت با خطا مواجه شد."
                    + String.format(Locale.ENGLISH, "کد خطا: %d", errorCode)
                    + String.format(Locale.ENGLISH, "شرح خطا: %s", errorDescription)
                    + String.format(Locale.ENGLISH, "شماره ترمینال: %s", terminalNo)
                    + String.format(Locale.ENGLISH, "کد پذیرنده: %s", merchantId)
                    + String.format(Locale.ENGLISH, "سریال دستگاه: %s", posSerial)
                    + String.format(Locale.ENGLISH, "کد فاکتور: %s", reserveNumber)
                    + String.format(Locale.ENGLISH, "کد پیگیری: %s", traceNumber)
                    + String.format(Locale.ENGLISH, "شماره مرجع بازیابی: %s", rrn)
                    + String.format(Locale.ENGLISH, "شماره مرجع: %s", ref)
                    + String.format(Locale.ENGLISH, "مبلغ تراکنش: %s", amount)
                    + String.format(Locale.ENGLISH, "شماره کارت کاربر:\n %s", maskedPan);
            Log.i(TAG, message);
            updateBill(context, false, reserveNumber);
            // The full message plus the bill's string form is sent as an error report even when
            // updateBill succeeded.
            PrilefenUtil.captureError(message + "\n" + bill);
        } catch (Exception e) {
            // When parsing or the update fails, a shorter report with rrn, terminal and amount is
            // sent instead.
            PrilefenUtil.captureError("onPaymentFailed rrn: " + rrn + " terminalNo: " + terminalNo + " amount: " + amount + " " + e);
        }
    }
}
