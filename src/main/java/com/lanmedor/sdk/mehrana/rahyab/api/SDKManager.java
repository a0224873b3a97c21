/*
 * Launches card-terminal operations in a separate app and passes that app's broadcast results to
 * callbacks the caller supplies. Each public method of SDKManager stores its callback in a static
 * slot of CallbackReceiver and clears some of the other slots. It then builds an explicit Intent
 * for CardPaymentActivity in the host package and starts it with a txnType code plus extras for
 * that operation. If the activity cannot be started, the same callback gets an initialization
 * failure at once with code 404. Results arrive later as broadcasts whose action is the full SDK
 * package name plus an event suffix. CallbackReceiver reads every known extra and hands them to
 * the first non-null slot; because the slots are static, a new launch replaces any callback of the
 * same kind that was still waiting.
 */
package com.lanmedor.sdk.mehrana.rahyab.api;

import static android.content.ContentValues.TAG;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.lanmedor.sdk.hybrid.util.Tools;

import java.util.Objects;

public class SDKManager {
    /**
     * Full SDK package name. It is sent unchanged as externalAppPackageName and is also the prefix
     * of every action CallbackReceiver compares against. The launch methods derive the target
     * package from it by removing the .sdk segment and then the .rahyab segment.
     */
    private static final String sdkPackageName = "com.lanmedor.sdk.mehrana.rahyab";
    /**
     * Operation codes; each launch method below puts one of them in the txnType extra. All of them
     * target the same CardPaymentActivity, so txnType and the marker strings placed in
     * externalPurchaseAmount are what tell the requests apart.
     */
    private static final int TXN_TYPE_PURCHASE = 1;
    private static final int TXN_TYPE_BALANCE = 2;
    private static final int TXN_TYPE_BILL = 3;
    private static final int TXN_TYPE_CHARGE = 4;
    private static final int TXN_TYPE_MULTIPLEXING = 5;
    private static final int TXN_TYPE_MERCHANT_INFO = 6;
    private static final int TXN_TYPE_TXN_INQUIRY = 7;


    /**
     * @param context                      Context e forme felie app
     * @param externalInvoiceReserveNumber shenase kole factor
     * @param externalPurchaseAmount       mablagh kharid
     * @param paymentCallback              interface baraye daryafte namayeshe natije
     */
    public static void purchase(Context context, String externalInvoiceReserveNumber, String externalPurchaseAmount, PaymentCallback paymentCallback) {
        // Only the payment slot is replaced here. The other slots keep whatever earlier operations
        // left in them. That has no effect on purchase results, because onReceive checks the
        // payment slot before any other.
        CallbackReceiver.paymentCallback = paymentCallback;
        Intent intent = new Intent();
        // The host package is the SDK package name with .sdk and then .rahyab removed, and the
        // activity class name is built under that derived package. Every launch method repeats
        // this derivation.
        String sdkPackageName = SDKManager.sdkPackageName
                .replace(".sdk", "")
                .replace(".rahyab", "");
        String componentName = sdkPackageName + ".activities.CardPaymentActivity";
        intent.setComponent(new ComponentName(sdkPackageName, componentName));
        intent.putExtra("externalPurchaseAmount", externalPurchaseAmount);
        intent.putExtra("txnType", TXN_TYPE_PURCHASE);
        intent.putExtra("externalInvoiceReserveNumber", externalInvoiceReserveNumber);
        intent.putExtra("externalAppPackageName", SDKManager.sdkPackageName);
        try {
            // startActivity throws, for example ActivityNotFoundException, when no installed app
            // provides the component. The catch turns any such exception into an immediate failure
            // callback instead of a crash.
            context.startActivity(intent);
        } catch (Exception e) {

            e.printStackTrace();
            // Reports code 404 with the caller's invoice number and empty strings for the last two
            // arguments. The payment slot still holds this callback afterwards.
            paymentCallback.onPaymentInitializationFailed(404, "دسترسی به اپ اصلی پایانه میسر نیست.", externalInvoiceReserveNumber, "", "");
        }
    }

