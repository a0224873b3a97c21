/*
 * Connects the host app to a separate payment helper app. Each static request method stores its
 * callback in a static slot on CallbackReceiver, builds an explicit intent for the helper's
 * PspHelperActivity with the request fields and a txnType code, and starts it. Results come back
 * as broadcasts whose action is sdkPackageName plus an event suffix. CallbackReceiver reads their
 * extras and passes them to whichever callback slot is set. The slots are the only state shared
 * between a request and its result, so the request must run before its broadcast arrives, and each
 * request clears some of the other slots. If the helper activity cannot be started, the request
 * reports an initialization failure with code 404 straight away, before returning.
 */
package com.lanmedor.sdk.sepIkcc.rahyab.api;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.lanmedor.sdk.hybrid.util.Tools;

import java.util.Objects;

public class SDKManager {

    /**
     * Used twice: as the prefix of every action string onReceive compares against, and as the
     * externalAppPackageName extra in each request, so both uses must stay in step.
     */
    private static String sdkPackageName = "com.lanmedor.sdk.sepIkcc.rahyab";
    /**
     * Sent as the txnType extra in each request. onReceive only tests for TXN_TYPE_MULTIPLEXING,
     * which changes which extras it reads.
     */
    private static final int TXN_TYPE_PURCHASE = 1;
    private static final int TXN_TYPE_BALANCE = 2;
    private static final int TXN_TYPE_BILL = 3;
    private static final int TXN_TYPE_CHARGE = 4;
    private static final int TXN_TYPE_MULTIPLEXING = 5;
    private static final int TXN_TYPE_MERCHANT_INFO = 6;

    /**
     * Turns result broadcasts into calls on the registered callback interfaces. It holds no
     * per-instance state, so it works whichever receiver instance gets the broadcast.
     */
    static public class CallbackReceiver extends BroadcastReceiver {

        /**
         * Static so the static request methods, which never hold a receiver instance, can hand
         * callbacks to the receiver. The request methods set and clear these slots, and onReceive
         * reads them.
         */
        protected static PaymentCallback paymentCallback;
        protected static BillCallback billCallback;
        protected static BalanceInquiryCallback balanceInquiryCallback;
        protected static MultiPlexingCallback multiPlexingCallback;
        protected static MerchantInfoInquiryCallback merchantInfoInquiryCallback;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Shows a short fixed toast on every broadcast, before any parsing, whatever its
            // action.
            Toast.makeText(context, "sep Ikcc Callback", Toast.LENGTH_SHORT).show();

            // Every field starts as an empty string or zero, so callbacks get these defaults for
            // extras the broadcast leaves out.
            String terminalNo = "";
            String merchantId = "";
            String posSerial = "";
            String ref = "";
            String amount = "";
            String maskedPan = "";
            String panHash = "";
            String txnDate = "";
            String txnTime = "";
            String reserveNumber = "";
            String traceNumber = "";
            String rrn = "";
            int errorCode = 0;
            String errorDescription = "";
            String statusDesc = "";
            int status = 0;
            String merchantNameFa = "";
            String appVersion = "";
            String billId = "";
            String paymentId = "";
            String multiplexingType = "";
            String multiplexingData = "";
            int txnType = 0;

            // Stays 0 when the extra is absent. Bundle.getInt gives -1 when the key exists but
            // does not hold an int. Either value takes the non-multiplexing branch.
            if (intent.hasExtra("txnType"))
                txnType = intent.getExtras().getInt("txnType", -1);

            // Error extras are read for every transaction type because both branches report
            // failures with them.
            if (intent.hasExtra("errorCode"))
                errorCode = intent.getExtras().getInt("errorCode", 0);
            if (intent.hasExtra("errorDescription"))
                errorDescription = intent.getExtras().getString("errorDescription", "");

