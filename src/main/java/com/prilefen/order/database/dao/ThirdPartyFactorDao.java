/*
 * Holds third-party bills: insert skips a row whose key already exists, getAll reads them all, and
 * delete removes the row matching the given object's primary key.
 */
package com.prilefen.order.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prilefen.order.database.model.FactorThirdParty;

import java.util.List;

@Dao
public interface ThirdPartyFactorDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(FactorThirdParty factorThirdParty);

    @Delete
    void delete(FactorThirdParty factorThirdParty);

    @Query("select * from factorthirdparty")
    List<FactorThirdParty> getAll();
}
