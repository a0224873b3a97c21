/*
 * Carries out CashierDao for the Cashier table through Room's SQLiteStatement API. The constructor
 * builds one insert adapter and one update adapter that share the column order and the rule for
 * turning a Cashier into bound parameters. All methods run on the single RoomDatabase field:
 * writes go through DBUtil.performBlocking on a writable connection inside a transaction, and
 * one-shot reads use a read-only connection. getActiveCashierLiveData instead registers its query
 * with the invalidation tracker, so it reruns after Cashier changes. Each read maps only the first
 * result row onto a new Cashier, or returns null when no row matches.
 */
package com.prilefen.order.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.prilefen.order.database.model.Cashier;

import java.util.Collections;
import java.util.List;

public final class CashierDao_Impl implements CashierDao {
  /**
   * Source of every connection used below; the LiveData query also goes through its invalidation
   * tracker.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by each insertAll call; holds the INSERT OR REPLACE statement and the
   * way a Cashier fills its 12 placeholders.
   */
  private final EntityInsertAdapter<Cashier> __insertAdapterOfCashier;

  /**
   * Used by update; its statement has 13 placeholders because the id is bound a second time for
   * the WHERE clause.
   */
  private final EntityDeleteOrUpdateAdapter<Cashier> __updateAdapterOfCashier;