            // Multiplexing results carry only their type and data, so the card and terminal extras
            // are skipped for them.
            if (txnType == TXN_TYPE_MULTIPLEXING) {
                if (intent.hasExtra("multiplexingType"))
                    multiplexingType = intent.getExtras().getString("multiplexingType", "");
                if (intent.hasExtra("multiplexingData"))
                    multiplexingData = intent.getExtras().getString("multiplexingData", "");
            }
            else  {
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
                if (intent.hasExtra("panHash"))
                    panHash = intent.getExtras().getString("panHash", "");
                if (intent.hasExtra("status_desc"))
                    statusDesc = intent.getExtras().getString("status_desc", "");
                // status and status_desc are only passed on by the bill initialization-failure
                // path. The other failures use errorCode and errorDescription.
                if (intent.hasExtra("status"))
                    status = intent.getExtras().getInt("status", 0);
                if (intent.hasExtra("billId"))
                    billId = intent.getExtras().getString("billId", "");
                if (intent.hasExtra("paymentId"))
                    paymentId = intent.getExtras().getString("paymentId", "");
                if (intent.hasExtra("merchantNameFa"))
                    merchantNameFa = intent.getExtras().getString("merchantNameFa", "");
                if (intent.hasExtra("appVersion"))
                    appVersion = intent.getExtras().getString("appVersion", "");

                // Non-multiplexing results go to the single active transaction callback
                if (paymentCallback != null) {
                    // The slot is copied to a local and cleared before the call. This way, a new
                    // purchase started from inside the callback keeps its freshly set slot instead
                    // of losing it.
                    PaymentCallback callback = paymentCallback;

                    // Each terminal action clears the payment slot, so a repeated broadcast after
                    // it finds no payment callback. An unmatched action leaves the slot in place.
                    if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentSucceed")) {

                        paymentCallback = null;
                        callback.onPaymentSucceed(terminalNo, merchantId, posSerial, reserveNumber, traceNumber, rrn, ref, amount, merchantNameFa, appVersion, maskedPan, panHash);

                    } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentInitializationFailed")) {

                        paymentCallback = null;
                        callback.onPaymentInitializationFailed(errorCode, errorDescription, reserveNumber, maskedPan, panHash);

                    } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentFailed")) {

                        paymentCallback = null;
                        callback.onPaymentFailed(errorCode, errorDescription, terminalNo, merchantId, posSerial, reserveNumber, traceNumber, rrn, ref, amount, merchantNameFa, appVersion, maskedPan, panHash);

                    } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentCancelled")) {

