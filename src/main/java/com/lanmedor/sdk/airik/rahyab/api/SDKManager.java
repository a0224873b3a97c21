/*
 * Starts card operations in a separate terminal app and routes that app's answers back to the
 * caller. Each public static method stores the caller's callback in a static field of
 * CallbackReceiver and nulls the other callback fields. It then launches one fixed activity of
 * that app with an explicit Intent whose extras carry the request and a txnType code. The terminal
 * app reports back by broadcast, and CallbackReceiver reads the extras and passes them to
 * whichever callback field is set, choosing the method by the broadcast action. Because the fields
 * are shared statics, only the most recent request receives results, and a launch that throws
 * reports failure at once through the same callback.
 */
package com.lanmedor.sdk.airik.rahyab.api;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lanmedor.sdk.hybrid.api.SwipeCardCallback;

import java.util.Objects;

public class SDKManager {
    /**
     * Log tag for the request methods; the receiver logs under its own literal tags instead.
     */
    private static final String TAG = "______Airik_SDKManager";

    /**
     * Sent as externalAppPackageName on every request, and it matches the prefix of the broadcast
     * actions that CallbackReceiver compares against.
     */
    private static final String sdkPackageName = "com.lanmedor.sdk.rahpos.rahyab";

    /**
     * Codes sent as the txnType extra to tell the terminal activity which operation to run; of
     * these, the methods here pass only PURCHASE, BALANCE, MERCHANT_INFO and VERIFY_PURCHASE.
     */
    private static final int TXN_TYPE_PURCHASE = 1;
    private static final int TXN_TYPE_BALANCE = 2;
    private static final int TXN_TYPE_BILL = 3;
    private static final int TXN_TYPE_CHARGE = 4;
    private static final int TXN_TYPE_MULTIPLEXING = 5;


    private static final int TXN_TYPE_MERCHANT_INFO = 6;
    private static final int TXN_TYPE_SWIPE_CARD = 7;
    private static final int TXN_TYPE_VERIFY_PURCHASE = 8;

