/*
 * Lists package names from the PackageManager in three ways: every installed package, only
 * packages without the system flag, and only packages that have a launch intent. Each call queries
 * the system afresh and returns a new list. What the platform reveals depends on the package
 * visibility it grants the calling app.
 */
package com.prilefen.order.model;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class InstalledAppsHelper {

    /**
     * Kept only to reach getPackageManager on each call; no results are cached between calls.
     */
    private final Context context;

    public InstalledAppsHelper(Context context) {
        this.context = context;
    }

    /**
     * Get list of all installed package names (system + user).
     */
    public List<String> getAllInstalledPackageNames() {
        List<String> names = new ArrayList<>();
        PackageManager pm = context.getPackageManager();

        // تمام اپلیکیشن‌های نصب‌شده را بگیرید
        List<PackageInfo> allPackages = pm.getInstalledPackages(0);
        // Flag 0 asks for basic package info only, and that is enough to read packageName.
        for (PackageInfo packageInfo : allPackages) {
            names.add(packageInfo.packageName);
        }

        return names;
    }

    /**
     * Get list of user-installed package names (exclude system apps).
     */
    public List<String> getUserInstalledPackageNames() {
        List<String> names = new ArrayList<>();
        PackageManager pm = context.getPackageManager();

        // اپلیکیشن‌های نصب‌شده را بگیرید:
        List<PackageInfo> allPackages = pm.getInstalledPackages(0);
        for (PackageInfo packageInfo : allPackages) {
            // FLAG_SYSTEM is tested bit by bit, so a package marked system is left out even if the
            // user updated it.
            boolean isSystem = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            if (!isSystem) {
                names.add(packageInfo.packageName);
            }
        }

        return names;
    }

    /**
     * Get list of all launcher apps' package names.
     */
    public List<String> getLauncherAppsPackageNames() {
        List<String> launchers = new ArrayList<>();

        PackageManager pm = context.getPackageManager();

        // پیدا کردن تمام اپلیکیشن‌های لانچر
        List<ApplicationInfo> installedApps = pm.getInstalledApplications(0);

        for (ApplicationInfo appInfo : installedApps) {
            // getLaunchIntentForPackage returns null when the package has no entry activity to
            // start, and that null is the whole filter here.
            Intent launchIntent = pm.getLaunchIntentForPackage(appInfo.packageName);
            if (launchIntent != null) {
                // Each installed application is checked once, so a package name appears at most
                // once here, unlike the per-activity list in LauncherAppsHelper.
                launchers.add(appInfo.packageName);
            }
        }

        return launchers;
    }
}
