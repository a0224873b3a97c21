/*
 * Saves staff in bulk, replacing rows with the same key and returning one rowid per input row, and
 * counts the stored rows.
 */
package com.prilefen.order.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prilefen.order.database.model.Staff;

import java.util.List;

@Dao
public interface StaffDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> addStaffs(List<Staff> data);

    @Query("select count(*) from staff")
    int getAllCount();
}