    /**
     * Starts a card purchase, passing the amount and reserve number on as strings without checking
     * them. The result arrives later through CallbackReceiver as onPaymentSucceed,
     * onPaymentFailed, onPaymentInitializationFailed or onPaymentCancelled on the given callback.
     */
    public static void purchase(Context context, String externalInvoiceReserveNumber, String externalPurchaseAmount, boolean has3rdPartyVerify, PaymentCallback callback) {
        Log.d(TAG, "purchase: ");
        // The callback must be registered and the others nulled before startActivity, because the
        // receiver checks paymentCallback first and a callback left over from an earlier request
        // could otherwise be picked instead.
        CallbackReceiver.paymentCallback = callback;
        CallbackReceiver.swipeCardCallback = null;
        CallbackReceiver.merchantInfoInquiryCallback = null;
        CallbackReceiver.balanceInquiryCallback = null;
        CallbackReceiver.verifyPaymentCallback = null;

        // An explicit component, so if that app or activity cannot be started, startActivity
        // throws and the catch below reports it.
        ComponentName comp = new ComponentName("com.lanmedor.airik", "com.lanmedor.airik.activities.CardPaymentActivity");
        Intent intent = new Intent();
        intent.setComponent(comp);
        intent.putExtra("externalPurchaseAmount", externalPurchaseAmount);
        intent.putExtra("externalInvoiceReserveNumber", externalInvoiceReserveNumber);
        intent.putExtra("externalAppPackageName", sdkPackageName);
        intent.putExtra("has3rdPartyVerify", has3rdPartyVerify);
        intent.putExtra("txnType", TXN_TYPE_PURCHASE);

        // startActivity only launches the activity and returns before the transaction finishes, so
        // success is never reported from here.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Runs synchronously on the caller's thread with code 404, a fixed message, the
            // caller's reserve number and an empty masked PAN and hash, giving the caller the same
            // callback shape as a broadcast failure.
            callback.onPaymentInitializationFailed(404, "دسترسی به اپ اصلی پایانه میسر نیست.", externalInvoiceReserveNumber, "", "");
        }
    }

    /**
     * Sends the approve or reject decision for an earlier purchase, identified by its reserve
     * number and trace number, with isSuccessVerify carrying the decision. Results arrive through
     * the onApprove methods of the callback.
     */
    public static void verifyPayment(Context context, String externalInvoiceReserveNumber, String xtraceNumber, boolean isSuccessVerify, VerifyPaymentCallback callback) {
        Log.d(TAG, "verifyPayment: ");
        CallbackReceiver.verifyPaymentCallback = callback;
        CallbackReceiver.paymentCallback = null;
        CallbackReceiver.merchantInfoInquiryCallback = null;
        CallbackReceiver.balanceInquiryCallback = null;
        CallbackReceiver.swipeCardCallback = null;

        ComponentName comp = new ComponentName("com.lanmedor.airik", "com.lanmedor.airik.activities.CardPaymentActivity");
        Intent intent = new Intent();
        intent.setComponent(comp);
        // The xtraceNumber parameter goes out under the extra key traceNumber, the same key the
        // receiver reads back.
        intent.putExtra("traceNumber", xtraceNumber);
        intent.putExtra("isSuccessVerify", isSuccessVerify);
        intent.putExtra("externalInvoiceReserveNumber", externalInvoiceReserveNumber);
        intent.putExtra("externalAppPackageName", sdkPackageName);
        intent.putExtra("txnType", TXN_TYPE_VERIFY_PURCHASE);

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onApproveInitializationFailed(404, "دسترسی به اپ اصلی پایانه میسر نیست.", externalInvoiceReserveNumber, "", "");
        }
    }

    /**
     * Asks the terminal app for a card balance. Its answers come back on the payment broadcast
     * actions, so the receiver can tell them from a purchase only because this method leaves
     * paymentCallback null.
     */
    public static void balanceInquiry(Context context, String externalInvoiceReserveNumber, BalanceInquiryCallback callback) {
        Log.d(TAG, "balanceInquiry: ");
        CallbackReceiver.balanceInquiryCallback = callback;
        CallbackReceiver.verifyPaymentCallback = null;
        CallbackReceiver.paymentCallback = null;
        CallbackReceiver.merchantInfoInquiryCallback = null;
        CallbackReceiver.swipeCardCallback = null;

        ComponentName comp = new ComponentName("com.lanmedor.airik", "com.lanmedor.airik.activities.CardPaymentActivity");
        Intent intent = new Intent();
        intent.setComponent(comp);
        //dummy amount for invoked minimum activities
        intent.putExtra("externalPurchaseAmount", "cpsdk_balance");
        intent.putExtra("externalInvoiceReserveNumber", externalInvoiceReserveNumber);
        intent.putExtra("externalAppPackageName", sdkPackageName);
        intent.putExtra("txnType", TXN_TYPE_BALANCE);

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // The balance initialization-failure callback takes only a code and a message, so the
            // reserve number is not echoed here.
            callback.onBalanceInquiryInitializationFailed(404, "دسترسی به اپ اصلی پایانه میسر نیست.");
        }
    }

    /**
     * Requests the terminal's merchant details. No reserve number is sent, and the answer comes
     * back on the merchant-info broadcast actions.
     */
    public static void merchantInfoInquiry(Context context, MerchantInfoInquiryCallback callback) {
        Log.d(TAG, "merchantInfoInquiry: ");
        CallbackReceiver.merchantInfoInquiryCallback = callback;
        CallbackReceiver.paymentCallback = null;
        CallbackReceiver.balanceInquiryCallback = null;
        CallbackReceiver.verifyPaymentCallback = null;
        CallbackReceiver.swipeCardCallback = null;

        ComponentName comp = new ComponentName("com.lanmedor.airik", "com.lanmedor.airik.activities.CardPaymentActivity");
        Intent intent = new Intent();
        intent.setComponent(comp);
        //dummy amount for invoked minimum activities
        intent.putExtra("externalPurchaseAmount", "cpsdk_merchant_info");
        intent.putExtra("externalAppPackageName", sdkPackageName);
        intent.putExtra("txnType", TXN_TYPE_MERCHANT_INFO);

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onMerchantInfoInquiryInitializationFailed(404, "دسترسی به اپ اصلی پایانه میسر نیست.");
        }
    }

    /**
     * Must be registered as a broadcast receiver for the terminal app's broadcasts to reach it. It
     * holds no instance state and dispatches only through the static callback fields below.
     */
    public static class CallbackReceiver extends BroadcastReceiver {

        /**
         * Set by the request methods of the outer class, each of which leaves at most one of these
         * non-null. onReceive never clears them, so a callback stays registered and can receive
         * repeated broadcasts until the next request replaces it.
         */
        protected static PaymentCallback paymentCallback;
        protected static VerifyPaymentCallback verifyPaymentCallback;
        protected static BalanceInquiryCallback balanceInquiryCallback;
        protected static MerchantInfoInquiryCallback merchantInfoInquiryCallback;
        protected static SwipeCardCallback swipeCardCallback;

        /**
         * Copies each known extra into a local, using "" or 0 for an absent one, then passes them
         * to the first non-null callback in the order payment, verify, balance, merchant info. An
         * action that does not match that callback's expected actions is ignored. For example, if
         * a purchase is followed by merchantInfoInquiry, a late onPaymentSucceed broadcast finds
         * only merchantInfoInquiryCallback set, matches none of its actions, and reaches no
         * callback.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("Fanava_CallbackReceiver", "onReceive: ");
            // These defaults are what the callbacks get when an extra is missing, so a broadcast
            // without, for example, amount passes "" rather than null.
            String terminalNo = "";
            String merchantId = "";
            String posSerial = "";
            String ref = "";
            String maskedPan = "";
            String panHash = "";
            String txnDate = "";
            String txnTime = "";
            String reserveNumber = "";
            String traceNumber = "";
            String rrn = "";
            String amount = "";
            int errorCode = 0;
            String errorDescription = "";
            int status = 0;
            String statusDesc = "";
            String merchantNameFa = "";
            String appVersion = "";

            // hasExtra being true means getExtras() is non-null, so the chained call has a bundle
            // to read. The "" default also covers an extra that is present but holds null.
            if (intent.hasExtra("terminalNo"))
                terminalNo = intent.getExtras().getString("terminalNo", "");
            if (intent.hasExtra("merchantId"))
                merchantId = intent.getExtras().getString("merchantId", "");
            if (intent.hasExtra("posSerial"))
                posSerial = intent.getExtras().getString("posSerial", "");
            if (intent.hasExtra("ref"))
                ref = intent.getExtras().getString("ref", "");
            if (intent.hasExtra("maskedPan"))
                maskedPan = intent.getExtras().getString("maskedPan", "");
            if (intent.hasExtra("panHash"))
                panHash = intent.getExtras().getString("panHash", "");
            if (intent.hasExtra("txnDate"))
                txnDate = intent.getExtras().getString("txnDate", "");
            if (intent.hasExtra("txnTime"))
                txnTime = intent.getExtras().getString("txnTime", "");
            if (intent.hasExtra("reserveNumber"))
                reserveNumber = intent.getExtras().getString("reserveNumber", "");
            if (intent.hasExtra("traceNumber"))
                traceNumber = intent.getExtras().getString("traceNumber", "");
            if (intent.hasExtra("rrn"))
                rrn = intent.getExtras().getString("rrn", "");
            if (intent.hasExtra("amount"))
                amount = intent.getExtras().getString("amount", "");
            // An errorCode sent as a type other than int is read back as the default 0.
            if (intent.hasExtra("errorCode"))
                errorCode = intent.getExtras().getInt("errorCode", 0);
            if (intent.hasExtra("errorDescription"))
                errorDescription = intent.getExtras().getString("errorDescription", "");
            if (intent.hasExtra("status"))
                status = intent.getExtras().getInt("status", 0);
            if (intent.hasExtra("status_desc"))
                statusDesc = intent.getExtras().getString("status_desc", "");
            if (intent.hasExtra("merchantNameFa"))
                merchantNameFa = intent.getExtras().getString("merchantNameFa", "");
            if (intent.hasExtra("reference_token"))
                intent.getExtras().getString("reference_token", "");
            if (intent.hasExtra("appVersion"))
                appVersion = intent.getExtras().getString("appVersion", "");

            Log.d("Fanava_CallbackReceiver", "onReceive: " + intent.getAction());
            // The order only matters if more than one field is set. After any request method at
            // most one is, so this chain in effect selects the operation started last.
            if (null != paymentCallback) {
                Log.d("______CallbackReceiver", "paymentCallback: ");
                if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onPaymentSucceed")) {
                    paymentCallback.onPaymentSucceed(terminalNo, merchantId, posSerial, reserveNumber,
                            traceNumber, rrn, ref, amount,
                            txnDate, txnTime, maskedPan, panHash);
                } else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onPaymentInitializationFailed")) {
                    paymentCallback.onPaymentInitializationFailed(errorCode, errorDescription, reserveNumber, maskedPan, panHash);
                } else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onPaymentFailed")) {
                    paymentCallback.onPaymentFailed(errorCode, errorDescription, terminalNo, merchantId, posSerial,
                            reserveNumber, traceNumber, rrn, ref, amount,
                            txnDate, txnTime, maskedPan, panHash);
                } else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onPaymentCancelled")) {
                    paymentCallback.onPaymentCancelled(reserveNumber, maskedPan, panHash);
                }
            } else if (null != verifyPaymentCallback) {
                Log.d("______CallbackReceiver", "verifyPaymentCallback: ");
                if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onApproveInitializationFailed")) {
                    verifyPaymentCallback.onApproveInitializationFailed(errorCode, errorDescription, reserveNumber, maskedPan, panHash);
                } else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onApproveSucceed")) {
                    verifyPaymentCallback.onApproveSucceed(terminalNo, merchantId, posSerial, reserveNumber,
                            traceNumber, rrn, ref, amount,
                            txnDate, txnTime, maskedPan, panHash);
                } else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onApproveFailed")) {
                    verifyPaymentCallback.onApproveFailed(errorCode, errorDescription, reserveNumber,
                            traceNumber, rrn);
                } else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onApproveCancelled")) {
                    verifyPaymentCallback.onApproveCancelled(reserveNumber);
                }
            } else if (null != balanceInquiryCallback) {
                Log.d("______CallbackReceiver", "balanceInquiryCallback: ");
                if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onPaymentSucceed")) {
                    balanceInquiryCallback.onBalanceInquirySucceed(terminalNo, merchantId, posSerial, reserveNumber,
                            traceNumber, rrn, ref,
                            txnDate, txnTime, maskedPan);
                } else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onPaymentInitializationFailed")) {
                    balanceInquiryCallback.onBalanceInquiryInitializationFailed(errorCode, errorDescription);
                } else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onPaymentFailed")) {
                    balanceInquiryCallback.onBalanceInquiryFailed(errorCode, errorDescription, terminalNo, merchantId,
                            posSerial, reserveNumber, traceNumber,
                            rrn, ref, txnDate, txnTime, maskedPan);
                } else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onPaymentCancelled")) {
                    balanceInquiryCallback.onBalanceInquiryCancelled(reserveNumber, maskedPan);
                }
            } else if (null != merchantInfoInquiryCallback) {
                Log.d("______CallbackReceiver", "merchantInfoInquiryCallback: ");
                if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onMerchantInfoInquirySucceed")) {
                    // Only merchantNameFa, terminalNo, merchantId, posSerial and appVersion come
                    // from the intent, and the other six arguments are empty strings.
                    merchantInfoInquiryCallback.onMerchantInfoInquirySucceed(merchantNameFa, "",
                            terminalNo, merchantId, "",
                            "", posSerial, "", "", "", appVersion);
                } else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onMerchantInfoInquiryInitializationFailed")) {
                    merchantInfoInquiryCallback.onMerchantInfoInquiryInitializationFailed(errorCode, errorDescription);
                } else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onMerchantInfoInquiryFailed")) {
                    merchantInfoInquiryCallback.onMerchantInfoInquiryFailed(errorCode, errorDescription);
                }
            }
        }
    }
}
