/*
 * Serves as both the body of POST_NEW_CUSTOMER_LOCAL and the type Gson reads that call's answer
 * into.
 */
package com.prilefen.order.webservice.serializer.request.localserver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A customer sent to the local server; the server answers in the same form with the stored id and
 * credit.
 */
public class CustomerSerializer {
    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("fullName")
    private String fullName;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("credit")
    private long credit;
    @Expose
    @SerializedName("success")
    private boolean success;
    @Expose
    @SerializedName("statusCode")
    private int statusCode;

    /**
     * Sets only fullName and mobile, yet Gson also writes the primitive fields at their defaults,
     * so the request carries id 0, credit 0, success false and statusCode 0.
     */
    public CustomerSerializer(String fullName, String mobile) {
        this.fullName = fullName;
        this.mobile = mobile;
    }

    /**
     * Meaningful only on the parsed answer; on a newly built request it is 0.
     */
    public long getID() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public long getCredit() {
        return credit;
    }

    public boolean getSuccess() {
        return success;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
