/*
 * Persists Table entities with a uuid, an index and a title, and reads or wipes them all. Inserts
 * use INSERT OR ABORT, so a row that clashes on a unique or primary key makes the insert throw
 * instead of overwriting. Because insertAll runs in one transaction, a single clash rolls back the
 * whole list. Both table and index are SQL keywords, which is why those names are backtick-quoted
 * in the SQL.
 */
package com.prilefen.order.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.prilefen.order.database.model.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TableDao_Impl implements TableDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Table> __insertAdapterOfTable;

  public TableDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTable = new EntityInsertAdapter<Table>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR ABORT INTO `Table` (`uuid`,`index`,`title`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Table entity) {
        // uuid and title may be null and are bound as NULL, while index is a primitive int and
        // always binds as an integer.
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUuid());
        }
        statement.bindLong(2, entity.getIndex());
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTitle());
        }
      }
    };
  }

  @Override
  public void insert(final Table table) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfTable.insert(_connection, table);
      return null;
    });
  }

  @Override
  public void insertAll(final List<Table> tables) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Every element is inserted inside the same transaction, and an empty list inserts nothing.
      __insertAdapterOfTable.insert(_connection, tables);
      return null;
    });
  }

  @Override
  public List<Table> getAll() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "select * from `table`";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        // The lookup uses the bare name index; the backticks are only needed inside SQL text.
        final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final List<Table> _result = new ArrayList<Table>();
        while (_stmt.step()) {
          final Table _item;
          final String _tmpUuid;
          // Each nullable column is checked with isNull first, so a stored NULL comes back as a
          // Java null.
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          final int _tmpIndex;
          _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          // The constructor takes index, title, uuid, which differs from the column order uuid,
          // index, title, so keep the arguments matched by meaning rather than position.
          _item = new Table(_tmpIndex,_tmpTitle,_tmpUuid);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void removeAll() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Removes every row but leaves the table and its schema in place.
      final String _sql = "delete from `table`";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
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
