/*
 * Sent as the body of PUT_RETURN_ITEM.
 */
package com.prilefen.order.webservice.serializer.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.prilefen.order.database.model.Item;

import java.util.List;

/**
 * Items handed back by a customer, with the amount paid back for them.
 */
public class ReturnItemsRequest {
    /**
     * Each entry is the database Item itself, so the JSON for a returned item carries whatever
     * fields Item holds.
     */
    @Expose
    @SerializedName("items")
    private List<Item> items;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * finalAmount is stored as given and is not derived from the items.
     */
    @Expose
    @SerializedName("finalAmount")
    private long finalAmount;
    @Expose
    @SerializedName("businessTitle")
    private String businessTitle;

    public ReturnItemsRequest(List<Item> items, String description, long finalAmount, String businessTitle) {
        this.items = items;
        this.description = description;
        this.finalAmount = finalAmount;
        this.businessTitle = businessTitle;
    }
}
