/*
 * Gson fills the login answer's inner object, which LoginResponseSerializer wraps under its data
 * key. It carries the status code, message and errors along with the tokens, the device, licence
 * and invoice settings and the user's Staff record, all read-only through getters.
 */
package com.prilefen.order.webservice.serializer.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.prilefen.order.webservice.serializer.response.order.Error;

import java.util.List;

/**
 * The login answer. statusCode 200 means the user was let in; any other code comes with a message
 * and its errors.
 */
public class Data {
    @Expose
    @SerializedName("statusCode")
    private int statusCode;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Each Error holds only a description, and the list stays null when the JSON has no errors
     * key.
     */
    @Expose
    @SerializedName("errors")
    private List<Error> errors;
    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("refreshToken")
    private String refreshToken;
    @Expose
    @SerializedName("vandarToken")
    private String vandarToken;
    @Expose
    @SerializedName("deviceType")
    private int deviceType;
    @Expose
    @SerializedName("licenceType")
    private int licenceType;
    /**
     * A long, unlike the int codes beside it, so large values such as epoch milliseconds fit
     * without overflow.
     */
    @Expose
    @SerializedName("tokenExp")
    private long tokenExp;
    @Expose
    @SerializedName("invoiceNumberType")
    private int invoiceNumberType;
    /**
     * Parsed into the login Staff of this package, not the database Staff model that
     * SyncItemResponse lists.
     */
    @Expose
    @SerializedName("staff")
    private Staff staff;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<Error> getErrors() {
        return errors;
    }

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getVandarToken() {
        return vandarToken;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getLicenceType() {
        return licenceType;
    }

    public long getTokenExp() {
        return tokenExp;
    }

    public int getInvoiceNumberType() {
        return invoiceNumberType;
    }

    public Staff getStaff() {
        return staff;
    }
}
