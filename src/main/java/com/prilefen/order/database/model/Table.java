/*
 * Room entity for one table keyed by a non-null uuid string; index and title are set with it in
 * the constructor, whose order is index, title, uuid, and are only read afterwards.
 */
package com.prilefen.order.database.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Table {
    @PrimaryKey
    @NonNull
    private String uuid;
    private int index;
    private String title;

    public Table(int index, String title, @NonNull String uuid) {
        this.index = index;
        this.title = title;
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }
}
