/*
 * Holds the session and terminal values that AppInfoInterceptor copies into request headers, as
 * static fields shared by the whole process. Setters may run on any thread, and volatile makes
 * each new value visible to the OkHttp threads that read it next. A null value means the matching
 * header is omitted.
 */
package com.prilefen.order.webservice.network;

public class HeaderProvider {
    /**
     * Each field starts null, so no optional header is sent until its setter is called.
     */
    private static volatile String userId;
    private static volatile String sessionId;
    private static volatile String terminalId;
    private static volatile String merchantId;
    private static volatile String terminalName;
    private static volatile String baseDeviceName;
    private static volatile String serialNumber;

    public static void setUserId(String id) {
        userId = id;
    }
    
    public static String getUserId() {
        return userId;
    }
    
    public static void setSessionId(String id) {
        sessionId = id;
    }
    
    public static String getSessionId() {
        return sessionId;
    }
    
    /**
     * Resets all seven values at once. After this, requests carry none of the optional headers
     * until the values are set again.
     */
    public static void clear() {
        userId = null;
        sessionId = null;
        terminalId = null;
        merchantId = null;
        terminalName = null;
        baseDeviceName = null;
        serialNumber = null;
    }

    public static String getTerminalId() {
        return terminalId;
    }

    public static void setTerminalId(String terminalId) {
        HeaderProvider.terminalId = terminalId;
    }

    public static String getMerchantId() {
        return merchantId;
    }

    public static void setMerchantId(String merchantId) {
        HeaderProvider.merchantId = merchantId;
    }

    public static String getTerminalName() {
        return terminalName;
    }

    public static void setTerminalName(String terminalName) {
        HeaderProvider.terminalName = terminalName;
    }

    public static String getBaseDeviceName() {
        return baseDeviceName;
    }

    public static void setBaseDeviceName(String baseDeviceName) {
        HeaderProvider.baseDeviceName = baseDeviceName;
    }

    public static String getSerialNumber() {
        return serialNumber;
    }

    public static void setSerialNumber(String serialNumber) {
        HeaderProvider.serialNumber = serialNumber;
    }
}
