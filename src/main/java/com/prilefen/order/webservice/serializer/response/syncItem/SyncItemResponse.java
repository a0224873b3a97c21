/*
 * Gson parses the sync answer straight into lists of the app's database model classes and the Room
 * Customer entity, one list per JSON key. Each getter returns the parsed list itself, and a key
 * absent from the JSON leaves its list null.
 */
package com.prilefen.order.webservice.serializer.response.syncItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.prilefen.order.database.model.Cashier;
import com.prilefen.order.database.model.Category;
import com.prilefen.order.database.model.Item;
import com.prilefen.order.database.model.Staff;
import com.prilefen.order.database.model.Table;
import com.prilefen.order.database.model.Tag;
import com.prilefen.order.webservice.serializer.request.loyalty.Customer;

import java.util.List;

/**
 * Everything the sync stores for the business, in the form of the local tables.
 */
public class SyncItemResponse {
    @Expose
    @SerializedName("categories")
    private List<Category> categories;
    @Expose
    @SerializedName("items")
    private List<Item> items;
    @Expose
    @SerializedName("cashiers")
    private List<Cashier> cashiers;
    /**
     * Uses the database Staff model, not the login Staff that Data carries, though both share the
     * name.
     */
    @Expose
    @SerializedName("staffs")
    private List<Staff> staffs;
    @Expose
    @SerializedName("tables")
    private List<Table> tables;
    @Expose
    @SerializedName("tags")
    private List<Tag> tags;
    /**
     * The same Customer entity that the loyalty and local-server answers parse into, so synced
     * customers and looked-up customers share the Customer table's id keys.
     */
    @Expose
    @SerializedName("customers")
    private List<Customer> customers;

    public List<Category> getCategories() {
        return categories;
    }

    public List<Item> getItems() {
        return items;
    }

    public List<Cashier> getCashiers() {
        return cashiers;
    }

    public List<Staff> getStaffs() {
        return staffs;
    }

    public List<Table> getTables() {
        return tables;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public List<Customer> getCustomers() {
        return customers;
    }
}
