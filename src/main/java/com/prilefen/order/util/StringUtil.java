package com.prilefen.order.util;

import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class StringUtil {

    public static String make2DigitNumber(int input) {
        return String.format("%02d", input);
    }

    /**
     * Groups thousands with commas, e.g. 1250000 gives "1,250,000".
     */
    public static String convertRegularTextToWithIndicator(long number) {
        return new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US)).format(number);
    }

    /**
     * Groups thousands with commas and keeps up to two decimals, e.g. 1250.5 gives "1,250.5".
     */
    public static String convertRegularTextToWithIndicator(double number) {
        return new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(number);
    }

    /**
     * Reads back a number typed with separators, in Latin or Persian digits: "1,250" gives 1250
     * and text without digits gives 0.
     */
    public static long convertTextWithIndicatorToRegular(String text) {
        String digits = Tools.replacePersianCharsWithLatinChars(text).replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    public static void moveEditTextCursorToLastPosition(EditText editText) {
        editText.setSelection(editText.getText().length());
    }
}
