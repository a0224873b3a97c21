/*
 * Persists CloseHistory records and tracks which of them have been synced, using the RoomDatabase
 * passed to the constructor. New records go through an insert adapter, built once, that binds an
 * id of 0 as NULL. getAllUnSendBills pulls every row whose syncState is not 2, and
 * updateSyncStatus writes a new state for one id. getLastSyncTime reads the closeTime of the row
 * with the highest id. Each call runs blocking on a connection through DBUtil.performBlocking.
 */
package com.prilefen.order.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.prilefen.order.database.model.CloseHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CloseHistoryDao_Impl implements CloseHistoryDao {
  private final RoomDatabase __db;

  // Built once and reused by each insert. Its INSERT OR REPLACE overwrites any row whose key
  // already exists.
  private final EntityInsertAdapter<CloseHistory> __insertAdapterOfCloseHistory;

  public CloseHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCloseHistory = new EntityInsertAdapter<CloseHistory>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so SQLite picks the key for an unsaved record
        // when id is an integer primary key. A non-zero id is kept and, under OR REPLACE,
        // overwrites the row that has that id.
        return "INSERT OR REPLACE INTO `CloseHistory` (`id`,`cashierID`,`cashierName`,`cashierPIN`,`closeTime`,`totalAmount`,`pos`,`creditLoyalty`,`cash`,`syncState`,`credit`,`startTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final CloseHistory entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCashierID());
        if (entity.getCashierName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCashierName());
        }
        if (entity.getCashierPIN() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCashierPIN());
        }
        // Times and amounts are all bound as 64-bit integers.
        statement.bindLong(5, entity.getCloseTime());
        statement.bindLong(6, entity.getTotalAmount());
        statement.bindLong(7, entity.getPos());
        statement.bindLong(8, entity.getCreditLoyalty());
        statement.bindLong(9, entity.getCash());
        statement.bindLong(10, entity.getSyncState());
        statement.bindLong(11, entity.getCredit());
        statement.bindLong(12, entity.getStartTime());
      }
    };
  }

  @Override
  public long insert(final CloseHistory closeHistory) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Runs on a write connection inside a transaction. The returned row id tells the caller
      // which key was used when the entity's id was 0.
      return __insertAdapterOfCloseHistory.insertAndReturnId(_connection, closeHistory);
    });
  }

  @Override
  public long getLastSyncTime() {
    // Treats the row with the largest id as the latest one, rather than the row with the largest
    // closeTime. With no rows, the method returns 0.
    final String _sql = "select closeTime from closehistory order by id desc limit 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final long _result;
        if (_stmt.step()) {
          _result = _stmt.getLong(0);
        } else {
          _result = 0L;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<CloseHistory> getAllUnSendBills() {
    // Any syncState other than 2 counts as unsent. Every such row is returned, in no fixed order.
    final String _sql = "select * from closehistory where syncState != 2";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCashierID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierID");
        final int _columnIndexOfCashierName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierName");
        final int _columnIndexOfCashierPIN = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierPIN");
        final int _columnIndexOfCloseTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "closeTime");
        final int _columnIndexOfTotalAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalAmount");
        final int _columnIndexOfPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pos");
        final int _columnIndexOfCreditLoyalty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditLoyalty");
        final int _columnIndexOfCash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cash");
        final int _columnIndexOfSyncState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncState");
        final int _columnIndexOfCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "credit");
        final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
        final List<CloseHistory> _result = new ArrayList<CloseHistory>();
        while (_stmt.step()) {
          final CloseHistory _item;
          final int _tmpCashierID;
          _tmpCashierID = (int) (_stmt.getLong(_columnIndexOfCashierID));
          final String _tmpCashierName;
          if (_stmt.isNull(_columnIndexOfCashierName)) {
            _tmpCashierName = null;
          } else {
            _tmpCashierName = _stmt.getText(_columnIndexOfCashierName);
          }
          final String _tmpCashierPIN;
          if (_stmt.isNull(_columnIndexOfCashierPIN)) {
            _tmpCashierPIN = null;
          } else {
            _tmpCashierPIN = _stmt.getText(_columnIndexOfCashierPIN);
          }
          final long _tmpCloseTime;
          _tmpCloseTime = _stmt.getLong(_columnIndexOfCloseTime);
          final long _tmpTotalAmount;
          _tmpTotalAmount = _stmt.getLong(_columnIndexOfTotalAmount);
          final long _tmpPos;
          _tmpPos = _stmt.getLong(_columnIndexOfPos);
          final long _tmpCreditLoyalty;
          _tmpCreditLoyalty = _stmt.getLong(_columnIndexOfCreditLoyalty);
          final long _tmpCash;
          _tmpCash = _stmt.getLong(_columnIndexOfCash);
          final int _tmpSyncState;
          _tmpSyncState = (int) (_stmt.getLong(_columnIndexOfSyncState));
          final long _tmpCredit;
          _tmpCredit = _stmt.getLong(_columnIndexOfCredit);
          final long _tmpStartTime;
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime);
          // The constructor takes its arguments in its own order, starting with creditLoyalty
          // rather than following the column order. It has no id parameter, so id is read and set
          // afterwards.
          _item = new CloseHistory(_tmpCreditLoyalty,_tmpCashierID,_tmpCashierName,_tmpCashierPIN,_tmpCloseTime,_tmpTotalAmount,_tmpPos,_tmpCash,_tmpCredit,_tmpStartTime,_tmpSyncState);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateSyncStatus(final int id, final int status) {
    final String _sql = "update closehistory set syncState = ? where id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // status fills the first placeholder (syncState) and id fills the second (the WHERE
        // clause). An id with no row updates nothing.
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column is an integer or a string.
    return Collections.emptyList();
  }
}
