/*
 * Starts card transactions in a separate terminal app by launching one fixed, explicit activity
 * component with intent extras, and takes the results back through a broadcast receiver. Each
 * public entry method stores its callback in a static field of CallbackReceiver, nulls some of the
 * others, adds the txnType code and sdkPackageName to the intent, and starts the activity. If
 * starting throws, it reports failure code 404 at once. CallbackReceiver.onReceive reads the
 * result extras and picks the first set callback in a fixed order, matching the intent action
 * against sdkPackageName plus a suffix. The fields are static and shared, so each kind holds one
 * pending callback and a newer call replaces the older one.
 */
package com.lanmedor.sdk.irankish.rahyab.api;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lanmedor.sdk.hybrid.util.Tools;

import java.util.Objects;

public class SDKManager {

    /**
     * This value does two jobs. It is sent as externalAppPackageName, and it is the prefix of
     * every action that onReceive matches, such as sdkPackageName + ".onPaymentSucceed". Changing
     * it changes both sides together.
     */
    private static String sdkPackageName = "com.lanmedor.sdk.rahpos.rahyab";

    /**
     * These codes go into the "txnType" extra of each request. onReceive compares the incoming
     * txnType only with TXN_TYPE_MULTIPLEXING; every other value, including 0 when the extra is
     * missing, takes the general result branch.
     */
    private static final int TXN_TYPE_PURCHASE = 1,
            TXN_TYPE_BALANCE = 2,
            TXN_TYPE_BILL = 3,
            TXN_TYPE_CHARGE = 4,
            TXN_TYPE_MULTIPLEXING = 5,
            TXN_TYPE_MERCHANT_INFO = 6;

    /**
     * Requires a non-null paymentCallback, since the failure path calls it directly. Amount and
     * invoice number are passed on as strings without validation.
     */
    public static void purchase(Context context, String externalInvoiceReserveNumber, String externalPurchaseAmount, String externalMerchantIndex, String externalAdMessage, String externalDisplayMessage, PaymentCallback paymentCallback) {
        // Setting paymentCallback and clearing billCallback and balanceInquiryCallback matters
        // because onReceive checks payment first, then balance, then bill. A stale callback of a
        // higher priority would capture this result. multiPlexingCallback and
        // merchantInfoInquiryCallback are left as they are.
        CallbackReceiver.paymentCallback = paymentCallback;
        CallbackReceiver.billCallback = null;
        CallbackReceiver.balanceInquiryCallback = null;

        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.lanmedor.rahpos.irankish", "com.lanmedor.rahpos.irankish.activities.CardPaymentActivity"));
        intent.putExtra("externalPurchaseAmount", externalPurchaseAmount);
        intent.putExtra("externalInvoiceReserveNumber", externalInvoiceReserveNumber);
        intent.putExtra("merchantIndex", externalMerchantIndex);
        intent.putExtra("adMessage", externalAdMessage);
        intent.putExtra("displayMessage", externalDisplayMessage);
        intent.putExtra("txnType", TXN_TYPE_PURCHASE);
        intent.putExtra("externalAppPackageName", sdkPackageName);

        // startActivity throws when the component can't be resolved, for example when the terminal
        // app is absent. The catch turns that into an immediate callback with code 404 and the
        // caller's reserve number. paymentCallback stays stored in CallbackReceiver.
        try {
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
            paymentCallback.onPaymentInitializationFailed(404, "دسترسی به اپ اصلی پایانه میسر نیست.", externalInvoiceReserveNumber, "", "");
        }
    }

    /**
     * Same as the other purchase overload, but with an extra multiplexingData string. The argument
     * order differs: the multiplexing data comes right after the amount and before the merchant
     * index.
     */
    public static void purchase(Context context, String externalInvoiceReserveNumber, String externalPurchaseAmount, String externalMultiPlexingData, String externalMerchantIndex, String externalAdMessage, String externalDisplayMessage, PaymentCallback paymentCallback) {
        CallbackReceiver.paymentCallback = paymentCallback;
        CallbackReceiver.billCallback = null;
        CallbackReceiver.balanceInquiryCallback = null;

        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.lanmedor.rahpos.irankish", "com.lanmedor.rahpos.irankish.activities.CardPaymentActivity"));
        intent.putExtra("externalPurchaseAmount", externalPurchaseAmount);
        intent.putExtra("externalInvoiceReserveNumber", externalInvoiceReserveNumber);
        intent.putExtra("merchantIndex", externalMerchantIndex);
        intent.putExtra("adMessage", externalAdMessage);
        intent.putExtra("displayMessage", externalDisplayMessage);
        intent.putExtra("multiplexingData", externalMultiPlexingData);
        intent.putExtra("txnType", TXN_TYPE_PURCHASE);
        intent.putExtra("externalAppPackageName", sdkPackageName);

        try {
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
            paymentCallback.onPaymentInitializationFailed(404, "دسترسی به اپ اصلی پایانه میسر نیست.", externalInvoiceReserveNumber, "", "");
        }
    }


