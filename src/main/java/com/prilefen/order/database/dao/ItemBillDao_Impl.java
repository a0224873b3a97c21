/*
 * Implements the ItemBill data access on Room: each method runs its SQL through
 * DBUtil.performBlocking on the shared RoomDatabase, with writes in a write transaction and reads
 * run read-only without one. Inserts and updates use two statement adapters built once in the
 * constructor, which bind all twelve ItemBill fields in column order. Queries map rows back by
 * hand, setting id and printCount through setters because the constructor takes neither. Three
 * methods wrap the superclass's own logic in a transaction, one query is also offered as LiveData,
 * and some methods read the bill table or write the item table.
 */
package com.prilefen.order.database.dao;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.prilefen.order.database.model.ItemBill;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemBillDao_Impl extends ItemBillDao {
  // Database every method runs against; performBlocking takes its connections from here, and its
  // invalidation tracker drives getBillReceiptLive.
  private final RoomDatabase db;

  // Insert statement adapter, created once and reused by every insert call.
  private final EntityInsertAdapter<ItemBill> insertAdapterOfItemBill;

  // Update statement adapter, created once and reused by every update call.
  private final EntityDeleteOrUpdateAdapter<ItemBill> updateAdapterOfItemBill;

  // Only builds the two adapters; no SQL runs until a method is called.
  public ItemBillDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.insertAdapterOfItemBill = new EntityInsertAdapter<ItemBill>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL, leaving the id for SQLite to fill. A nonzero id
        // such as 7 is kept and, through OR REPLACE, overwrites a row that already holds it.
        return "INSERT OR REPLACE INTO `ItemBill` (`id`,`item_id`,`bill_id`,`title`,`category`,`create_at`,`count`,`custom_price`,`description`,`off`,`printCount`,`barcode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final ItemBill entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getItem_id());
        statement.bindLong(3, entity.getBill_id());
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTitle());
        }
        statement.bindLong(5, entity.getCategory());
        statement.bindLong(6, entity.getCreate_at());
        // count is bound as a double, so fractional quantities such as 0.5 are stored without
        // rounding.
        statement.bindDouble(7, entity.getCount());
        statement.bindLong(8, entity.getCustom_price());
        if (entity.getDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getDescription());
        }
        statement.bindLong(10, entity.getOff());
        statement.bindLong(11, entity.getPrintCount());
        if (entity.getBarcode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getBarcode());
        }
      }
    };
    this.updateAdapterOfItemBill = new EntityDeleteOrUpdateAdapter<ItemBill>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Overwrites every column of the row whose id matches the entity's id. If no row matches,
        // the table is left unchanged. OR ABORT backs out only this statement on a constraint
        // clash.
        return "UPDATE OR ABORT `ItemBill` SET `id` = ?,`item_id` = ?,`bill_id` = ?,`title` = ?,`category` = ?,`create_at` = ?,`count` = ?,`custom_price` = ?,`description` = ?,`off` = ?,`printCount` = ?,`barcode` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final ItemBill entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getItem_id());
        statement.bindLong(3, entity.getBill_id());
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTitle());
        }
        statement.bindLong(5, entity.getCategory());
        statement.bindLong(6, entity.getCreate_at());
        statement.bindDouble(7, entity.getCount());
        statement.bindLong(8, entity.getCustom_price());
        if (entity.getDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getDescription());
        }
        statement.bindLong(10, entity.getOff());
        statement.bindLong(11, entity.getPrintCount());
        if (entity.getBarcode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getBarcode());
        }
        // Slot 13 feeds the WHERE clause, so the row is found by the id the entity already has;
        // because slot 1 writes that same id, the id itself never changes.
        statement.bindLong(13, entity.getId());
      }
    };
  }

  // Runs the insert in a write transaction and blocks the calling thread until it finishes.
  @Override
  public void insert(final ItemBill item_bill) {
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      this.insertAdapterOfItemBill.insert(_connection, item_bill);
      return null;
    });
  }

  @Override
  public void update(final ItemBill itemBill) {
    // handle returns the number of rows changed, but it is dropped here, so the caller cannot tell
    // whether a row with that id existed.
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      this.updateAdapterOfItemBill.handle(_connection, itemBill);
      return null;
    });
  }

  // Runs the superclass's removeItems inside one write transaction, so the statements it issues
  // commit or roll back together.
  @Override
  public void removeItems(final int billID) {
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      super.removeItems(billID);
      return Unit.INSTANCE;
    });
  }

  // Runs the superclass's insertItemBillCount inside one write transaction, passing context, count
  // and itemBill through unchanged.
  @Override
  public void insertItemBillCount(final Context context, final double count,
      final ItemBill itemBill) {
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      super.insertItemBillCount(context, count, itemBill);
      return Unit.INSTANCE;
    });
  }

  // Runs the superclass's updateItemBillCount inside one write transaction, passing its arguments
  // through unchanged.
  @Override
  public void updateItemBillCount(final Context context, final double count,
      final ItemBill itemBill) {
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      super.updateItemBillCount(context, count, itemBill);
      return Unit.INSTANCE;
    });
  }

  @Override
  public List<ItemBill> getBillReceipt(final int bill_id) {
    // The select list leaves out barcode and fixes columns at positions 0 to 10, which the loop
    // reads by index, so reordering or adding a column here shifts every read below. Rows whose
    // count is 0 or less are excluded.
    final String _sql = "select id, item_id, bill_id, title, category, create_at, count, custom_price,description, off, printCount from ItemBill where bill_id = ? and count > 0";
    // Read-only and outside a transaction; the finally block closes the statement even if mapping
    // a row throws.
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bill_id);
        final List<ItemBill> _result = new ArrayList<ItemBill>();
        // Each step yields one row, and all matching rows are collected; a bill with no qualifying
        // lines gives an empty list, not null.
        while (_stmt.step()) {
          final int _tmpItem_id;
          _tmpItem_id = (int) (_stmt.getLong(1));
          final int _tmpBill_id;
          _tmpBill_id = (int) (_stmt.getLong(2));
          final String _tmpTitle;
          if (_stmt.isNull(3)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(3);
          }
          final int _tmpCategory;
          _tmpCategory = (int) (_stmt.getLong(4));
          final long _tmpCreate_at;
          _tmpCreate_at = _stmt.getLong(5);
          final double _tmpCount;
          _tmpCount = _stmt.getDouble(6);
          final long _tmpCustom_price;
          _tmpCustom_price = _stmt.getLong(7);
          final String _tmpDescription;
          if (_stmt.isNull(8)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(8);
          }
          final long _tmpOff;
          _tmpOff = _stmt.getLong(9);
          final ItemBill _item;
          // barcode is passed as null because the query does not fetch it, so items returned here
          // never carry a barcode.
          _item = new ItemBill(_tmpItem_id,_tmpBill_id,_tmpTitle,_tmpCategory,_tmpCreate_at,_tmpCount,_tmpCustom_price,_tmpDescription,_tmpOff,null);
          final int _tmpId;
          // id and printCount are set after construction because the constructor takes neither.
          // The int casts keep only the low 32 bits of a value beyond int range.
          _tmpId = (int) (_stmt.getLong(0));
          _item.setId(_tmpId);
          final int _tmpPrintCount;
          _tmpPrintCount = (int) (_stmt.getLong(10));
          _item.setPrintCount(_tmpPrintCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public ItemBill getItemBill(final int item_id, final int bill_id) {
    // select * is mapped by column name, not position, so the table's column order does not
    // matter. getColumnIndexOrThrow throws if a named column is missing from the result.
    final String _sql = "select * from ItemBill where item_id = ? and bill_id = ?";
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, item_id);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, bill_id);
        // Column indexes are resolved once, before stepping, and reused for the row read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_id");
        final int _columnIndexOfBillId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bill_id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfCreateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_at");
        final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
        final int _columnIndexOfCustomPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "custom_price");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off");
        final int _columnIndexOfPrintCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printCount");
        final int _columnIndexOfBarcode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "barcode");
        final ItemBill _result;
        // Only the first matching row is read, and with no ORDER BY, which of several matches
        // comes first is left to SQLite. No match yields null.
        if (_stmt.step()) {
          final int _tmpItem_id;
          _tmpItem_id = (int) (_stmt.getLong(_columnIndexOfItemId));
          final int _tmpBill_id;
          _tmpBill_id = (int) (_stmt.getLong(_columnIndexOfBillId));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final int _tmpCategory;
          _tmpCategory = (int) (_stmt.getLong(_columnIndexOfCategory));
          final long _tmpCreate_at;
          _tmpCreate_at = _stmt.getLong(_columnIndexOfCreateAt);
          final double _tmpCount;
          _tmpCount = _stmt.getDouble(_columnIndexOfCount);
          final long _tmpCustom_price;
          _tmpCustom_price = _stmt.getLong(_columnIndexOfCustomPrice);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final long _tmpOff;
          _tmpOff = _stmt.getLong(_columnIndexOfOff);
          final String _tmpBarcode;
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null;
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode);
          }
          _result = new ItemBill(_tmpItem_id,_tmpBill_id,_tmpTitle,_tmpCategory,_tmpCreate_at,_tmpCount,_tmpCustom_price,_tmpDescription,_tmpOff,_tmpBarcode);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
          final int _tmpPrintCount;
          _tmpPrintCount = (int) (_stmt.getLong(_columnIndexOfPrintCount));
          _result.setPrintCount(_tmpPrintCount);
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
  public ItemBill getItemBill(final int id) {
    // Looks up one row by its id, mapping it by column name the same way as the item-and-bill
    // lookup. Returns null when no row has that id.
    final String _sql = "select * from ItemBill where id = ?";
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_id");
        final int _columnIndexOfBillId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bill_id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfCreateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_at");
        final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
        final int _columnIndexOfCustomPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "custom_price");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off");
        final int _columnIndexOfPrintCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printCount");
        final int _columnIndexOfBarcode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "barcode");
        final ItemBill _result;
        if (_stmt.step()) {
          final int _tmpItem_id;
          _tmpItem_id = (int) (_stmt.getLong(_columnIndexOfItemId));
          final int _tmpBill_id;
          _tmpBill_id = (int) (_stmt.getLong(_columnIndexOfBillId));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final int _tmpCategory;
          _tmpCategory = (int) (_stmt.getLong(_columnIndexOfCategory));
          final long _tmpCreate_at;
          _tmpCreate_at = _stmt.getLong(_columnIndexOfCreateAt);
          final double _tmpCount;
          _tmpCount = _stmt.getDouble(_columnIndexOfCount);
          final long _tmpCustom_price;
          _tmpCustom_price = _stmt.getLong(_columnIndexOfCustomPrice);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final long _tmpOff;
          _tmpOff = _stmt.getLong(_columnIndexOfOff);
          final String _tmpBarcode;
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null;
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode);
          }
          _result = new ItemBill(_tmpItem_id,_tmpBill_id,_tmpTitle,_tmpCategory,_tmpCreate_at,_tmpCount,_tmpCustom_price,_tmpDescription,_tmpOff,_tmpBarcode);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
          final int _tmpPrintCount;
          _tmpPrintCount = (int) (_stmt.getLong(_columnIndexOfPrintCount));
          _result.setPrintCount(_tmpPrintCount);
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
  public String getActiveDescription(final int itemID) {
    // If no bill has active = 1, the subquery yields NULL, bill_id = NULL matches nothing, and the
    // result is null. A matching row with a null description also gives null, so callers cannot
    // tell the two apart. With several active bills, limit 1 picks one without an ORDER BY.
    final String _sql = "select description from ItemBill where item_id = ? and bill_id = (select id from bill where active = 1 limit 1)";
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, itemID);
        final String _result;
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
  public ItemBill getItemBillByItem(final int itemID) {
    // Bills with payment_state 2 are excluded. So are bills whose payment_state is NULL, because
    // NULL != 2 is not true. The first matching row is returned, or null if there is none.
    final String _sql = "select * from ItemBill where item_id = ? and bill_id in (select id from bill where payment_state !=2 )";
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, itemID);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "item_id");
        final int _columnIndexOfBillId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bill_id");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfCreateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_at");
        final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
        final int _columnIndexOfCustomPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "custom_price");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off");
        final int _columnIndexOfPrintCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printCount");
        final int _columnIndexOfBarcode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "barcode");
        final ItemBill _result;
        if (_stmt.step()) {
          final int _tmpItem_id;
          _tmpItem_id = (int) (_stmt.getLong(_columnIndexOfItemId));
          final int _tmpBill_id;
          _tmpBill_id = (int) (_stmt.getLong(_columnIndexOfBillId));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final int _tmpCategory;
          _tmpCategory = (int) (_stmt.getLong(_columnIndexOfCategory));
          final long _tmpCreate_at;
          _tmpCreate_at = _stmt.getLong(_columnIndexOfCreateAt);
          final double _tmpCount;
          _tmpCount = _stmt.getDouble(_columnIndexOfCount);
          final long _tmpCustom_price;
          _tmpCustom_price = _stmt.getLong(_columnIndexOfCustomPrice);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final long _tmpOff;
          _tmpOff = _stmt.getLong(_columnIndexOfOff);
          final String _tmpBarcode;
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null;
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode);
          }
          _result = new ItemBill(_tmpItem_id,_tmpBill_id,_tmpTitle,_tmpCategory,_tmpCreate_at,_tmpCount,_tmpCustom_price,_tmpDescription,_tmpOff,_tmpBarcode);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
          final int _tmpPrintCount;
          _tmpPrintCount = (int) (_stmt.getLong(_columnIndexOfPrintCount));
          _result.setPrintCount(_tmpPrintCount);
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
  public int getItemCount(final int itemID) {
    // sum over the double count column yields a real that getLong truncates: counts 1.5 and 2.25
    // sum to 3.75 and come back as 3. With no matching rows, sum is NULL, which reads as 0. Bills
    // are filtered the same way as getItemBillByItem.
    final String _sql = "select sum(`count`) from itembill where item_id = ? and bill_id in (select id from bill where payment_state !=2 )";
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, itemID);
        final int _result;
        // An aggregate without GROUP BY always returns one row, so the else branch is reached only
        // if stepping produces nothing.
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
  public LiveData<List<ItemBill>> getBillReceiptLive(final int billID) {
    // Same select list and positional mapping as getBillReceipt, so these items also carry no
    // barcode.
    final String _sql = "select id, item_id, bill_id, title, category, create_at, count, custom_price,description, off, printCount from ItemBill where bill_id = ? and count > 0";
    // While observed, the LiveData re-runs this query whenever the ItemBill table is invalidated;
    // changes to the bill or item tables alone do not trigger it. The false argument runs the
    // query outside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[] {"ItemBill"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, billID);
        final List<ItemBill> _result = new ArrayList<ItemBill>();
        while (_stmt.step()) {
          final int _tmpItem_id;
          _tmpItem_id = (int) (_stmt.getLong(1));
          final int _tmpBill_id;
          _tmpBill_id = (int) (_stmt.getLong(2));
          final String _tmpTitle;
          if (_stmt.isNull(3)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(3);
          }
          final int _tmpCategory;
          _tmpCategory = (int) (_stmt.getLong(4));
          final long _tmpCreate_at;
          _tmpCreate_at = _stmt.getLong(5);
          final double _tmpCount;
          _tmpCount = _stmt.getDouble(6);
          final long _tmpCustom_price;
          _tmpCustom_price = _stmt.getLong(7);
          final String _tmpDescription;
          if (_stmt.isNull(8)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(8);
          }
          final long _tmpOff;
          _tmpOff = _stmt.getLong(9);
          final ItemBill _item;
          _item = new ItemBill(_tmpItem_id,_tmpBill_id,_tmpTitle,_tmpCategory,_tmpCreate_at,_tmpCount,_tmpCustom_price,_tmpDescription,_tmpOff,null);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(0));
          _item.setId(_tmpId);
          final int _tmpPrintCount;
          _tmpPrintCount = (int) (_stmt.getLong(10));
          _item.setPrintCount(_tmpPrintCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void clearItemBill(final int billID) {
    // Deletes every line of the bill in a single statement; a bill with no lines is not an error.
    final String _sql = "delete from ItemBill where bill_id = ?";
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, billID);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateStore(final int itemID, final double count) {
    // Writes the item table, not ItemBill: count is added to the stored count, so a negative value
    // subtracts, and a stored 5 with count -2 becomes 3. An unknown itemID updates nothing.
    final String _sql = "update item set `count` = `count` + ? where id = ?";
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, count);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, itemID);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void removeItemBill(final int id) {
    // Deletes a single line by its own id, unlike clearItemBill, which deletes by bill.
    final String _sql = "delete from ItemBill where id = ?";
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void moveTable(final int previousBillID, final int newBillID) {
    // Moves every ItemBill row from previousBillID to newBillID. Rows already on newBillID are
    // left as they are, so the same item_id can then appear in two rows of the new bill.
    final String _sql = "update itembill set bill_id = ? where bill_id = ?";
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newBillID);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, previousBillID);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateItemPrintCount(final int billID) {
    // Copies each row's count into printCount across the whole bill, so a row with count 3 and
    // printCount 1 ends with printCount 3.
    final String _sql = "update itembill set printCount = count where bill_id = ?";
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, billID);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Returns an empty list because every ItemBill column is bound as a number or text, needing no
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
