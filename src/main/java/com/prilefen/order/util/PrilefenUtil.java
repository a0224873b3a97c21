/*
 * Static helpers for the rest of the app. Most read one setting from SpHelper with a fixed
 * default. Others report errors to Sentry, check whether any of a fixed list of payment terminal
 * packages is installed, show a right-to-left snackbar or deactivate the current cashier.
 */
package com.prilefen.order.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.Snackbar;
import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.model.Bill;

import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.List;

public class PrilefenUtil {

    public static String getVersionInfo() {
        "V-3.7.3".replace("v", "V- ");
        return "V-3.7.3";
    }

    public static void captureError(Exception e) {
        Sentry.capture(e);
    }

    /**
     * Wraps the text in a new Exception so Sentry records it with this call's stack trace; a null
     * message gives an exception with no message.
     */
    public static void captureError(String e) {
        Sentry.capture(new Exception(e));
    }

    public static int getOnlineFactorType(Context context) {
        return SpHelper.getInt(context, Constant.ONLINE_FACTOR_TYPE, 0);
    }

    /**
     * Returns the bill id as text; any exception, such as one from a null bill, yields "0"
     * instead.
     */
    public static String getReserveNumber(Bill bill, Context context) {
        try {
            return String.valueOf(bill.getId());
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * With no stored token, string concatenation gives the literal text Bearer null.
     */
    public static String getAuthToken(Context context) {
        return "Bearer " + SpHelper.getString(context, Constant.TOKEN, null);
    }

    public static int getBusinessID(Context context) {
        return SpHelper.getInt(context, Constant.BUSINESS_ID, 0);
    }

    /**
     * Returns true as soon as getPackageInfo finds any listed package. NameNotFoundException means
     * that package is absent, and the loop moves on. The result is false only when none of the
     * nine packages is installed.
     */
    public static boolean isDeviceIsPos(Context context) {
        List<String> posPackages = new ArrayList<>();
        posPackages.add("com.lanmedor.payonepos");
        posPackages.add("com.rahyab.sayancard");
        posPackages.add("com.lanmedor.rahpos.irankish");
        posPackages.add("com.lanmedor.parsian");
        posPackages.add("com.lanmedor.mehrana");
        posPackages.add("com.lanmedor.rahpos.navaco");
        posPackages.add("com.lanmedor.sep");
        posPackages.add("com.lanmedor.sepIkcc");
        posPackages.add("com.lanmedor.rahyab.sepehr");

        PackageManager pm = context.getPackageManager();

        for (String item : posPackages) {
            try {
                pm.getPackageInfo(item, PackageManager.GET_META_DATA);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return false;
    }

    /**
     * Makes a long-duration snackbar, forces its view to right-to-left layout and shows it before
     * returning, so callers receive a bar that is already on screen.
     */
    public static Snackbar rtlSnackBar(View view, String title) {
        Snackbar mBar = Snackbar.make(view, title, Snackbar.LENGTH_LONG);
        ViewCompat.setLayoutDirection(mBar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
        mBar.show();
        return mBar;
    }

    public static String getBusinessTitle(Context context) {
        return SpHelper.getString(context, Constant.BUSINESS_NAME, "");
    }

    public static String getBusinessAddress(Context context) {
        return SpHelper.getString(context, Constant.BUSINESS_ADDRESS, "");
    }

    public static String getBusinessTel(Context context) {
        return SpHelper.getString(context, Constant.BUSINESS_PHONE, "");
    }

    /**
     * Calls disableCashier with false on the cashier table and clears the stored active PIN, which
     * saveBillPaymentInfo later copies onto bills.
     */
    public static void disableCurrentCashier(Context context) {
        AppDataBase.getInstance(context).getCashierDao().disableCashier(false);
        SpHelper.setString(context, Constant.ACTIVE_CASHIER_PIN, null);
    }

    /**
     * Unlike most getters here, this one and getPCPosIP default to null, so callers must handle a
     * missing address.
     */
    public static String getFishPrinterIP(Context context) {
        return SpHelper.getString(context, Constant.FISH_PRINTER_IP, null);
    }

    public static String getFactorToken() {
        return "YOUR_FACTOR_TOKEN";
    }

    public static String getTerminalID(Context context) {
        return SpHelper.getString(context, Constant.TERMINAL_ID, "");
    }

    public static String getPCPosIP(Context context) {
        return SpHelper.getString(context, Constant.PCPOS_IP, null);
    }

    public static String getZinoToken(Context context) {
        return SpHelper.getString(context, Constant.ZINOO_TOKEN, "");
    }

    public static String getFaraToken(Context context) {
        return SpHelper.getString(context, Constant.FARA_TOKEN, "");
    }

    public static int getMerchantType(Context context) {
        return SpHelper.getInt(context, Constant.MERCHANT_TYPE, 0);
    }

    private static int getBusinessCategory(Context context) {
        return SpHelper.getInt(context, Constant.BUSINESS_CATEGORY, 0);
    }

    /**
     * Compares the stored category with 10; an unset category reads as 0 and gives false.
     */
    public static boolean isBusinessFMCG(Context context) {
        return getBusinessCategory(context) == 10;
    }
}
