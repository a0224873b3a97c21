/*
 * Stores cash closes, reads the time of the newest one, lists those the server does not have yet,
 * and sets a close's sync state.
 */
package com.prilefen.order.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prilefen.order.database.model.CloseHistory;

import java.util.List;

/**
 * Cash closes; syncState 2 means the server has the close.
 */
@Dao
public interface CloseHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(CloseHistory closeHistory);

    /**
     * Newest means highest id, not latest closeTime.
     */
    @Query("select closeTime from closehistory order by id desc limit 1")
    long getLastSyncTime();

    @Query("select * from closehistory where syncState != 2")
    List<CloseHistory> getAllUnSendBills();

    /**
     * Setting status to 2 drops the close from getAllUnSendBills.
     */
    @Query("update closehistory set syncState = :status where id = :id")
    void updateSyncStatus(int id, int status);
}