    /**
     * @param context                 Context e forme felie app
     * @param externalInquiryIdentity noe estelam
     * @param externalInvoiceid       shenase estelam
     * @param externalMessage         payame tabligh
     * @param displayMessage          payame namayeshi
     * @param txnInquiryCallback      interface baraye daryafte namayeshe natije
     */
    public static void txnInquiry(Context context, TxnInquiryType externalInquiryIdentity, String externalInvoiceid, String externalMessage, String displayMessage, TxnInquiryCallback txnInquiryCallback) {
        // Clears payment and balance, the two slots onReceive checks before this one, so inquiry
        // broadcasts reach this callback. The bill slot is cleared too, while the merchant-info
        // slot is left as it is.
        CallbackReceiver.txnInquiryCallback = txnInquiryCallback;
        CallbackReceiver.paymentCallback = null;
        CallbackReceiver.balanceInquiryCallback = null;
        CallbackReceiver.billCallback = null;
        Intent intent = new Intent();
        String sdkPackageName = SDKManager.sdkPackageName
                .replace(".sdk", "")
                .replace(".rahyab", "");
        String componentName = sdkPackageName + ".activities.CardPaymentActivity";
        intent.setComponent(new ComponentName(sdkPackageName, componentName));
        // For this operation the amount extra carries a fixed marker string instead of an amount,
        // and the invoice id travels in the reserve-number extra.
        intent.putExtra("externalPurchaseAmount", "cpsdk_txn_inquiry");
        intent.putExtra("externalInvoiceReserveNumber", externalInvoiceid);
        intent.putExtra("adMessage", externalMessage);
        intent.putExtra("displayMessage", displayMessage);
        intent.putExtra("txnType", TXN_TYPE_TXN_INQUIRY);
        // Sends the value field of the inquiry type, not the enum itself.
        intent.putExtra("txnInquiryType", externalInquiryIdentity.value);
        intent.putExtra("externalAppPackageName", SDKManager.sdkPackageName);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            txnInquiryCallback.onInquiryInitializationFailed(404, "دسترسی به اپ اصلی پایانه میسر نیست.");
        }
    }

    /**
     * @param context                       Context e forme felie app
     * @param externalInquiryid             shenase estelam
     * @param externalMessage               payame tabligh
     * @param displayMessage                payame namayeshi
     * @param balanceInquiryCallbackHandler interface baraye daryafte nemayeshe natijekar
     */
    public static void balanceInquiry(Context context, String externalInquiryid, String externalMessage, String displayMessage, BalanceInquiryCallback balanceInquiryCallbackHandler) {
        // Clears payment, the only slot onReceive checks before balance, and also clears bill. The
        // transaction-inquiry and merchant-info slots are untouched.
        CallbackReceiver.balanceInquiryCallback = balanceInquiryCallbackHandler;
        CallbackReceiver.paymentCallback = null;
        CallbackReceiver.billCallback = null;
        Intent intent = new Intent();
        String sdkPackageName = SDKManager.sdkPackageName
                .replace(".sdk", "")
                .replace(".rahyab", "");
        String componentName = sdkPackageName + ".activities.CardPaymentActivity";
        intent.setComponent(new ComponentName(sdkPackageName, componentName));
        // A marker string takes the place of the amount, and the inquiry id goes in the
        // reserve-number extra.
        intent.putExtra("externalPurchaseAmount", "cpsdk_balance");
        intent.putExtra("externalInvoiceReserveNumber", externalInquiryid);
        intent.putExtra("adMessage", externalMessage);
        intent.putExtra("displayMessage", displayMessage);
        intent.putExtra("txnType", TXN_TYPE_BALANCE);
        intent.putExtra("externalAppPackageName", SDKManager.sdkPackageName);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            balanceInquiryCallbackHandler.onBalanceInquiryInitializationFailed(404, "دسترسی به اپ اصلی پایانه میسر نیست.");
        }

    }

    /**
     * @param context          Context e forme felie app
     * @param billID           shenase ghabz
     * @param paymentID        shenase pardakht
     * @param merchantIndex    shenase hesab baraye pardakht
     * @param adMessage        payame tabligh
     * @param displayMessage   payame namayeshi
     * @param billCallbackhand interface baraye daryafte namayeshe natije
     */
    public static void payBill(Context context, String billID, String paymentID, String merchantIndex, String adMessage, String displayMessage, BillCallback billCallbackhand) {
        // Clears every slot onReceive checks before bill (payment, balance and transaction
        // inquiry); otherwise a leftover callback there would receive this bill's broadcasts.
        // Merchant info is checked after bill and is left as it is.
        CallbackReceiver.billCallback = billCallbackhand;
        CallbackReceiver.paymentCallback = null;
        CallbackReceiver.balanceInquiryCallback = null;
        CallbackReceiver.txnInquiryCallback = null;

        // leading zeros of the payment id are dropped; the amount is derived from it
        paymentID = paymentID.replaceFirst("^0+(?!$)", "");
        // When either id is empty, is shorter than six characters after stripping, or fails the
        // Tools checks, this reports code 504 and returns before any launch. The callback runs
        // synchronously, and the bill slot still holds it.
        if (TextUtils.isEmpty(billID) || billID.length() < 6 || TextUtils.isEmpty(paymentID) || paymentID.length() < 6 || !isBillPaymentIDValid(billID, paymentID)) {
            billCallbackhand.onPaymentInitializationFailed(504, "شناسه قبض و شناسه پرداخت معتبر نیست.", billID, paymentID, "", "");
            return;
        }
        // Drops the last five digits of the stripped payment id and appends three zeros. For
        // example, "1234567890" gives "12345" + "000" = "12345000". The six-character minimum
        // guarantees that at least one digit survives the cut.
        String externalPurchaseAmount = paymentID.substring(0, paymentID.length() - 5) + "000";
        Intent intent = new Intent();
        String sdkPackageName = SDKManager.sdkPackageName
                .replace(".sdk", "")
                .replace(".rahyab", "");
        String componentName = sdkPackageName + ".activities.CardPaymentActivity";
        intent.setComponent(new ComponentName(sdkPackageName, componentName));
        intent.putExtra("externalPurchaseAmount", externalPurchaseAmount);
        // The stripped payment id, not the string the caller passed, is sent as the reserve
        // number.
        intent.putExtra("externalInvoiceReserveNumber", paymentID);
        intent.putExtra("merchantIndex", merchantIndex);
        intent.putExtra("adMessage", adMessage);
        intent.putExtra("displayMessage", displayMessage);
        intent.putExtra("billId", billID);
        intent.putExtra("txnType", TXN_TYPE_BILL);
        intent.putExtra("externalAppPackageName", SDKManager.sdkPackageName);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Same 404 failure as the other launchers, with the bill id and the stripped payment
            // id passed back.
            billCallbackhand.onPaymentInitializationFailed(404, "دسترسی به اپ اصلی پایانه میسر نیست.", billID, paymentID, "", "");
        }

    }

    /**
     * @param context          Context e forme felie app
     * @param paymentCallback  interface baraye daryafte namayeshe natije
     */
    public static void charge(Context context, PaymentCallback paymentCallback) {
        // Clears bill and balance but leaves the transaction-inquiry and merchant-info slots
        // alone. Charge results still reach this callback because onReceive checks the payment
        // slot first.
        CallbackReceiver.paymentCallback = paymentCallback;
        CallbackReceiver.billCallback = null;
        CallbackReceiver.balanceInquiryCallback = null;
        Intent intent = new Intent();
        String sdkPackageName = SDKManager.sdkPackageName
                .replace(".sdk", "")
                .replace(".rahyab", "");
        String componentName = sdkPackageName + ".activities.CardPaymentActivity";
        intent.setComponent(new ComponentName(sdkPackageName, componentName));
        // Only txnType and the package name are sent. The failure call below gets empty strings
        // for all three string arguments after the message.
        intent.putExtra("txnType", TXN_TYPE_CHARGE);
        intent.putExtra("externalAppPackageName", SDKManager.sdkPackageName);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            paymentCallback.onPaymentInitializationFailed(404, "دسترسی به اپ اصلی پایانه میسر نیست.", "", "", "");
        }
    }

    /**
     * @param context                         Context e forme felie app
     * @param merchantInfoInquiryCallbackhand interface baraye daryafte namayeshe natije
     */
    public static void merchantInfoInquiry(Context context, MerchantInfoInquiryCallback merchantInfoInquiryCallbackhand) {
        // Clears all four other slots because merchant info is the last slot onReceive checks; any
        // non-null slot ahead of it would take its broadcasts instead.
        CallbackReceiver.merchantInfoInquiryCallback = merchantInfoInquiryCallbackhand;
        CallbackReceiver.paymentCallback = null;
        CallbackReceiver.balanceInquiryCallback = null;
        CallbackReceiver.txnInquiryCallback = null;
        CallbackReceiver.billCallback = null;
        Intent intent = new Intent();
        String sdkPackageName = SDKManager.sdkPackageName
                .replace(".sdk", "")
                .replace(".rahyab", "");
        String componentName = sdkPackageName + ".activities.CardPaymentActivity";
        intent.setComponent(new ComponentName(sdkPackageName, componentName));
        // A marker string takes the place of the amount; no other operation data is sent.
        intent.putExtra("externalPurchaseAmount", "cpsdk_merchant_info");
        intent.putExtra("externalAppPackageName", SDKManager.sdkPackageName);
        intent.putExtra("txnType", TXN_TYPE_MERCHANT_INFO);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            merchantInfoInquiryCallbackhand.onMerchantInfoInquiryInitializationFailed(404, "دسترسی به اپ اصلی پایانه میسر نیست.");
        }
    }

    /**
     * Requires all three Tools checks to pass. The && operator evaluates them left to right and
     * stops at the first false, so the combined check runs only after both ids pass on their own.
     */
    private static boolean isBillPaymentIDValid(String billID, String paymentID) {
        return Tools.checkBillID(billID) && Tools.checkPaymentID(paymentID) && Tools.checkBillIDAndPaymentID(billID, paymentID);
    }


    /**
     * The callback fields are static, so a callback set by SDKManager's launch methods is visible
     * to whichever receiver instance a broadcast is delivered to. onReceive dispatches each
     * broadcast to at most one of them.
     */
    public static class CallbackReceiver extends BroadcastReceiver {
        protected static PaymentCallback paymentCallback;
        protected static BalanceInquiryCallback balanceInquiryCallback;
        protected static TxnInquiryCallback txnInquiryCallback;
        protected static BillCallback billCallback;
        protected static MerchantInfoInquiryCallback merchantInfoInquiryCallback;

        /**
         * Reads every known extra up front, then takes the first non-null slot in a fixed order
         * (payment, balance, transaction inquiry, bill, merchant info) and calls the method that
         * matches the action. An action with no match in that slot is logged and otherwise
         * ignored.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // Defaults for absent extras: empty strings, and 0 for the error code.
            String TerminalNo = "";
            String MerchantID = "";
            String MerchantNameFa = "";
            String MerchantNameEn = "";
            String PosSerial = "";
            String Ref = "";
            String MaskedPan = "";
            String TxnDate = "";
            String TxnTime = "";
            String ReserveNumber = "";
            String TraceNumber = "";
            String RequestId = "";
            String RRN = "";
            String PanHash = "";
            String Amount = "";
            String ErrorDescription = "";
            int ErrorCode = 0;
            String AppVersion = "";


            // Each read is guarded by hasExtra, so getExtras() is non-null whenever it is used.
            // getString with a default also turns a stored null into the empty string, so
            // callbacks never receive null for these fields.
            if (intent.hasExtra("terminalNo")) TerminalNo = intent.getExtras().getString("terminalNo", "");
            if (intent.hasExtra("merchantId")) MerchantID = intent.getExtras().getString("merchantId", "");
            if (intent.hasExtra("merchantNameFa"))
                MerchantNameFa = intent.getExtras().getString("merchantNameFa", "");
            if (intent.hasExtra("merchantNameEn"))
                MerchantNameEn = intent.getExtras().getString("merchantNameEn", "");
            if (intent.hasExtra("posSerial")) PosSerial = intent.getExtras().getString("posSerial", "");
            if (intent.hasExtra("ref")) Ref = intent.getExtras().getString("ref", "");
            if (intent.hasExtra("maskedPan")) MaskedPan = intent.getExtras().getString("maskedPan", "");
            if (intent.hasExtra("txnDate")) TxnDate = intent.getExtras().getString("txnDate", "");
            if (intent.hasExtra("txnTime")) TxnTime = intent.getExtras().getString("txnTime", "");
            if (intent.hasExtra("reserveNumber")) ReserveNumber = intent.getExtras().getString("reserveNumber", "");
            if (intent.hasExtra("traceNumber")) TraceNumber = intent.getExtras().getString("traceNumber", "");
            if (intent.hasExtra("requestId")) RequestId = intent.getExtras().getString("requestId", "");
            if (intent.hasExtra("rrn")) RRN = intent.getExtras().getString("rrn", "");
            if (intent.hasExtra("amount")) Amount = intent.getExtras().getString("amount", "");
            // The error code is read as an int. A value stored under that key with another type
            // yields the default 0.
            if (intent.hasExtra("errorCode")) ErrorCode = intent.getExtras().getInt("errorCode", 0);
            if (intent.hasExtra("errorDescription"))
                ErrorDescription = intent.getExtras().getString("errorDescription", "");
            if (intent.hasExtra("panHash")) PanHash = intent.getExtras().getString("panHash", "");
            if (intent.hasExtra("appVersion")) AppVersion = intent.getExtras().getString("appVersion", "");

            // Every incoming action is logged at error level before dispatch.
            Log.e(TAG, "onReceive: " + intent.getAction());
            // Because of the else-if chain, only the first non-null slot is considered, even when
            // the action belongs to another operation's set.
            if (paymentCallback != null) {
                // The callback is copied to a local and the slot is nulled before the call. Each
                // matching action therefore fires the payment callback once, and a later broadcast
                // falls through to the next non-null slot.
                PaymentCallback callback = paymentCallback;
                if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentSucceed")) {
                    paymentCallback = null;
                    callback.onPaymentSucceed(TerminalNo, MerchantID, PosSerial, ReserveNumber, TraceNumber, RRN, Ref, Amount, TxnDate, TxnTime, MaskedPan, PanHash);
                } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentInitializationFailed")) {
                    paymentCallback = null;
                    callback.onPaymentInitializationFailed(ErrorCode, ErrorDescription, ReserveNumber, MaskedPan, PanHash);
                } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentFailed")) {
                    paymentCallback = null;
                    callback.onPaymentFailed(ErrorCode, ErrorDescription, TerminalNo, MerchantID, PosSerial, ReserveNumber, TraceNumber, RRN, Ref, Amount, TxnDate, TxnTime, MaskedPan, PanHash);
                } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentCancelled")) {
                    paymentCallback = null;
                    callback.onPaymentCancelled(ReserveNumber, MaskedPan, PanHash);
                }
            } else if (balanceInquiryCallback != null) {
                if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentSucceed")) {
                    balanceInquiryCallback.onBalanceInquirySucceed(TerminalNo, MerchantID, PosSerial, ReserveNumber, TraceNumber, RRN, Ref, TxnDate, TxnTime, MaskedPan);
                } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentInitializationFailed")) {
                    balanceInquiryCallback.onBalanceInquiryInitializationFailed(ErrorCode, ErrorDescription);
                } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentFailed")) {
                    balanceInquiryCallback.onBalanceInquiryFailed(ErrorCode, ErrorDescription, TerminalNo, MerchantID, PosSerial, ReserveNumber, TraceNumber, RRN, Ref, TxnDate, TxnTime, MaskedPan);
                } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentCancelled")) {
                    balanceInquiryCallback.onBalanceInquiryCancelled(ReserveNumber, MaskedPan);
                }
            } else if (txnInquiryCallback != null) {
                if (Objects.equals(intent.getAction(), sdkPackageName + ".onInquirySucceed")) {
                    txnInquiryCallback.onInquirySucceed(TerminalNo, MerchantID, MerchantNameFa, PosSerial, ReserveNumber, TraceNumber, RRN, RequestId, Ref, Amount, TxnDate, TxnTime, MaskedPan, PanHash);
                } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onInquiryInitializationFailed")) {
                    txnInquiryCallback.onInquiryInitializationFailed(ErrorCode, ErrorDescription);
                } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onInquiryFailed")) {
                    txnInquiryCallback.onInquiryFailed(ErrorCode, ErrorDescription, TerminalNo, MerchantID, MerchantNameFa, PosSerial, ReserveNumber, TraceNumber);
                }
            } else if (billCallback != null) {
                if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentSucceed")) {
                    billCallback.onPaymentSucceed(TerminalNo, MerchantID, PosSerial, "", ReserveNumber, TraceNumber, RRN, Ref, Amount, TxnDate, TxnTime, MaskedPan, PanHash);
                } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentInitializationFailed")) {
                    billCallback.onPaymentInitializationFailed(ErrorCode, ErrorDescription, "", ReserveNumber, MaskedPan, PanHash);
                } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentFailed")) {
                    billCallback.onPaymentFailed(ErrorCode, ErrorDescription, TerminalNo, MerchantID, PosSerial, "", ReserveNumber, TraceNumber, RRN, Ref, Amount, TxnDate, TxnTime, MaskedPan, PanHash);
                } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentCancelled")) {
                    billCallback.onPaymentCancelled("", ReserveNumber, MaskedPan, PanHash);
                }
            } else if (merchantInfoInquiryCallback != null) {
                // Only the two names, the terminal number, the merchant id, the serial and the app
                // version come from extras; the other five string arguments are always empty.
                if (Objects.equals(intent.getAction(), sdkPackageName + ".onMerchantInfoInquirySucceed")) {
                    merchantInfoInquiryCallback.onMerchantInfoInquirySucceed(MerchantNameFa, MerchantNameEn, TerminalNo, MerchantID, "", "", PosSerial, "", "", "", AppVersion);
                } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onMerchantInfoInquiryInitializationFailed")) {
                    merchantInfoInquiryCallback.onMerchantInfoInquiryInitializationFailed(ErrorCode, ErrorDescription);
                } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onMerchantInfoInquiryFailed")) {
                    // The failure call carries only the code and description, the same shape as
                    // the initialization failure above it.
                    merchantInfoInquiryCallback.onMerchantInfoInquiryFailed(ErrorCode, ErrorDescription);
                }
            }
        }
    }
}
