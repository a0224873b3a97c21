/*
 * Stand-in for the udroid package-manager callback (com.udroid.content.pm.OnFinishObserver) on
 * older Urovo terminals: the end of an install or an uninstall.
 */
package com.udroid.content.pm;

public interface OnFinishObserver {

    void packageInstalled(String packageName, int returnCode);

    void packageDeleted(String packageName, int returnCode);
}
