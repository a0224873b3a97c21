/*
 * Starts card transactions in an external terminal app and hands the results back to the caller
 * through callbacks. Each entry point stores its callback in a static field of CallbackReceiver
 * and clears the other two. It then launches the terminal app's activity by explicit component,
 * with extras naming the transaction type and this package as the reply address. The terminal app
 * answers with broadcasts whose action is sdkPackageName plus a suffix, and CallbackReceiver turns
 * each one into a call on the stored callback. Only the most recent request's callback is
 * reachable, and it stays stored after a result, so a later matching broadcast reaches it again.
 */
package com.lanmedor.sdk.sepehr.rahyab.api;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

public class SDKManager {

    /**
     * Codes sent in the "txnType" extra, so the terminal app can tell a purchase, a balance
     * inquiry and a merchant-info request apart.
     */
    private static final int TXN_TYPE_PURCHASE = 1;
    private static final int TXN_TYPE_BALANCE = 2;
    private static final int TXN_TYPE_BILL = 3;
    private static final int TXN_TYPE_CHARGE = 4;
    private static final int TXN_TYPE_MERCHANT_INFO = 5;
    /**
     * Sent as "externalAppPackageName" and also used as the prefix of every action the receiver
     * matches, so the name given to the terminal app and the names checked on return stay in step.
     */
    private static String sdkPackageName = "com.lanmedor.sdk.sepehr.rahyab";

