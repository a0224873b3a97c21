/*
 * Room entity for one catalogue category, read-only after construction: every field is private
 * with a getter and there are no setters, so Room fills rows through the twelve-argument
 * constructor.
 */
package com.prilefen.order.database.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class Category {
    @PrimaryKey
    private int id;
    private int businessID;
    private boolean isDelete;
    /**
     * Stored in a column named baseMaterial, so SQL queries must use that name; the constructor
     * parameter still matches the field name, which is how Room pairs the two.
     */
    @ColumnInfo(name = "baseMaterial")
    private boolean isBaseMaterial;
    private String title;
    private String uuid;
    private long off;
    private long tax;
    private boolean status;
    private String modify;
    private boolean isDefaultCategory;
    private int index;

    public Category(int id, int businessID, boolean isDelete, boolean isBaseMaterial, String title, String uuid,
                    long off, long tax, boolean status, String modify, boolean isDefaultCategory, int index) {
        this.id = id;
        this.businessID = businessID;
        this.isDelete = isDelete;
        this.isBaseMaterial = isBaseMaterial;
        this.title = title;
        this.uuid = uuid;
        this.off = off;
        this.tax = tax;
        this.status = status;
        this.modify = modify;
        this.isDefaultCategory = isDefaultCategory;
        this.index = index;
    }

    @Ignore
    public Category(String title, long off, long tax) {
        this.title = title;
        this.off = off;
        this.tax = tax;
    }

    public int getId() {
        return id;
    }

    public int getBusinessID() {
        return businessID;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public boolean isBaseMaterial() {
        return isBaseMaterial;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public long getOff() {
        return off;
    }

    public long getTax() {
        return tax;
    }

    public boolean isStatus() {
        return status;
    }

    public String getModify() {
        return modify;
    }

    public boolean isDefaultCategory() {
        return isDefaultCategory;
    }

    public int getIndex() {
        return index;
    }
}