                        paymentCallback = null;
                        callback.onPaymentCancelled(reserveNumber, maskedPan, panHash);
                    }
                } else if (balanceInquiryCallback != null) {

                    // Balance inquiries reuse the payment action names but drop amount and
                    // panHash. The balance slot is not cleared here, so it stays registered after
                    // a result.
                    if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentSucceed")) {
                        balanceInquiryCallback.onBalanceInquirySucceed(terminalNo, merchantId, posSerial, reserveNumber, traceNumber, rrn, ref, merchantNameFa, appVersion, maskedPan);

                    } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentInitializationFailed")) {

                        balanceInquiryCallback.onBalanceInquiryInitializationFailed(errorCode, errorDescription);

                    } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentFailed")) {

                        balanceInquiryCallback.onBalanceInquiryFailed(errorCode, errorDescription, terminalNo, merchantId, posSerial, reserveNumber, traceNumber, rrn, ref, merchantNameFa, appVersion, maskedPan);


                    } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentCancelled")) {

                        balanceInquiryCallback.onBalanceInquiryCancelled(reserveNumber, maskedPan);
                    }

                } else if (billCallback != null) {

                    // Bill results also reuse the payment actions, add billId, and likewise leave
                    // the bill slot set after delivery.
                    if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentSucceed")) {

                        billCallback.onPaymentSucceed(terminalNo, merchantId, posSerial, billId, reserveNumber, traceNumber, rrn, ref, amount, merchantNameFa, appVersion, maskedPan, panHash);

                    } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentInitializationFailed")) {

                        // Unlike the other initialization failures, this one reports status and
                        // statusDesc rather than errorCode and errorDescription.
                        billCallback.onPaymentInitializationFailed(status, statusDesc, billId, reserveNumber,maskedPan, panHash);

                    } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentFailed")) {

                        billCallback.onPaymentFailed(errorCode, errorDescription, terminalNo, merchantId, posSerial, billId, reserveNumber, traceNumber, rrn, ref, amount, merchantNameFa, appVersion, maskedPan, panHash);

                    } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentCancelled")) {

                        billCallback.onPaymentCancelled(billId, reserveNumber,  maskedPan, panHash);
                    }

                } else if (merchantInfoInquiryCallback != null) {

                    // Merchant info uses its own action suffixes rather than the payment ones.
                    if (Objects.equals(intent.getAction(), sdkPackageName + ".onMerchantInfoInquirySucceed")) {

                        // Fields this receiver never reads from the intent are passed as empty
                        // strings in their positions.
                        merchantInfoInquiryCallback.onMerchantInfoInquirySucceed(merchantNameFa, "", terminalNo, merchantId, "", "", posSerial, "", "", "", appVersion);

                    } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onMerchantInfoInquiryInitializationFailed")) {

                        merchantInfoInquiryCallback.onMerchantInfoInquiryInitializationFailed(errorCode, errorDescription);

                    } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onMerchantInfoInquiryFailed")) {

                        merchantInfoInquiryCallback.onMerchantInfoInquiryFailed(errorCode, errorDescription);
                    }

                }
            }

            // Runs after the branch above for every broadcast, whatever its txnType, whenever a
            // multiplexing callback is registered.
            if (multiPlexingCallback != null) {

                if (Objects.equals(intent.getAction(), sdkPackageName + ".onMultiplexingSucceed")) {

                    multiPlexingCallback.onMultiplexingSucceed(multiplexingData, multiplexingType);

                } else if (Objects.equals(intent.getAction(),sdkPackageName + ".onInitializationFailed")) {

                    // The multiplexing interface takes codes as strings, so the int errorCode is
                    // converted, for example 404 becomes "404".
                    multiPlexingCallback.onInitializationFailed(String.valueOf(errorCode),errorDescription);

                } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onMultiplexingFailed")) {

                    multiPlexingCallback.onMultiplexingFailed(String.valueOf(errorCode),errorDescription);

                }
                // Cleared after any broadcast reaches this block, even one whose action matches
                // none of the three, so a single delivery ends the multiplexing request.
                multiPlexingCallback = null;
            }

        }
    }
    /**
     * Starts a card purchase. callbackMethod must be non-null, since it is stored for the receiver
     * and is also called directly when the launch fails.
     */
    public static void purchase(Context context, String invoiceNumber, String amount, String merchantId,
                                String message, String orderDesc, PaymentCallback callbackMethod) {

        // Set before startActivity so the slot is already in place when the result broadcast
        // arrives. The bill and balance slots are cleared so they cannot take this result.
        CallbackReceiver.paymentCallback = callbackMethod;
        CallbackReceiver.billCallback = null;
        CallbackReceiver.balanceInquiryCallback = null;

        Intent intent = new Intent();

        // The explicit component targets the helper app's activity directly, so no intent
        // resolution takes place.
        intent.setComponent(new ComponentName("com.lanmedor.sepIkcc",
                "com.lanmedor.sepIkcc.activities.PspHelperActivity"));
        intent.putExtra("externalPurchaseAmount", amount);
        intent.putExtra("externalInvoiceReserveNumber", invoiceNumber);
        intent.putExtra("merchantIndex", merchantId);
        intent.putExtra("adMessage", message);
        intent.putExtra("displayMessage", orderDesc);
        intent.putExtra("txnType", TXN_TYPE_PURCHASE);
        intent.putExtra("externalAppPackageName", sdkPackageName);

        // Any launch exception, such as the helper app not being installed, is caught here and
        // turned into an initialization failure rather than thrown to the caller.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Code 404 with a fixed message. invoiceNumber fills the reserve-number position, and
            // maskedPan and panHash are empty.
            callbackMethod.onPaymentInitializationFailed(404, "\u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u067e \u0627\u0635\u0644\u06cc \u067e\u0627\u06cc\u0627\u0646\u0647 \u0645\u06cc\u0633\u0631 \u0646\u06cc\u0633\u062a.", invoiceNumber, "", "");
        }
    }

    /**
     * Same as the purchase above, plus a multiplexingData extra in the request.
     */
    public static void purchase(Context context, String invoiceNumber, String amount, String multiplexingData,
                                String merchantId, String message, String orderDesc, PaymentCallback callbackMethod) {

        CallbackReceiver.paymentCallback = callbackMethod;
        CallbackReceiver.billCallback = null;
        CallbackReceiver.balanceInquiryCallback = null;

        Intent intent = new Intent();

        intent.setComponent(new ComponentName("com.lanmedor.sepIkcc",
                "com.lanmedor.sepIkcc.activities.PspHelperActivity"));
        intent.putExtra("externalPurchaseAmount", amount);
        intent.putExtra("externalInvoiceReserveNumber", invoiceNumber);
        intent.putExtra("merchantIndex", merchantId);
        intent.putExtra("adMessage", message);
        intent.putExtra("displayMessage", orderDesc);
        intent.putExtra("multiplexingData", multiplexingData);
        intent.putExtra("txnType", TXN_TYPE_PURCHASE);
        intent.putExtra("externalAppPackageName", sdkPackageName);

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            callbackMethod.onPaymentInitializationFailed(404, "\u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u067e \u0627\u0635\u0644\u06cc \u067e\u0627\u06cc\u0627\u0646\u0647 \u0645\u06cc\u0633\u0631 \u0646\u06cc\u0633\u062a.", invoiceNumber, "", "");
        }
    }
    /**
     * Asks the helper for multiplexing data. The result arrives through onReceive's multiplexing
     * block, which runs after the txnType branch.
     */
    public static void getMultiplexing(Context context, String message, String orderDesc, MultiPlexingCallback callbackMethod) {

        // The payment and merchant-info slots are left as they are. An earlier purchase callback
        // therefore stays registered alongside this one.
        CallbackReceiver.multiPlexingCallback = callbackMethod;
        CallbackReceiver.billCallback = null;
        CallbackReceiver.balanceInquiryCallback = null;

        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.lanmedor.sepIkcc",
                "com.lanmedor.sepIkcc.activities.PspHelperActivity"));
        intent.putExtra("adMessage", message);
        intent.putExtra("displayMessage", orderDesc);
        intent.putExtra("txnType", TXN_TYPE_MULTIPLEXING);
        intent.putExtra("externalAppPackageName", sdkPackageName);

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            callbackMethod.onInitializationFailed("404", "\u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u067e \u0627\u0635\u0644\u06cc \u067e\u0627\u06cc\u0627\u0646\u0647 \u0645\u06cc\u0633\u0631 \u0646\u06cc\u0633\u062a.");
        }
    }

    /**
     * Requests a balance inquiry, which uses the purchase-amount extra to carry a marker instead
     * of a number.
     */
    public static void balanceInquiry(Context context, String invoiceNumber, String message, String orderDesc, BalanceInquiryCallback callbackMethod) {

        CallbackReceiver.balanceInquiryCallback = callbackMethod;
        CallbackReceiver.paymentCallback = null;
        CallbackReceiver.billCallback = null;

        Intent intent = new Intent();

        intent.setComponent(new ComponentName("com.lanmedor.sepIkcc",
                "com.lanmedor.sepIkcc.activities.PspHelperActivity"));
        // The fixed value cpsdk_balance goes into externalPurchaseAmount in place of an amount.
        intent.putExtra("externalPurchaseAmount", "cpsdk_balance");
        intent.putExtra("externalInvoiceReserveNumber", invoiceNumber);
        intent.putExtra("adMessage", message);
        intent.putExtra("displayMessage", orderDesc);
        intent.putExtra("txnType", TXN_TYPE_BALANCE);
        intent.putExtra("externalAppPackageName", sdkPackageName);

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            callbackMethod.onBalanceInquiryInitializationFailed(404, "\u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u067e \u0627\u0635\u0644\u06cc \u067e\u0627\u06cc\u0627\u0646\u0647 \u0645\u06cc\u0633\u0631 \u0646\u06cc\u0633\u062a.");
        }
    }
    /**
     * Pays a bill identified by billId and paymentId, taking the amount from paymentId.
     */
    public static void payBill(Context context, String billId, String paymentId, String merchantId,
                               String message, String orderDesc, BillCallback callbackMethod) {

        // The callback is stored before validation, so the slot stays set even when validation
        // rejects the request and no activity is started.
        CallbackReceiver.billCallback = callbackMethod;
        CallbackReceiver.paymentCallback = null;
        CallbackReceiver.balanceInquiryCallback = null;

        // Strips leading zeros but keeps a lone zero, so "000123456" becomes "123456" and "000"
        // becomes "0". paymentId must be non-null, because it is used before the emptiness check.
        paymentId = paymentId.replaceFirst("^0+(?!$)", "");

        // Both ids need at least 6 characters after trimming and must pass the pairwise check.
        // Otherwise the failure is reported with code 504 and no activity is started.
        if ( TextUtils.isEmpty( billId ) || billId.length() < 6 ||
                TextUtils.isEmpty( paymentId ) || paymentId.length() < 6 || !isBillPaymentIDValid(billId, paymentId)) {
            // paymentId fills the reserve-number position in this failure report.
            callbackMethod.onPaymentInitializationFailed(504, "\u0634\u0646\u0627\u0633\u0647 \u0642\u0628\u0636 \u0648 \u0634\u0646\u0627\u0633\u0647 \u067e\u0631\u062f\u0627\u062e\u062a \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a.", billId, paymentId, "", "");
            return;
        }

        // The amount is the trimmed paymentId without its last five digits, followed by three
        // zeros. For example, "1234567890" gives "12345" and then "12345000". The length check
        // above guarantees at least one digit remains.
        String amount = paymentId.substring(0, paymentId.length() - 5);
        amount += "000";

        Intent intent = new Intent();

        intent.setComponent(new ComponentName("com.lanmedor.sepIkcc",
                "com.lanmedor.sepIkcc.activities.PspHelperActivity"));
        intent.putExtra("externalPurchaseAmount", amount);
        // The trimmed paymentId is sent as the reserve number.
        intent.putExtra("externalInvoiceReserveNumber", paymentId);
        intent.putExtra("merchantIndex", merchantId);
        intent.putExtra("adMessage", message);
        intent.putExtra("displayMessage", orderDesc);
        intent.putExtra("billId", billId);
        intent.putExtra("txnType", TXN_TYPE_BILL);
        intent.putExtra("externalAppPackageName", sdkPackageName);

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            callbackMethod.onPaymentInitializationFailed(404, "\u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u067e \u0627\u0635\u0644\u06cc \u067e\u0627\u06cc\u0627\u0646\u0647 \u0645\u06cc\u0633\u0631 \u0646\u06cc\u0633\u062a.", billId, paymentId, "", "");
        }
    }

    /**
     * Starts a charge transaction that sends only the type and return package, and reports through
     * the payment callback slot.
     */
    public static void charge(Context context, PaymentCallback callbackMethod) {

        CallbackReceiver.paymentCallback = callbackMethod;
        CallbackReceiver.billCallback = null;
        CallbackReceiver.balanceInquiryCallback = null;

        Intent intent = new Intent();

        intent.setComponent(new ComponentName("com.lanmedor.sepIkcc",
                "com.lanmedor.sepIkcc.activities.PspHelperActivity"));

        intent.putExtra("txnType", TXN_TYPE_CHARGE);
        intent.putExtra("externalAppPackageName", sdkPackageName);

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // With no invoice to refer to, the reserve number, maskedPan and panHash are all
            // empty.
            callbackMethod.onPaymentInitializationFailed(404, "\u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u067e \u0627\u0635\u0644\u06cc \u067e\u0627\u06cc\u0627\u0646\u0647 \u0645\u06cc\u0633\u0631 \u0646\u06cc\u0633\u062a." , "","", "");
        }
    }
    /**
     * Queries merchant details. The result is matched on the merchant-info actions, and only after
     * the payment, balance and bill slots, which this method clears.
     */
    public static void merchantInfoInquiry(Context context, MerchantInfoInquiryCallback callbackMethod) {

        CallbackReceiver.merchantInfoInquiryCallback = callbackMethod;
        CallbackReceiver.paymentCallback = null;
        CallbackReceiver.balanceInquiryCallback = null;
        CallbackReceiver.billCallback = null;

        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.lanmedor.sepIkcc",
                "com.lanmedor.sepIkcc.activities.PspHelperActivity"));
        // The fixed value cpsdk_merchant_info goes into externalPurchaseAmount in place of an
        // amount.
        intent.putExtra("externalPurchaseAmount", "cpsdk_merchant_info");
        intent.putExtra("externalAppPackageName", sdkPackageName);
        intent.putExtra("txnType", TXN_TYPE_MERCHANT_INFO);

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            callbackMethod.onMerchantInfoInquiryInitializationFailed(404, "\u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u067e \u0627\u0635\u0644\u06cc \u067e\u0627\u06cc\u0627\u0646\u0647 \u0645\u06cc\u0633\u0631 \u0646\u06cc\u0633\u062a.");
        }
    }

    /**
     * Both ids must pass their individual Tools checks before the combined check runs. Only a true
     * combined result returns true.
     */
    private static boolean isBillPaymentIDValid(String billID, String paymentID) {

            if ( !Tools.checkBillID( billID ) || !Tools.checkPaymentID( paymentID ) ) {
                return false;
            }
            else if ( Tools.checkBillIDAndPaymentID( billID, paymentID ) ) {
                return true;
            }
            return false;
    }
}
