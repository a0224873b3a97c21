/*
 * Room access to categories: inserts that replace on key conflict, a LiveData list of the visible
 * ones in display order, lookups by id or by the default flag, a count and a delete.
 */
package com.prilefen.order.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.prilefen.order.database.model.Category;

import java.util.List;

@Dao
public interface CategoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Category> categories);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Category category);

    @Update
    void update(Category category);

    /**
     * Leaves out the default category and deleted rows; index is quoted in backticks because it is
     * an SQL keyword.
     */
    @Query("select * from category where isDefaultCategory = 0 and isDelete = 0 order by `index` asc")
    LiveData<List<Category>> getAllCategories();

    @Query("select * from category where id = :id")
    Category getCategory(int id);

    @Query("select id from category where isDefaultCategory = 1")
    int getDefaultCategoryID();

    @Query("select count(*) from category")
    int getAllCount();

    /**
     * A hard delete, unlike the isDelete flag that getAllCategories filters on.
     */
    @Query("delete from category where id = :id")
    void delete(int id);
}
