/*
 * Stores a long time against an integer title in the Sync table and reads it back. The insert
 * adapter uses INSERT OR REPLACE, so a write that clashes on a key replaces the existing row.
 * getSyncTime looks up one title, getAll loads every row, and deleteAll clears the table. Writes
 * run in a transaction on a writable connection and reads run on a read-only one, each blocking
 * the caller.
 */
package com.prilefen.order.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.prilefen.order.database.model.Sync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SyncDao_Impl implements SyncDao {
  /**
   * This is the database whose connections every method borrows through DBUtil.performBlocking.
   */
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Sync> __insertAdapterOfSync;

  public SyncDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSync = new EntityInsertAdapter<Sync>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR REPLACE INTO `Sync` (`title`,`time`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Sync entity) {
        // Both columns are bound as integers: title from an int and time as a long.
        statement.bindLong(1, entity.getTitle());
        statement.bindLong(2, entity.getTime());
      }
    };
  }

  @Override
  public void insert(final Sync sync) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfSync.insert(_connection, sync);
      return null;
    });
  }

  @Override
  public int getSyncTime(final int title) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "select time from sync where title = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, title);
        final int _result;
        // A title with no row yields 0, so callers cannot tell a missing title from a stored time
        // of 0. If several rows match, only the first is read.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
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
  public List<Sync> getAll() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "select * from sync";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are resolved once by name before the loop, and a missing column throws
        // instead of reading the wrong field.
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final List<Sync> _result = new ArrayList<Sync>();
        while (_stmt.step()) {
          final int _item;
          _item = (int) (_stmt.getLong(_columnIndexOfTitle));
          final long _item_1;
          _item_1 = _stmt.getLong(_columnIndexOfTime);
          // The constructor takes title first, then time, matching the two reads above.
          _result.add(new Sync(_item, _item_1));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "delete from sync";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE, since the statement returns no rows to read.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
