/*
 * Stores and reads typed settings in the SpModel table, one row per int key with separate columns
 * for a string, int, boolean, long and float value. Writes go through an insert adapter that
 * replaces any conflicting row. Each getter selects a single column for a key and returns null, 0,
 * false, 0L or 0.0f when the key is absent.
 */
package com.prilefen.order.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.prilefen.order.database.model.SpModel;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SpDao_Impl implements SpDao {
  private final RoomDatabase db;

  private final EntityInsertAdapter<SpModel> insertAdapterOfSpModel;

  public SpDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.insertAdapterOfSpModel = new EntityInsertAdapter<SpModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, an insert that conflicts with an existing row deletes that row first.
        // Every value column then comes from the new SpModel, and nothing from the old row is
        // kept.
        return "INSERT OR REPLACE INTO `SpModel` (`key`,`valueString`,`valueInt`,`valueBool`,`valueLong`,`valueFloat`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final SpModel entity) {
        statement.bindLong(1, entity.getKey());
        if (entity.getValueString() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getValueString());
        }
        statement.bindLong(3, entity.getValueInt());
        final int _tmp;
        // The boolean is stored as 1 or 0; getBool reads any nonzero value back as true.
        _tmp = entity.isValueBool() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.getValueLong());
        // The float is widened to double for binding and narrowed back in getFloat, so a stored
        // float comes back unchanged.
        statement.bindDouble(6, entity.getValueFloat());
      }
    };
  }

  @Override
  public void insert(final SpModel spModel) {
    // Blocks the caller until the write transaction finishes.
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      this.insertAdapterOfSpModel.insert(_connection, spModel);
      return null;
    });
  }

  @Override
  public String getString(final int key) {
    final String _sql = "select valueString from spmodel where `key` = ?";
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, key);
        final String _result;
        // A missing key and a stored NULL both return null.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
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
  public int getInt(final int key) {
    final String _sql = "select valueInt from spmodel where `key` = ?";
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, key);
        final int _result;
        // A missing key returns 0, the same as a stored 0, so callers cannot tell the two apart.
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
  public boolean getBool(final int key) {
    final String _sql = "select valueBool from spmodel where `key` = ?";
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, key);
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          // Nonzero means true, so a stored 1 or 5 both give true, and a missing key gives false.
          _result = _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public long getLong(final int key) {
    final String _sql = "select valueLong from spmodel where `key` = ?";
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, key);
        final long _result;
        if (_stmt.step()) {
          final long _tmp;
          _tmp = _stmt.getLong(0);
          _result = _tmp;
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
  public float getFloat(final int key) {
    final String _sql = "select valueFloat from spmodel where `key` = ?";
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, key);
        final float _result;
        if (_stmt.step()) {
          final float _tmp;
          // The column is read as a double and narrowed, which restores a value written through
          // insert exactly.
          _tmp = (float) (_stmt.getDouble(0));
          _result = _tmp;
        } else {
          _result = 0.0f;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void removeAll() {
    // Clears every key at once; each getter then returns its default.
    final String _sql = "delete from spmodel";
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void remove(final int key) {
    final String _sql = "delete from spmodel where `key` = ?";
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, key);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Returns an empty list because the boolean is converted inline and every other column is a
  // number or text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
