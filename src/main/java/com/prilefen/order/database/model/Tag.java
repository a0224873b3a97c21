package com.prilefen.order.database.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Tag {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String tag;
    private int item_id;

    public int getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public int getItem_id() {
        return item_id;
    }
}
