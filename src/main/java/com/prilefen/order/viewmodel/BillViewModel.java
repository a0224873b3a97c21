package com.prilefen.order.viewmodel;

import androidx.lifecycle.ViewModel;

import com.prilefen.order.util.Tools;

/**
 * Bill amounts as the bindings format them.
 */
public class BillViewModel extends ViewModel {

    /**
     * Reads an amount typed or shown with Persian digits, e.g. "۱۲۵۰۰" gives 12500.
     */
    public static long convertPersianNumberToLatinNumber(String number) {
        return Long.parseLong(Tools.replacePersianCharsWithLatinChars(number));
    }
}
