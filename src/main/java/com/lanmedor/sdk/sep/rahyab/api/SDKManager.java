/*
 * Starts a purchase in the host app's CardPaymentActivity. The caller's callback and package name
 * are registered with CallbackReceiver first so that its result broadcasts can be matched.
 */
package com.lanmedor.sdk.sep.rahyab.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class SDKManager {
    private static String sdkPackageName = "com.lanmedor.sdk.sep.rahyab";

    public static void purchase(Context ctx, String invoiceRN, String amountString, PaymentCallback callback) {
        CallbackReceiver.paymentCallback = callback;
        CallbackReceiver.packageName = sdkPackageName;

        Intent intent = new Intent();
        // The host package is derived by deleting every .sdk and .rahyab segment, so a name ending
        // in .sdk.sep.rahyab becomes one ending in .sep. The activity is that package plus
        // .activities.CardPaymentActivity.
        String parentPackage = sdkPackageName.
                replace(".sdk", "").
                replace(".rahyab", "");
        String activityClassName = parentPackage + ".activities.CardPaymentActivity";

        intent.setComponent(new ComponentName(parentPackage, activityClassName));
        intent.putExtra("externalPurchaseAmount", amountString);
        intent.putExtra("externalInvoiceReserveNumber", invoiceRN);
        intent.putExtra("externalAppPackageName", sdkPackageName);

        // Unlike the other SDKManager, no txnType extra is sent. A start failure is reported at
        // once as code 404.
        try {
            ctx.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onPaymentInitializationFailed(404, "دسترسی به اپ اصلی پایانه میسر نیست.", invoiceRN, "", "");
        }
    }
}
