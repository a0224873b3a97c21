/*
 * Stores and reads Category rows in a Room database through the RoomDatabase passed to the
 * constructor. Writes go through two statement adapters built once in the constructor: an insert
 * adapter that replaces any row with a clashing key, and an update adapter keyed on id. Both
 * adapters bind the same twelve columns in the same order, with booleans as 1 or 0 and null
 * strings as SQL NULL. Blocking calls run on a connection through DBUtil.performBlocking, while
 * getAllCategories returns LiveData that Room reruns when the category table changes. Reads map
 * each row back to a Category by looking up column positions by name.
 */
package com.prilefen.order.database.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.prilefen.order.database.model.Category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  // Database that every method runs against; each call borrows a connection from it through DBUtil
  // or the invalidation tracker.
  private final RoomDatabase __db;

  // Built once and reused by insert and insertAll. Its statement uses INSERT OR REPLACE, so a row
  // whose id already exists is deleted and written again with the new values instead of raising a
  // conflict.
  private final EntityInsertAdapter<Category> __insertAdapterOfCategory;

  // Used by update. It can only change rows that already exist, because its statement matches on
  // the entity's id.
  private final EntityDeleteOrUpdateAdapter<Category> __updateAdapterOfCategory;

  public CategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCategory = new EntityInsertAdapter<Category>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder order here must match the bind positions below: id is 1, title is 5 and
        // index is 12. `index` is quoted because INDEX is an SQL keyword.
        return "INSERT OR REPLACE INTO `Category` (`id`,`businessID`,`isDelete`,`baseMaterial`,`title`,`uuid`,`off`,`tax`,`status`,`modify`,`isDefaultCategory`,`index`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Category entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBusinessID());
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The read paths treat
        // any non-zero value as true.
        final int _tmp = entity.isDelete() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.isBaseMaterial() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        // A null title is written as SQL NULL rather than passed to bindText; uuid and modify
        // follow the same rule.
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTitle());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getUuid());
        }
        // off and tax go in as 64-bit integers, and the readers keep them as long.
        statement.bindLong(7, entity.getOff());
        statement.bindLong(8, entity.getTax());
        final int _tmp_2 = entity.isStatus() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        if (entity.getModify() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getModify());
        }
        final int _tmp_3 = entity.isDefaultCategory() ? 1 : 0;
        statement.bindLong(11, _tmp_3);
        statement.bindLong(12, entity.getIndex());
      }
    };
    this.__updateAdapterOfCategory = new EntityDeleteOrUpdateAdapter<Category>() {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT stops this statement on a constraint clash. The SET list includes id
        // itself, and the WHERE clause uses that same id, so a Category that matches no row leaves
        // the table unchanged.
        return "UPDATE OR ABORT `Category` SET `id` = ?,`businessID` = ?,`isDelete` = ?,`baseMaterial` = ?,`title` = ?,`uuid` = ?,`off` = ?,`tax` = ?,`status` = ?,`modify` = ?,`isDefaultCategory` = ?,`index` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Category entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBusinessID());
        final int _tmp = entity.isDelete() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.isBaseMaterial() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTitle());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getUuid());
        }
        statement.bindLong(7, entity.getOff());
        statement.bindLong(8, entity.getTax());
        final int _tmp_2 = entity.isStatus() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        if (entity.getModify() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getModify());
        }
        final int _tmp_3 = entity.isDefaultCategory() ? 1 : 0;
        statement.bindLong(11, _tmp_3);
        statement.bindLong(12, entity.getIndex());
        // Position 13 feeds the WHERE clause. It repeats the id bound at position 1, so the row is
        // found and its id stays as it was.
        statement.bindLong(13, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(final List<Category> categories) {
    // The flags ask for a write connection inside a transaction, so the whole list is stored
    // together, or none of it is if one row throws.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCategory.insert(_connection, categories);
      return null;
    });
  }

  @Override
  public long insert(final Category category) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the SQLite row id of the row just written. For a replaced row, this is the row id
      // of the new copy.
      return __insertAdapterOfCategory.insertAndReturnId(_connection, category);
    });
  }

  @Override
  public void update(final Category category) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle runs the UPDATE. Its changed-row count is not passed back, so update returns
      // nothing whether or not a row matched.
      __updateAdapterOfCategory.handle(_connection, category);
      return null;
    });
  }

  @Override
  public LiveData<List<Category>> getAllCategories() {
    // Leaves out the default category and rows with isDelete = 1, and sorts by the `index` column
    // in ascending order.
    final String _sql = "select * from category where isDefaultCategory = 0 and isDelete = 0 order by `index` asc";
    // Room watches the category table and runs this block again after each change to it, pushing a
    // fresh list to observers. The false flag runs the query without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"category"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once per query, so the mapping keeps working
        // whatever order select * returns. A missing column throws instead of filling the wrong
        // field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBusinessID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessID");
        final int _columnIndexOfIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDelete");
        final int _columnIndexOfIsBaseMaterial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "baseMaterial");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off");
        final int _columnIndexOfTax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tax");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfModify = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modify");
        final int _columnIndexOfDefaultCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefaultCategory");
        final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
        final List<Category> _result = new ArrayList<Category>();
        // Each step moves to the next row. An empty result yields an empty list, not null.
        while (_stmt.step()) {
          final Category _item;
          final int _tmpId;
          // id, businessID and index are read as 64-bit integers and narrowed to int by the cast,
          // which keeps only the low 32 bits.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpBusinessID;
          _tmpBusinessID = (int) (_stmt.getLong(_columnIndexOfBusinessID));
          final boolean _tmpIsDelete;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsDelete));
          _tmpIsDelete = _tmp != 0;
          final boolean _tmpIsBaseMaterial;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsBaseMaterial));
          _tmpIsBaseMaterial = _tmp_1 != 0;
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          final long _tmpOff;
          _tmpOff = _stmt.getLong(_columnIndexOfOff);
          final long _tmpTax;
          _tmpTax = _stmt.getLong(_columnIndexOfTax);
          final boolean _tmpStatus;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfStatus));
          _tmpStatus = _tmp_2 != 0;
          final String _tmpModify;
          if (_stmt.isNull(_columnIndexOfModify)) {
            _tmpModify = null;
          } else {
            _tmpModify = _stmt.getText(_columnIndexOfModify);
          }
          final boolean _tmpIsDefaultCategory;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfDefaultCategory));
          _tmpIsDefaultCategory = _tmp_3 != 0;
          final int _tmpIndex;
          _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
          // Arguments follow the Category constructor's parameter order, which here matches the
          // column order the writers use.
          _item = new Category(_tmpId,_tmpBusinessID,_tmpIsDelete,_tmpIsBaseMaterial,_tmpTitle,_tmpUuid,_tmpOff,_tmpTax,_tmpStatus,_tmpModify,_tmpIsDefaultCategory,_tmpIndex);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or read throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Category getCategory(final int id) {
    final String _sql = "select * from category where id = ?";
    // The call is read-only and runs outside a transaction, since a single SELECT needs neither.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBusinessID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessID");
        final int _columnIndexOfIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDelete");
        final int _columnIndexOfIsBaseMaterial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "baseMaterial");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off");
        final int _columnIndexOfTax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tax");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfModify = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modify");
        final int _columnIndexOfDefaultCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefaultCategory");
        final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
        final Category _result;
        // Only the first row is read. When no row has this id, the method returns null, and
        // callers must check for it.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpBusinessID;
          _tmpBusinessID = (int) (_stmt.getLong(_columnIndexOfBusinessID));
          final boolean _tmpIsDelete;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsDelete));
          _tmpIsDelete = _tmp != 0;
          final boolean _tmpIsBaseMaterial;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsBaseMaterial));
          _tmpIsBaseMaterial = _tmp_1 != 0;
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          final long _tmpOff;
          _tmpOff = _stmt.getLong(_columnIndexOfOff);
          final long _tmpTax;
          _tmpTax = _stmt.getLong(_columnIndexOfTax);
          final boolean _tmpStatus;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfStatus));
          _tmpStatus = _tmp_2 != 0;
          final String _tmpModify;
          if (_stmt.isNull(_columnIndexOfModify)) {
            _tmpModify = null;
          } else {
            _tmpModify = _stmt.getText(_columnIndexOfModify);
          }
          final boolean _tmpIsDefaultCategory;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfDefaultCategory));
          _tmpIsDefaultCategory = _tmp_3 != 0;
          final int _tmpIndex;
          _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
          _result = new Category(_tmpId,_tmpBusinessID,_tmpIsDelete,_tmpIsBaseMaterial,_tmpTitle,_tmpUuid,_tmpOff,_tmpTax,_tmpStatus,_tmpModify,_tmpIsDefaultCategory,_tmpIndex);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getDefaultCategoryID() {
    // Reads the first row with isDefaultCategory = 1. There is no ORDER BY, so if several rows
    // carry the flag, which one comes first is not fixed.
    final String _sql = "select id from category where isDefaultCategory = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          // When no category is marked as the default, the method returns 0.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getAllCount() {
    // Counts every row, including the ones flagged deleted and the default category, unlike
    // getAllCategories.
    final String _sql = "select count(*) from category";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void delete(final int id) {
    // Removes the row outright, unlike the isDelete flag that getAllCategories filters on. An id
    // with no row deletes nothing and raises no error.
    final String _sql = "delete from category where id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // A single step runs the DELETE. It produces no rows, so the result of step is ignored.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps to a primitive, a boolean or a
    // String.
    return Collections.emptyList();
  }
}
