/*
 * Connects a host app to a separate card-payment app on the terminal. It starts that app's payment
 * activity with an explicit intent and later receives the outcome as a broadcast. Each static
 * request method (purchase, verifyPayment, balanceInquiry, merchantInfoInquiry) stores its
 * caller's callback in a static field of CallbackReceiver and clears the others. It then launches
 * the activity with a txnType code and request extras. When a result broadcast arrives, onReceive
 * reads its extras and calls the one stored callback that matches the broadcast action. Because
 * that routing depends on which field is non-null, a new request must be made through these
 * methods so the previous callback is cleared.
 */
package com.lanmedor.sdk.fanava.rahyab.api;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lanmedor.sdk.hybrid.api.SwipeCardCallback;

import java.util.Objects;

public class SDKManager {


    // this package name
    private static final String sdkPackageName = "com.lanmedor.sdk.rahpos.rahyab";

    /**
     * Used only by the outer request methods; the receiver logs under its own tags.
     */
    private static final String TAG = "______Fanava_SDKManager";

    // transaction types
    private static final int TXN_TYPE_PURCHASE = 1;
    private static final int TXN_TYPE_BALANCE = 2;
    private static final int TXN_TYPE_BILL = 3;
    private static final int TXN_TYPE_CHARGE = 4;
    private static final int TXN_TYPE_MULTIPLEXING = 5;
    private static final int TXN_TYPE_MERCHANT_INFO = 6;
    private static final int TXN_TYPE_SWIPE_CARD = 7;
    private static final int TXN_TYPE_VERIFY_PURCHASE = 8;

// inner class for receiving callbacks from PayoneCore
    public static class CallbackReceiver extends BroadcastReceiver {

        /**
         * These fields are static so that whichever receiver instance handles the broadcast sees
         * the callback set by the static request methods; the request methods are their only
         * writers in the shown code.
         */
        protected static PaymentCallback paymentCallback;
        protected static VerifyPaymentCallback verifyPaymentCallback;
        protected static BalanceInquiryCallback balanceInquiryCallback;
        protected static SwipeCardCallback swipeCardCallback;
        protected static MerchantInfoInquiryCallback merchantInfoInquiryCallback;

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("Fanava_CallbackReceiver", "onReceive: ");

            // probable keys (parameters) in the receiving intent.
            // missing keys fall back to empty values.


            // key: terminalNo
            String terminalNo = intent.hasExtra("terminalNo") ? intent.getExtras().getString("terminalNo", "") : "";

            // key: merchantId
            String merchantId = intent.hasExtra("merchantId") ? intent.getExtras().getString("merchantId", "") : "";

            // key: posSerial
            String posSerial = intent.hasExtra("posSerial") ? intent.getExtras().getString("posSerial", "") : "";

            // key: ref
            String ref = intent.hasExtra("ref") ? intent.getExtras().getString("ref", "") : "";

          // key: maskedPan
            String maskedPan = intent.hasExtra("maskedPan") ? intent.getExtras().getString("maskedPan", "") : "";

          // key: panHash
            String panHash = intent.hasExtra("panHash") ? intent.getExtras().getString("panHash", "") : "";

            // key: txnDate
            String txnDate = intent.hasExtra("txnDate") ? intent.getExtras().getString("txnDate", "") : "";

            // key: txnTime
            String txnTime = intent.hasExtra("txnTime") ? intent.getExtras().getString("txnTime", "") : "";

            // key: reserveNumber
            String reserveNumber = intent.hasExtra("reserveNumber") ? intent.getExtras().getString("reserveNumber", "") : "";

            // key: traceNumber
            String traceNumber = intent.hasExtra("traceNumber") ? intent.getExtras().getString("traceNumber", "") : "";

            // key: rrn
            String rrn = intent.hasExtra("rrn") ? intent.getExtras().getString("rrn", "") : "";

            // key: amount
            String amount = intent.hasExtra("amount") ? intent.getExtras().getString("amount", "") : "";

            // key: errorCode
            int errorCode = intent.hasExtra("errorCode") ? intent.getExtras().getInt("errorCode", 0) : 0;

