/*
 * Carries one item's values into the item sync, and code fills it field by field through setters.
 * With private fields and no getters, its data leave only through reflection-based serialization
 * such as Gson, which by default keys each value by field name.
 */
package com.prilefen.order.webservice.serializer.response.syncItem;

/**
 * One item of the item sync payload.
 */
public class Datum {
    private int id;
    private int categoryID;
    private String title;
    /**
     * price is the only long here, while off, tax and the other numbers are ints.
     */
    private long price;
    private String image;
    private String uuid;
    private int off;
    private boolean status;
    private int tax;
    /**
     * An int, so a fractional quantity such as the double counts of ItemStore cannot be carried
     * here.
     */
    private int count;
    private String description;
    private String barCode;
    /**
     * The field keeps its is prefix while setDefaultItem drops it. With Gson's default naming the
     * JSON key follows the field, so it is isDefaultItem, and likewise isMaterial, isDelete,
     * isLimited and isUnknownPrice.
     */
    private boolean isDefaultItem;
    private String category;
    private boolean isMaterial;
    private int businessID;
    private boolean isDelete;
    private String modify;
    private boolean isLimited;
    private boolean isUnknownPrice;
    private int index;
    private int printerType;
    private int unit;

    /**
     * This and every other setter store the value as given, with no range or null check, so a null
     * title or uuid is passed on as it is.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setOff(int off) {
        this.off = off;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setDefaultItem(boolean isDefaultItem) {
        this.isDefaultItem = isDefaultItem;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setMaterial(boolean isMaterial) {
        this.isMaterial = isMaterial;
    }

    public void setBusinessID(int businessID) {
        this.businessID = businessID;
    }

    public void setDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setModify(String modify) {
        this.modify = modify;
    }

    public void setLimited(boolean isLimited) {
        this.isLimited = isLimited;
    }

    public void setUnknownPrice(boolean isUnknownPrice) {
        this.isUnknownPrice = isUnknownPrice;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPrinterType(int printerType) {
        this.printerType = printerType;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }
}
