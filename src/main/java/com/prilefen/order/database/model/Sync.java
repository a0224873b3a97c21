/*
 * Room entity keyed by the int title, so it holds at most one time value per title; both are fixed
 * at construction.
 */
package com.prilefen.order.database.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The last time (title) was synced.
 */
@Entity
public class Sync {
    @PrimaryKey
    private int title;
    private long time;

    public Sync(int title, long time) {
        this.title = title;
        this.time = time;
    }

    public int getTitle() {
        return title;
    }

    public long getTime() {
        return time;
    }
}
