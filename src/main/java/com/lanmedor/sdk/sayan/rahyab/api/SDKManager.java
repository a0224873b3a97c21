/*
 * Starts transactions in the terminal's host payment app and routes their results back to the
 * caller's callbacks. Each public method stores its callback in a static field of
 * CallbackReceiver. It then builds an explicit Intent for the host's CardPaymentActivity carrying
 * request extras, this SDK's package name and a txnType, and starts that activity.
 * CallbackReceiver reads result extras from broadcasts whose action is this package name plus an
 * event suffix. It hands them to the first non-null stored callback, checking payment, then
 * balance, then merchant info. If the activity cannot be started, the caller's callback gets an
 * initialization failure at once.
 */
package com.lanmedor.sdk.sayan.rahyab.api;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

public class SDKManager {
    /////////////// config ///////////////
    private static final int TXN_TYPE_PURCHASE = 1;
    private static final int TXN_TYPE_BALANCE = 2;
    private static final int TXN_TYPE_BILL = 3;
    private static final int TXN_TYPE_CHARGE = 4;
    private static final int TXN_TYPE_MULTIPLEXING = 5;
    private static final int TXN_TYPE_MERCHANT_INFO = 6;

    /**
     * Sent as externalAppPackageName and also used as the prefix of every broadcast action
     * CallbackReceiver compares against, such as this value followed by .onPaymentSucceed.
     */
    private static final String sdkPackageName = "com.lanmedor.sdk.sayan.rahyab";
    /////////////// !config ///////////////

    public static void purchase(Context ctx, String invoiceRN, String amountString, PaymentCallback callback) {
        // Only paymentCallback is replaced here, and the other two static callbacks keep whatever
        // an earlier call stored. Because onReceive checks paymentCallback first, payment results
        // still reach this callback.
        CallbackReceiver.paymentCallback = callback;

        Intent intent = new Intent();
        String parentPackage = "com.rahyab.sayancard";
        String activityClassName = "com.rahyab.sayancard.activities.CardPaymentActivity";

        intent.setComponent(new ComponentName(parentPackage, activityClassName));
        intent.putExtra("externalPurchaseAmount", amountString);
        intent.putExtra("externalInvoiceReserveNumber", invoiceRN);
        intent.putExtra("externalAppPackageName", sdkPackageName);
        intent.putExtra("txnType", TXN_TYPE_PURCHASE);

        // Any exception from startActivity, such as ActivityNotFoundException when the host
        // activity is not installed, is caught. It is reported synchronously through the callback
        // as code 404 with a fixed Persian message, echoing invoiceRN and leaving maskedPan and
        // panHash empty.
        try {
            ctx.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onPaymentInitializationFailed(404, "دسترسی به اپ اصلی پایانه میسر نیست.", invoiceRN, "", "");
        }
    }

    public static void balanceInquiry(Context ctx, String invoiceRN, BalanceInquiryCallback callback) {
        CallbackReceiver.balanceInquiryCallback = callback;
        // paymentCallback must be cleared because onReceive tests it before
        // balanceInquiryCallback. If it were left set from an earlier purchase, it would receive
        // the balance results.
        CallbackReceiver.paymentCallback = null;

        Intent intent = new Intent();
        String parentPackage = "com.rahyab.sayancard";
        String activityClassName = "com.rahyab.sayancard.activities.CardPaymentActivity";

        intent.setComponent(new ComponentName(parentPackage, activityClassName));
        // No amount is sent; the amount extra carries the fixed marker cpsdk_balance, alongside
        // txnType 2.
        intent.putExtra("externalPurchaseAmount", "cpsdk_balance");
        intent.putExtra("externalInvoiceReserveNumber", invoiceRN);
        intent.putExtra("externalAppPackageName", sdkPackageName);
        intent.putExtra("txnType", TXN_TYPE_BALANCE);

        try {
            ctx.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onBalanceInquiryInitializationFailed(404, "دسترسی به اپ اصلی پایانه میسر نیست.");
        }
    }

    public static void merchantInfoInquiry(Context ctx, MerchantInfoInquiryCallback callback) {
        CallbackReceiver.merchantInfoInquiryCallback = callback;
        // Both earlier callbacks are cleared so that the merchant-info branch, which comes last in
        // onReceive's order, is the one reached.
        CallbackReceiver.paymentCallback = null;
        CallbackReceiver.balanceInquiryCallback = null;

        Intent intent = new Intent();
        String parentPackage = "com.rahyab.sayancard";
        String activityClassName = "com.rahyab.sayancard.activities.CardPaymentActivity";

        intent.setComponent(new ComponentName(parentPackage, activityClassName));
        // Unlike the other requests, no invoice reserve number is sent, and the amount extra
        // carries the marker cpsdk_merchant_info.
        intent.putExtra("externalPurchaseAmount", "cpsdk_merchant_info");
        intent.putExtra("externalAppPackageName", sdkPackageName);
        intent.putExtra("txnType", TXN_TYPE_MERCHANT_INFO);

        try {
            ctx.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onMerchantInfoInquiryInitializationFailed(404, "دسترسی به اپ اصلی پایانه میسر نیست.");
        }
    }

