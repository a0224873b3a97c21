/*
 * Carries the payment part of a bill: SendBillToServerRequest holds one as paymentInfo, and Gson
 * writes it nested in that bill's JSON. Only a few values have getters, but all fifteen fields
 * reach the JSON because Gson reads fields directly.
 */
package com.prilefen.order.webservice.serializer.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * How a factor was paid: the amounts by method and the card terminal's transaction details.
 */
public class PaymentInfo implements Serializable {
    /**
     * online, cash, pos and credit are separate long amounts, and nothing here checks that they
     * add up to the bill's final amount.
     */
    @Expose
    @SerializedName("online")
    private long online;
    @Expose
    @SerializedName("cash")
    private long cash;
    @Expose
    @SerializedName("pos")
    private long pos;
    /**
     * The card terminal's details are plain strings, passed through unchanged.
     */
    @Expose
    @SerializedName("terminalID")
    private String terminalID;
    @Expose
    @SerializedName("maskedPan")
    private String maskedPan;
    @Expose
    @SerializedName("ref")
    private String ref;
    @Expose
    @SerializedName("typeTitle")
    private String typeTitle;
    @Expose
    @SerializedName("panHash")
    private String panHash;
    @Expose
    @SerializedName("traceNumber")
    private String traceNumber;
    @Expose
    @SerializedName("reserveNumber")
    private String reserveNumber;
    @Expose
    @SerializedName("rrn")
    private String rrn;
    @Expose
    @SerializedName("posSerial")
    private String posSerial;
    @Expose
    @SerializedName("merchantId")
    private String merchantId;
    @Expose
    @SerializedName("credit")
    private long credit;
    @Expose
    @SerializedName("creditDescription")
    private String creditDescription;

    /**
     * There are fifteen positional arguments, eleven of them String and ten of those in a row. The
     * order must match the declaration exactly, because a swapped rrn and traceNumber would
     * compile and be sent under the wrong names.
     */
    public PaymentInfo(long online, long cash, long pos, String terminalID, String maskedPan, String ref, String typeTitle, String panHash, String traceNumber, String reserveNumber, String rrn, String posSerial, String merchantId, long credit, String creditDescription) {
        this.online = online;
        this.cash = cash;
        this.pos = pos;
        this.terminalID = terminalID;
        this.maskedPan = maskedPan;
        this.ref = ref;
        this.typeTitle = typeTitle;
        this.panHash = panHash;
        this.traceNumber = traceNumber;
        this.reserveNumber = reserveNumber;
        this.rrn = rrn;
        this.posSerial = posSerial;
        this.merchantId = merchantId;
        this.credit = credit;
        this.creditDescription = creditDescription;
    }

    public long getCash() {
        return cash;
    }

    public long getPos() {
        return pos;
    }

    public String getTerminalID() {
        return terminalID;
    }

    public long getCredit() {
        return credit;
    }

    public String getCreditDescription() {
        return creditDescription;
    }
}
