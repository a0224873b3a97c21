/*
 * Room entity for one bill line, also Serializable so a whole line can be written out with Java
 * serialization. item_id, bill_id, title, category, create_at and barcode are fixed once
 * constructed; count, custom_price, description, off and printCount can change through setters.
 */
package com.prilefen.order.database.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One line of a bill: count units of item item_id at custom_price. printCount is the count already
 * sent to the kitchen printer.
 */
@Entity
public class ItemBill implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int item_id;
    private int bill_id;
    private String title;
    /**
     * An int here, while Item stores its category as a String column.
     */
    private int category;
    private long create_at;
    private double count;
    private long custom_price;
    private String description;
    private long off;
    /**
     * Not a constructor parameter, so every new line starts at 0 and only setPrintCount changes
     * it.
     */
    private int printCount;
    private String barcode;

    /**
     * Room's constructor: id and printCount are missing from it, so Room loads those two through
     * setId and setPrintCount after construction.
     */
    public ItemBill(int item_id, int bill_id, String title, int category, long create_at, double count,
                    long custom_price, String description, long off, String barcode) {
        this.item_id = item_id;
        this.bill_id = bill_id;
        this.title = title;
        this.category = category;
        this.create_at = create_at;
        this.count = count;
        this.custom_price = custom_price;
        this.description = description;
        this.off = off;
        this.barcode = barcode;
    }

    /**
     * An empty line, used as the header row of a printed list.
     */
    @Ignore
    public ItemBill() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getItem_id() {
        return item_id;
    }

    public int getBill_id() {
        return bill_id;
    }

    public String getTitle() {
        return title;
    }

    public int getCategory() {
        return category;
    }

    public long getCreate_at() {
        return create_at;
    }

    public double getCount() {
        return count;
    }

    /**
     * Plain assignment: nothing here compares the new count with printCount, so a count below
     * printCount is accepted.
     */
    public void setCount(double count) {
        this.count = count;
    }

    public long getCustom_price() {
        return custom_price;
    }

    public void setCustom_price(long custom_price) {
        this.custom_price = custom_price;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getOff() {
        return off;
    }

    public void setOff(long off) {
        this.off = off;
    }

    public int getPrintCount() {
        return printCount;
    }

    public void setPrintCount(int printCount) {
        this.printCount = printCount;
    }

    public String getBarcode() {
        return barcode;
    }
}
