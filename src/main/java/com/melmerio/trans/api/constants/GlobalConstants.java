package com.melmerio.trans.api.constants;

/**
 * The application directory, set by SystemApi.SystemInit_Api. FileApi keeps its files there.
 */
public class GlobalConstants {
    public static String CurAppDir;
}
