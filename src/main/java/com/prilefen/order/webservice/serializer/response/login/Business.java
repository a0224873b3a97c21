/*
 * Gson fills one business's settings from the login answer. Every field has only a getter, so the
 * values stay as the server sent them. A key missing from the JSON leaves the Java default of
 * false, 0 or null.
 */
package com.prilefen.order.webservice.serializer.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One business of the logged-in user, with the settings that shape printing, returns and the
 * merchant's third-party link.
 */
public class Business {
    @Expose
    @SerializedName("merchantType")
    private int merchantType;
    @Expose
    @SerializedName("printPreFactor")
    private boolean printPreFactor;
    @Expose
    @SerializedName("printComment")
    private String printComment;
    @Expose
    @SerializedName("allowReturn")
    private boolean allowReturn;
    @Expose
    @SerializedName("allowNegativeStore")
    private boolean allowNegativeStore;
    @Expose
    @SerializedName("endOfDay")
    private int endOfDay;
    @Expose
    @SerializedName("printBarCode")
    private boolean printBarCode;
    /**
     * Kept as a raw String, so any structure inside it is not parsed here and is left to the code
     * that reads it.
     */
    @Expose
    @SerializedName("merchantConfig")
    private String merchantConfig;
    @Expose
    @SerializedName("categoryID")
    private int categoryID;
    @Expose
    @SerializedName("onlineFactorType")
    private int onlineFactorType;

    public int getMerchantType() {
        return merchantType;
    }

    /**
     * The only boolean getter here named with get rather than is, so callers must use
     * getPrintPreFactor.
     */
    public boolean getPrintPreFactor() {
        return printPreFactor;
    }

    public String getPrintComment() {
        return printComment;
    }

    public boolean isAllowReturn() {
        return allowReturn;
    }

    public boolean isAllowNegativeStore() {
        return allowNegativeStore;
    }

    public int getEndOfDay() {
        return endOfDay;
    }

    public boolean isPrintBarCode() {
        return printBarCode;
    }

    public String getMerchantConfig() {
        return merchantConfig;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public int getOnlineFactorType() {
        return onlineFactorType;
    }
}
