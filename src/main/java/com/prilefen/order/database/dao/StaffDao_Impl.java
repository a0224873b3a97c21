/*
 * Writes and counts Staff rows through a RoomDatabase. The constructor builds one insert adapter
 * that binds the six Staff text fields in column order. addStaffs runs that adapter over a list
 * inside a write transaction, and getAllCount runs a read-only count query. Each call blocks the
 * calling thread until its work finishes.
 */
package com.prilefen.order.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.prilefen.order.database.model.Staff;

import java.util.Collections;
import java.util.List;

public final class StaffDao_Impl implements StaffDao {
  private final RoomDatabase __db;

  /**
   * Built once per instance and reused by addStaffs. Its SQL column list and its bind order must
   * stay in step, since placeholders 1 through 6 map to userName through terminalID.
   */
  private final EntityInsertAdapter<Staff> __insertAdapterOfStaff;

  public StaffDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfStaff = new EntityInsertAdapter<Staff>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR REPLACE INTO `Staff` (`userName`,`name`,`lastName`,`password`,`profileImage`,`terminalID`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Staff entity) {
        // A null getter binds SQL NULL explicitly, and the same pattern repeats for all six
        // columns, so any of them may be stored empty.
        if (entity.getUserName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUserName());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLastName());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPassword());
        }
        if (entity.getProfileImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getProfileImage());
        }
        if (entity.getTerminalID() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTerminalID());
        }
      }
    };
  }

  @Override
  public List<Long> addStaffs(final List<Staff> data) {
    // The arguments false, true ask for a writable connection inside a transaction, so a failure
    // partway through rolls back the whole list. Under REPLACE, a row that clashes on a unique or
    // primary key is swapped out rather than rejected. The result holds one row id per list
    // element, in list order.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfStaff.insertAndReturnIdsList(_connection, data);
    });
  }

  @Override
  public int getAllCount() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "select count(*) from staff";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // count(*) always yields exactly one row, so the branch returning 0 is only a fallback.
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

  /**
   * The list is empty because every column maps straight to SQLite text, so no type converters are
   * needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
