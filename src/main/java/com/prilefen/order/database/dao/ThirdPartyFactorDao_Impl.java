/*
 * Keeps FactorThirdParty records, each holding data and rrn text under an integer id. Inserts skip
 * any row that clashes on a key instead of failing or replacing, and deletes match on id alone.
 * getAll rebuilds every record and sets the id after construction, because the constructor takes
 * only data and rrn. Writes run in a transaction on a writable connection and the read runs on a
 * read-only one, each blocking the caller.
 */
package com.prilefen.order.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.prilefen.order.database.model.FactorThirdParty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ThirdPartyFactorDao_Impl implements ThirdPartyFactorDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<FactorThirdParty> __insertAdapterOfFactorThirdParty;

  private final EntityDeleteOrUpdateAdapter<FactorThirdParty> __deleteAdapterOfFactorThirdParty;

  public ThirdPartyFactorDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFactorThirdParty = new EntityInsertAdapter<FactorThirdParty>() {
      @Override
      protected @NonNull String createQuery() {
        // With OR IGNORE, a clashing row is dropped silently, so insert gives no sign that nothing
        // was stored. nullif maps id 0 to NULL, so a new record gets a generated key rather than
        // id 0.
        return "INSERT OR IGNORE INTO `FactorThirdParty` (`id`,`data`,`rrn`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FactorThirdParty entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getData() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getData());
        }
        if (entity.getRrn() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getRrn());
        }
      }
    };
    // Only the id is bound, so deletion depends on the object carrying the id read back from
    // storage. An object still holding id 0 matches only a row whose id really is 0.
    this.__deleteAdapterOfFactorThirdParty = new EntityDeleteOrUpdateAdapter<FactorThirdParty>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `FactorThirdParty` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FactorThirdParty entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void insert(final FactorThirdParty factorThirdParty) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfFactorThirdParty.insert(_connection, factorThirdParty);
      return null;
    });
  }

  @Override
  public void delete(final FactorThirdParty factorThirdParty) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle reports how many rows it removed, but this method discards that count.
      __deleteAdapterOfFactorThirdParty.handle(_connection, factorThirdParty);
      return null;
    });
  }

  @Override
  public List<FactorThirdParty> getAll() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "select * from factorthirdparty";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // All three column positions are resolved by name once before iterating, and a missing
        // column throws.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "data");
        final int _columnIndexOfRrn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rrn");
        final List<FactorThirdParty> _result = new ArrayList<FactorThirdParty>();
        while (_stmt.step()) {
          final FactorThirdParty _item;
          final String _tmpData;
          if (_stmt.isNull(_columnIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = _stmt.getText(_columnIndexOfData);
          }
          final String _tmpRrn;
          if (_stmt.isNull(_columnIndexOfRrn)) {
            _tmpRrn = null;
          } else {
            _tmpRrn = _stmt.getText(_columnIndexOfRrn);
          }
          // data and rrn go through the constructor, and the id is applied afterwards with setId,
          // narrowed from the stored long to an int.
          _item = new FactorThirdParty(_tmpData,_tmpRrn);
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

  /**
   * The list is empty because id, data and rrn map directly to SQLite integer and text types.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
