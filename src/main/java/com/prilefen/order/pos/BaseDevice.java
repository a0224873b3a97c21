/*
 * Picks one payment-terminal driver per process from the device model and the installed payment
 * apps, and holds the post-payment steps shared by every driver. getInstance maps the number from
 * getDeviceType to a subclass, falls back to MobileDevice, and caches the result until invalidate
 * clears it. Subclasses implement payment, intent-result handling and printing. When a terminal
 * reports success in an Intent, handleTrx closes the waiting popup and, if activeBill is set,
 * finishTrx marks the bill paid, sends it to the server and opens the print dialog once the server
 * answers.
 */
package com.prilefen.order.pos;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.prilefen.order.ApplicationLoader;
import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.databinding.ActivityPrintBinding;
import com.prilefen.order.databinding.ActivityReportPrintBinding;
import com.prilefen.order.event.ClosePosDialog;
import com.prilefen.order.model.ApiResult;
import com.prilefen.order.model.FinishTransactionDto;
import com.prilefen.order.util.Constant;
import com.prilefen.order.util.PosUtil;
import com.prilefen.order.util.PrintUtils;
import com.prilefen.order.util.SpHelper;
import com.prilefen.order.view.fragment.payment.PosNotRespondFragment;
import com.prilefen.order.viewmodel.SharedViewModel;
import com.prilefen.order.webservice.serializer.request.SendBillToServerRequest;
import com.prilefen.order.webservice.serializer.response.factorReport.FactorsReportSerializer;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseDevice {
    private static final String TAG = BaseDevice.class.getSimpleName();
    /**
     * Volatile is needed for the double-checked locking in getInstance, so no thread can see a
     * reference to a driver that is not fully constructed.
     */
    private static volatile BaseDevice instance;
    /**
     * Bill waiting for a payment result; handleTrx finishes it only when this is non-null at the
     * moment the result Intent arrives.
     */
    public static Bill activeBill;
    /**
     * Guards both creation in getInstance and clearing in invalidate.
     */
    private static final Object lock = new Object();

    /**
     * Double-checked locking: the unlocked null test keeps later calls cheap, and the second test
     * inside the lock stops two threads from each building a driver. Example: a P3 model where the
     * first payment-app check fails and the second succeeds gets type 11, so P3_Sepehr is created.
     */
    public static BaseDevice getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    // Types 10 and 15, and -1 for unknown models, have no case here, so they get
                    // MobileDevice.
                    switch (getDeviceType()) {
                        case 1:
                            instance = new Szzt();
                            break;
                        case 6:
                            instance = new P3_Efarda();
                            break;
                        case 7:
                            instance = new MF919_MoreFun();
                            break;
                        case 11:
                            instance = new P3_Sepehr();
                            break;
                        case 14:
                            instance = new P10_Efarda();
                            break;
                        case 16:
                            instance = new P3_PardakhtNovin();
                            break;
                        case 17:
                            instance = new P10_Behpardakht();
                            break;
                        default:
                            instance = new MobileDevice();
                            break;
                    }
                }
            }
        }
        return instance;
    }

    public abstract String getDeviceName();
    public abstract void initialize(Context context);
    public abstract String getSerial(Context context);
    public abstract boolean pay(LifecycleOwner lifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Bill bill, ActivityResultLauncher<Intent> activityResultLauncher);
    public abstract void handleIntentResponse(LifecycleOwner lifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Intent resultIntent);
    public abstract void printCashReport(Activity context, ActivityReportPrintBinding binding, String factorTitle, String date, String time, String public_key, long day, long month, long year, long quarter, long total);
    public abstract boolean print(Activity context, ActivityPrintBinding binding, FactorsReportSerializer factor, Bill bill, SendBillToServerRequest request);
    /**
     * Default end of printing closes the calling activity; subclasses may override it.
     */
    protected void finishPrint(Activity context) {
        context.finish();
    }
    public abstract void releasePrinter();


    /**
     * Always returns true at once, before the server answers; the print dialog is opened later
     * from the LiveData observer.
     */
    public boolean finishTrx(Activity context, Bill bill, SharedViewModel sharedViewModel, LifecycleOwner lifecycleOwner) {
        // Fixed label for payment types 1, 2 and 3; any other type sends an empty label.
        String paymentTypeText = bill.getPaymentType() == 1 ? "پرداخت نقدی است" : bill.getPaymentType() == 2 ? "پرداخت با پوز است" : bill.getPaymentType() == 3 ? "پرداخت ترکیبی است" : "";
        // Sync and payment states are set on the bill object before it is handed to
        // prepareBillForServer along with the DTO.
        bill.setSync_state(3);
        bill.setPayment_state(2);
        // Last stored location from preferences, 0 for either coordinate if none was saved.
        float lat = SpHelper.getFloat(context, Constant.LATITUDE, 0);
        float lng = SpHelper.getFloat(context, Constant.LONGITUDE, 0);
        // Bill fields are copied in constructor order; the zero, empty-string, false and null
        // arguments are fixed values, not taken from the bill.
        SendBillToServerRequest request = PosUtil.prepareBillForServer(
                new FinishTransactionDto(
                        0L,
                        bill.getCustomerID(),
                        false,
                        bill.getPaymentType(),
                        paymentTypeText,
                        bill.getPos(),
                        bill.getCash(),
                        bill.getId(),
                        bill.getTerminalID(),
                        bill.getMerchantId(),
                        bill.getPosSerial(),
                        bill.getReserveNumber(),
                        bill.getTraceNumber(),
                        bill.getRrn(),
                        bill.getRef(),
                        bill.getMaskedPan(),
                        bill.getPanHash(),
                        bill.getCreate_at(),
                        bill.getOff(),
                        bill.getTax(),
                        bill.getAmount(),
                        bill.getFinal_amount(),
                        bill.getFactor_type(),
                        bill.getPosSerial(),
                        bill.getDescription(),
                        bill.getUuid(),
                        bill.getKey(),
                        0L,
                        "",
                        false,
                        null,
                        lat,
                        lng
                ),
                bill,
                context
        );
        // The observer is tied to lifecycleOwner, so it stops receiving results once that owner is
        // destroyed.
        LiveData<ApiResult> liveData = PosUtil.sendAfterPayPrintFactor(request, context);
        liveData.observe(lifecycleOwner, s -> {
            if (s != null) {
                // A failed server result only shows its message; the print dialog below opens
                // whether the send succeeded or not.
                if (!s.getResult()) {
                    Toast.makeText(context, "" + s.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // The receipt is built from the same request that was sent, so the printout
                // matches the server data.
                PrintUtils.showPrintDialog(context, PosUtil.getFactorsReportSerializer(request), bill, request, 2, sharedViewModel);
            }
        });
        return true;
    }

    /**
     * Closing the popup is started before reading the result, so it runs whether or not the
     * payment succeeded.
     */
    public void handleTrx(LifecycleOwner lifecycleOwner, Activity context, Intent data, SharedViewModel sharedViewModel) {
        closeDialog();
        // A missing resultType extra reads as false, which counts as failure and skips all bill
        // handling.
        boolean resultValue = data.getBooleanExtra("resultType", false);
        String terminalNumber = data.getStringExtra("terminalNumber");
        String referenceNumber = data.getStringExtra("referenceNumber");
        String trackingNumber = data.getStringExtra("trackingNumber");
        String backClick = data.getStringExtra("backClick");
        String checkPayId = data.getStringExtra("shopTrackingCode");
        Log.i(TAG, "ResultValue :  " + resultValue + "\n" + checkPayId + "\n" + terminalNumber + "\n" + referenceNumber + "\n" + trackingNumber + "\n" + backClick);
        if (resultValue) {
            if (activeBill != null)
                finishTrx(context, activeBill, sharedViewModel, lifecycleOwner);
            else {
                // Without activeBill, the shop tracking code is used only to look up and log the
                // stored bill; that bill is not finished here.
                int payId = getSafeInt(checkPayId);
                if (payId > 0)
                    Log.e(TAG, "handleTrx: " + AppDataBase.getInstance(context).getBillDao().getBill(payId));
            }
        }
    }

    /**
     * Integer.parseInt throws on null or non-numeric text, so such input returns 0 and the
     * caller's payId > 0 test skips the lookup.
     */
    private int getSafeInt(String checkPayId) {
        try {
            return Integer.parseInt(checkPayId);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Polls PosNotRespondFragment.state once per second on a background thread, so the UI thread
     * is never blocked, and posts ClosePosDialog only once the flag is true; with no timeout, the
     * thread runs until that happens.
     */
    protected void closeDialog() {
        Thread thread = new Thread() {//close popup
            @Override
            public void run() {
                super.run();
                while (!PosNotRespondFragment.state) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                EventBus.getDefault().post(new ClosePosDialog(true));
            }
        };
        thread.start();
    }

    /**
     * After this the next getInstance call detects the device again and builds a fresh driver.
     */
    public static void invalidate() {
        if (instance != null) {
            synchronized (lock) {
                instance = null;
            }
        }
    }

    /**
     * 1 -> KS8223-G
     * 6 -> P3_TechPay
     * 7 -> MF919_MoreFun
     * 10 -> p3 parsian
     * 11 -> P3 Sepehr
     * 14 -> P10 TechPay
     * 15 -> P10 Parsian
     * 16 -> P3_Novin
     * 17 -> P10 Behpardakht
     */
    public static int getDeviceType() {
        // Checks run in order, so the first matching model substring wins; KS8223 and MF919 are
        // tested before the broader P3 and P10 groups.
        if (Build.MODEL.contains("KS8223")) return 1;
        else if (Build.MODEL.contains("MF919")) return 7;
        else if (Build.MODEL.contains("P3")) {
            // Within the P3 group, installed-app checks choose 6, 11 or 16 in that order, and 10
            // is returned if none of them resolves.
            if (isTechPay()) return 6;
            else if (isSepehr()) return 11;
            else if (isPardakhtNovinInstalled()) return 16;
            else return 10;
        } else if (Build.MODEL.contains("P10")) {
            // Within the P10 group, 14 is preferred over 17, and 15 is returned when neither app
            // resolves.
            if (isSupportEfardaWithTechPay())
                return 14;
            else if (isSupportBehpardakht())
                return 17;
            else
                return 15;
        }
        // Unknown models end up with MobileDevice through the default case in getInstance.
        return -1;
    }

    /**
     * Resolves an implicit intent by action name, returning true when any installed activity
     * handles that action.
     */
    private static boolean isSupportBehpardakht() {
        Intent intent;
        intent = new Intent("com.bpmellat.merchant");

        ActivityInfo activityInfo = intent.resolveActivityInfo(ApplicationLoader.applicationContext.getPackageManager(), 0);
        return activityInfo != null;
    }

    /**
     * An explicit component resolves only when that exact activity exists on the device, so a
     * missing package gives null and false.
     */
    private static boolean isSupportEfardaWithTechPay() {
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName("com.tech.pay", "com.tosan.app_techpayment_catalog.MainActivity");
        intent.setComponent(componentName);
        ActivityInfo activityInfo = intent.resolveActivityInfo(ApplicationLoader.applicationContext.getPackageManager(), 0);
        return activityInfo != null;
    }

    private static boolean isTechPay() {
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName("com.tech.pay", "com.tosan.app_techpayment_catalog.MainActivity");
        intent.setComponent(componentName);
        ActivityInfo activityInfo = intent.resolveActivityInfo(ApplicationLoader.applicationContext.getPackageManager(), 0);
        return activityInfo != null;
    }

    private static boolean isSepehr() {
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName("com.dml.sima7.sepehr", "com.dml.sima7.sepehr.activity.Intent_SwipeCardActivity");
        intent.setComponent(componentName);
        ActivityInfo activityInfo = intent.resolveActivityInfo(ApplicationLoader.applicationContext.getPackageManager(), 0);
        return activityInfo != null;
    }

    private static boolean isPardakhtNovin() {
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName("ir.co.pna.pos", "ir.co.pna.pos.view.cart.IAPCActivity");
        intent.setComponent(componentName);
        ActivityInfo activityInfo = intent.resolveActivityInfo(ApplicationLoader.applicationContext.getPackageManager(), 0);
        return activityInfo != null;
    }

    /**
     * Checks for the package's main activity via PackageManager.resolveActivity and does not check
     * the card activity itself.
     */
    private static boolean isPardakhtNovinInstalled() {
        PackageManager packageManager = ApplicationLoader.applicationContext.getPackageManager();
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName("ir.co.pna.pos", "ir.co.pna.pos.MainActivity");
        intent.setComponent(componentName);
        return packageManager.resolveActivity(intent, 0) != null;
    }

}
