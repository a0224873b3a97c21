/*
 * Carries one cashier's shift close as the JSON body of CLOSE_CASHIER_CALL. Its values are fixed
 * when it is built, and with no getters they are read only by Gson.
 */
package com.prilefen.order.webservice.serializer.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A cashier's shift close with its takings by payment method.
 */
public class CloseCashierRequest {
    @Expose
    @SerializedName("creditLoyalty")
    private long creditLoyalty;
    @Expose
    @SerializedName("credit")
    private long credit;
    @Expose
    @SerializedName("pos")
    private long pos;
    @Expose
    @SerializedName("cash")
    private long cash;
    @Expose
    @SerializedName("closeTime")
    private long closeTime;
    @Expose
    @SerializedName("cashierPIN")
    private String cashierPIN;
    @Expose
    @SerializedName("cashierName")
    private String cashierName;
    @Expose
    @SerializedName("totalAmount")
    private long totalAmount;
    @Expose
    @SerializedName("startTime")
    private long startTime;

    /**
     * Arguments are positional and seven of the nine are long, so a swapped pair such as pos and
     * cash compiles without error. totalAmount is stored as given and is not summed from the
     * parts.
     */
    public CloseCashierRequest(long creditLoyalty, long credit, long pos, long cash, long closeTime, String cashierPIN, String cashierName, long totalAmount, long startTime) {
        this.creditLoyalty = creditLoyalty;
        this.credit = credit;
        this.pos = pos;
        this.cash = cash;
        this.closeTime = closeTime;
        this.cashierPIN = cashierPIN;
        this.cashierName = cashierName;
        this.totalAmount = totalAmount;
        this.startTime = startTime;
    }
}
