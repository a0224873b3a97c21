/*
 * Turns a package installer return code into a readable message by looking it up in a fixed table
 * of failure names.
 */
package com.selderix.sdk.install.utils;

/**
 * Messages for the platform package installer's return codes.
 */
public class InstallAppCodeConstant {

    /**
     * Installer failures -1 to -25, in order.
     */
    private static final String[] FAILURES = {
            "ALREADY_EXISTS", "INVALID_APK", "INVALID_URI", "INSUFFICIENT_STORAGE", "DUPLICATE_PACKAGE",
            "NO_SHARED_USER", "UPDATE_INCOMPATIBLE", "SHARED_USER_INCOMPATIBLE", "MISSING_SHARED_LIBRARY",
            "REPLACE_COULDNT_DELETE", "DEXOPT", "OLDER_SDK", "CONFLICTING_PROVIDER", "NEWER_SDK", "TEST_ONLY",
            "CPU_ABI_INCOMPATIBLE", "MISSING_FEATURE", "CONTAINER_ERROR", "INVALID_INSTALL_LOCATION",
            "MEDIA_UNAVAILABLE", "VERIFICATION_TIMEOUT", "VERIFICATION_FAILURE", "PACKAGE_CHANGED",
            "UID_CHANGED", "VERSION_DOWNGRADE"};

    public static String returnRspMsg(int returnCode) {
        if (returnCode == 1)
            return "Install successfully";
        // Code -n maps to index n-1, so -1 gives ALREADY_EXISTS and -25 gives VERSION_DOWNGRADE;
        // -26 or lower falls through.
        if (returnCode < 0 && -returnCode <= FAILURES.length)
            return "Install failed: " + FAILURES[-returnCode - 1];
        // Zero, positive codes other than 1, and codes past the table all end here with the raw
        // number, so -30 gives "Install failed: -30".
        return "Install failed: " + returnCode;
    }
}
