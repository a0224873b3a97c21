/*
 * Starts card operations on the terminal's main payment app and routes its results back to the
 * caller's callbacks. Each public start method stores its callback in a static slot of
 * CallbackReceiver, clears the other slots, and then launches the payment activity with an
 * explicit intent whose txnType extra names the operation. The result comes back later as a
 * broadcast, and CallbackReceiver.onReceive reads its extras and picks the single non-null slot to
 * invoke. Because the slots are static and shared, only one operation can be waiting at a time,
 * and starting a new one drops the callback of the previous one.
 */
package com.lanmedor.sdk.pna.rahyab.api;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lanmedor.sdk.hybrid.api.SwipeCardCallback;

import java.util.Objects;

/**
 * Stateless entry point; all pending state lives in the static fields of CallbackReceiver.
 */
public class SDKManager {
    private static final String TAG = "____novinpay_SDKManager";
    /**
     * Sent as externalAppPackageName so the payment app knows who asked; the broadcast actions
     * handled in onReceive all start with this same prefix.
     */
    private static final String sdkPackageName = "com.lanmedor.sdk.rahpos.rahyab";

    /**
     * Integer codes sent in the txnType extra to tell the payment activity which operation to run;
     * the values must match what that activity expects.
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
     * Starts a purchase; the amount and invoice reserve number are passed through as strings
     * without checks here, and the outcome arrives asynchronously through paymentCallback.
     */
    public static void purchase(Context context, String externalInvoiceReserveNumber, String externalPurchaseAmount,
                                boolean isVerify, PaymentCallback paymentCallback) {
        Log.d(TAG, "purchase: ");
        // Registering before startActivity matters: a result broadcast arriving with
        // paymentCallback still null would be routed to another slot or dropped. Nulling the
        // others makes the payment branch the one onReceive takes.
        CallbackReceiver.paymentCallback = paymentCallback;
        CallbackReceiver.swipeCardCallback = null;
        CallbackReceiver.merchantInfoInquiryCallback = null;
        CallbackReceiver.balanceInquiryCallback = null;
        CallbackReceiver.verifyPaymentCallback = null;


        Intent intent = new Intent();
        // Explicit component, so the intent reaches only this activity; if that app or activity is
        // absent, startActivity throws and the catch below reports it.
        intent.setComponent(new ComponentName("com.lanmedor.novinpay", "com.lanmedor.novinpay.activities.CardPaymentActivity"));
        intent.putExtra("externalPurchaseAmount", externalPurchaseAmount);
        intent.putExtra("externalInvoiceReserveNumber", externalInvoiceReserveNumber);
        intent.putExtra("externalAppPackageName", sdkPackageName);
        // Tells the payment app whether the caller will later confirm the transaction itself
        // through verifyPayment.
        intent.putExtra("has3rdPartyVerify", isVerify);
        intent.putExtra("txnType", TXN_TYPE_PURCHASE);

        // Any exception from the launch is caught and turned into a synchronous callback, so the
        // caller gets an answer on the same call stack instead of a broadcast.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Fixed code 404 with a fixed Persian message; for purchase the masked PAN and PAN
            // hash are unknown at this point, so empty strings are passed.
            int code = 404;
            String desc = "دسترسی به اپ اصلی پایانه میسر نیست.";
            paymentCallback.onPaymentInitializationFailed(code, desc, externalInvoiceReserveNumber, "", "");
        }
    }

    /**
     * Second step after a purchase started with isVerify true: sends the trace number back so the
     * payment app can confirm or reject that transaction according to isSuccessVerify.
     */
    public static void verifyPayment(Context context, String externalInvoiceReserveNumber, String traceNumber,
                                     boolean isSuccessVerify,  VerifyPaymentCallback verifyPaymentCallback) {
        Log.d(TAG, "verifyPayment: ");
        // Verify results come back on the onApprove* actions, which only the verifyPaymentCallback
        // branch of onReceive matches.
        CallbackReceiver.verifyPaymentCallback = verifyPaymentCallback;
        CallbackReceiver.paymentCallback = null;
        CallbackReceiver.merchantInfoInquiryCallback = null;
        CallbackReceiver.balanceInquiryCallback = null;
        CallbackReceiver.swipeCardCallback = null;


        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.lanmedor.novinpay", "com.lanmedor.novinpay.activities.CardPaymentActivity"));
        // The trace number, together with the reserve number below, identifies which earlier
        // purchase is being verified.
        intent.putExtra("traceNumber", traceNumber);
        intent.putExtra("isSuccessVerify", isSuccessVerify);
        intent.putExtra("externalInvoiceReserveNumber", externalInvoiceReserveNumber);

        intent.putExtra("externalAppPackageName", sdkPackageName);
        intent.putExtra("txnType", TXN_TYPE_VERIFY_PURCHASE);

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            int code = 404;
            String desc = "دسترسی به اپ اصلی پایانه میسر نیست.";
            verifyPaymentCallback.onApproveInitializationFailed(code, desc, externalInvoiceReserveNumber, "", "");
        }


    }

    /**
     * Balance inquiry runs through the same payment activity as a purchase and reports back on the
     * same onPayment* broadcast actions.
     */
    public static void balanceInquiry(Context context, String externalInvoiceReserveNumber, BalanceInquiryCallback balanceInquiryCallback) {
        Log.d(TAG, "balanceInquiry: ");
        CallbackReceiver.balanceInquiryCallback = balanceInquiryCallback;
        CallbackReceiver.verifyPaymentCallback = null;
        CallbackReceiver.paymentCallback = null;
        CallbackReceiver.merchantInfoInquiryCallback = null;
        CallbackReceiver.swipeCardCallback = null;


        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.lanmedor.novinpay", "com.lanmedor.novinpay.activities.CardPaymentActivity"));
        // No real amount exists for a balance inquiry, so a fixed marker string goes in the amount
        // extra together with txnType 2.
        intent.putExtra("externalPurchaseAmount", "cpsdk_balance");
        intent.putExtra("externalInvoiceReserveNumber", externalInvoiceReserveNumber);
        intent.putExtra("externalAppPackageName", sdkPackageName);
        intent.putExtra("txnType", TXN_TYPE_BALANCE);

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            int code = 404;
            String desc = "دسترسی به اپ اصلی پایانه میسر نیست.";
            balanceInquiryCallback.onBalanceInquiryInitializationFailed(code, desc);
        }
    }

    /**
     * Merchant info needs no invoice, so no reserve number is sent and the failure callback gets
     * only a code and description.
     */
    public static void merchantInfoInquiry(Context context, MerchantInfoInquiryCallback merchantInfoInquiryCallback) {
        Log.d(TAG, "merchantInfoInquiry: ");
        CallbackReceiver.merchantInfoInquiryCallback = merchantInfoInquiryCallback;
        CallbackReceiver.paymentCallback = null;
        CallbackReceiver.balanceInquiryCallback = null;
        CallbackReceiver.verifyPaymentCallback = null;
        CallbackReceiver.swipeCardCallback = null;


        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.lanmedor.novinpay", "com.lanmedor.novinpay.activities.CardPaymentActivity"));
        // Same marker-in-amount pattern as balanceInquiry, paired with txnType 6.
        intent.putExtra("externalPurchaseAmount", "cpsdk_merchant_info");
        intent.putExtra("externalAppPackageName", sdkPackageName);
        intent.putExtra("txnType", TXN_TYPE_MERCHANT_INFO);

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            int code = 404;
            String desc = "دسترسی به اپ اصلی پایانه میسر نیست.";
            merchantInfoInquiryCallback.onMerchantInfoInquiryInitializationFailed(code, desc);
        }
    }


    /**
     * Receives the payment app's result broadcasts and dispatches them to whichever callback slot
     * is set; it must be public and static for the platform to instantiate it.
     */
    public static class CallbackReceiver extends BroadcastReceiver {

        /**
         * One slot per operation kind; the start methods keep at most one of them non-null, and
         * onReceive checks them in this order, so if more were set the earlier one would win.
         */
        protected static PaymentCallback paymentCallback;
        protected static VerifyPaymentCallback verifyPaymentCallback;
        protected static BalanceInquiryCallback balanceInquiryCallback;
        protected static MerchantInfoInquiryCallback merchantInfoInquiryCallback;
        protected static SwipeCardCallback swipeCardCallback;

        /**
         * Reads every known extra up front, whatever the action, then passes the subset each
         * callback needs.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("pna_CallbackReceiver", "onReceive: ");
            // Missing string extras default to empty strings and missing int extras to 0, so
            // callbacks never receive null for these fields.
            String terminalNo = "";
            if (intent.hasExtra("terminalNo")) {
                terminalNo = intent.getExtras().getString("terminalNo", "");
            }

            String merchantId = "";
            if (intent.hasExtra("merchantId")) {
                merchantId = intent.getExtras().getString("merchantId", "");
            }

            String posSerial = "";
            if (intent.hasExtra("posSerial")) {
                posSerial = intent.getExtras().getString("posSerial", "");
            }

            String ref = "";
            if (intent.hasExtra("ref")) {
                ref = intent.getExtras().getString("ref", "");
            }

            String maskedPan = "";
            if (intent.hasExtra("maskedPan")) {
                maskedPan = intent.getExtras().getString("maskedPan", "");
            }

            String panHash = "";
            if (intent.hasExtra("panHash")) {
                panHash = intent.getExtras().getString("panHash", "");
            }

            String txnDate = "";
            if (intent.hasExtra("txnDate")) {
                txnDate = intent.getExtras().getString("txnDate", "");
            }

            String txnTime = "";
            if (intent.hasExtra("txnTime")) {
                txnTime = intent.getExtras().getString("txnTime", "");
            }

            String reserveNumber = "";
            if (intent.hasExtra("reserveNumber")) {
                reserveNumber = intent.getExtras().getString("reserveNumber", "");
            }

            String traceNumber = "";
            if (intent.hasExtra("traceNumber")) {
                traceNumber = intent.getExtras().getString("traceNumber", "");
            }

            String rrn = "";
            if (intent.hasExtra("rrn")) {
                rrn = intent.getExtras().getString("rrn", "");
            }

            String amount = "";
            if (intent.hasExtra("amount")) {
                amount = intent.getExtras().getString("amount", "");
            }

            // An absent errorCode stays 0, so on a failure broadcast without it the callback sees
            // code 0.
            int code = 0;
            if (intent.hasExtra("errorCode")) {
                code = intent.getExtras().getInt("errorCode", 0);
            }

            String desc = "";
            if (intent.hasExtra("errorDescription")) {
                desc = intent.getExtras().getString("errorDescription", "");
            }

            // Status, status_desc and reference_token are read but none of the callbacks below
            // receives them.
            int status = 0;
            if (intent.hasExtra("status")) {
                status = intent.getExtras().getInt("status", 0);
            }

            String statusDesc = "";
            if (intent.hasExtra("status_desc")) {
                statusDesc = intent.getExtras().getString("status_desc", "");
            }

            String referenceToken = "";
            if (intent.hasExtra("reference_token")) {
                referenceToken = intent.getExtras().getString("reference_token", "");
            }

            String merchantNameFa = "";
            if (intent.hasExtra("merchantNameFa")) {
                merchantNameFa = intent.getExtras().getString("merchantNameFa", "");
            }

            String appVersion = "";
            if (intent.hasExtra("appVersion")) {
                appVersion = intent.getExtras().getString("appVersion", "");
            }

            Log.d("pna_CallbackReceiver", "onReceive: " + intent.getAction());
            // Dispatch is decided by which slot is non-null, not by the action alone; with all
            // slots null the broadcast is ignored.
            if (paymentCallback != null) {
                // Local copy taken because the field is cleared before the call, so the callback
                // can safely start a new operation that sets paymentCallback again.
                PaymentCallback callback = paymentCallback;
                Log.d("______CallbackReceiver", "paymentCallback: ");
                if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onPaymentSucceed")) {
                    // Payment callbacks are one-shot: clearing first means a repeated broadcast
                    // for the same result is ignored. An action outside these four leaves the slot
                    // set.
                    paymentCallback = null;
                    callback.onPaymentSucceed(terminalNo, merchantId, posSerial, reserveNumber,
                            traceNumber, rrn, ref, amount, txnDate, txnTime, maskedPan, panHash);
                } else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onPaymentInitializationFailed")) {
                    paymentCallback = null;
                    callback.onPaymentInitializationFailed(code, desc, reserveNumber, maskedPan, panHash);
                } else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onPaymentFailed")) {
                    paymentCallback = null;
                    callback.onPaymentFailed(code, desc, terminalNo, merchantId, posSerial, reserveNumber,
                            traceNumber, rrn, ref, amount, txnDate, txnTime, maskedPan, panHash);
                } else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onPaymentCancelled")) {
                    paymentCallback = null;
                    callback.onPaymentCancelled(reserveNumber, maskedPan, panHash);
                }

            } else if (verifyPaymentCallback != null){
                // Unlike the payment branch, this slot is not cleared after a result, so it stays
                // registered until the next start method replaces it.
                Log.d("______CallbackReceiver", "verifyPaymentCallback: ");
                if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onApproveInitializationFailed")) {
                    // Success and initialization failure pass the full data set; onApproveFailed
                    // gets only reserve, trace and reference numbers, and cancellation only the
                    // reserve number.
                    verifyPaymentCallback.onApproveInitializationFailed(code, desc, reserveNumber, maskedPan, panHash);
                } else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onApproveSucceed")) {
                    verifyPaymentCallback.onApproveSucceed(terminalNo, merchantId, posSerial, reserveNumber,
                            traceNumber, rrn, ref, amount, txnDate, txnTime, maskedPan, panHash);
                } else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onApproveFailed")) {
                    verifyPaymentCallback.onApproveFailed(code, desc, reserveNumber, traceNumber, rrn);
                } else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onApproveCancelled")) {
                    verifyPaymentCallback.onApproveCancelled(reserveNumber);
                }

            } else if (balanceInquiryCallback != null) {
                // Balance results share the payment action names, which is why the payment branch
                // above must be empty for a balance request, as balanceInquiry ensures.
                Log.d("______CallbackReceiver", "balanceInquiryCallback: ");
                // No amount or PAN hash is passed for a balance result; the balance figure is not
                // among the extras read above.
                if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onPaymentSucceed")) {
                    balanceInquiryCallback.onBalanceInquirySucceed(terminalNo, merchantId, posSerial,
                            reserveNumber, traceNumber, rrn, ref, txnDate, txnTime, maskedPan);
                } else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onPaymentInitializationFailed")) {
                    balanceInquiryCallback.onBalanceInquiryInitializationFailed(code, desc);
                } else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onPaymentFailed")) {
                    balanceInquiryCallback.onBalanceInquiryFailed(code, desc, terminalNo, merchantId, posSerial,
                            reserveNumber, traceNumber, rrn, ref, txnDate, txnTime, maskedPan);
                } else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onPaymentCancelled")) {
                    balanceInquiryCallback.onBalanceInquiryCancelled(reserveNumber, maskedPan);
                }
            } else if (merchantInfoInquiryCallback != null) {
                // Merchant info also stays registered after a result, like the verify and balance
                // slots.
                Log.d("______CallbackReceiver", "merchantInfoInquiryCallback: ");
                if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onMerchantInfoInquirySucceed")) {
                    // Only the Persian merchant name, terminal number, merchant id, serial and app
                    // version come from the broadcast; the other parameters are always sent as
                    // empty strings.
                    merchantInfoInquiryCallback.onMerchantInfoInquirySucceed(merchantNameFa, "", terminalNo,
                            merchantId, "", "", posSerial,
                            "", "", "", appVersion);
                } else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onMerchantInfoInquiryInitializationFailed")) {
                    merchantInfoInquiryCallback.onMerchantInfoInquiryInitializationFailed(code, desc);
                } else if (Objects.equals(intent.getAction(), "com.lanmedor.sdk.rahpos.rahyab.onMerchantInfoInquiryFailed")) {
                    merchantInfoInquiryCallback.onMerchantInfoInquiryFailed(code, desc);
                }
            }
        }
    }
}