    /**
     * Requests multiplexing data as txnType 5, which makes onReceive read only the
     * multiplexingType and multiplexingData extras. The failure path reports the code as the
     * string "404", because MultiPlexingCallback takes string codes.
     */
    public static void getMultiplexing(Context context, String externalAdMessage, String externalDisplayMessage, MultiPlexingCallback multiPlexingCallback) {
        // paymentCallback and merchantInfoInquiryCallback are not cleared here. If either is still
        // set, it is also evaluated against the same broadcast, but only when the action matches
        // one of its own action names.
        CallbackReceiver.multiPlexingCallback = multiPlexingCallback;
        CallbackReceiver.billCallback = null;
        CallbackReceiver.balanceInquiryCallback = null;

        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.lanmedor.rahpos.irankish", "com.lanmedor.rahpos.irankish.activities.CardPaymentActivity"));
        intent.putExtra("adMessage", externalAdMessage);
        intent.putExtra("displayMessage", externalDisplayMessage);
        intent.putExtra("txnType", TXN_TYPE_MULTIPLEXING);
        intent.putExtra("externalAppPackageName", sdkPackageName);

        try {
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
            multiPlexingCallback.onInitializationFailed("404", "دسترسی به اپ اصلی پایانه میسر نیست.");
        }
    }

    /**
     * Balance inquiry goes through the same activity as a purchase. It sends the fixed marker
     * "cpsdk_balance" in place of an amount.
     */
    public static void balanceInquiry(Context context, String externalInvoiceReserveNumber, String externalAdMessage, String externalDisplayMessage, BalanceInquiryCallback balanceInquiryCallback) {
        // Balance results arrive under the same action names as payments. paymentCallback must be
        // cleared so that onReceive falls through to the balance branch.
        CallbackReceiver.balanceInquiryCallback = balanceInquiryCallback;
        CallbackReceiver.paymentCallback = null;
        CallbackReceiver.billCallback = null;

        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.lanmedor.rahpos.irankish", "com.lanmedor.rahpos.irankish.activities.CardPaymentActivity"));
        intent.putExtra("externalPurchaseAmount", "cpsdk_balance");
        intent.putExtra("externalInvoiceReserveNumber", externalInvoiceReserveNumber);
        intent.putExtra("adMessage", externalAdMessage);
        intent.putExtra("displayMessage", externalDisplayMessage);
        intent.putExtra("txnType", TXN_TYPE_BALANCE);
        intent.putExtra("externalAppPackageName", sdkPackageName);


        try {
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
            balanceInquiryCallback.onBalanceInquiryInitializationFailed(404, "دسترسی به اپ اصلی پایانه میسر نیست.");
        }
    }

