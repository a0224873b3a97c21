/*
 * Key-value settings with int keys, one row per key and one typed value column per getter; insert
 * with REPLACE overwrites the row for a key.
 */
package com.prilefen.order.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prilefen.order.database.model.SpModel;

/**
 * Settings store behind SpHelper, one row per key.
 */
@Dao
public interface SpDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SpModel spModel);

    /**
     * Null when the key has no row.
     */
    @Query("select valueString from spmodel where `key` = :key")
    String getString(int key);

    /**
     * For a missing key, the primitive getters read the type's zero value (0, 0L, 0f or false)
     * because Room cannot return null into a primitive.
     */
    @Query("select valueInt from spmodel where `key` = :key")
    int getInt(int key);

    @Query("select valueBool from spmodel where `key` = :key")
    boolean getBool(int key);

    @Query("select valueLong from spmodel where `key` = :key")
    long getLong(int key);

    @Query("select valueFloat from spmodel where `key` = :key")
    float getFloat(int key);

    /**
     * Wipes every setting; remove clears a single key.
     */
    @Query("delete from spmodel")
    void removeAll();

    @Query("delete from spmodel where `key` = :key")
    void remove(int key);
}
