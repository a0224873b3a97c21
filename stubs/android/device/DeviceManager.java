/*
 * Stand-in for the Urovo platform's device manager (android.device.DeviceManager): only its silent
 * install and uninstall. Nothing is installed here: each request is kept (lastInstall,
 * lastUninstall) and no result is reported.
 */
package android.device;

import android.content.pm.IPackageDeleteObserver;
import android.content.pm.IPackageInstallObserver;

public class DeviceManager {

    public static String lastInstall;
    public static String lastUninstall;

    public void installApplication(String apkPath, boolean allowDowngrade, IPackageInstallObserver observer) {
        lastInstall = apkPath;
    }

    public void uninstallApplication(String packageName, boolean keepData, IPackageDeleteObserver observer) {
        lastUninstall = packageName;
    }
}