    /**
     * Validates the bill and payment IDs, derives the amount from the payment ID, and launches
     * txnType 3. Invalid input gets code 504 synchronously and no activity is started.
     */
    public static void payBill(Context context, String billID, String fullPaymentIDWithCheckDigit, String externalMerchantIndex, String externalAdMessage, String externalDisplayMessage, BillCallback billCallback) {
        CallbackReceiver.billCallback = billCallback;
        CallbackReceiver.paymentCallback = null;
        CallbackReceiver.balanceInquiryCallback = null;

        // strip leading zeros, keeping at least one digit
        fullPaymentIDWithCheckDigit = fullPaymentIDWithCheckDigit.replaceFirst("^0+(?!$)", "");
        // A billID that is null or empty fails through TextUtils.isEmpty. Both IDs need at least 6
        // characters after zero stripping, so "000" becomes "0" and is rejected. The
        // fullPaymentIDWithCheckDigit is already dereferenced by replaceFirst above, so it must be
        // non-null.
        if (TextUtils.isEmpty(billID) || billID.length() < 6 || TextUtils.isEmpty(fullPaymentIDWithCheckDigit) || fullPaymentIDWithCheckDigit.length() < 6 || !isBillPaymentIDValid(billID, fullPaymentIDWithCheckDigit)) {
            billCallback.onPaymentInitializationFailed(504, "شناسه قبض و شناسه پرداخت معتبر نیست.", billID, fullPaymentIDWithCheckDigit, "", "");
            return;
        }

        // amount is encoded in the payment id, in thousands
        String externalPurchaseAmount = fullPaymentIDWithCheckDigit.substring(0, fullPaymentIDWithCheckDigit.length() - 5) + "000";
        // The zero-stripped payment ID doubles as the reserve number. Example: input "00123450012"
        // becomes "123450012", and the amount is "1234" + "000" = "1234000".
        String externalInvoiceReserveNumber = fullPaymentIDWithCheckDigit;

        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.lanmedor.rahpos.irankish", "com.lanmedor.rahpos.irankish.activities.CardPaymentActivity"));
        intent.putExtra("externalPurchaseAmount", externalPurchaseAmount);
        intent.putExtra("externalInvoiceReserveNumber", externalInvoiceReserveNumber);
        intent.putExtra("merchantIndex", externalMerchantIndex);
        intent.putExtra("adMessage", externalAdMessage);
        intent.putExtra("displayMessage", externalDisplayMessage);
        intent.putExtra("billId", billID);
        intent.putExtra("txnType", TXN_TYPE_BILL);
        intent.putExtra("externalAppPackageName", sdkPackageName);

        try {
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
            // Reports the stripped payment ID, not the caller's original string, so callers
            // comparing IDs should strip leading zeros the same way.
            billCallback.onPaymentInitializationFailed(404, "دسترسی به اپ اصلی پایانه میسر نیست.", billID, externalInvoiceReserveNumber, "", "");
        }
    }

    /**
     * Charge sends only txnType 4 and the package name. Its result reuses PaymentCallback, and its
     * failure path has no reserve number to report, so it passes empty strings.
     */
    public static void charge(Context context, PaymentCallback paymentCallback) {
        CallbackReceiver.paymentCallback = paymentCallback;
        CallbackReceiver.billCallback = null;
        CallbackReceiver.balanceInquiryCallback = null;

        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.lanmedor.rahpos.irankish", "com.lanmedor.rahpos.irankish.activities.CardPaymentActivity"));
        intent.putExtra("txnType", TXN_TYPE_CHARGE);
        intent.putExtra("externalAppPackageName", sdkPackageName);

        try {
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
            paymentCallback.onPaymentInitializationFailed(404, "دسترسی به اپ اصلی پایانه میسر نیست.", "", "", "");
        }
    }

    /**
     * Uses the marker "cpsdk_merchant_info" as the amount. Results come under the dedicated
     * onMerchantInfoInquiry action names rather than the payment ones.
     */
    public static void merchantInfoInquiry(Context context, MerchantInfoInquiryCallback merchantInfoInquiryCallback) {
        // All three higher-priority callbacks are cleared. merchantInfoInquiryCallback is checked
        // last in onReceive, so any one of them left set would take the broadcast instead.
        CallbackReceiver.merchantInfoInquiryCallback = merchantInfoInquiryCallback;
        CallbackReceiver.paymentCallback = null;
        CallbackReceiver.balanceInquiryCallback = null;
        CallbackReceiver.billCallback = null;

        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.lanmedor.rahpos.irankish", "com.lanmedor.rahpos.irankish.activities.CardPaymentActivity"));
        intent.putExtra("externalPurchaseAmount", "cpsdk_merchant_info");
        intent.putExtra("externalAppPackageName", sdkPackageName);
        intent.putExtra("txnType", TXN_TYPE_MERCHANT_INFO);

        try {
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
            merchantInfoInquiryCallback.onMerchantInfoInquiryInitializationFailed(404, "دسترسی به اپ اصلی پایانه میسر نیست.");
        }
    }

    /**
     * All three Tools checks must pass. The && chain stops at the first false, so the combined
     * bill-and-payment check runs only on IDs that each passed alone.
     */
    private static boolean isBillPaymentIDValid(String billID, String paymentID) {
        return Tools.checkBillID(billID) && Tools.checkPaymentID(paymentID) && Tools.checkBillIDAndPaymentID(billID, paymentID);
    }

    /**
     * The receiver is stateless per instance. All routing state lives in the static fields that
     * SDKManager sets before launching a request.
     */
    public static class CallbackReceiver extends BroadcastReceiver {

