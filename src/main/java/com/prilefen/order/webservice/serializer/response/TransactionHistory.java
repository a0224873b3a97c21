/*
 * Holds a customer's purchase list with the server's success flag and status code as Gson parses
 * them. Only success has a setter, so code can overwrite that flag after parsing.
 */
package com.prilefen.order.webservice.serializer.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionHistory {
    @Expose
    @SerializedName("success")
    private boolean success;
    @Expose
    @SerializedName("statusCode")
    private int statusCode;
    @Expose
    @SerializedName("transactions")
    private List<Transaction> transactions;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }
}
