/*
 * Room entity that keeps a catalogue item and its line on the current bill in one row. Room
 * creates it with the no-argument constructor and loads each column through the matching setter,
 * so every field here, including bill-line ones such as factor_count, custom_price and itemBillID,
 * is a stored column. The setters only assign; none checks its value or updates a related field.
 */
package com.prilefen.order.database.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A catalogue item. count is the stock, factor_count and custom_price the item's line on the bill
 * being worked on; a price of -1 means the price is asked for at sale time (isUnknownPrice).
 */
@Entity
public class Item {
    @PrimaryKey
    private int id;
    private int categoryID;
    private String title;
    private long price;
    private String image;
    private String uuid;
    private long off;
    private boolean status;
    private long tax;
    /**
     * A double, as is factor_count, so a fractional quantity such as 2.5 is kept as is; int fields
     * such as quantity hold whole numbers only.
     */
    private double count;
    private String description;
    private String barCode;
    private boolean isDefaultItem;
    private int store;
    /**
     * A String column next to the numeric categoryID; the two are set independently, so nothing
     * here keeps them in step.
     */
    private String category;
    private boolean isMaterial;
    private int businessID;
    private boolean isDelete;
    private String modify;
    private boolean isLimited;
    private double factor_count;
    private long custom_price;
    /**
     * Stored in its own column apart from price: setting price to -1 does not set this flag, and
     * setting the flag does not change price, so code that marks an unknown price must set both.
     */
    private boolean isUnknownPrice;
    private int index;
    private int margin;
    private int itemBillID;
    private boolean isBillActive;
    private int printerType;
    private int unit;
    private String commodityCode;
    private String unitCode;
    private int quantity;
    private long amount;
    private long assigedCredit;
    private long currentCredit;

    /**
     * The constructor Room uses; it leaves every field at its Java default (0, 0.0, false or null)
     * until the setters run.
     */
    public Item() {
    }

    @Ignore
    public Item(String title, long price, String barCode, int categoryID) {
        this.title = title;
        this.price = price;
        this.barCode = barCode;
        this.categoryID = categoryID;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getPrice() {
        return price;
    }

    /**
     * Plain assignment with no range check: a negative price such as -1 is stored unchanged.
     */
    public void setPrice(long price) {
        this.price = price;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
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

    /**
     * The field and its column are named isDefaultItem while this setter drops the is prefix; the
     * same holds for the other boolean setters.
     */
    public void setDefaultItem(boolean isDefaultItem) {
        this.isDefaultItem = isDefaultItem;
    }

    public int getStore() {
        return store;
    }

    public void setStore(int store) {
        this.store = store;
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

    public void setMaterial(boolean isMaterial) {
        this.isMaterial = isMaterial;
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

    public void setDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public String getModify() {
        return modify;
    }

    public void setModify(String modify) {
        this.modify = modify;
    }

    public boolean isLimited() {
        return isLimited;
    }

    public void setLimited(boolean isLimited) {
        this.isLimited = isLimited;
    }

    /**
     * The quantity on the bill line; it is a separate column from count, so changing one never
     * changes the other.
     */
    public double getFactor_count() {
        return factor_count;
    }

    public void setFactor_count(double factor_count) {
        this.factor_count = factor_count;
    }

    /**
     * The price of this item's bill line, kept apart from price, so changing it leaves the
     * catalogue price as it was.
     */
    public long getCustom_price() {
        return custom_price;
    }

    public void setCustom_price(long custom_price) {
        this.custom_price = custom_price;
    }

    public boolean isUnknownPrice() {
        return isUnknownPrice;
    }

    public void setUnknownPrice(boolean isUnknownPrice) {
        this.isUnknownPrice = isUnknownPrice;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getMargin() {
        return margin;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public int getItemBillID() {
        return itemBillID;
    }

    public void setItemBillID(int itemBillID) {
        this.itemBillID = itemBillID;
    }

    public boolean isBillActive() {
        return isBillActive;
    }

    public void setBillActive(boolean isBillActive) {
        this.isBillActive = isBillActive;
    }

    public int getPrinterType() {
        return printerType;
    }

    public void setPrinterType(int printerType) {
        this.printerType = printerType;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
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
}