    /**
     * Receives result broadcasts and dispatches them. The three static fields are shared with the
     * outer methods. They stay set after a result is delivered, until a later request overwrites
     * or clears them.
     */
    public static class CallbackReceiver extends BroadcastReceiver {
        protected static PaymentCallback paymentCallback;
        protected static BalanceInquiryCallback balanceInquiryCallback;
        protected static MerchantInfoInquiryCallback merchantInfoInquiryCallback;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Every extra is read with a presence check and a default, so a missing string becomes
            // an empty string and a missing errorCode becomes 0.
            String terminalNo = intent.hasExtra("terminalNo") ? intent.getExtras().getString("terminalNo", "") : "";
            String merchantId = intent.hasExtra("merchantId") ? intent.getExtras().getString("merchantId", "") : "";
            String posSerial = intent.hasExtra("posSerial") ? intent.getExtras().getString("posSerial", "") : "";
            String ref = intent.hasExtra("ref") ? intent.getExtras().getString("ref", "") : "";
            String maskedPan = intent.hasExtra("maskedPan") ? intent.getExtras().getString("maskedPan", "") : "";
            String panHash = intent.hasExtra("panHash") ? intent.getExtras().getString("panHash", "") : "";
            String txnDate = intent.hasExtra("txnDate") ? intent.getExtras().getString("txnDate", "") : "";
            String txnTime = intent.hasExtra("txnTime") ? intent.getExtras().getString("txnTime", "") : "";
            String reserveNumber = intent.hasExtra("reserveNumber") ? intent.getExtras().getString("reserveNumber", "") : "";
            String traceNumber = intent.hasExtra("traceNumber") ? intent.getExtras().getString("traceNumber", "") : "";
            String rrn = intent.hasExtra("rrn") ? intent.getExtras().getString("rrn", "") : "";
            String amount = intent.hasExtra("amount") ? intent.getExtras().getString("amount", "") : "";
            int errorCode = intent.hasExtra("errorCode") ? intent.getExtras().getInt("errorCode", 0) : 0;
            String errorDescription = intent.hasExtra("errorDescription") ? intent.getExtras().getString("errorDescription", "") : "";
            String merchantNameFa = intent.hasExtra("merchantNameFa") ? intent.getExtras().getString("merchantNameFa", "") : "";
            String appVersion = intent.hasExtra("appVersion") ? intent.getExtras().getString("appVersion", "") : "";

            // Only one branch runs per broadcast, chosen by the first non-null callback rather
            // than by the action. For example, after balanceInquiry clears paymentCallback, an
            // .onPaymentSucceed broadcast goes to onBalanceInquirySucceed. Objects.equals lets a
            // broadcast with no action simply match nothing.
            if (paymentCallback != null) {
                if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentSucceed")) {
                    paymentCallback.onPaymentSucceed(terminalNo, merchantId, posSerial, reserveNumber, traceNumber, rrn,
                            ref, amount, txnDate, txnTime, maskedPan, panHash);
                } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentInitializationFailed")) {
                    paymentCallback.onPaymentInitializationFailed(errorCode, errorDescription, reserveNumber, maskedPan, panHash);
                } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentFailed")) {
                    paymentCallback.onPaymentFailed(errorCode, errorDescription, terminalNo, merchantId, posSerial,
                            reserveNumber, traceNumber, rrn, ref, amount, txnDate, txnTime, maskedPan, panHash);
                } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentCancelled")) {
                    paymentCallback.onPaymentCancelled(reserveNumber, maskedPan, panHash);
                }
            } else if (balanceInquiryCallback != null) {
                // Balance results arrive under the same action names as payments, and the amount
                // and panHash extras are read but not passed on.
                if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentSucceed")) {
                    balanceInquiryCallback.onBalanceInquirySucceed(terminalNo, merchantId, posSerial, reserveNumber, traceNumber,
                            rrn, ref, txnDate, txnTime, maskedPan);
                } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentInitializationFailed")) {
                    balanceInquiryCallback.onBalanceInquiryInitializationFailed(errorCode, errorDescription);
                } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentFailed")) {
                    balanceInquiryCallback.onBalanceInquiryFailed(errorCode, errorDescription, terminalNo, merchantId, posSerial,
                            reserveNumber, traceNumber, rrn, ref, txnDate, txnTime, maskedPan);
                } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentCancelled")) {
                    balanceInquiryCallback.onBalanceInquiryCancelled(reserveNumber, maskedPan);
                }
            } else if (merchantInfoInquiryCallback != null) {
                // Merchant info uses its own action suffixes and has no cancelled case.
                if (Objects.equals(intent.getAction(), sdkPackageName + ".onMerchantInfoInquirySucceed")) {
                    // Only merchantNameFa, terminalNo, merchantId, posSerial and appVersion come
                    // from the broadcast; the other six arguments are passed as empty strings.
                    merchantInfoInquiryCallback.onMerchantInfoInquirySucceed(merchantNameFa, "", terminalNo, merchantId, "", "", posSerial, "", "", "", appVersion);
                } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onMerchantInfoInquiryInitializationFailed")) {
                    merchantInfoInquiryCallback.onMerchantInfoInquiryInitializationFailed(errorCode, errorDescription);
                } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onMerchantInfoInquiryFailed")) {
                    merchantInfoInquiryCallback.onMerchantInfoInquiryFailed(errorCode, errorDescription);
                }
            }
        }
    }
}
