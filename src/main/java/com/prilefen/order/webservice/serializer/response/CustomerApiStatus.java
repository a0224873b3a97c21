/*
 * Bundles the outcome of a customer call with the customer's name, credit, id and phone in one
 * immutable object. Every field is final and set once by the constructor, so each change of state
 * needs a new instance.
 */
package com.prilefen.order.webservice.serializer.response;

import com.prilefen.order.enums.ApiCallStatus;

/**
 * The state of a customer lookup or registration, with the customer found once it succeeded.
 */
public class CustomerApiStatus {
    private final ApiCallStatus apiCallStatus;
    private final String name;
    /**
     * A long, whereas Customer keeps credit as a double.
     */
    private final long credit;
    private final long customerID;
    private final String phone;

    public CustomerApiStatus(ApiCallStatus apiCallStatus, String name, long credit, long customerID, String phone) {
        this.apiCallStatus = apiCallStatus;
        this.name = name;
        this.credit = credit;
        this.customerID = customerID;
        this.phone = phone;
    }

    public ApiCallStatus getApiCallStatus() {
        return apiCallStatus;
    }

    public String getName() {
        return name;
    }

    public long getCredit() {
        return credit;
    }

    public long getCustomerID() {
        return customerID;
    }

    public String getPhone() {
        return phone;
    }
}
