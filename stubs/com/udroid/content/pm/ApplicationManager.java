/*
 * Stand-in for the udroid package manager (com.udroid.content.pm.ApplicationManager) on older Urovo
 * terminals. Nothing is installed here: each request is kept (lastInstall, lastDelete) with the
 * observer, and no result is reported.
 */
package com.udroid.content.pm;

import android.content.Context;

public class ApplicationManager {

    public static String lastInstall;
    public static String lastDelete;
    public OnFinishObserver observer;

    public ApplicationManager(Context context) {
    }

    public void installPackage(Context context, String apkPath, int flags) {
        lastInstall = apkPath;
    }

    public void deletePackage(String packageName, int flags) {
        lastDelete = packageName;
    }

    public void setOnInstalledPackaged(OnFinishObserver observer) {
        this.observer = observer;
    }
}
