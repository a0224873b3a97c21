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

import com.prilefen.order.database.dao.SpDao;
import com.prilefen.order.database.dao.SpDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of SpDatabase: the SpModel table and its DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SpDatabase_Impl extends SpDatabase {
  private volatile SpDao _spDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "d8c2ec557a041a01f865023771d72afc", "d8c2ec557a041a01f865023771d72afc") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SpModel` (`key` INTEGER NOT NULL, `valueString` TEXT, `valueInt` INTEGER NOT NULL, `valueBool` INTEGER NOT NULL, `valueLong` INTEGER NOT NULL, `valueFloat` REAL NOT NULL, PRIMARY KEY(`key`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd8c2ec557a041a01f865023771d72afc')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SpModel`");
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
        final Map<String, TableInfo.Column> _columnsSpModel = new HashMap<String, TableInfo.Column>(6);
        _columnsSpModel.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpModel.put("valueString", new TableInfo.Column("valueString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpModel.put("valueInt", new TableInfo.Column("valueInt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpModel.put("valueBool", new TableInfo.Column("valueBool", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpModel.put("valueLong", new TableInfo.Column("valueLong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpModel.put("valueFloat", new TableInfo.Column("valueFloat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSpModel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSpModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpModel = new TableInfo("SpModel", _columnsSpModel, _foreignKeysSpModel, _indicesSpModel);
        final TableInfo _existingSpModel = TableInfo.Companion.read(connection, "SpModel");
        if (!_infoSpModel.equals(_existingSpModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "SpModel(com.prilefen.order.database.model.SpModel)).\n"
                  + " Expected:\n" + _infoSpModel + "\n"
                  + " Found:\n" + _existingSpModel);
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
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SpModel");
  }

  @Override
  public void clearAllTables() {
    super.performClear(false, "SpModel");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SpDao.class, SpDao_Impl.getRequiredConverters());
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
  public SpDao getSpDao() {
    if (_spDao != null) {
      return _spDao;
    } else {
      synchronized(this) {
        if(_spDao == null) {
          _spDao = new SpDao_Impl(this);
        }
        return _spDao;
      }
    }
  }
}
