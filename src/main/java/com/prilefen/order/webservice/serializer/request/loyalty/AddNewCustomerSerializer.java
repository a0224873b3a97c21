/*
 * Carries a new loyalty customer's full name, mobile and national code into a request body; Gson
 * writes each Expose field under its SerializedName key, with the value the constructor stored.
 */
package com.prilefen.order.webservice.serializer.request.loyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddNewCustomerSerializer {
    @Expose
    @SerializedName("fullName")
    private String fullName;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("nationalCode")
    private String nationalCode;

    public AddNewCustomerSerializer(String fullName, String mobile, String nationalCode) {
        this.fullName = fullName;
        this.mobile = mobile;
        this.nationalCode = nationalCode;
    }
}