  public CashierDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCashier = new EntityInsertAdapter<Cashier>() {
      @Override
      protected String createQuery() {
        // OR REPLACE means a cashier that conflicts with a stored row on a unique or primary key
        // replaces that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `Cashier` (`id`,`name`,`lastName`,`pin`,`business`,`businessID`,`nationalCode`,`profileImage`,`userName`,`isDelete`,`isActive`,`access`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final Cashier entity) {
        // Placeholders are 1-based and follow the column list in the SQL; moving a column there
        // requires moving its bind call to the same position.
        statement.bindLong(1, entity.getId());
        // Nullable text fields are bound as SQL NULL instead of being passed to bindText.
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
        if (entity.getPin() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPin());
        }
        if (entity.getBusiness() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getBusiness());
        }
        // businessID and access are primitive ints, so they are always bound as numbers and never
        // as NULL.
        statement.bindLong(6, entity.getBusinessID());
        if (entity.getNationalCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getNationalCode());
        }
        if (entity.getProfileImage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getProfileImage());
        }
        if (entity.getUserName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getUserName());
        }
        // Booleans are stored as 1 or 0; the read methods turn any nonzero value back into true.
        final int _tmp = entity.isDelete() ? 1 : 0;
        statement.bindLong(10, _tmp);
        final int _tmp_1 = entity.isActive() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        statement.bindLong(12, entity.getAccess());
      }
    };
    this.__updateAdapterOfCashier = new EntityDeleteOrUpdateAdapter<Cashier>() {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail the statement. A cashier whose id matches no
        // row simply changes nothing and raises no error.
        return "UPDATE OR ABORT `Cashier` SET `id` = ?,`name` = ?,`lastName` = ?,`pin` = ?,`business` = ?,`businessID` = ?,`nationalCode` = ?,`profileImage` = ?,`userName` = ?,`isDelete` = ?,`isActive` = ?,`access` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final Cashier entity) {
        statement.bindLong(1, entity.getId());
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
        if (entity.getPin() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPin());
        }
        if (entity.getBusiness() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getBusiness());
        }
        statement.bindLong(6, entity.getBusinessID());
        if (entity.getNationalCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getNationalCode());
        }
        if (entity.getProfileImage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getProfileImage());
        }
        if (entity.getUserName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getUserName());
        }
        final int _tmp = entity.isDelete() ? 1 : 0;
        statement.bindLong(10, _tmp);
        final int _tmp_1 = entity.isActive() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        statement.bindLong(12, entity.getAccess());
        // The 13th placeholder is the WHERE id, taken from the same entity, so the row updated is
        // the one whose id the object already carries.
        statement.bindLong(13, entity.getId());
      }
    };
  }

  @Override
  public void insertAll(final List<Cashier> data) {
    // The two flags mean writable and in a transaction, so the whole list is written as one unit,
    // and an exception part way rolls back every row of this call.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCashier.insert(_connection, data);
      return null;
    });
  }

  @Override
  public void update(final Cashier cashier) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle binds the entity and runs the statement; the changed-row count is not passed back,
      // since update returns void.
      __updateAdapterOfCashier.handle(_connection, cashier);
      return null;
    });
  }

  @Override
  public Cashier getCashierByPin(final String pin, final int owner, final int manager, final int cashier,
      final int guest) {
    // The flags mean read-only and no transaction; the block only prepares, reads and closes one
    // statement.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The four access parameters are alternatives: a cashier matches if its access equals any
      // one of them. For example, passing 1, 2, 1, 1 admits only access 1 or 2.
      final String _sql = "select * from Cashier where pin = ? and isDelete = 0 and (access = ? or access = ? or access = ? or access = ?)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null pin is bound as NULL, and pin = NULL is never true in SQL, so a null pin finds no
        // cashier.
        if (pin == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, pin);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, owner);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, manager);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, cashier);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, guest);
        // Columns are located by name, so the column order of select * does not matter; a missing
        // column throws instead of silently reading the wrong one.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfPin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pin");
        final int _columnIndexOfBusiness = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "business");
        final int _columnIndexOfBusinessID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessID");
        final int _columnIndexOfNationalCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nationalCode");
        final int _columnIndexOfProfileImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileImage");
        final int _columnIndexOfUserName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userName");
        final int _columnIndexOfIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDelete");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
        final int _columnIndexOfAccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "access");
        final Cashier _result;
        // Only the first row is read; if several cashiers share the pin and an allowed access
        // value, SQLite's row order decides which one is returned.
        if (_stmt.step()) {
          _result = new Cashier();
          final int _tmpId;
          // Stored as a 64-bit integer and narrowed to int for the Cashier field, as are
          // businessID and access below.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _result.setName(_tmpName);
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          _result.setLastName(_tmpLastName);
          final String _tmpPin;
          if (_stmt.isNull(_columnIndexOfPin)) {
            _tmpPin = null;
          } else {
            _tmpPin = _stmt.getText(_columnIndexOfPin);
          }
          _result.setPin(_tmpPin);
          final String _tmpBusiness;
          if (_stmt.isNull(_columnIndexOfBusiness)) {
            _tmpBusiness = null;
          } else {
            _tmpBusiness = _stmt.getText(_columnIndexOfBusiness);
          }
          _result.setBusiness(_tmpBusiness);
          final int _tmpBusinessID;
          _tmpBusinessID = (int) (_stmt.getLong(_columnIndexOfBusinessID));
          _result.setBusinessID(_tmpBusinessID);
          final String _tmpNationalCode;
          if (_stmt.isNull(_columnIndexOfNationalCode)) {
            _tmpNationalCode = null;
          } else {
            _tmpNationalCode = _stmt.getText(_columnIndexOfNationalCode);
          }
          _result.setNationalCode(_tmpNationalCode);
          final String _tmpProfileImage;
          if (_stmt.isNull(_columnIndexOfProfileImage)) {
            _tmpProfileImage = null;
          } else {
            _tmpProfileImage = _stmt.getText(_columnIndexOfProfileImage);
          }
          _result.setProfileImage(_tmpProfileImage);
          final String _tmpUserName;
          if (_stmt.isNull(_columnIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _stmt.getText(_columnIndexOfUserName);
          }
          _result.setUserName(_tmpUserName);
          final boolean _tmpIsDelete;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsDelete));
          // Any nonzero stored value counts as deleted, which agrees with the 1 or 0 written by
          // the adapters.
          _tmpIsDelete = _tmp != 0;
          _result.setDelete(_tmpIsDelete);
          final boolean _tmpIsActive;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsActive));
          _tmpIsActive = _tmp_1 != 0;
          _result.setActive(_tmpIsActive);
          final int _tmpAccess;
          _tmpAccess = (int) (_stmt.getLong(_columnIndexOfAccess));
          _result.setAccess(_tmpAccess);
        } else {
          // No matching row gives null, so callers must check the result before using it.
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when binding or reading a column throws.
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<Cashier> getActiveCashierLiveData() {
    // Unlike getActiveCashierSimple, this query tests neither isDelete nor access, so a deleted or
    // any-access cashier with isActive 1 is still emitted.
    final String _sql = "select * from Cashier where isActive = 1";
    // The table array makes the tracker rerun the query whenever Cashier changes, and false means
    // the query runs outside a transaction. Each emission is a fresh Cashier or null.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Cashier"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfPin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pin");
        final int _columnIndexOfBusiness = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "business");
        final int _columnIndexOfBusinessID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessID");
        final int _columnIndexOfNationalCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nationalCode");
        final int _columnIndexOfProfileImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileImage");
        final int _columnIndexOfUserName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userName");
        final int _columnIndexOfIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDelete");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
        final int _columnIndexOfAccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "access");
        final Cashier _result;
        // If several rows have isActive 1, only the first row returned is emitted.
        if (_stmt.step()) {
          _result = new Cashier();
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _result.setName(_tmpName);
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          _result.setLastName(_tmpLastName);
          final String _tmpPin;
          if (_stmt.isNull(_columnIndexOfPin)) {
            _tmpPin = null;
          } else {
            _tmpPin = _stmt.getText(_columnIndexOfPin);
          }
          _result.setPin(_tmpPin);
          final String _tmpBusiness;
          if (_stmt.isNull(_columnIndexOfBusiness)) {
            _tmpBusiness = null;
          } else {
            _tmpBusiness = _stmt.getText(_columnIndexOfBusiness);
          }
          _result.setBusiness(_tmpBusiness);
          final int _tmpBusinessID;
          _tmpBusinessID = (int) (_stmt.getLong(_columnIndexOfBusinessID));
          _result.setBusinessID(_tmpBusinessID);
          final String _tmpNationalCode;
          if (_stmt.isNull(_columnIndexOfNationalCode)) {
            _tmpNationalCode = null;
          } else {
            _tmpNationalCode = _stmt.getText(_columnIndexOfNationalCode);
          }
          _result.setNationalCode(_tmpNationalCode);
          final String _tmpProfileImage;
          if (_stmt.isNull(_columnIndexOfProfileImage)) {
            _tmpProfileImage = null;
          } else {
            _tmpProfileImage = _stmt.getText(_columnIndexOfProfileImage);
          }
          _result.setProfileImage(_tmpProfileImage);
          final String _tmpUserName;
          if (_stmt.isNull(_columnIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _stmt.getText(_columnIndexOfUserName);
          }
          _result.setUserName(_tmpUserName);
          final boolean _tmpIsDelete;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsDelete));
          _tmpIsDelete = _tmp != 0;
          _result.setDelete(_tmpIsDelete);
          final boolean _tmpIsActive;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsActive));
          _tmpIsActive = _tmp_1 != 0;
          _result.setActive(_tmpIsActive);
          final int _tmpAccess;
          _tmpAccess = (int) (_stmt.getLong(_columnIndexOfAccess));
          _result.setAccess(_tmpAccess);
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
  public Cashier getActiveCashierSimple(final int owner, final int manager,
      final int cashier, final int guest) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Adds isDelete = 0 and the four access alternatives to the isActive test, so an active
      // cashier that is deleted gives null here but still appears in getActiveCashierLiveData.
      final String _sql = "select * from Cashier where isActive = 1 and isDelete = 0 and (access = ? or access = ? or access = ? or access = ?)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, owner);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, manager);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, cashier);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, guest);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfPin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pin");
        final int _columnIndexOfBusiness = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "business");
        final int _columnIndexOfBusinessID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessID");
        final int _columnIndexOfNationalCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nationalCode");
        final int _columnIndexOfProfileImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileImage");
        final int _columnIndexOfUserName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userName");
        final int _columnIndexOfIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDelete");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
        final int _columnIndexOfAccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "access");
        final Cashier _result;
        // A one-time snapshot: later changes to Cashier are not seen by the caller, unlike with
        // the LiveData variant.
        if (_stmt.step()) {
          _result = new Cashier();
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _result.setName(_tmpName);
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          _result.setLastName(_tmpLastName);
          final String _tmpPin;
          if (_stmt.isNull(_columnIndexOfPin)) {
            _tmpPin = null;
          } else {
            _tmpPin = _stmt.getText(_columnIndexOfPin);
          }
          _result.setPin(_tmpPin);
          final String _tmpBusiness;
          if (_stmt.isNull(_columnIndexOfBusiness)) {
            _tmpBusiness = null;
          } else {
            _tmpBusiness = _stmt.getText(_columnIndexOfBusiness);
          }
          _result.setBusiness(_tmpBusiness);
          final int _tmpBusinessID;
          _tmpBusinessID = (int) (_stmt.getLong(_columnIndexOfBusinessID));
          _result.setBusinessID(_tmpBusinessID);
          final String _tmpNationalCode;
          if (_stmt.isNull(_columnIndexOfNationalCode)) {
            _tmpNationalCode = null;
          } else {
            _tmpNationalCode = _stmt.getText(_columnIndexOfNationalCode);
          }
          _result.setNationalCode(_tmpNationalCode);
          final String _tmpProfileImage;
          if (_stmt.isNull(_columnIndexOfProfileImage)) {
            _tmpProfileImage = null;
          } else {
            _tmpProfileImage = _stmt.getText(_columnIndexOfProfileImage);
          }
          _result.setProfileImage(_tmpProfileImage);
          final String _tmpUserName;
          if (_stmt.isNull(_columnIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _stmt.getText(_columnIndexOfUserName);
          }
          _result.setUserName(_tmpUserName);
          final boolean _tmpIsDelete;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsDelete));
          _tmpIsDelete = _tmp != 0;
          _result.setDelete(_tmpIsDelete);
          final boolean _tmpIsActive;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsActive));
          _tmpIsActive = _tmp_1 != 0;
          _result.setActive(_tmpIsActive);
          final int _tmpAccess;
          _tmpAccess = (int) (_stmt.getLong(_columnIndexOfAccess));
          _result.setAccess(_tmpAccess);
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
  public int getAllCashiers() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // count(*) always returns exactly one row, so the else branch giving 0 is only reached if
      // step finds no row at all.
      final String _sql = "select count(*) from cashier where isDelete = 0";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          // Column 0 holds the count of rows with isDelete 0; deleted cashiers are not counted,
          // whatever their isActive value.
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
  public void disableCashier(final boolean active) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // There is no WHERE clause, so every cashier row gets the same isActive value: true marks
      // all cashiers active and false clears the flag on all of them.
      final String _sql = "update cashier set isActive = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The flag is bound as 1 or 0, the same encoding the adapters write and the readers
        // expect.
        final int _tmp = active ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // A single step runs the update, and its result is not checked; the finally block then
        // closes the statement.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Empty because every Cashier field maps straight onto a SQLite integer or text column, with
   * booleans converted inline, so no converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
