package com.prilefen.order.webservice.serializer.request.loyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The loyalty server's answer about one customer. statusCode 404 means the mobile number is not a
 * member; success and nameVisibility are also set by the app after a lookup.
 */
public class CustomerInfo {
    @Expose
    @SerializedName("statusCode")
    private int statusCode;
    @Expose
    @SerializedName("success")
    private boolean success;
    @Expose
    @SerializedName("nameVisibility")
    private boolean nameVisibility;
    @Expose
    @SerializedName("customer")
    private Customer customer;

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setNameVisibility(boolean nameVisibility) {
        this.nameVisibility = nameVisibility;
    }

    public Customer getCustomer() {
        return customer;
    }
}
