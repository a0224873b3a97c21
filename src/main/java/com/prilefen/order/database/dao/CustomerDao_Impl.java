/*
 * Stores Customer objects from the loyalty request model in a Customer table and finds one by
 * mobile number, through the RoomDatabase passed to the constructor. insertAll writes a list with
 * INSERT OR IGNORE through a reusable adapter. getCustomer maps a matching row back by creating an
 * empty Customer and calling its setters. Both calls run blocking on a connection from
 * DBUtil.performBlocking.
 */
package com.prilefen.order.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.prilefen.order.webservice.serializer.request.loyalty.Customer;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerDao_Impl implements CustomerDao {
  private final RoomDatabase __db;

  // Its INSERT OR IGNORE drops any row that would break a key or unique constraint. An existing
  // customer therefore keeps its stored values and is not refreshed.
  private final EntityInsertAdapter<Customer> __insertAdapterOfCustomer;

  public CustomerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCustomer = new EntityInsertAdapter<Customer>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `Customer` (`id`,`fullName`,`mobile`,`isSubscribe`,`credit`,`score`,`localCustomer`,`count`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Customer entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getFullName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getFullName());
        }
        if (entity.getMobile() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMobile());
        }
        // isSubscribe and localCustomer are stored as 1 or 0 and read back as true for any
        // non-zero value.
        final int _tmp = entity.isSubscribe() ? 1 : 0;
        statement.bindLong(4, _tmp);
        // credit is the only floating-point column. It is bound with bindDouble and read with
        // getDouble.
        statement.bindDouble(5, entity.getCredit());
        statement.bindLong(6, entity.getScore());
        final int _tmp_1 = entity.isLocalCustomer() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        statement.bindLong(8, entity.getCount());
      }
    };
  }

  @Override
  public void insertAll(final List<Customer> customers) {
    // Runs in a write transaction, so the list is stored as one unit. Duplicates are skipped
    // without being reported.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCustomer.insert(_connection, customers);
      return null;
    });
  }

  @Override
  public Customer getCustomer(final String mobile) {
    final String _sql = "select * from customer where mobile = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null mobile binds SQL NULL. In SQL, mobile = NULL is never true, so such a call always
        // returns null.
        if (mobile == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mobile);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfFullName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fullName");
        final int _columnIndexOfMobile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mobile");
        final int _columnIndexOfSubscribe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSubscribe");
        final int _columnIndexOfCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "credit");
        final int _columnIndexOfScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "score");
        final int _columnIndexOfLocalCustomer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localCustomer");
        final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
        final Customer _result;
        // Only the first matching row is read. If several customers share a mobile number, which
        // one is returned is not fixed.
        if (_stmt.step()) {
          final String _tmpFullName;
          final String _tmpMobile;
          final boolean _tmpSubscribe;
          final int _tmpCount;
          // Customer is filled through setters after a no-argument constructor, unlike the
          // constructor-based mapping used for Category and CloseHistory.
          _result = new Customer();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _result.setId(_tmpId);
          if (_stmt.isNull(_columnIndexOfFullName)) {
            _tmpFullName = null;
          } else {
            _tmpFullName = _stmt.getText(_columnIndexOfFullName);
          }
          _result.setFullName(_tmpFullName);
          if (_stmt.isNull(_columnIndexOfMobile)) {
            _tmpMobile = null;
          } else {
            _tmpMobile = _stmt.getText(_columnIndexOfMobile);
          }
          _result.setMobile(_tmpMobile);
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSubscribe));
          _tmpSubscribe = _tmp != 0;
          _result.setSubscribe(_tmpSubscribe);
          final double _tmpCredit;
          _tmpCredit = _stmt.getDouble(_columnIndexOfCredit);
          _result.setCredit(_tmpCredit);
          final long _tmpScore;
          _tmpScore = _stmt.getLong(_columnIndexOfScore);
          _result.setScore(_tmpScore);
          final boolean _tmpLocalCustomer;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfLocalCustomer));
          _tmpLocalCustomer = _tmp_1 != 0;
          _result.setLocalCustomer(_tmpLocalCustomer);
          _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
          _result.setCount(_tmpCount);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column is a number, a boolean or a string.
    return Collections.emptyList();
  }
}
