package com.melmerio.trans.api;

/**
 * Wireless links of the C API. On Android the system brings the wireless module up and keeps it,
 * so initWlsComm, which SystemApi.SystemInit_Api calls, has nothing to set up.
 */
public class CommApi {

    public static void initWlsComm() {
    }
}