    /**
     * The amount goes out as the caller's string, unchanged, and purchaseType goes out as its own
     * extra; paymentCallback must be non-null, because the failure path calls it directly.
     */
    public static void purchase(Context context, String invoiceReserveNumber, String purchaseAmount, int purchaseType, PaymentCallback paymentCallback) {

        // Clearing the other two callbacks makes the receiver's null checks pick this one, since
        // it tests the payment callback first.
        CallbackReceiver.paymentCallback = paymentCallback;
        CallbackReceiver.merchantInfoInquiryCallback = null;
        CallbackReceiver.balanceInquiryCallback = null;

        Intent intent = new Intent();
        // An explicit component targets one activity of the terminal app, so nothing else can
        // resolve the intent.
        ComponentName componentName = new ComponentName("com.lanmedor.rahyab.sepehr", "com.lanmedor.rahyab.sepehr.activities.CardPaymentActivity");
        intent.setComponent(componentName);
        intent.putExtra("externalPurchaseAmount", purchaseAmount);
        intent.putExtra("externalInvoiceReserveNumber", invoiceReserveNumber);
        intent.putExtra("externalAppPackageName", sdkPackageName);
        intent.putExtra("txnType", TXN_TYPE_PURCHASE);
        intent.putExtra("purchaseType", purchaseType);

        // Any exception from startActivity, such as the terminal app not being installed, is
        // reported synchronously as an initialization failure with code 404, a fixed message and
        // empty masked-PAN and PAN-hash values.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            paymentCallback.onPaymentInitializationFailed(404, "دسترسی به اپ اصلی پایانه میسر نیست.", invoiceReserveNumber, "", "");
        }
    }

    /**
     * Reuses the purchase activity, but puts a fixed marker in place of the amount and sends
     * txnType 2.
     */
    public static void balanceInquiry(Context context, String invoiceReserveNumber, BalanceInquiryCallback balanceInquiryCallback) {

        CallbackReceiver.balanceInquiryCallback = balanceInquiryCallback;
        CallbackReceiver.paymentCallback = null;
        CallbackReceiver.merchantInfoInquiryCallback = null;

        Intent intent = new Intent();
        ComponentName componentName = new ComponentName("com.lanmedor.rahyab.sepehr", "com.lanmedor.rahyab.sepehr.activities.CardPaymentActivity");
        intent.setComponent(componentName);
        intent.putExtra("externalPurchaseAmount", "cpsdk_balance");
        intent.putExtra("externalInvoiceReserveNumber", invoiceReserveNumber);
        intent.putExtra("externalAppPackageName", sdkPackageName);
        intent.putExtra("txnType", TXN_TYPE_BALANCE);

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // This path reports code 5000, not the 404 that the other two entry points use.
            balanceInquiryCallback.onBalanceInquiryInitializationFailed(5000, "فرآیند استعلام موجودی با مشکلی مواجه شد", invoiceReserveNumber, "", "");
        }

    }

    /**
     * Sends no reserve number; the only extras are the fixed amount marker, the package name and
     * txnType 5.
     */
    public static void merchantInfoInquiry(Context context, MerchantInfoInquiryCallback merchantInfoInquiryCallback) {

        CallbackReceiver.merchantInfoInquiryCallback = merchantInfoInquiryCallback;
        CallbackReceiver.paymentCallback = null;
        CallbackReceiver.balanceInquiryCallback = null;

        Intent intent = new Intent();
        ComponentName componentName = new ComponentName("com.lanmedor.rahyab.sepehr", "com.lanmedor.rahyab.sepehr.activities.CardPaymentActivity");
        intent.setComponent(componentName);
        intent.putExtra("externalPurchaseAmount", "cpsdk_merchant_info");
        intent.putExtra("externalAppPackageName", sdkPackageName);
        intent.putExtra("txnType", TXN_TYPE_MERCHANT_INFO);

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            merchantInfoInquiryCallback.onMerchantInfoInquiryInitializationFailed(404, "دسترسی به اپ اصلی پایانه میسر نیست.");
        }
    }

    /**
     * Broadcast side of the round trip: it reads every known extra up front, then dispatches on
     * the action name to whichever callback is set.
     */
    public static class CallbackReceiver extends BroadcastReceiver {

        /**
         * Static, so values written by SDKManager's entry points are seen by whatever receiver
         * instance the system creates for the broadcast.
         */
        protected static PaymentCallback paymentCallback;
        protected static BalanceInquiryCallback balanceInquiryCallback;
        protected static MerchantInfoInquiryCallback merchantInfoInquiryCallback;

        @Override
        public void onReceive(Context context, Intent data) {

            // All fields are read whatever the action, so each callback gets "" or 0 for any value
            // the broadcast did not carry.
            String terminalNo, merchantId, terminalNo2, merchantId2, posSerial, ref, maskedPan, txnDate, txnTime,
                    reserveNumber, traceNumber, rrn, amount, panHash, merchantNameFa, merchantNameEn, teleNo, accountStatus, paymentStatusId, errorDescription;
            int errorCode;
            // Each hasExtra check guards the getExtras() call, and the getString default also
            // covers a key stored with a null value.
            terminalNo = data.hasExtra("terminalNo") ? data.getExtras().getString("terminalNo", "") : "";
            merchantId = data.hasExtra("merchantId") ? data.getExtras().getString("merchantId", "") : "";
            terminalNo2 = data.hasExtra("terminalNo2") ? data.getExtras().getString("terminalNo2", "") : "";
            merchantId2 = data.hasExtra("merchantId2") ? data.getExtras().getString("merchantId2", "") : "";
            posSerial = data.hasExtra("posSerial") ? data.getExtras().getString("posSerial", "") : "";
            ref = data.hasExtra("ref") ? data.getExtras().getString("ref", "") : "";
            maskedPan = data.hasExtra("maskedPan") ? data.getExtras().getString("maskedPan", "") : "";
            txnDate = data.hasExtra("txnDate") ? data.getExtras().getString("txnDate", "") : "";
            txnTime = data.hasExtra("txnTime") ? data.getExtras().getString("txnTime", "") : "";
            reserveNumber = data.hasExtra("reserveNumber") ? data.getExtras().getString("reserveNumber", "") : "";
            traceNumber = data.hasExtra("traceNumber") ? data.getExtras().getString("traceNumber", "") : "";
            rrn = data.hasExtra("rrn") ? data.getExtras().getString("rrn", "") : "";
            amount = data.hasExtra("amount") ? data.getExtras().getString("amount", "") : "";
            panHash = data.hasExtra("panHash") ? data.getExtras().getString("panHash", "") : "";
            merchantNameFa = data.hasExtra("merchantNameFa") ? data.getExtras().getString("merchantNameFa", "") : "";
            merchantNameEn = data.hasExtra("merchantNameEn") ? data.getExtras().getString("merchantNameEn", "") : "";
            teleNo = data.hasExtra("teleNo") ? data.getExtras().getString("teleNo", "") : "";
            accountStatus = data.hasExtra("accountStatus") ? data.getExtras().getString("accountStatus", "") : "";
            paymentStatusId = data.hasExtra("paymentStatusId") ? data.getExtras().getString("paymentStatusId", "") : "";
            errorCode = data.hasExtra("errorCode") ? data.getExtras().getInt("errorCode", 0) : 0;
            errorDescription = data.hasExtra("errorDescription") ? data.getExtras().getString("errorDescription", "") : "";

            // The order of checks is payment, then balance, then merchant info; with none set, or
            // with an action outside the listed ones, the broadcast is dropped.
            if (paymentCallback != null) {
                if (Objects.equals(data.getAction(), sdkPackageName + ".onPaymentSucceed")) {
                    paymentCallback.onPaymentSucceed(terminalNo, merchantId, posSerial, reserveNumber, traceNumber, rrn, ref, amount, txnDate, txnTime, maskedPan, panHash);
                } else if (Objects.equals(data.getAction(), sdkPackageName + ".onPaymentInitializationFailed")) {
                    paymentCallback.onPaymentInitializationFailed(errorCode, errorDescription, reserveNumber, maskedPan, panHash);
                } else if (Objects.equals(data.getAction(), sdkPackageName + ".onPaymentFailed")) {
                    paymentCallback.onPaymentFailed(errorCode, errorDescription, terminalNo, merchantId, posSerial, reserveNumber, traceNumber, rrn, ref, amount, txnDate, txnTime, maskedPan, panHash);
                } else if (Objects.equals(data.getAction(), sdkPackageName + ".onPaymentCancelled")) {
                    paymentCallback.onPaymentCancelled(reserveNumber, maskedPan, panHash);
                }
            } else if (balanceInquiryCallback != null) {
                // A balance inquiry shares the payment action names and differs only in which
                // callback is set; amount is not passed on.
                if (Objects.equals(data.getAction(), sdkPackageName + ".onPaymentSucceed")) {
                    balanceInquiryCallback.onBalanceInquirySucceed(terminalNo, merchantId, posSerial, reserveNumber, traceNumber, rrn, ref, txnDate, txnTime, maskedPan, panHash);
                } else if (Objects.equals(data.getAction(), sdkPackageName + ".onPaymentInitializationFailed")) {
                    balanceInquiryCallback.onBalanceInquiryInitializationFailed(errorCode, errorDescription, reserveNumber, maskedPan, panHash);
                } else if (Objects.equals(data.getAction(), sdkPackageName + ".onPaymentFailed")) {
                    balanceInquiryCallback.onBalanceInquiryFailed(errorCode, errorDescription, terminalNo, merchantId, posSerial, reserveNumber, traceNumber, rrn, ref, txnDate, txnTime, maskedPan, panHash);
                } else if (Objects.equals(data.getAction(), sdkPackageName + ".onPaymentCancelled")) {
                    balanceInquiryCallback.onBalanceInquiryCancelled(reserveNumber, maskedPan, panHash);
                }
            } else if (merchantInfoInquiryCallback != null) {
                if (Objects.equals(data.getAction(), sdkPackageName + ".onMerchantInfoInquirySucceed")) {
                    // The last argument is always an empty string, whatever the broadcast carried.
                    merchantInfoInquiryCallback.onMerchantInfoInquirySucceed(merchantNameFa, merchantNameEn, terminalNo, merchantId, terminalNo2, merchantId2, posSerial, teleNo, accountStatus, paymentStatusId, "");
                } else if (Objects.equals(data.getAction(), sdkPackageName + ".onMerchantInfoInquiryInitializationFailed")) {
                    merchantInfoInquiryCallback.onMerchantInfoInquiryInitializationFailed(errorCode, errorDescription);
                } else if (Objects.equals(data.getAction(), sdkPackageName + ".onMerchantInfoInquiryFailed")) {
                    merchantInfoInquiryCallback.onMerchantInfoInquiryFailed(errorCode, errorDescription);
                }
            }

        }
    }
}
