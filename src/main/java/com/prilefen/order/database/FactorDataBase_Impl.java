package com.prilefen.order.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.prilefen.order.database.dao.ThirdPartyFactorDao;
import com.prilefen.order.database.dao.ThirdPartyFactorDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of FactorDataBase: the FactorThirdParty table and its DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FactorDataBase_Impl extends FactorDataBase {
  private volatile ThirdPartyFactorDao _thirdPartyFactorDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "183edd91c82f04f62c77869b4c047d0d", "183edd91c82f04f62c77869b4c047d0d") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FactorThirdParty` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT, `rrn` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '183edd91c82f04f62c77869b4c047d0d')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FactorThirdParty`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsFactorThirdParty = new HashMap<String, TableInfo.Column>(3);
        _columnsFactorThirdParty.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorThirdParty.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFactorThirdParty.put("rrn", new TableInfo.Column("rrn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFactorThirdParty = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesFactorThirdParty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFactorThirdParty = new TableInfo("FactorThirdParty", _columnsFactorThirdParty, _foreignKeysFactorThirdParty, _indicesFactorThirdParty);
        final TableInfo _existingFactorThirdParty = TableInfo.Companion.read(connection, "FactorThirdParty");
        if (!_infoFactorThirdParty.equals(_existingFactorThirdParty)) {
          return new RoomOpenDelegate.ValidationResult(false, "FactorThirdParty(com.prilefen.order.database.model.FactorThirdParty)).\n"
                  + " Expected:\n" + _infoFactorThirdParty + "\n"
                  + " Found:\n" + _existingFactorThirdParty);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FactorThirdParty");
  }

  @Override
  public void clearAllTables() {
    super.performClear(false, "FactorThirdParty");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ThirdPartyFactorDao.class, ThirdPartyFactorDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ThirdPartyFactorDao getFactorDao() {
    if (_thirdPartyFactorDao != null) {
      return _thirdPartyFactorDao;
    } else {
      synchronized(this) {
        if(_thirdPartyFactorDao == null) {
          _thirdPartyFactorDao = new ThirdPartyFactorDao_Impl(this);
        }
        return _thirdPartyFactorDao;
      }
    }
  }
}
