/*
 * Inserts Tag rows either singly, returning the new row id, or as a batch. Each write runs in a
 * transaction on a writable connection and blocks the caller.
 */
package com.prilefen.order.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.prilefen.order.database.model.Tag;

import java.util.Collections;
import java.util.List;

public final class TagDao_Impl implements TagDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Tag> __insertAdapterOfTag;

  public TagDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTag = new EntityInsertAdapter<Tag>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR REPLACE INTO `Tag` (`id`,`tag`,`item_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Tag entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTag() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTag());
        }
        statement.bindLong(3, entity.getItem_id());
      }
    };
  }

  @Override
  public long insert(final Tag tag) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the row id SQLite reports for the inserted or replacing row.
      return __insertAdapterOfTag.insertAndReturnId(_connection, tag);
    });
  }

  @Override
  public void insertAll(final List<Tag> tags) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The batch path returns no ids, so callers needing generated keys must use insert one at a
      // time.
      __insertAdapterOfTag.insert(_connection, tags);
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
