/*
 * Parses the local server's customer answer into the shared Customer entity, so a customer found
 * here fits the Customer table as it is.
 */
package com.prilefen.order.webservice.serializer.response.localserver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.prilefen.order.webservice.serializer.request.loyalty.Customer;

/**
 * The local server's answer about one customer, in the same form as the loyalty server's.
 */
public class CustomerInfoLocal {
    @Expose
    @SerializedName("statusCode")
    private int statusCode;
    /**
     * Has a setter but no getter, like nameVisibility, so Java code can only write these two
     * flags; their values leave the object only by serialization.
     */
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
