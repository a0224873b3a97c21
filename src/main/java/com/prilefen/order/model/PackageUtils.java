package com.prilefen.order.model;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Asks PackageManager whether an app is installed, e.g. the POS payment app a device hands payments to.
 */
public class PackageUtils {

    private final PackageManager pm;

    public PackageUtils(Context context) {
        this.pm = context.getPackageManager();
    }

    public boolean isPackageInstalled(String packageName) {
        try {
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
