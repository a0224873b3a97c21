package com.lanmedor.sdk.hybrid.api;

/**
 * The PSP payment app installed on the terminal, found by its package; NONE when there is none.
 */
public enum HostApp {
    IKC("com.lanmedor.rahpos.irankish"),
    SEP("com.lanmedor.sep"),
    PEC_MEHRANA("com.lanmedor.mehrana"),
    SEP_IKCC("com.lanmedor.sepIkcc"),
    FANAVA("com.lanmedor.payonepos"),
    PNA("com.lanmedor.novinpay"),
    NONE(null);

    final String packageName;

    HostApp(String packageName) {
        this.packageName = packageName;
    }
}
