/*
 * Lays a bill out for printing as one JSON object: the header text, the ItemDetail lines, the
 * customer details and the totals. Values are set once by the constructor and, with no getters,
 * are read only through Gson.
 */
package com.prilefen.order.webservice.serializer.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A factor laid out for a print server: the business header, the lines and the totals.
 */
public class PrintFactor {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("businessTitle")
    private String businessTitle;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("tel")
    private String tel;
    @Expose
    @SerializedName("time")
    private long time;
    @Expose
    @SerializedName("serial")
    private String serial;
    @Expose
    @SerializedName("clientID")
    private int clientID;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * The list is stored as passed, not copied, so changing it afterwards changes what is written.
     */
    @Expose
    @SerializedName("items")
    private List<ItemDetail> items;
    /**
     * Written under the key payed, exactly as spelled.
     */
    @Expose
    @SerializedName("payed")
    private boolean payed;
    @Expose
    @SerializedName("customerName")
    private String customerName;
    @Expose
    @SerializedName("customerPhone")
    private String customerPhone;
    @Expose
    @SerializedName("comment")
    private String comment;
    /**
     * The totals are int here, though SendBillToServerRequest keeps them as long. A caller
     * narrowing a long total must keep it at or below 2,147,483,647.
     */
    @Expose
    @SerializedName("amount")
    private int amount;
    @Expose
    @SerializedName("finalAmount")
    private int finalAmount;
    @Expose
    @SerializedName("tax")
    private int tax;
    @Expose
    @SerializedName("credit")
    private int credit;
    @Expose
    @SerializedName("off")
    private int off;

    /**
     * There are eighteen positional arguments, and tax, credit and off are adjacent ints that can
     * be swapped without a compile error.
     */
    public PrintFactor(int id, String businessTitle, String address, String tel, long time, String serial, int clientID, String title, List<ItemDetail> items, boolean payed, String customerName, String customerPhone, String comment, int amount, int finalAmount, int tax, int credit, int off) {
        this.id = id;
        this.businessTitle = businessTitle;
        this.address = address;
        this.tel = tel;
        this.time = time;
        this.serial = serial;
        this.clientID = clientID;
        this.title = title;
        this.items = items;
        this.payed = payed;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.comment = comment;
        this.amount = amount;
        this.finalAmount = finalAmount;
        this.tax = tax;
        this.credit = credit;
        this.off = off;
    }
}
