package com.selderix.sdk.utils;

import java.lang.reflect.Method;

/**
 * Reads Android system properties through the platform's hidden android.os.SystemProperties.
 */
public class SystemProperties {

    /**
     * The property's value, or def when it is unset or cannot be read.
     */
    public static String getSystemProperty(String key, String def) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, def);
        } catch (Exception e) {
            return def;
        }
    }
}
