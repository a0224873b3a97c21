/*
 * Room data access for cashiers: bulk inserts that replace on key conflict, single updates, lookup
 * by pin, the logged-in cashier read once or observed as LiveData, a count of undeleted rows, and
 * one statement that sets isActive on every row.
 */
package com.prilefen.order.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.prilefen.order.database.model.Cashier;

import java.util.List;

/**
 * Cashiers and the one logged in (isActive). The four int arguments of the pin queries are the
 * access codes a caller accepts.
 */
@Dao
public interface CashierDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Cashier> data);

    @Update
    void update(Cashier cashier);

    /**
     * Matches only undeleted rows whose access equals one of the four codes given; with no match
     * Room returns null.
     */
    @Query("select * from Cashier where pin = :pin and isDelete = 0 and (access = :owner or access = :manager or access = :cashier or access = :guest)")
    Cashier getCashierByPin(String pin, int owner, int manager, int cashier, int guest);

    /**
     * Unlike getActiveCashierSimple, this ignores isDelete and access.
     */
    @Query("select * from Cashier where isActive = 1")
    LiveData<Cashier> getActiveCashierLiveData();

    @Query("select * from Cashier where isActive = 1 and isDelete = 0 and (access = :owner or access = :manager or access = :cashier or access = :guest)")
    Cashier getActiveCashierSimple(int owner, int manager, int cashier, int guest);

    @Query("select count(*) from cashier where isDelete = 0")
    int getAllCashiers();

    /**
     * No where clause, so false logs out every cashier and true marks them all active.
     */
    @Query("update cashier set isActive = :active")
    void disableCashier(boolean active);
}