        /**
         * Of these, only paymentCallback is cleared after a payment result, and
         * multiPlexingCallback after any broadcast. The balance, bill and merchant info callbacks
         * stay set until a later SDKManager call overwrites or nulls them.
         */
        protected static PaymentCallback paymentCallback;
        protected static BalanceInquiryCallback balanceInquiryCallback;
        protected static BillCallback billCallback;
        protected static MultiPlexingCallback multiPlexingCallback;
        protected static MerchantInfoInquiryCallback merchantInfoInquiryCallback;

        @Override
        public void onReceive(Context context, Intent intent) {
            // 0 means the extra was absent. getInt returns -1 if the key exists but doesn't hold
            // an int. Either way the result goes to the general branch.
            int txnType = 0;
            if (intent.hasExtra("txnType")) {
                Bundle extras = intent.getExtras();
                txnType = extras.getInt("txnType", -1);
            }
            // Every field defaults to "" (errorCode to 0), so callbacks never get null for an
            // extra the sender omitted.
            String multiPlexingType = "";
            String multiPlexingData = "";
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
            String billId = "";
            String merchantNameFa = "";
            String appVersion ="";

            if (intent.hasExtra("errorCode")) {
                Bundle extras = intent.getExtras();
                errorCode = extras.getInt("errorCode", 0);
            }

            if (intent.hasExtra("errorDescription")) {
                Bundle extras = intent.getExtras();
                errorDescription = extras.getString("errorDescription", "");
            }

            // Multiplexing extras are read only when txnType is 5. A multiplexing result sent
            // without that txnType reaches the callback with empty data and type.
            if (txnType == TXN_TYPE_MULTIPLEXING) {

                if (intent.hasExtra("multiplexingType")) {
                    Bundle extras = intent.getExtras();
                    multiPlexingType = extras.getString("multiplexingType", "");
                }

                if (intent.hasExtra("multiplexingData")) {
                    Bundle extras = intent.getExtras();
                    multiPlexingData = extras.getString("multiplexingData", "");
                }

            } else {

                if (intent.hasExtra("terminalNo")) {
                    Bundle extras = intent.getExtras();
                    terminalNo = extras.getString("terminalNo", "");
                }

                if (intent.hasExtra("merchantId")) {
                    Bundle extras = intent.getExtras();
                    merchantId = extras.getString("merchantId", "");
                }

                if (intent.hasExtra("posSerial")) {
                    Bundle extras = intent.getExtras();
                    posSerial = extras.getString("posSerial", "");
                }

                if (intent.hasExtra("ref")) {
                    Bundle extras = intent.getExtras();
                    ref = extras.getString("ref", "");
                }

                if (intent.hasExtra("maskedPan")) {
                    Bundle extras = intent.getExtras();
                    maskedPan = extras.getString("maskedPan", "");
                }

                if (intent.hasExtra("txnDate")) {
                    Bundle extras = intent.getExtras();
                    txnDate = extras.getString("txnDate", "");
                }

                if (intent.hasExtra("txnTime")) {
                    Bundle extras = intent.getExtras();
                    txnTime = extras.getString("txnTime", "");
                }

                if (intent.hasExtra("reserveNumber")) {
                    Bundle extras = intent.getExtras();
                    reserveNumber = extras.getString("reserveNumber", "");
                }

                if (intent.hasExtra("traceNumber")) {
                    Bundle extras = intent.getExtras();
                    traceNumber = extras.getString("traceNumber", "");
                }

                if (intent.hasExtra("rrn")) {
                    Bundle extras = intent.getExtras();
                    rrn = extras.getString("rrn", "");
                }

                if (intent.hasExtra("amount")) {
                    Bundle extras = intent.getExtras();
                    amount = extras.getString("amount", "");
                }

                if (intent.hasExtra("panHash")) {
                    Bundle extras = intent.getExtras();
                    panHash = extras.getString("panHash", "");
                }

                if (intent.hasExtra("billId")) {
                    Bundle extras = intent.getExtras();
                    billId = extras.getString("billId", "");
                }

                if (intent.hasExtra("merchantNameFa")) {
                    Bundle extras = intent.getExtras();
                    merchantNameFa = extras.getString("merchantNameFa", "");
                }

                if (intent.hasExtra("appVersion")) {
                    Bundle extras = intent.getExtras();
                    appVersion = extras.getString("appVersion", "");
                }

                // Copying to a local before nulling the field keeps the reference usable for the
                // call. Nulling first means a callback that starts a new purchase inside its
                // handler can store its replacement without it being wiped.
                if (paymentCallback != null) {
                    PaymentCallback callback = paymentCallback;
                    // An action that matches none of the four names leaves paymentCallback set. It
                    // also skips the balance, bill and merchant info branches, because those are
                    // else-ifs.
                    if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentSucceed")) {
                        paymentCallback = null;
                        callback.onPaymentSucceed(terminalNo, merchantId, posSerial, reserveNumber, traceNumber, rrn, ref, amount, txnDate, txnTime, maskedPan, panHash);
                    } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentInitializationFailed")) {
                        paymentCallback = null;
                        callback.onPaymentInitializationFailed(errorCode, errorDescription, reserveNumber, maskedPan, panHash);
                    } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentFailed")) {
                        paymentCallback = null;
                        callback.onPaymentFailed(errorCode, errorDescription, terminalNo, merchantId, posSerial, reserveNumber, traceNumber, rrn, ref, amount, txnDate, txnTime, maskedPan, panHash);
                    } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentCancelled")) {
                        paymentCallback = null;
                        callback.onPaymentCancelled(reserveNumber, maskedPan, panHash);
                    }
                } else if (balanceInquiryCallback != null) {
                    if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentSucceed")) {
                        balanceInquiryCallback.onBalanceInquirySucceed(terminalNo, merchantId, posSerial, reserveNumber, traceNumber, rrn, ref, txnDate, txnTime, maskedPan);
                    } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentInitializationFailed")) {
                        balanceInquiryCallback.onBalanceInquiryInitializationFailed(errorCode, errorDescription);
                    } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentFailed")) {
                        balanceInquiryCallback.onBalanceInquiryFailed(errorCode, errorDescription, terminalNo, merchantId, posSerial, reserveNumber, traceNumber, rrn, ref, txnDate, txnTime, maskedPan);
                    } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentCancelled")) {
                        balanceInquiryCallback.onBalanceInquiryCancelled(reserveNumber, maskedPan);
                    }
                } else if (billCallback != null) {
                    if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentSucceed")) {
                        billCallback.onPaymentSucceed(terminalNo, merchantId, posSerial, billId, reserveNumber, traceNumber, rrn, ref, amount, txnDate, txnTime, maskedPan, panHash);
                    } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentInitializationFailed")) {
                        billCallback.onPaymentInitializationFailed(errorCode, errorDescription, billId, reserveNumber, maskedPan, panHash);
                    } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentFailed")) {
                        billCallback.onPaymentFailed(errorCode, errorDescription, terminalNo, merchantId, posSerial, billId, reserveNumber, traceNumber, rrn, ref, amount, txnDate, txnTime, maskedPan, panHash);
                    } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onPaymentCancelled")) {
                        billCallback.onPaymentCancelled(billId, reserveNumber, maskedPan, panHash);
                    }
                }else if (merchantInfoInquiryCallback !=null){
                    if (Objects.equals(intent.getAction(), sdkPackageName + ".onMerchantInfoInquirySucceed")) {
                        // The positional "" arguments fill callback parameters that this broadcast
                        // never supplies. Only the merchant name, terminal number, merchant ID,
                        // serial and app version are filled in.
                        merchantInfoInquiryCallback.onMerchantInfoInquirySucceed(merchantNameFa,"",terminalNo,merchantId,"","",posSerial,"","","",appVersion);
                    } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onMerchantInfoInquiryInitializationFailed")) {
                        merchantInfoInquiryCallback.onMerchantInfoInquiryInitializationFailed(errorCode, errorDescription);
                    } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onMerchantInfoInquiryFailed")) {
                        merchantInfoInquiryCallback.onMerchantInfoInquiryFailed(errorCode, errorDescription);
                    }
                }
            }
            // Runs after the general branch regardless of txnType. One broadcast can therefore
            // reach both a payment-family callback and the multiplexing callback if both are set
            // and the action names match.
            if (multiPlexingCallback != null) {
                if (Objects.equals(intent.getAction(), sdkPackageName + ".onMultiplexingSucceed")) {
                    multiPlexingCallback.onMultiplexingSucceed(multiPlexingData, multiPlexingType);
                } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onInitializationFailed")) {
                    multiPlexingCallback.onInitializationFailed(String.valueOf(errorCode), errorDescription);
                } else if (Objects.equals(intent.getAction(), sdkPackageName + ".onMultiplexingFailed")) {
                    multiPlexingCallback.onMultiplexingFailed(String.valueOf(errorCode), errorDescription);
                }

                // Cleared after any broadcast while set, even one whose action matched none of the
                // three names. An unrelated broadcast will drop a pending multiplexing request.
                multiPlexingCallback = null;
            }
        }


    }

}
