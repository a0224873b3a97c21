/*
 * Not an entity but a query result holder: @ColumnInfo tells Room to fill label_name from a result
 * column named label, and id from a column named id.
 */
package com.prilefen.order.database.model.serializer;

import androidx.room.ColumnInfo;

import java.io.Serializable;

/**
 * An open bill as shown on the bill chips.
 */
public class BillChipModel implements Serializable {
    private int id;
    @ColumnInfo(name = "label")
    private String label_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }
}
