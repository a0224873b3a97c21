/*
 * Holds one sale item as exchanged in JSON through Gson. Every field except margin carries @Expose
 * and @SerializedName, so a Gson instance that skips unexposed fields reads and writes all of them
 * but margin. Nearly every member is a plain getter and setter pair. The logic is in the full
 * constructor, which derives amount, commodityCode and unitCode; in setTitle, which replaces an
 * empty title with a fixed fallback; and in toString. Implementing Serializable lets instances
 * pass through Java serialization, where margin is kept because it is not transient.
 */
package com.prilefen.order.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemOnline implements Serializable {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * price and amount are separate fields: the full constructor starts amount equal to price, and
     * after that each changes only through its own setter.
     */
    @Expose
    @SerializedName("price")
    private long price;
    @Expose
    @SerializedName("amount")
    private long amount;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("off")
    private long off;
    @Expose
    @SerializedName("tax")
    private long tax;
    @Expose
    @SerializedName("count")
    private int count;
    @Expose
    @SerializedName("status")
    private boolean status;
    @Expose
    @SerializedName("categoryID")
    private int categoryID;
    @Expose
    @SerializedName("description")
    private String description;


    @Expose
    @SerializedName("itemBillID")
    private int itemBillID;
    @Expose
    @SerializedName("isBillActive")
    private boolean isBillActive;


    @Expose
    @SerializedName("isDelete")
    private boolean isDelete;
    @Expose
    @SerializedName("modify")
    private String modify;
    @Expose
    @SerializedName("barCode")
    private String barCode;
    @Expose
    @SerializedName("isDefaultItem")
    private boolean isDefaultItem;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("businessID")
    private int businessID;
    @Expose
    @SerializedName("store")
    private int store;
    @Expose
    @SerializedName("isMaterial")
    private boolean isMaterial;
    @Expose
    @SerializedName("custom_price")
    private long custom_price;
    @Expose
    @SerializedName("isLimited")
    private boolean isLimited;
    @Expose
    @SerializedName("factor_count")
    private int factor_count;
    /**
     * Only stored and reported here; no method in this class reads it to change price or amount.
     */
    @Expose
    @SerializedName("isUnknownPrice")
    private boolean isUnknownPrice;// قیمت نامشخص
    @Expose
    @SerializedName("index")
    private int index;


    @Expose
    @SerializedName("printerType")
    private int printerType;

    @Expose
    @SerializedName("unit")
    private int unit;
    @Expose
    @SerializedName("currentCredit")
    private long currentCredit;
    /**
     * The JSON key is spelled exactly as the field, so renaming either one breaks the mapping.
     */
    @Expose
    @SerializedName("assigedCredit")
    private long assigedCredit;

    public long getAssigedCredit() {
        return assigedCredit;
    }

    public void setAssigedCredit(long assigedCredit) {
        this.assigedCredit = assigedCredit;
    }

    public long getCurrentCredit() {
        return currentCredit;
    }

    public void setCurrentCredit(long currentCredit) {
        this.currentCredit = currentCredit;
    }

    @Expose
    @SerializedName("commodityCode")
    private String commodityCode;
    @Expose
    @SerializedName("unitCode")
    private String unitCode;
    @Expose
    @SerializedName("quantity")
    private int quantity;
    private int margin;


    /**
     * Sets most fields from its arguments, but title goes in directly, so a null or empty title
     * stays as it is instead of getting setTitle's fallback. Fields it never sets (quantity,
     * store, margin, itemBillID, isBillActive, factor_count, currentCredit, assigedCredit) keep
     * their Java defaults of 0 or false.
     */
    public ItemOnline(int index, boolean isMaterial, int businessID, boolean isDelete, String modify,
                      int id, String title, long price, String image,
                      int categoryID, String category, String uuid, long off, boolean status, long tax, int count, String description,
                      String barCode, boolean isDefaultItem, boolean isUnknownPrice, boolean isLimited, long custom_price, int printerType, int unit) {
        // unitCode is always "01" here whatever the unit argument is; unit and unitCode are
        // independent fields.
        this.unitCode = "01";
        this.unit = unit;//tedad
        this.isMaterial = isMaterial;
        this.printerType = printerType;
        this.businessID = businessID;
        this.isDelete = isDelete;
        this.modify = modify;
        this.id = id;
        this.title = title;
        this.price = price;
        // With price 25000 the new item also has amount 25000, until setAmount changes it.
        this.amount = price;
        this.image = image;
        this.categoryID = categoryID;
        this.uuid = uuid;
        this.off = off;
        this.status = status;
        this.tax = tax;
        this.count = count;
        this.description = description;
        this.barCode = barCode;
        // commodityCode copies barCode once. A later setBarCode does not update it, and if barCode
        // is null both stay null.
        this.commodityCode = barCode;
        this.isDefaultItem = isDefaultItem;
        this.isUnknownPrice = isUnknownPrice;
        this.isLimited = isLimited;
        this.custom_price = custom_price;
        this.category = category;
        this.index = index;
    }

    /**
     * Leaves every field at its default: numbers 0, booleans false, and strings null, including
     * unitCode and title.
     */
    public ItemOnline() {
    }

    /**
     * Unlike the full constructor, this leaves amount at 0, unitCode and commodityCode null, and
     * title without the empty-title fallback.
     */
    public ItemOnline(String title, long price, String barCode,int categoryID) {
        this.categoryID=categoryID;
        this.title = title;
        this.price = price;
        this.barCode = barCode;
    }


    public String getCommodityCode() {
        return commodityCode;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getPrinterType() {
        return printerType;
    }

    public void setPrinterType(int printerType) {
        this.printerType = printerType;
    }

    public boolean isBillActive() {
        return isBillActive;
    }

    public void setBillActive(boolean billActive) {
        isBillActive = billActive;
    }

    public int getItemBillID() {
        return itemBillID;
    }

    public void setItemBillID(int itemBillID) {
        this.itemBillID = itemBillID;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isUnknownPrice() {
        return isUnknownPrice;
    }

    public void setUnknownPrice(boolean unknownPrice) {
        isUnknownPrice = unknownPrice;
    }

    public boolean isLimited() {
        return isLimited;
    }

    public void setLimited(boolean limited) {
        isLimited = limited;
    }

    public long getCustom_price() {
        return custom_price;
    }

    public void setCustom_price(long custom_price) {
        this.custom_price = custom_price;
    }

    /**
     * The int field is widened to double on return, so a factor_count of 3 comes back as 3.0.
     */
    public double getFactor_count() {
        return factor_count;
    }

    public void setFactor_count(int factor_count) {
        this.factor_count = factor_count;
    }

    public int getStore() {
        return store;
    }

    public void setStore(int store) {
        this.store = store;
    }

    public int getMargin() {
        return margin;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isMaterial() {
        return isMaterial;
    }

    public void setMaterial(boolean material) {
        isMaterial = material;
    }

    public int getBusinessID() {
        return businessID;
    }

    public void setBusinessID(int businessID) {
        this.businessID = businessID;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public String getModify() {
        return modify;
    }

    public void setModify(String modify) {
        this.modify = modify;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // Only null or exactly "" is replaced; a title of only spaces is kept as it is.
        if (title == null || title.equals("")) {
            this.title = "خرید سریع";
        }
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }


    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public long getOff() {
        return off;
    }

    public void setOff(long off) {
        this.off = off;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public long getTax() {
        return tax;
    }

    public void setTax(long tax) {
        this.tax = tax;
    }

    /**
     * Widens the int count to double, so callers get, for example, 2.0; setCount still accepts
     * only an int.
     */
    public double getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public boolean isDefaultItem() {
        return isDefaultItem;
    }

    public void setDefaultItem(boolean defaultItem) {
        isDefaultItem = defaultItem;
    }


    @Override
    public String toString() {
        // Prints "Item{" and leaves out amount, unit, quantity, unitCode, commodityCode,
        // currentCredit and assigedCredit, so two items that differ only in those fields print the
        // same.
        return "Item{" +
                "id=" + id +
                ", categoryID=" + categoryID +
                ", title='" + title + '\'' +
                ", price=" + price +
                ", image='" + image + '\'' +
                ", uuid='" + uuid + '\'' +
                ", off=" + off +
                ", status=" + status +
                ", tax=" + tax +
                ", count=" + count +
                ", description='" + description + '\'' +
                ", barCode='" + barCode + '\'' +
                ", isDefaultItem=" + isDefaultItem +
                ", store=" + store +
                ", category='" + category + '\'' +
                ", isMaterial=" + isMaterial +
                ", businessID=" + businessID +
                ", isDelete=" + isDelete +
                ", modify='" + modify + '\'' +
                ", isLimited=" + isLimited +
                ", factor_count=" + factor_count +
                ", custom_price=" + custom_price +
                ", isUnknownPrice=" + isUnknownPrice +
                ", index=" + index +
                ", margin=" + margin +
                ", itemBillID=" + itemBillID +
                ", isBillActive=" + isBillActive +
                ", printerType=" + printerType +
                '}';
    }
}
