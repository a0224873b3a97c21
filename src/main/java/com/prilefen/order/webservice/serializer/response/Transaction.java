/*
 * Gson fills one loyalty purchase by reflection. With getters only, the three values are read-only
 * once parsed, and an amount beyond the int range makes parsing fail.
 */
package com.prilefen.order.webservice.serializer.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One purchase of a loyalty customer; ts is in seconds.
 */
public class Transaction {
    @Expose
    @SerializedName("ts")
    private int ts;
    @Expose
    @SerializedName("amount")
    private int amount;
    @Expose
    @SerializedName("finalAmount")
    private int finalAmount;

    public int getTs() {
        return ts;
    }

    public int getAmount() {
        return amount;
    }

    public int getFinalAmount() {
        return finalAmount;
    }
}