           // key: errorDescription
            String errorDescription = intent.hasExtra("errorDescription") ? intent.getExtras().getString("errorDescription", "") : "";

           // key: status (read but not used)
            if (intent.hasExtra("status")) {
                int status = intent.getExtras().getInt("status", 0);
            }

            // key: status_desc (read but not used)
            if (intent.hasExtra("status_desc")) {
                String status_desc = intent.getExtras().getString("status_desc", "");
            }

            // key: merchantNameFa
            String merchantNameFa = intent.hasExtra("merchantNameFa") ? intent.getExtras().getString("merchantNameFa", "") : "";

            // key: reference_token (read but not used)
            if (intent.hasExtra("reference_token")) {
                String token = intent.getExtras().getString("reference_token", "");
            }

            // key: appVersion
            String appVersion = intent.hasExtra("appVersion") ? intent.getExtras().getString("appVersion", "") : "";


            // now checking received response code and calling appropriate callbacks
            Log.d("Fanava_CallbackReceiver", "onReceive: " + intent.getAction());

            // giving the response to PaymentCallback and VerifyPaymentCallback listeners
            if (paymentCallback != null) {

                Log.d("______CallbackReceiver", "paymentCallback: ");
                // The callback is copied to a local first so the field can be cleared before it
                // runs; if the callback starts a new purchase, that new registration survives
                // instead of being wiped afterwards.
                PaymentCallback callback = paymentCallback;
                // Each action string starts with sdkPackageName plus an event name; an unknown
                // action matches no branch, so the field stays set and nothing is called.
                if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onPaymentSucceed")) {
                    paymentCallback = null;
                    callback.onPaymentSucceed(terminalNo, merchantId, posSerial, reserveNumber, traceNumber, rrn, ref, amount, txnDate, txnTime, maskedPan, panHash);
                }
                else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onPaymentInitializationFailed")) {
                    paymentCallback = null;
                    callback.onPaymentInitializationFailed(errorCode, errorDescription, reserveNumber, maskedPan, panHash);
                }
                else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onPaymentFailed")) {
                    paymentCallback = null;
                    callback.onPaymentFailed(errorCode, errorDescription, terminalNo, merchantId, posSerial, reserveNumber, traceNumber, rrn, ref, amount, txnDate, txnTime, maskedPan, panHash);
                }
                else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onPaymentCancelled")) {
                    paymentCallback = null;
                    callback.onPaymentCancelled(reserveNumber, maskedPan, panHash);
                }
            }

            else if (verifyPaymentCallback != null) {

                // The verify callback is not cleared after delivery, so it keeps receiving approve
                // broadcasts until another request method replaces it.
                Log.d("______CallbackReceiver", "verifyPaymentCallback: ");
                if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onApproveInitializationFailed")) {
                    verifyPaymentCallback.onApproveInitializationFailed(errorCode, errorDescription, reserveNumber, maskedPan, panHash);
                }
                else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onApproveSucceed")) {
                    verifyPaymentCallback.onApproveSucceed(terminalNo, merchantId, posSerial, reserveNumber, traceNumber, rrn, ref, amount, txnDate, txnTime, maskedPan, panHash);
                }
                else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onApproveFailed")) {
                    verifyPaymentCallback.onApproveFailed(errorCode, errorDescription, reserveNumber, traceNumber, rrn);
                }
                else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onApproveCancelled")) {
                    verifyPaymentCallback.onApproveCancelled(reserveNumber);
                }
            }

            // giving the response to BalanceInquiryCallback listener
            else if (balanceInquiryCallback != null) {

                // Balance results arrive under the same payment action names; only the registered
                // field tells them apart from a purchase result.
                Log.d("______CallbackReceiver", "balanceInquiryCallback: ");
                if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onPaymentSucceed")) {
                    balanceInquiryCallback.onBalanceInquirySucceed(terminalNo, merchantId, posSerial, reserveNumber, traceNumber, rrn, ref, txnDate, txnTime, maskedPan);
                }
                else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onPaymentInitializationFailed")) {
                    balanceInquiryCallback.onBalanceInquiryInitializationFailed(errorCode, errorDescription);
                }
                else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onPaymentFailed")) {
                    balanceInquiryCallback.onBalanceInquiryFailed(errorCode, errorDescription, terminalNo, merchantId, posSerial, reserveNumber, traceNumber, rrn, ref, txnDate, txnTime, maskedPan);
                }
                else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onPaymentCancelled")) {
                    balanceInquiryCallback.onBalanceInquiryCancelled(reserveNumber, maskedPan);
                }
            }

            // giving the response to MerchantInfoInquiryCallback listener
            else if (merchantInfoInquiryCallback != null) {

                Log.d("______CallbackReceiver", "merchantInfoInquiryCallback: ");
                if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onMerchantInfoInquirySucceed")) {
                    // The broadcast carries only the merchant name, terminal, merchant id, serial
                    // and app version here, so the remaining parameters are filled with empty
                    // strings.
                    merchantInfoInquiryCallback.onMerchantInfoInquirySucceed(merchantNameFa, "", terminalNo, merchantId, "", "", posSerial, "", "", "", appVersion);
                }
                else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onMerchantInfoInquiryInitializationFailed")) {
                    merchantInfoInquiryCallback.onMerchantInfoInquiryInitializationFailed(errorCode, errorDescription);
                }
                else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onMerchantInfoInquiryFailed")) {
                    merchantInfoInquiryCallback.onMerchantInfoInquiryFailed(errorCode, errorDescription);
                }
            }
        }
    }

    /**
     * Starts a card purchase for purchaseAmount under invoiceReserveNumber; the result comes back
     * later through paymentCallback, or right away through onPaymentInitializationFailed if the
     * activity cannot be started.
     */
    public static void purchase(
            Context context,
            String invoiceReserveNumber,
            String purchaseAmount,
            boolean has3rdPartyVerify,
            PaymentCallback paymentCallback
    ) {
        Log.d(TAG, "purchase: ");

        // saving the callback
        CallbackReceiver.paymentCallback = paymentCallback;
        CallbackReceiver.swipeCardCallback = null;
        CallbackReceiver.merchantInfoInquiryCallback = null;
        CallbackReceiver.balanceInquiryCallback = null;
        CallbackReceiver.verifyPaymentCallback = null;

        // preparing the intent for calling payone core and passing params
        Intent intent = new Intent();
        // The explicit component targets one activity in the payment app; the four request methods
        // send to the same activity and differ only in txnType and extras.
        intent.setComponent(new ComponentName("com.lanmedor.payonepos", "com.lanmedor.payonepos.activities.CardPaymentActivity"));
        intent.putExtra("externalPurchaseAmount", purchaseAmount);
        intent.putExtra("externalInvoiceReserveNumber", invoiceReserveNumber);
        // Carries sdkPackageName, the same prefix the receiver expects on its result actions.
        intent.putExtra("externalAppPackageName", sdkPackageName);
        intent.putExtra("has3rdPartyVerify", has3rdPartyVerify);
        intent.putExtra("txnType", TXN_TYPE_PURCHASE);

        // calling the payone core
        try {
            // startActivity throws ActivityNotFoundException when the target app or activity is
            // not installed; that case is reported through the catch below.
            context.startActivity(intent);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            // The failure is reported synchronously with code 404, the reserve number, and empty
            // card fields; paymentCallback stays registered in the receiver.
            paymentCallback.onPaymentInitializationFailed(404 , "دسترسی به اپ اصلی پایانه میسر نیست.", invoiceReserveNumber, "", "");
        }
    }

    /**
     * Sends the host's verify decision (isSuccessVerify) for an earlier transaction identified by
     * invoiceReserveNumber and traceNumber; results come back on the approve actions.
     */
    public static void verifyPayment(
            Context context,
            String invoiceReserveNumber,
            String traceNumber,
            boolean isSuccessVerify,
            VerifyPaymentCallback verifyPaymentCallback
    ) {
        Log.d(TAG, "verifyPayment: ");

        // saving the callback
        CallbackReceiver.verifyPaymentCallback = verifyPaymentCallback;
        CallbackReceiver.paymentCallback = null;
        CallbackReceiver.merchantInfoInquiryCallback = null;
        CallbackReceiver.balanceInquiryCallback = null;
        CallbackReceiver.swipeCardCallback = null;

        // preparing the intent for calling payone core and passing params
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.lanmedor.payonepos", "com.lanmedor.payonepos.activities.CardPaymentActivity"));
        intent.putExtra("traceNumber", traceNumber);
        // The payment app decides what to do from this flag together with txnType 8; the SDK only
        // forwards it.
        intent.putExtra("isSuccessVerify", isSuccessVerify);
        intent.putExtra("externalInvoiceReserveNumber", invoiceReserveNumber);
        intent.putExtra("externalAppPackageName", sdkPackageName);
        intent.putExtra("txnType", TXN_TYPE_VERIFY_PURCHASE);

        // calling the payone core
        try {
            context.startActivity(intent);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            // Same launch-failure path as purchase: code 404 and empty card fields, delivered
            // before this method returns.
            verifyPaymentCallback.onApproveInitializationFailed(404 , "دسترسی به اپ اصلی پایانه میسر نیست.", invoiceReserveNumber, "", "");
        }
    }

    /**
     * Requests a card balance; no amount is involved, so the amount extra carries a fixed marker
     * string instead of a number.
     */
    public static void balanceInquiry(
            Context context,
            String invoiceReserveNumber,
            BalanceInquiryCallback balanceInquiryCallback
    ) {
        Log.d(TAG, "balanceInquiry: ");

        // Sent in the externalPurchaseAmount slot alongside txnType 2, so this request uses the
        // same extras layout as a purchase.
        String purchaseAmount = "cpsdk_balance";

        // saving the callback
        CallbackReceiver.balanceInquiryCallback = balanceInquiryCallback;
        CallbackReceiver.verifyPaymentCallback = null;
        CallbackReceiver.paymentCallback = null;
        CallbackReceiver.merchantInfoInquiryCallback = null;
        CallbackReceiver.swipeCardCallback = null;

        // preparing the intent for calling payone core and passing params
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.lanmedor.payonepos", "com.lanmedor.payonepos.activities.CardPaymentActivity"));
        intent.putExtra("externalPurchaseAmount", purchaseAmount);
        intent.putExtra("externalInvoiceReserveNumber", invoiceReserveNumber);
        intent.putExtra("externalAppPackageName", sdkPackageName);
        intent.putExtra("txnType", TXN_TYPE_BALANCE);

        // calling the payone core
        try {
            context.startActivity(intent);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            // On launch failure only the code and message are reported, matching the two-argument
            // balance failure callback.
            balanceInquiryCallback.onBalanceInquiryInitializationFailed(404 , "دسترسی به اپ اصلی پایانه میسر نیست.");
        }
    }

    /**
     * Asks the payment app for merchant and terminal details; there is no invoice, so no reserve
     * number is sent.
     */
    public static void merchantInfoInquiry(
            Context context,
            MerchantInfoInquiryCallback merchantInfoInquiryCallback
    ) {
        Log.d(TAG, "merchantInfoInquiry: ");

        // Like balanceInquiry, a fixed marker goes in the amount slot, here with txnType 6.
        String purchaseAmount = "cpsdk_merchant_info";

        // saving the callback
        CallbackReceiver.merchantInfoInquiryCallback = merchantInfoInquiryCallback;
        CallbackReceiver.paymentCallback = null;
        CallbackReceiver.balanceInquiryCallback = null;
        CallbackReceiver.verifyPaymentCallback = null;
        CallbackReceiver.swipeCardCallback = null;

        // preparing the intent for calling payone core and passing params
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.lanmedor.payonepos", "com.lanmedor.payonepos.activities.CardPaymentActivity"));
        intent.putExtra("externalPurchaseAmount", purchaseAmount);
        intent.putExtra("externalAppPackageName", sdkPackageName);
        intent.putExtra("txnType", TXN_TYPE_MERCHANT_INFO);

        // calling the payone core
        try {
            context.startActivity(intent);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            // On launch failure the merchant-info listener gets code 404 and the message directly,
            // without any broadcast.
            merchantInfoInquiryCallback.onMerchantInfoInquiryInitializationFailed(404, "دسترسی به اپ اصلی پایانه میسر نیست.");
        }
    }
}
