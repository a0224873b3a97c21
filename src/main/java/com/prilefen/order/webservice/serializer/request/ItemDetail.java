/*
 * Holds one bill line, which Gson writes into the items of SendBillToServerRequest and
 * PrintFactor. Because it is Serializable, it can also travel inside a serialized bill.
 */
package com.prilefen.order.webservice.serializer.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One line of a factor as the server takes it: tax and off are the line's totals.
 */
public class ItemDetail implements Serializable {
    @Expose
    @SerializedName("id")
    private int id;
    /**
     * count is a double, so fractional quantities such as 1.5 can be sent.
     */
    @Expose
    @SerializedName("count")
    private double count;
    @Expose
    @SerializedName("price")
    private long price;
    /**
     * tax has no getter, but like isDefaultItem and printerType it still reaches the JSON, because
     * Gson reads fields directly.
     */
    @Expose
    @SerializedName("tax")
    private long tax;
    @Expose
    @SerializedName("off")
    private long off;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("isDefaultItem")
    private boolean isDefaultItem;
    @Expose
    @SerializedName("printerType")
    private int printerType;
    @Expose
    @SerializedName("barcode")
    private String barcode;

    /**
     * Every value is set here once and the class has no setters, so a changed line needs a new
     * ItemDetail.
     */
    public ItemDetail(int id, double count, long price, long tax, long off, String title, String description, boolean isDefaultItem, int printerType, String barcode) {
        this.id = id;
        this.count = count;
        this.price = price;
        this.tax = tax;
        this.off = off;
        this.title = title;
        this.description = description;
        this.isDefaultItem = isDefaultItem;
        this.printerType = printerType;
        this.barcode = barcode;
    }

    public int getId() {
        return id;
    }

    public double getCount() {
        return count;
    }

    public long getPrice() {
        return price;
    }

    public long getOff() {
        return off;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getBarcode() {
        return barcode;
    }
}
