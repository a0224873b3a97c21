/*
 * Gson fills the logged-in user's record from Data's staff key, and every field is read-only
 * through a getter. Besides the single businessID and the business name, phone and address at top
 * level, the businesses list gives one Business entry each, with its own settings.
 */
package com.prilefen.order.webservice.serializer.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The logged-in user with the business, terminal and tax settings the app stores at login.
 */
public class Staff {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("userName")
    private String userName;
    @Expose
    @SerializedName("profileImage")
    private String profileImage;
    @Expose
    @SerializedName("businessID")
    private int businessID;
    @Expose
    @SerializedName("business")
    private String business;
    @Expose
    @SerializedName("businessPhone")
    private String businessPhone;
    @Expose
    @SerializedName("businessAddress")
    private String businessAddress;
    /**
     * An int, so the rate carries no fraction; hasTax is a separate flag that this class does not
     * tie to it.
     */
    @Expose
    @SerializedName("tax")
    private int tax;
    @Expose
    @SerializedName("hasTax")
    private boolean hasTax;
    @Expose
    @SerializedName("terminalID")
    private String terminalID;
    /**
     * Null when the JSON lacks the key, so code iterating it must check first; an empty array
     * gives an empty list.
     */
    @Expose
    @SerializedName("businesses")
    private List<Business> businesses;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public int getBusinessID() {
        return businessID;
    }

    public String getBusiness() {
        return business;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public int getTax() {
        return tax;
    }

    public boolean isHasTax() {
        return hasTax;
    }

    public String getTerminalID() {
        return terminalID;
    }

    public List<Business> getBusinesses() {
        return businesses;
    }
}
