/*
 * Reports the end of an install or uninstall with the package name, the return code and a message.
 */
package com.selderix.sdk.install.listener;

public interface InstallApkListener {

    void onInstallFinished(String packageName, int returnCode, String returnMsg);

    void onUnInstallFinished(String packageName, int returnCode, String returnMsg);
}
