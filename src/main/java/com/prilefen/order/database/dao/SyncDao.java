/*
 * Keeps a sync time per int title; insert replaces the row on key conflict, getAll lists every
 * record and deleteAll clears them.
 */
package com.prilefen.order.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prilefen.order.database.model.Sync;

import java.util.List;

@Dao
public interface SyncDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Sync sync);

    @Query("select time from sync where title = :title")
    int getSyncTime(int title);

    @Query("select * from sync")
    List<Sync> getAll();

    @Query("delete from sync")
    void deleteAll();
}
