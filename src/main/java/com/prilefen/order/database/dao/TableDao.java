/*
 * Stores tables with plain inserts, which abort on a duplicate key because no conflict strategy is
 * set, and reads or clears them all.
 */
package com.prilefen.order.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prilefen.order.database.model.Table;

import java.util.List;

@Dao
public interface TableDao {
    @Insert
    void insert(Table table);

    @Insert
    void insertAll(List<Table> tables);

    @Query("select * from `table`")
    List<Table> getAll();

    @Query("delete from `table`")
    void removeAll();
}
