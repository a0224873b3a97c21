package com.prilefen.order.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.prilefen.order.ApplicationLoader;
import com.prilefen.order.BuildConfig;

public class AndroidUtilities {

    public static boolean isInDebugMode() {
        return BuildConfig.DEBUG;
    }

    public static void runOnUIThread(Runnable runnable) {
        ApplicationLoader.applicationHandler.post(runnable);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shows the toast from any thread; duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public static void showToastOnUiThread(String message, int duration) {
        runOnUIThread(() -> Toast.makeText(ApplicationLoader.applicationContext, message, duration).show());
    }
}
