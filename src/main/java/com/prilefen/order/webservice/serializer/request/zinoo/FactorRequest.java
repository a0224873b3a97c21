/*
 * Builds a paid bill for the food-ordering server. The caller fills each Item through its setters,
 * gathers the items in a list and passes that list to the constructor with the bill's payment
 * fields and totals. Gson then writes the whole tree as JSON under the SerializedName keys.
 */
package com.prilefen.order.webservice.serializer.request.zinoo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.prilefen.order.webservice.serializer.request.PaymentInfo;

import java.util.List;

/**
 * A paid bill in the form the food-ordering server takes it. totalOff is the bill's discount as a
 * fraction of its amount; prices are in its own unit (ten times the app's).
 */
public class FactorRequest {
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("customerName")
    private String customerName;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("phone2")
    private String phone2;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * pos and cash are whole amounts in the server's unit; nothing here checks them against the
     * items' prices or against each other.
     */
    @Expose
    @SerializedName("pos")
    private long pos;
    @Expose
    @SerializedName("cash")
    private long cash;
    @Expose
    @SerializedName("totalOff")
    private double totalOff;
    @Expose
    @SerializedName("items")
    private List<Item> items;
    @Expose
    @SerializedName("paymentInfo")
    private PaymentInfo paymentInfo;
    @Expose
    @SerializedName("address")
    private String address;

    /**
     * Stores each argument as given, with no checks. items is kept as the caller's list, so Items
     * added or changed afterward still appear when Gson writes the request.
     */
    public FactorRequest(String uuid, String customerName, String phone, String phone2, String title, long pos, long cash, double totalOff, List<Item> items, PaymentInfo paymentInfo, String address) {
        this.uuid = uuid;
        this.customerName = customerName;
        this.phone = phone;
        this.phone2 = phone2;
        this.title = title;
        this.pos = pos;
        this.cash = cash;
        this.totalOff = totalOff;
        this.items = items;
        this.paymentInfo = paymentInfo;
        this.address = address;
    }

    /**
     * One line: id is the item's barcode, off the line's discount as a fraction.
     */
    public static class Item {
        @Expose
        @SerializedName("id")
        private String id;
        /**
         * A double, so a fractional quantity such as 1.5 can be sent.
         */
        @Expose
        @SerializedName("count")
        private double count;
        @Expose
        @SerializedName("off")
        private double off;
        @Expose
        @SerializedName("price")
        private long price;
        @Expose
        @SerializedName("productPrice")
        private long productPrice;

        public void setId(String id) {
            this.id = id;
        }

        public void setCount(double count) {
            this.count = count;
        }

        /**
         * The only getter on Item, so the line discount is the one value code can read back once
         * the item is built.
         */
        public double getOff() {
            return off;
        }

        public void setOff(double off) {
            this.off = off;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        public void setProductPrice(long productPrice) {
            this.productPrice = productPrice;
        }
    }
}
