/*
 * Implements ItemDao on a RoomDatabase: each instance method either runs one fixed SQL statement
 * through DBUtil.performBlocking or wraps it in a LiveData from the database's invalidation
 * tracker. Writes of whole Item objects go through two adapters built once in the constructor: one
 * for INSERT OR REPLACE and one for UPDATE OR ABORT by id. Both bind the same 35 columns in the
 * same order. Reads copy result columns into new Item, Datum or ItemStore objects. For select *
 * queries the columns are found by name; for explicit column lists they are read by fixed
 * position. The only state is the database and the two adapters, all final and set once.
 */
package com.prilefen.order.database.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.prilefen.order.database.model.Item;
import com.prilefen.order.webservice.serializer.response.localserver.ItemStore;
import com.prilefen.order.webservice.serializer.response.syncItem.Datum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stores each Item as one row of the item table. Booleans are written as 1 or 0 and read back as
 * true for any non-zero value. Nullable text fields become SQL NULL and come back as Java null.
 * Numbers narrowed to int with an (int) cast wrap rather than fail when a stored value is outside
 * int range: 4294967297 read into an int field becomes 1. No method here checks its arguments, so
 * bad ids or filters simply match no rows.
 */
public final class ItemDao_Impl implements ItemDao {

    /**
     * Database that every statement runs against. performBlocking takes a connection from it for
     * each call, and the LiveData queries register with its invalidation tracker. Writes made
     * through this database are what re-run those LiveData queries.
     */
    private final RoomDatabase __db;

    /**
     * Shared by insert and insertAll, so both use the same SQL text and binding code. The
     * placeholders in its query and the indexes in its bind method must stay in step: adding a
     * column means editing both, or values land in the wrong columns.
     */
    private final EntityInsertAdapter<Item> __insertAdapterOfItem;

    /**
     * Shared by update and updateAll. Its SQL has one more placeholder than the insert adapter
     * because the WHERE id = ? clause takes a 36th value.
     */
    private final EntityDeleteOrUpdateAdapter<Item> __updateAdapterOfItem;

    /**
     * Builds both adapters eagerly, so a missing or mismatched column is only noticed when a
     * statement is first prepared on a connection, not here. The database argument is kept as
     * given and used by every method afterwards.
     */
    public ItemDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // The anonymous adapter supplies only the SQL text and the per-row binding. Preparing,
        // stepping and resetting the statement for one or many items is left to
        // EntityInsertAdapter.
        this.__insertAdapterOfItem = new EntityInsertAdapter<Item>() {

            @Override
            @NonNull
            protected String createQuery() {
                // If a new row clashes with an existing row on the primary key or a unique
                // constraint, SQLite deletes the old row before inserting. Inserting an Item whose
                // id already exists therefore overwrites all 35 columns of that row instead of
                // failing. `index` is quoted because INDEX is an SQL keyword. The column order
                // here fixes the placeholder numbers used in bind below.
                return "INSERT OR REPLACE INTO `Item` (`id`,`categoryID`,`title`,`price`,`image`,`uuid`,`off`,`status`,`tax`,`count`,`description`,`barCode`,`isDefaultItem`,`store`,`category`,`isMaterial`,`businessID`,`isDelete`,`modify`,`isLimited`,`factor_count`,`custom_price`,`isUnknownPrice`,`index`,`margin`,`itemBillID`,`isBillActive`,`printerType`,`unit`,`commodityCode`,`unitCode`,`quantity`,`amount`,`assigedCredit`,`currentCredit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called once per entity, with numbers that match the column list above: placeholder 1
            // is id, placeholder 35 is currentCredit. Any reordering of the column list must be
            // mirrored here one for one.
            @Override
            protected void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final Item entity) {
                // Placeholders are numbered from 1, not 0. The int id is widened to long for
                // bindLong, so no value is lost.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getCategoryID());
                // Text columns that may be absent are bound as SQL NULL instead of passing null to
                // bindText. This keeps a missing title as NULL in the row rather than an empty
                // string.
                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getTitle());
                }
                statement.bindLong(4, entity.getPrice());
                if (entity.getImage() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getImage());
                }
                if (entity.getUuid() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getUuid());
                }
                // off is bound as a whole number. Any fraction the getter could hold would already
                // be gone by the time it reaches bindLong's long parameter.
                statement.bindLong(7, entity.getOff());
                // SQLite has no boolean type, so the status flag is stored as 1 for true and 0 for
                // false. The read paths turn any non-zero value back into true.
                final int _tmp = entity.isStatus() ? 1 : 0;
                statement.bindLong(8, _tmp);
                statement.bindLong(9, entity.getTax());
                // count is bound as a double, so fractional stock such as 2.5 is stored exactly as
                // a real value. The Datum read path later narrows it to an int.
                statement.bindDouble(10, entity.getCount());
                if (entity.getDescription() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getDescription());
                }
                if (entity.getBarCode() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, entity.getBarCode());
                }
                // isDefaultItem is stored as 1 or 0. Several queries below filter on isDefaultItem
                // = 0 to leave default items out of search and category lists.
                final int _tmp_1 = entity.isDefaultItem() ? 1 : 0;
                statement.bindLong(13, _tmp_1);
                statement.bindLong(14, entity.getStore());
                if (entity.getCategory() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, entity.getCategory());
                }
                final int _tmp_2 = entity.isMaterial() ? 1 : 0;
                statement.bindLong(16, _tmp_2);
                statement.bindLong(17, entity.getBusinessID());
                // isDelete is the soft-delete flag that delete and updateItemDelete set. Writing a
                // whole Item here can therefore undelete a row if the object's flag is false.
                final int _tmp_3 = entity.isDelete() ? 1 : 0;
                statement.bindLong(18, _tmp_3);
                if (entity.getModify() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, entity.getModify());
                }
                final int _tmp_4 = entity.isLimited() ? 1 : 0;
                statement.bindLong(20, _tmp_4);
                // factor_count is a double stored on the item row itself. The queries that join
                // ItemBill read the bill's own count under the same name instead of this column.
                statement.bindDouble(21, entity.getFactor_count());
                // custom_price is stored as a long. removeLastBill and revertNonPriceItems reset
                // it to -1 with plain SQL, not through this adapter.
                statement.bindLong(22, entity.getCustom_price());
                final int _tmp_5 = entity.isUnknownPrice() ? 1 : 0;
                statement.bindLong(23, _tmp_5);
                statement.bindLong(24, entity.getIndex());
                statement.bindLong(25, entity.getMargin());
                statement.bindLong(26, entity.getItemBillID());
                // isBillActive is written from the Item object like any other flag. Some read
                // queries ignore this stored value and compute it from the bill table instead.
                final int _tmp_6 = entity.isBillActive() ? 1 : 0;
                statement.bindLong(27, _tmp_6);
                statement.bindLong(28, entity.getPrinterType());
                statement.bindLong(29, entity.getUnit());
                // commodityCode and unitCode are only read back by the select * queries. The
                // queries with explicit column lists do not select them.
                if (entity.getCommodityCode() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindText(30, entity.getCommodityCode());
                }
                if (entity.getUnitCode() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindText(31, entity.getUnitCode());
                }
                statement.bindLong(32, entity.getQuantity());
                statement.bindLong(33, entity.getAmount());
                statement.bindLong(34, entity.getAssigedCredit());
                // Last of the 35 placeholders. A mismatch between this count and the column list
                // would make preparing the statement fail or leave a placeholder unbound.
                statement.bindLong(35, entity.getCurrentCredit());
            }
        };
        // The update adapter binds by the same numbering as the insert adapter for the first 35
        // values, then adds the id again for the WHERE clause.
        this.__updateAdapterOfItem = new EntityDeleteOrUpdateAdapter<Item>() {

            @Override
            @NonNull
            protected String createQuery() {
                // Every column is rewritten, not just the ones that changed, so the Item passed in
                // must hold complete data or stale defaults overwrite the row. OR ABORT makes a
                // constraint violation cancel this statement's changes and raise an error. If no
                // row has the item's id, nothing is changed and no error is raised.
                return "UPDATE OR ABORT `Item` SET `id` = ?,`categoryID` = ?,`title` = ?,`price` = ?,`image` = ?,`uuid` = ?,`off` = ?,`status` = ?,`tax` = ?,`count` = ?,`description` = ?,`barCode` = ?,`isDefaultItem` = ?,`store` = ?,`category` = ?,`isMaterial` = ?,`businessID` = ?,`isDelete` = ?,`modify` = ?,`isLimited` = ?,`factor_count` = ?,`custom_price` = ?,`isUnknownPrice` = ?,`index` = ?,`margin` = ?,`itemBillID` = ?,`isBillActive` = ?,`printerType` = ?,`unit` = ?,`commodityCode` = ?,`unitCode` = ?,`quantity` = ?,`amount` = ?,`assigedCredit` = ?,`currentCredit` = ? WHERE `id` = ?";
            }

            // Bound once per entity by EntityDeleteOrUpdateAdapter. handle updates one item and
            // handleMultiple loops over a list, reusing one prepared statement.
            @Override
            protected void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final Item entity) {
                // SET id = ? receives the same id that the WHERE clause uses, so the id column
                // keeps its value. This method cannot move a row to a new id.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getCategoryID());
                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getTitle());
                }
                statement.bindLong(4, entity.getPrice());
                if (entity.getImage() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getImage());
                }
                if (entity.getUuid() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getUuid());
                }
                statement.bindLong(7, entity.getOff());
                // Same 1-or-0 encoding as the insert adapter. Both adapters must encode flags the
                // same way, or an update would store values the read paths interpret differently.
                final int _tmp = entity.isStatus() ? 1 : 0;
                statement.bindLong(8, _tmp);
                statement.bindLong(9, entity.getTax());
                statement.bindDouble(10, entity.getCount());
                if (entity.getDescription() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getDescription());
                }
                if (entity.getBarCode() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, entity.getBarCode());
                }
                final int _tmp_1 = entity.isDefaultItem() ? 1 : 0;
                statement.bindLong(13, _tmp_1);
                statement.bindLong(14, entity.getStore());
                if (entity.getCategory() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, entity.getCategory());
                }
                final int _tmp_2 = entity.isMaterial() ? 1 : 0;
                statement.bindLong(16, _tmp_2);
                statement.bindLong(17, entity.getBusinessID());
                final int _tmp_3 = entity.isDelete() ? 1 : 0;
                statement.bindLong(18, _tmp_3);
                if (entity.getModify() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, entity.getModify());
                }
                final int _tmp_4 = entity.isLimited() ? 1 : 0;
                statement.bindLong(20, _tmp_4);
                // factor_count goes into placeholder 21 here as in the insert adapter. The two
                // bind methods differ only in the extra WHERE value at 36.
                statement.bindDouble(21, entity.getFactor_count());
                statement.bindLong(22, entity.getCustom_price());
                final int _tmp_5 = entity.isUnknownPrice() ? 1 : 0;
                statement.bindLong(23, _tmp_5);
                statement.bindLong(24, entity.getIndex());
                statement.bindLong(25, entity.getMargin());
                statement.bindLong(26, entity.getItemBillID());
                final int _tmp_6 = entity.isBillActive() ? 1 : 0;
                statement.bindLong(27, _tmp_6);
                statement.bindLong(28, entity.getPrinterType());
                statement.bindLong(29, entity.getUnit());
                if (entity.getCommodityCode() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindText(30, entity.getCommodityCode());
                }
                if (entity.getUnitCode() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindText(31, entity.getUnitCode());
                }
                statement.bindLong(32, entity.getQuantity());
                statement.bindLong(33, entity.getAmount());
                statement.bindLong(34, entity.getAssigedCredit());
                statement.bindLong(35, entity.getCurrentCredit());
                // Placeholder 36 fills WHERE `id` = ?. The row to change is therefore chosen by
                // the Item's own id; an Item with id 0 only updates a row whose id is 0.
                statement.bindLong(36, entity.getId());
            }
        };
    }

    /**
     * Runs as a write (isReadOnly false) inside a transaction (inTransaction true) and blocks the
     * calling thread until done. It returns the row id SQLite reports for the inserted row.
     * Because of OR REPLACE, re-inserting id 7 replaces the old row 7 rather than failing.
     */
    @Override
    public long insert(final Item item) {
        return DBUtil.performBlocking(__db, false, true, (_connection) -> {
            // insertAndReturnId binds this single item, executes the statement and returns the new
            // row's id.
            return __insertAdapterOfItem.insertAndReturnId(_connection, item);
        });
    }

    /**
     * All items are written in one transaction. An exception on any row leaves the transaction
     * uncommitted, so none of the batch is kept. An empty list executes nothing.
     */
    @Override
    public void insertAll(final List<Item> items) {
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            // One prepared statement is reused for each item in list order. When two items share
            // an id, the later one replaces the earlier one.
            __insertAdapterOfItem.insert(_connection, items);
            // The block must return a value, so null is returned and discarded; the method itself
            // is void.
            return null;
        });
    }

    /**
     * Blocking write in a transaction. The number of changed rows is discarded, so a caller cannot
     * tell from this method whether any row matched the id.
     */
    @Override
    public void update(final Item item) {
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            // handle binds the item and runs the UPDATE once; the WHERE clause picks the row by
            // the item's id.
            __updateAdapterOfItem.handle(_connection, item);
            return null;
        });
    }

    /**
     * Updates all items in one transaction. An item whose id matches no row is skipped silently,
     * while a constraint failure on any row stops the whole batch.
     */
    @Override
    public void updateAll(final List<Item> updateItems) {
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            __updateAdapterOfItem.handleMultiple(_connection, updateItems);
            return null;
        });
    }

    /**
     * Returns a LiveData that runs the search only while it is observed, and again whenever the
     * bill, ItemBill or item table changes. Each run builds a fresh list of items that are not
     * default items and not soft-deleted, with per-item figures taken from the active bill. The
     * search text is used as a LIKE pattern as given, so wildcards must be in the argument.
     */
    @Override
    public LiveData<List<Item>> searchInItems(final String search) {
        // isBillActive is 1 when any bill has active = 1, otherwise NULL. factor_count and
        // custom_price come from this item's ItemBill row in the first active bill found, or NULL
        // when it has none. The item table's own factor_count and custom_price columns are not
        // read here. Result positions 0 to 32 follow this select list exactly, and the reads below
        // depend on that order.
        final String _sql = "select item.assigedCredit, item.currentCredit, item.quantity, item.amount, item.unit, item.id, item.printerType, item.itemBillID, Item.categoryID, Item.title, Item.price, Item.image, Item.uuid, Item.off, Item.status, Item.tax, Item.count, Item.description, Item.barCode, Item.isDefaultItem, Item.store, Item.category, Item.isMaterial, Item.businessID, Item.isDelete, Item.`modify`, Item.isLimited, (select bill.active from bill where bill.active = 1 limit 1) as isBillActive, (select ItemBill.count from ItemBill where ItemBill.item_id = item.id and ItemBill.bill_id = (select id from bill where active = 1 limit 1) limit 1) as factor_count, (select ItemBill.custom_price from ItemBill where ItemBill.item_id = item.id and ItemBill.bill_id = (select id from bill where active = 1 limit 1)  limit 1) as custom_price, Item.isUnknownPrice, Item.`index`, Item.margin from item where (title like ? or barCode like ?) and isDefaultItem = 0 and isDelete = 0";
        // All three tables read by the query or its subqueries are listed, so a change to any of
        // them re-runs the query. A table left off this list would not refresh the LiveData when
        // it changed. false means the query does not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"bill", "ItemBill", "item"}, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // The same text is bound to both placeholders, title LIKE ? and barCode LIKE ?. A
                // search of "%tea%" therefore matches a title "Green tea" or any barcode
                // containing "tea". By default SQLite's LIKE ignores case for ASCII letters only.
                int _argIndex = 1;
                // A null search binds NULL, and LIKE NULL is never true, so the LiveData delivers
                // an empty list rather than every item.
                if (search == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, search);
                }
                _argIndex = 2;
                if (search == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, search);
                }
                // A new list is built on each run, so an observer receives a new list after each
                // table change. No matches gives an empty list, never null.
                final List<Item> _result = new ArrayList<Item>();
                // step returns false after the last row, ending the loop. Rows come back in no
                // guaranteed order because the query has no ORDER BY.
                while (_stmt.step()) {
                    final Item _item;
                    _item = new Item();
                    final long _tmpAssigedCredit;
                    // Columns are read by position because the select list is explicit. Position 0
                    // is item.assigedCredit, the first column in the query.
                    _tmpAssigedCredit = _stmt.getLong(0);
                    _item.setAssigedCredit(_tmpAssigedCredit);
                    final long _tmpCurrentCredit;
                    _tmpCurrentCredit = _stmt.getLong(1);
                    _item.setCurrentCredit(_tmpCurrentCredit);
                    final int _tmpQuantity;
                    _tmpQuantity = (int) (_stmt.getLong(2));
                    _item.setQuantity(_tmpQuantity);
                    final long _tmpAmount;
                    _tmpAmount = _stmt.getLong(3);
                    _item.setAmount(_tmpAmount);
                    final int _tmpUnit;
                    _tmpUnit = (int) (_stmt.getLong(4));
                    _item.setUnit(_tmpUnit);
                    final int _tmpId;
                    // Position 5 is item.id. Moving a column in the SQL without renumbering these
                    // reads would silently put one field's value into another.
                    _tmpId = (int) (_stmt.getLong(5));
                    _item.setId(_tmpId);
                    final int _tmpPrinterType;
                    _tmpPrinterType = (int) (_stmt.getLong(6));
                    _item.setPrinterType(_tmpPrinterType);
                    final int _tmpItemBillID;
                    _tmpItemBillID = (int) (_stmt.getLong(7));
                    _item.setItemBillID(_tmpItemBillID);
                    final int _tmpCategoryID;
                    _tmpCategoryID = (int) (_stmt.getLong(8));
                    _item.setCategoryID(_tmpCategoryID);
                    final String _tmpTitle;
                    // isNull is checked first because getText on a NULL column would not give Java
                    // null. A missing title stays null on the Item.
                    if (_stmt.isNull(9)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.getText(9);
                    }
                    _item.setTitle(_tmpTitle);
                    final long _tmpPrice;
                    _tmpPrice = _stmt.getLong(10);
                    _item.setPrice(_tmpPrice);
                    final String _tmpImage;
                    if (_stmt.isNull(11)) {
                        _tmpImage = null;
                    } else {
                        _tmpImage = _stmt.getText(11);
                    }
                    _item.setImage(_tmpImage);
                    final String _tmpUuid;
                    if (_stmt.isNull(12)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _stmt.getText(12);
                    }
                    _item.setUuid(_tmpUuid);
                    final long _tmpOff;
                    _tmpOff = _stmt.getLong(13);
                    _item.setOff(_tmpOff);
                    final boolean _tmpStatus;
                    final int _tmp;
                    // Status is stored as an integer. Any non-zero value, including 2 or -1, reads
                    // back as true.
                    _tmp = (int) (_stmt.getLong(14));
                    _tmpStatus = _tmp != 0;
                    _item.setStatus(_tmpStatus);
                    final long _tmpTax;
                    _tmpTax = _stmt.getLong(15);
                    _item.setTax(_tmpTax);
                    final double _tmpCount;
                    _tmpCount = _stmt.getDouble(16);
                    _item.setCount(_tmpCount);
                    final String _tmpDescription;
                    if (_stmt.isNull(17)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _stmt.getText(17);
                    }
                    _item.setDescription(_tmpDescription);
                    final String _tmpBarCode;
                    if (_stmt.isNull(18)) {
                        _tmpBarCode = null;
                    } else {
                        _tmpBarCode = _stmt.getText(18);
                    }
                    _item.setBarCode(_tmpBarCode);
                    final boolean _tmpIsDefaultItem;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(19));
                    _tmpIsDefaultItem = _tmp_1 != 0;
                    _item.setDefaultItem(_tmpIsDefaultItem);
                    final int _tmpStore;
                    _tmpStore = (int) (_stmt.getLong(20));
                    _item.setStore(_tmpStore);
                    final String _tmpCategory;
                    if (_stmt.isNull(21)) {
                        _tmpCategory = null;
                    } else {
                        _tmpCategory = _stmt.getText(21);
                    }
                    _item.setCategory(_tmpCategory);
                    final boolean _tmpIsMaterial;
                    final int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(22));
                    _tmpIsMaterial = _tmp_2 != 0;
                    _item.setMaterial(_tmpIsMaterial);
                    final int _tmpBusinessID;
                    _tmpBusinessID = (int) (_stmt.getLong(23));
                    _item.setBusinessID(_tmpBusinessID);
                    final boolean _tmpIsDelete;
                    final int _tmp_3;
                    _tmp_3 = (int) (_stmt.getLong(24));
                    _tmpIsDelete = _tmp_3 != 0;
                    _item.setDelete(_tmpIsDelete);
                    final String _tmpModify;
                    if (_stmt.isNull(25)) {
                        _tmpModify = null;
                    } else {
                        _tmpModify = _stmt.getText(25);
                    }
                    _item.setModify(_tmpModify);
                    final boolean _tmpIsLimited;
                    final int _tmp_4;
                    _tmp_4 = (int) (_stmt.getLong(26));
                    _tmpIsLimited = _tmp_4 != 0;
                    _item.setLimited(_tmpIsLimited);
                    final boolean _tmpIsBillActive;
                    final int _tmp_5;
                    // When no bill is active the subquery yields NULL. getLong returns 0 for NULL,
                    // so the flag reads false.
                    _tmp_5 = (int) (_stmt.getLong(27));
                    _tmpIsBillActive = _tmp_5 != 0;
                    _item.setBillActive(_tmpIsBillActive);
                    final double _tmpFactor_count;
                    // NULL when the item has no line in the active bill; getDouble reads NULL as
                    // 0.0. An item with no line in the active bill and an item whose line has
                    // count 0 look the same on the returned Item.
                    _tmpFactor_count = _stmt.getDouble(28);
                    _item.setFactor_count(_tmpFactor_count);
                    final long _tmpCustom_price;
                    // Taken from the active bill's ItemBill row, not the item table's own
                    // custom_price column. An item with no line in that bill reads NULL as 0, not
                    // the -1 that removeLastBill writes to the item table.
                    _tmpCustom_price = _stmt.getLong(29);
                    _item.setCustom_price(_tmpCustom_price);
                    final boolean _tmpIsUnknownPrice;
                    final int _tmp_6;
                    _tmp_6 = (int) (_stmt.getLong(30));
                    _tmpIsUnknownPrice = _tmp_6 != 0;
                    _item.setUnknownPrice(_tmpIsUnknownPrice);
                    final int _tmpIndex;
                    _tmpIndex = (int) (_stmt.getLong(31));
                    _item.setIndex(_tmpIndex);
                    final int _tmpMargin;
                    // Position 32, item.margin, is the last selected column. commodityCode and
                    // unitCode are not in this select list, so those fields keep the values a
                    // newly constructed Item starts with.
                    _tmpMargin = (int) (_stmt.getLong(32));
                    _item.setMargin(_tmpMargin);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // The statement is closed in finally, so the connection does not keep an open
                // statement when mapping throws partway through a row.
                _stmt.close();
            }
        });
    }

    /**
     * Blocking lookup of one item by id through select *, so every column, including the stored
     * factor_count, custom_price and isBillActive, comes from the item row itself. A soft-deleted
     * item is still returned because the query does not check isDelete. Returns null when no row
     * has that id.
     */
    @Override
    public Item getItem(final int item_id) {
        // limit 1 stops after the first match; with a unique id there is at most one anyway.
        final String _sql = "select * from item where id = ? limit 1";
        // isReadOnly true and inTransaction false: this is a plain read that blocks the calling
        // thread until the row is mapped.
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // The int id is bound as a long for the single placeholder. An id that does not
                // exist simply yields no row.
                _stmt.bindLong(_argIndex, item_id);
                // Column positions of a select * depend on the table's column order, so each index
                // is looked up by name once before reading. getColumnIndexOrThrow throws if the
                // table has no column by that name, which surfaces a schema mismatch on the first
                // call.
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
                final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
                final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
                final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
                final int _columnIndexOfOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off");
                final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _columnIndexOfTax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tax");
                final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
                final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
                final int _columnIndexOfBarCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "barCode");
                final int _columnIndexOfIsDefaultItem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefaultItem");
                final int _columnIndexOfStore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "store");
                final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
                final int _columnIndexOfIsMaterial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMaterial");
                final int _columnIndexOfBusinessID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessID");
                final int _columnIndexOfIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDelete");
                final int _columnIndexOfModify = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modify");
                final int _columnIndexOfIsLimited = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLimited");
                // Here factor_count is the item table's own column, not the active bill's
                // ItemBill.count that the join queries expose under the same name.
                final int _columnIndexOfFactorCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "factor_count");
                final int _columnIndexOfCustomPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "custom_price");
                final int _columnIndexOfIsUnknownPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUnknownPrice");
                final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
                final int _columnIndexOfMargin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "margin");
                final int _columnIndexOfItemBillID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemBillID");
                final int _columnIndexOfIsBillActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBillActive");
                final int _columnIndexOfPrinterType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printerType");
                final int _columnIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
                final int _columnIndexOfCommodityCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commodityCode");
                final int _columnIndexOfUnitCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unitCode");
                final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
                final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
                final int _columnIndexOfAssigedCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "assigedCredit");
                final int _columnIndexOfCurrentCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentCredit");
                final Item _result;
                // At most one step is taken. If a row exists, every field is copied; otherwise the
                // result is null.
                if (_stmt.step()) {
                    _result = new Item();
                    final int _tmpId;
                    // The id is stored as an integer but Item holds an int, so it is narrowed. Ids
                    // above Integer.MAX_VALUE would wrap to negative numbers.
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                    _result.setId(_tmpId);
                    final int _tmpCategoryID;
                    _tmpCategoryID = (int) (_stmt.getLong(_columnIndexOfCategoryID));
                    _result.setCategoryID(_tmpCategoryID);
                    final String _tmpTitle;
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                    }
                    _result.setTitle(_tmpTitle);
                    final long _tmpPrice;
                    _tmpPrice = _stmt.getLong(_columnIndexOfPrice);
                    _result.setPrice(_tmpPrice);
                    final String _tmpImage;
                    if (_stmt.isNull(_columnIndexOfImage)) {
                        _tmpImage = null;
                    } else {
                        _tmpImage = _stmt.getText(_columnIndexOfImage);
                    }
                    _result.setImage(_tmpImage);
                    final String _tmpUuid;
                    if (_stmt.isNull(_columnIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _stmt.getText(_columnIndexOfUuid);
                    }
                    _result.setUuid(_tmpUuid);
                    final long _tmpOff;
                    _tmpOff = _stmt.getLong(_columnIndexOfOff);
                    _result.setOff(_tmpOff);
                    final boolean _tmpStatus;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfStatus));
                    _tmpStatus = _tmp != 0;
                    _result.setStatus(_tmpStatus);
                    final long _tmpTax;
                    _tmpTax = _stmt.getLong(_columnIndexOfTax);
                    _result.setTax(_tmpTax);
                    final double _tmpCount;
                    _tmpCount = _stmt.getDouble(_columnIndexOfCount);
                    _result.setCount(_tmpCount);
                    final String _tmpDescription;
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                    }
                    _result.setDescription(_tmpDescription);
                    final String _tmpBarCode;
                    if (_stmt.isNull(_columnIndexOfBarCode)) {
                        _tmpBarCode = null;
                    } else {
                        _tmpBarCode = _stmt.getText(_columnIndexOfBarCode);
                    }
                    _result.setBarCode(_tmpBarCode);
                    final boolean _tmpIsDefaultItem;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDefaultItem));
                    _tmpIsDefaultItem = _tmp_1 != 0;
                    _result.setDefaultItem(_tmpIsDefaultItem);
                    final int _tmpStore;
                    _tmpStore = (int) (_stmt.getLong(_columnIndexOfStore));
                    _result.setStore(_tmpStore);
                    final String _tmpCategory;
                    if (_stmt.isNull(_columnIndexOfCategory)) {
                        _tmpCategory = null;
                    } else {
                        _tmpCategory = _stmt.getText(_columnIndexOfCategory);
                    }
                    _result.setCategory(_tmpCategory);
                    final boolean _tmpIsMaterial;
                    final int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsMaterial));
                    _tmpIsMaterial = _tmp_2 != 0;
                    _result.setMaterial(_tmpIsMaterial);
                    final int _tmpBusinessID;
                    _tmpBusinessID = (int) (_stmt.getLong(_columnIndexOfBusinessID));
                    _result.setBusinessID(_tmpBusinessID);
                    final boolean _tmpIsDelete;
                    final int _tmp_3;
                    _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsDelete));
                    _tmpIsDelete = _tmp_3 != 0;
                    _result.setDelete(_tmpIsDelete);
                    final String _tmpModify;
                    if (_stmt.isNull(_columnIndexOfModify)) {
                        _tmpModify = null;
                    } else {
                        _tmpModify = _stmt.getText(_columnIndexOfModify);
                    }
                    _result.setModify(_tmpModify);
                    final boolean _tmpIsLimited;
                    final int _tmp_4;
                    _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsLimited));
                    _tmpIsLimited = _tmp_4 != 0;
                    _result.setLimited(_tmpIsLimited);
                    final double _tmpFactor_count;
                    _tmpFactor_count = _stmt.getDouble(_columnIndexOfFactorCount);
                    _result.setFactor_count(_tmpFactor_count);
                    final long _tmpCustom_price;
                    _tmpCustom_price = _stmt.getLong(_columnIndexOfCustomPrice);
                    _result.setCustom_price(_tmpCustom_price);
                    final boolean _tmpIsUnknownPrice;
                    final int _tmp_5;
                    _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsUnknownPrice));
                    _tmpIsUnknownPrice = _tmp_5 != 0;
                    _result.setUnknownPrice(_tmpIsUnknownPrice);
                    final int _tmpIndex;
                    // Read by the name "index"; the name lookup does not need the backtick quoting
                    // the SQL text uses for this keyword.
                    _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
                    _result.setIndex(_tmpIndex);
                    final int _tmpMargin;
                    _tmpMargin = (int) (_stmt.getLong(_columnIndexOfMargin));
                    _result.setMargin(_tmpMargin);
                    final int _tmpItemBillID;
                    _tmpItemBillID = (int) (_stmt.getLong(_columnIndexOfItemBillID));
                    _result.setItemBillID(_tmpItemBillID);
                    final boolean _tmpIsBillActive;
                    final int _tmp_6;
                    _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsBillActive));
                    _tmpIsBillActive = _tmp_6 != 0;
                    _result.setBillActive(_tmpIsBillActive);
                    final int _tmpPrinterType;
                    _tmpPrinterType = (int) (_stmt.getLong(_columnIndexOfPrinterType));
                    _result.setPrinterType(_tmpPrinterType);
                    final int _tmpUnit;
                    _tmpUnit = (int) (_stmt.getLong(_columnIndexOfUnit));
                    _result.setUnit(_tmpUnit);
                    final String _tmpCommodityCode;
                    if (_stmt.isNull(_columnIndexOfCommodityCode)) {
                        _tmpCommodityCode = null;
                    } else {
                        _tmpCommodityCode = _stmt.getText(_columnIndexOfCommodityCode);
                    }
                    _result.setCommodityCode(_tmpCommodityCode);
                    final String _tmpUnitCode;
                    if (_stmt.isNull(_columnIndexOfUnitCode)) {
                        _tmpUnitCode = null;
                    } else {
                        _tmpUnitCode = _stmt.getText(_columnIndexOfUnitCode);
                    }
                    _result.setUnitCode(_tmpUnitCode);
                    final int _tmpQuantity;
                    _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
                    _result.setQuantity(_tmpQuantity);
                    final long _tmpAmount;
                    _tmpAmount = _stmt.getLong(_columnIndexOfAmount);
                    _result.setAmount(_tmpAmount);
                    final long _tmpAssigedCredit;
                    _tmpAssigedCredit = _stmt.getLong(_columnIndexOfAssigedCredit);
                    _result.setAssigedCredit(_tmpAssigedCredit);
                    final long _tmpCurrentCredit;
                    _tmpCurrentCredit = _stmt.getLong(_columnIndexOfCurrentCredit);
                    _result.setCurrentCredit(_tmpCurrentCredit);
                } else {
                    // No matching row gives null rather than an empty Item, so callers must
                    // null-check the result.
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Blocking lookup by exact barcode. The SQL has no limit, but only the first row stepped is
     * mapped; other items with the same barcode are ignored, and which one comes first is not
     * fixed because there is no ORDER BY. Unlike searchInItems, soft-deleted and default items can
     * be returned.
     */
    @Override
    public Item getItem(final String barcode) {
        // Uses = rather than LIKE, so the barcode must match exactly; "%" in the argument is taken
        // literally.
        final String _sql = "select * from item where barCode = ?";
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // A null barcode binds NULL, and barCode = NULL is never true. An item whose
                // barcode is NULL cannot be found this way, and the method returns null.
                if (barcode == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, barcode);
                }
                // Column indexes are resolved by name because the query is select *. This is the
                // same lookup used by the other select * queries.
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
                final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
                final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
                final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
                final int _columnIndexOfOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off");
                final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _columnIndexOfTax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tax");
                final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
                final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
                final int _columnIndexOfBarCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "barCode");
                final int _columnIndexOfIsDefaultItem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefaultItem");
                final int _columnIndexOfStore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "store");
                final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
                final int _columnIndexOfIsMaterial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMaterial");
                final int _columnIndexOfBusinessID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessID");
                final int _columnIndexOfIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDelete");
                final int _columnIndexOfModify = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modify");
                final int _columnIndexOfIsLimited = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLimited");
                final int _columnIndexOfFactorCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "factor_count");
                final int _columnIndexOfCustomPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "custom_price");
                final int _columnIndexOfIsUnknownPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUnknownPrice");
                final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
                final int _columnIndexOfMargin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "margin");
                final int _columnIndexOfItemBillID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemBillID");
                final int _columnIndexOfIsBillActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBillActive");
                final int _columnIndexOfPrinterType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printerType");
                final int _columnIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
                final int _columnIndexOfCommodityCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commodityCode");
                final int _columnIndexOfUnitCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unitCode");
                final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
                final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
                final int _columnIndexOfAssigedCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "assigedCredit");
                final int _columnIndexOfCurrentCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentCredit");
                final Item _result;
                // Only the first result row is mapped; with duplicate barcodes the rest are never
                // read.
                if (_stmt.step()) {
                    _result = new Item();
                    final int _tmpId;
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                    _result.setId(_tmpId);
                    final int _tmpCategoryID;
                    _tmpCategoryID = (int) (_stmt.getLong(_columnIndexOfCategoryID));
                    _result.setCategoryID(_tmpCategoryID);
                    final String _tmpTitle;
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                    }
                    _result.setTitle(_tmpTitle);
                    final long _tmpPrice;
                    _tmpPrice = _stmt.getLong(_columnIndexOfPrice);
                    _result.setPrice(_tmpPrice);
                    final String _tmpImage;
                    if (_stmt.isNull(_columnIndexOfImage)) {
                        _tmpImage = null;
                    } else {
                        _tmpImage = _stmt.getText(_columnIndexOfImage);
                    }
                    _result.setImage(_tmpImage);
                    final String _tmpUuid;
                    if (_stmt.isNull(_columnIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _stmt.getText(_columnIndexOfUuid);
                    }
                    _result.setUuid(_tmpUuid);
                    final long _tmpOff;
                    _tmpOff = _stmt.getLong(_columnIndexOfOff);
                    _result.setOff(_tmpOff);
                    final boolean _tmpStatus;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfStatus));
                    _tmpStatus = _tmp != 0;
                    _result.setStatus(_tmpStatus);
                    final long _tmpTax;
                    _tmpTax = _stmt.getLong(_columnIndexOfTax);
                    _result.setTax(_tmpTax);
                    final double _tmpCount;
                    _tmpCount = _stmt.getDouble(_columnIndexOfCount);
                    _result.setCount(_tmpCount);
                    final String _tmpDescription;
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                    }
                    _result.setDescription(_tmpDescription);
                    final String _tmpBarCode;
                    if (_stmt.isNull(_columnIndexOfBarCode)) {
                        _tmpBarCode = null;
                    } else {
                        _tmpBarCode = _stmt.getText(_columnIndexOfBarCode);
                    }
                    _result.setBarCode(_tmpBarCode);
                    final boolean _tmpIsDefaultItem;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDefaultItem));
                    _tmpIsDefaultItem = _tmp_1 != 0;
                    _result.setDefaultItem(_tmpIsDefaultItem);
                    final int _tmpStore;
                    _tmpStore = (int) (_stmt.getLong(_columnIndexOfStore));
                    _result.setStore(_tmpStore);
                    final String _tmpCategory;
                    if (_stmt.isNull(_columnIndexOfCategory)) {
                        _tmpCategory = null;
                    } else {
                        _tmpCategory = _stmt.getText(_columnIndexOfCategory);
                    }
                    _result.setCategory(_tmpCategory);
                    final boolean _tmpIsMaterial;
                    final int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsMaterial));
                    _tmpIsMaterial = _tmp_2 != 0;
                    _result.setMaterial(_tmpIsMaterial);
                    final int _tmpBusinessID;
                    _tmpBusinessID = (int) (_stmt.getLong(_columnIndexOfBusinessID));
                    _result.setBusinessID(_tmpBusinessID);
                    final boolean _tmpIsDelete;
                    final int _tmp_3;
                    _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsDelete));
                    _tmpIsDelete = _tmp_3 != 0;
                    _result.setDelete(_tmpIsDelete);
                    final String _tmpModify;
                    if (_stmt.isNull(_columnIndexOfModify)) {
                        _tmpModify = null;
                    } else {
                        _tmpModify = _stmt.getText(_columnIndexOfModify);
                    }
                    _result.setModify(_tmpModify);
                    final boolean _tmpIsLimited;
                    final int _tmp_4;
                    _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsLimited));
                    _tmpIsLimited = _tmp_4 != 0;
                    _result.setLimited(_tmpIsLimited);
                    final double _tmpFactor_count;
                    _tmpFactor_count = _stmt.getDouble(_columnIndexOfFactorCount);
                    _result.setFactor_count(_tmpFactor_count);
                    final long _tmpCustom_price;
                    _tmpCustom_price = _stmt.getLong(_columnIndexOfCustomPrice);
                    _result.setCustom_price(_tmpCustom_price);
                    final boolean _tmpIsUnknownPrice;
                    final int _tmp_5;
                    _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsUnknownPrice));
                    _tmpIsUnknownPrice = _tmp_5 != 0;
                    _result.setUnknownPrice(_tmpIsUnknownPrice);
                    final int _tmpIndex;
                    _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
                    _result.setIndex(_tmpIndex);
                    final int _tmpMargin;
                    _tmpMargin = (int) (_stmt.getLong(_columnIndexOfMargin));
                    _result.setMargin(_tmpMargin);
                    final int _tmpItemBillID;
                    _tmpItemBillID = (int) (_stmt.getLong(_columnIndexOfItemBillID));
                    _result.setItemBillID(_tmpItemBillID);
                    final boolean _tmpIsBillActive;
                    final int _tmp_6;
                    _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsBillActive));
                    _tmpIsBillActive = _tmp_6 != 0;
                    _result.setBillActive(_tmpIsBillActive);
                    final int _tmpPrinterType;
                    _tmpPrinterType = (int) (_stmt.getLong(_columnIndexOfPrinterType));
                    _result.setPrinterType(_tmpPrinterType);
                    final int _tmpUnit;
                    _tmpUnit = (int) (_stmt.getLong(_columnIndexOfUnit));
                    _result.setUnit(_tmpUnit);
                    final String _tmpCommodityCode;
                    if (_stmt.isNull(_columnIndexOfCommodityCode)) {
                        _tmpCommodityCode = null;
                    } else {
                        _tmpCommodityCode = _stmt.getText(_columnIndexOfCommodityCode);
                    }
                    _result.setCommodityCode(_tmpCommodityCode);
                    final String _tmpUnitCode;
                    if (_stmt.isNull(_columnIndexOfUnitCode)) {
                        _tmpUnitCode = null;
                    } else {
                        _tmpUnitCode = _stmt.getText(_columnIndexOfUnitCode);
                    }
                    _result.setUnitCode(_tmpUnitCode);
                    final int _tmpQuantity;
                    _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
                    _result.setQuantity(_tmpQuantity);
                    final long _tmpAmount;
                    _tmpAmount = _stmt.getLong(_columnIndexOfAmount);
                    _result.setAmount(_tmpAmount);
                    final long _tmpAssigedCredit;
                    _tmpAssigedCredit = _stmt.getLong(_columnIndexOfAssigedCredit);
                    _result.setAssigedCredit(_tmpAssigedCredit);
                    final long _tmpCurrentCredit;
                    _tmpCurrentCredit = _stmt.getLong(_columnIndexOfCurrentCredit);
                    _result.setCurrentCredit(_tmpCurrentCredit);
                } else {
                    // No item with this barcode gives null.
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Same query as getItem(String), but every matching row is mapped, so duplicates are all
     * returned. Soft-deleted and default items are included. A null barcode or no match gives an
     * empty list, not null.
     */
    @Override
    public List<Item> findItemByBarcode(final String barCode) {
        // Exact match on barCode with no filter on isDelete or isDefaultItem.
        final String _sql = "select * from item where barCode = ?";
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (barCode == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, barCode);
                }
                // Indexes are found once before the loop and reused for every row, since all rows
                // share the same column layout.
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
                final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
                final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
                final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
                final int _columnIndexOfOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off");
                final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _columnIndexOfTax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tax");
                final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
                final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
                final int _columnIndexOfBarCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "barCode");
                final int _columnIndexOfIsDefaultItem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefaultItem");
                final int _columnIndexOfStore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "store");
                final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
                final int _columnIndexOfIsMaterial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMaterial");
                final int _columnIndexOfBusinessID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessID");
                final int _columnIndexOfIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDelete");
                final int _columnIndexOfModify = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modify");
                final int _columnIndexOfIsLimited = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLimited");
                final int _columnIndexOfFactorCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "factor_count");
                final int _columnIndexOfCustomPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "custom_price");
                final int _columnIndexOfIsUnknownPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUnknownPrice");
                final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
                final int _columnIndexOfMargin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "margin");
                final int _columnIndexOfItemBillID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemBillID");
                final int _columnIndexOfIsBillActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBillActive");
                final int _columnIndexOfPrinterType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printerType");
                final int _columnIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
                final int _columnIndexOfCommodityCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commodityCode");
                final int _columnIndexOfUnitCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unitCode");
                final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
                final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
                final int _columnIndexOfAssigedCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "assigedCredit");
                final int _columnIndexOfCurrentCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentCredit");
                // Starts empty, so a barcode with no items returns an empty list.
                final List<Item> _result = new ArrayList<Item>();
                // One Item per matching row, in the order SQLite returns them.
                while (_stmt.step()) {
                    final Item _item;
                    _item = new Item();
                    final int _tmpId;
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                    _item.setId(_tmpId);
                    final int _tmpCategoryID;
                    _tmpCategoryID = (int) (_stmt.getLong(_columnIndexOfCategoryID));
                    _item.setCategoryID(_tmpCategoryID);
                    final String _tmpTitle;
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                    }
                    _item.setTitle(_tmpTitle);
                    final long _tmpPrice;
                    _tmpPrice = _stmt.getLong(_columnIndexOfPrice);
                    _item.setPrice(_tmpPrice);
                    final String _tmpImage;
                    if (_stmt.isNull(_columnIndexOfImage)) {
                        _tmpImage = null;
                    } else {
                        _tmpImage = _stmt.getText(_columnIndexOfImage);
                    }
                    _item.setImage(_tmpImage);
                    final String _tmpUuid;
                    if (_stmt.isNull(_columnIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _stmt.getText(_columnIndexOfUuid);
                    }
                    _item.setUuid(_tmpUuid);
                    final long _tmpOff;
                    _tmpOff = _stmt.getLong(_columnIndexOfOff);
                    _item.setOff(_tmpOff);
                    final boolean _tmpStatus;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfStatus));
                    _tmpStatus = _tmp != 0;
                    _item.setStatus(_tmpStatus);
                    final long _tmpTax;
                    _tmpTax = _stmt.getLong(_columnIndexOfTax);
                    _item.setTax(_tmpTax);
                    final double _tmpCount;
                    _tmpCount = _stmt.getDouble(_columnIndexOfCount);
                    _item.setCount(_tmpCount);
                    final String _tmpDescription;
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                    }
                    _item.setDescription(_tmpDescription);
                    final String _tmpBarCode;
                    if (_stmt.isNull(_columnIndexOfBarCode)) {
                        _tmpBarCode = null;
                    } else {
                        _tmpBarCode = _stmt.getText(_columnIndexOfBarCode);
                    }
                    _item.setBarCode(_tmpBarCode);
                    final boolean _tmpIsDefaultItem;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDefaultItem));
                    _tmpIsDefaultItem = _tmp_1 != 0;
                    _item.setDefaultItem(_tmpIsDefaultItem);
                    final int _tmpStore;
                    _tmpStore = (int) (_stmt.getLong(_columnIndexOfStore));
                    _item.setStore(_tmpStore);
                    final String _tmpCategory;
                    if (_stmt.isNull(_columnIndexOfCategory)) {
                        _tmpCategory = null;
                    } else {
                        _tmpCategory = _stmt.getText(_columnIndexOfCategory);
                    }
                    _item.setCategory(_tmpCategory);
                    final boolean _tmpIsMaterial;
                    final int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsMaterial));
                    _tmpIsMaterial = _tmp_2 != 0;
                    _item.setMaterial(_tmpIsMaterial);
                    final int _tmpBusinessID;
                    _tmpBusinessID = (int) (_stmt.getLong(_columnIndexOfBusinessID));
                    _item.setBusinessID(_tmpBusinessID);
                    final boolean _tmpIsDelete;
                    final int _tmp_3;
                    _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsDelete));
                    _tmpIsDelete = _tmp_3 != 0;
                    _item.setDelete(_tmpIsDelete);
                    final String _tmpModify;
                    if (_stmt.isNull(_columnIndexOfModify)) {
                        _tmpModify = null;
                    } else {
                        _tmpModify = _stmt.getText(_columnIndexOfModify);
                    }
                    _item.setModify(_tmpModify);
                    final boolean _tmpIsLimited;
                    final int _tmp_4;
                    _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsLimited));
                    _tmpIsLimited = _tmp_4 != 0;
                    _item.setLimited(_tmpIsLimited);
                    final double _tmpFactor_count;
                    _tmpFactor_count = _stmt.getDouble(_columnIndexOfFactorCount);
                    _item.setFactor_count(_tmpFactor_count);
                    final long _tmpCustom_price;
                    _tmpCustom_price = _stmt.getLong(_columnIndexOfCustomPrice);
                    _item.setCustom_price(_tmpCustom_price);
                    final boolean _tmpIsUnknownPrice;
                    final int _tmp_5;
                    _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsUnknownPrice));
                    _tmpIsUnknownPrice = _tmp_5 != 0;
                    _item.setUnknownPrice(_tmpIsUnknownPrice);
                    final int _tmpIndex;
                    _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
                    _item.setIndex(_tmpIndex);
                    final int _tmpMargin;
                    _tmpMargin = (int) (_stmt.getLong(_columnIndexOfMargin));
                    _item.setMargin(_tmpMargin);
                    final int _tmpItemBillID;
                    _tmpItemBillID = (int) (_stmt.getLong(_columnIndexOfItemBillID));
                    _item.setItemBillID(_tmpItemBillID);
                    final boolean _tmpIsBillActive;
                    final int _tmp_6;
                    _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsBillActive));
                    _tmpIsBillActive = _tmp_6 != 0;
                    _item.setBillActive(_tmpIsBillActive);
                    final int _tmpPrinterType;
                    _tmpPrinterType = (int) (_stmt.getLong(_columnIndexOfPrinterType));
                    _item.setPrinterType(_tmpPrinterType);
                    final int _tmpUnit;
                    _tmpUnit = (int) (_stmt.getLong(_columnIndexOfUnit));
                    _item.setUnit(_tmpUnit);
                    final String _tmpCommodityCode;
                    if (_stmt.isNull(_columnIndexOfCommodityCode)) {
                        _tmpCommodityCode = null;
                    } else {
                        _tmpCommodityCode = _stmt.getText(_columnIndexOfCommodityCode);
                    }
                    _item.setCommodityCode(_tmpCommodityCode);
                    final String _tmpUnitCode;
                    if (_stmt.isNull(_columnIndexOfUnitCode)) {
                        _tmpUnitCode = null;
                    } else {
                        _tmpUnitCode = _stmt.getText(_columnIndexOfUnitCode);
                    }
                    _item.setUnitCode(_tmpUnitCode);
                    final int _tmpQuantity;
                    _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
                    _item.setQuantity(_tmpQuantity);
                    final long _tmpAmount;
                    _tmpAmount = _stmt.getLong(_columnIndexOfAmount);
                    _item.setAmount(_tmpAmount);
                    final long _tmpAssigedCredit;
                    _tmpAssigedCredit = _stmt.getLong(_columnIndexOfAssigedCredit);
                    _item.setAssigedCredit(_tmpAssigedCredit);
                    final long _tmpCurrentCredit;
                    _tmpCurrentCredit = _stmt.getLong(_columnIndexOfCurrentCredit);
                    _item.setCurrentCredit(_tmpCurrentCredit);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * LiveData total of ItemBill.count over all bill lines whose bill is active, re-computed when
     * ItemBill or Bill changes. It delivers null when no line matches, because SQL SUM over zero
     * rows is NULL. With two active lines of count 2 and 3 it delivers 5.
     */
    @Override
    public LiveData<Integer> getAllFactorCountLive() {
        // The join keeps only ItemBill rows whose bill has active = 1. If several bills are
        // active, their lines are all summed together.
        final String _sql = "select sum(ItemBill.count) from ItemBill join Bill on ItemBill.bill_id = Bill.id where Bill.active = 1";
        // Bill is listed with a capital B while other methods say bill. SQLite table names ignore
        // case, so both refer to the same table.
        return __db.getInvalidationTracker().createLiveData(new String[] {"ItemBill", "Bill"}, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final Integer _result;
                // An aggregate query with no GROUP BY returns exactly one row, so this step
                // succeeds even when nothing matches.
                if (_stmt.step()) {
                    final Integer _tmp;
                    // SUM of no rows is NULL, which is passed on as a null Integer instead of 0.
                    if (_stmt.isNull(0)) {
                        _tmp = null;
                    } else {
                        // A sum that is not whole, such as 3.5, is truncated by getLong to 3
                        // before the narrowing to int.
                        _tmp = (int) (_stmt.getLong(0));
                    }
                    _result = _tmp;
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Blocking version of the same sum. It returns a plain int, so an empty sum cannot be told
     * apart from a real total of 0.
     */
    @Override
    public int getAllFactorCountSimple() {
        final String _sql = "select sum(ItemBill.count) from ItemBill join Bill on ItemBill.bill_id = Bill.id where Bill.active = 1";
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final int _result;
                if (_stmt.step()) {
                    // For the NULL sum of no matching lines, getLong returns 0. Two lines of count
                    // 2 and 3 give 5.
                    _result = (int) (_stmt.getLong(0));
                } else {
                    // Not reached in practice because an aggregate always yields one row; it keeps
                    // _result definitely assigned.
                    _result = 0;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * LiveData of the lines of the active bill, one Item per ItemBill row joined to its item,
     * refreshed when ItemBill, Item or bill changes. Unlike searchInItems, items without a line in
     * that bill are absent, and deleted or default items are not filtered out. Each Item carries
     * the line's title, count and custom price in place of the item's own.
     */
    @Override
    public LiveData<List<Item>> getActiveBillData() {
        // The subquery has no limit; if several bills are active, SQLite uses the first id it
        // returns. With no active bill it yields NULL, bill_id = NULL matches nothing, and the
        // list is empty. Positions in this select list differ from searchInItems: printerType is
        // at 11 here and at 6 there.
        final String _sql = "select item.assigedCredit, item.currentCredit, item.quantity, item.amount, item.unit, ItemBill.item_id as id, 0 as isBillActive, ItemBill.id as itemBillID, Item.categoryID, ItemBill.title, Item.price, Item.printerType, Item.image, Item.uuid, Item.off, Item.status, Item.tax, Item.count, Item.description, Item.barCode, Item.isDefaultItem, Item.store, Item.category, Item.isMaterial, Item.businessID, Item.isDelete, Item.`modify`, Item.isLimited, ItemBill.count as factor_count, ItemBill.custom_price, Item.isUnknownPrice, Item.`index`, Item.margin from ItemBill inner join Item on ItemBill.item_id = Item.id where ItemBill.bill_id = (select id from bill where active = 1)";
        // ItemBill, Item and bill are all read, so a change to any of them re-runs the query.
        return __db.getInvalidationTracker().createLiveData(new String[] {"ItemBill", "Item", "bill"}, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final List<Item> _result = new ArrayList<Item>();
                while (_stmt.step()) {
                    final Item _item;
                    _item = new Item();
                    final long _tmpAssigedCredit;
                    _tmpAssigedCredit = _stmt.getLong(0);
                    _item.setAssigedCredit(_tmpAssigedCredit);
                    final long _tmpCurrentCredit;
                    _tmpCurrentCredit = _stmt.getLong(1);
                    _item.setCurrentCredit(_tmpCurrentCredit);
                    final int _tmpQuantity;
                    _tmpQuantity = (int) (_stmt.getLong(2));
                    _item.setQuantity(_tmpQuantity);
                    final long _tmpAmount;
                    _tmpAmount = _stmt.getLong(3);
                    _item.setAmount(_tmpAmount);
                    final int _tmpUnit;
                    _tmpUnit = (int) (_stmt.getLong(4));
                    _item.setUnit(_tmpUnit);
                    final int _tmpId;
                    // Position 5 is ItemBill.item_id aliased as id. The inner join makes it equal
                    // to Item.id on every row returned.
                    _tmpId = (int) (_stmt.getLong(5));
                    _item.setId(_tmpId);
                    final boolean _tmpIsBillActive;
                    final int _tmp;
                    // isBillActive is the constant 0 in this query, so every Item here reads
                    // false, even though the rows belong to the active bill.
                    _tmp = (int) (_stmt.getLong(6));
                    _tmpIsBillActive = _tmp != 0;
                    _item.setBillActive(_tmpIsBillActive);
                    final int _tmpItemBillID;
                    // itemBillID is the ItemBill row's own id. Two lines for the same item share
                    // an id but differ here.
                    _tmpItemBillID = (int) (_stmt.getLong(7));
                    _item.setItemBillID(_tmpItemBillID);
                    final int _tmpCategoryID;
                    _tmpCategoryID = (int) (_stmt.getLong(8));
                    _item.setCategoryID(_tmpCategoryID);
                    final String _tmpTitle;
                    if (_stmt.isNull(9)) {
                        _tmpTitle = null;
                    } else {
                        // The title comes from ItemBill, not from Item. A line keeps the title
                        // stored on the line even if the item's title has since changed.
                        _tmpTitle = _stmt.getText(9);
                    }
                    _item.setTitle(_tmpTitle);
                    final long _tmpPrice;
                    _tmpPrice = _stmt.getLong(10);
                    _item.setPrice(_tmpPrice);
                    final int _tmpPrinterType;
                    // printerType is at position 11 because this query lists it right after price.
                    // Reusing searchInItems' reading order here would read the wrong columns.
                    _tmpPrinterType = (int) (_stmt.getLong(11));
                    _item.setPrinterType(_tmpPrinterType);
                    final String _tmpImage;
                    if (_stmt.isNull(12)) {
                        _tmpImage = null;
                    } else {
                        _tmpImage = _stmt.getText(12);
                    }
                    _item.setImage(_tmpImage);
                    final String _tmpUuid;
                    if (_stmt.isNull(13)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _stmt.getText(13);
                    }
                    _item.setUuid(_tmpUuid);
                    final long _tmpOff;
                    _tmpOff = _stmt.getLong(14);
                    _item.setOff(_tmpOff);
                    final boolean _tmpStatus;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(15));
                    _tmpStatus = _tmp_1 != 0;
                    _item.setStatus(_tmpStatus);
                    final long _tmpTax;
                    _tmpTax = _stmt.getLong(16);
                    _item.setTax(_tmpTax);
                    final double _tmpCount;
                    _tmpCount = _stmt.getDouble(17);
                    _item.setCount(_tmpCount);
                    final String _tmpDescription;
                    if (_stmt.isNull(18)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _stmt.getText(18);
                    }
                    _item.setDescription(_tmpDescription);
                    final String _tmpBarCode;
                    if (_stmt.isNull(19)) {
                        _tmpBarCode = null;
                    } else {
                        _tmpBarCode = _stmt.getText(19);
                    }
                    _item.setBarCode(_tmpBarCode);
                    final boolean _tmpIsDefaultItem;
                    final int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(20));
                    _tmpIsDefaultItem = _tmp_2 != 0;
                    _item.setDefaultItem(_tmpIsDefaultItem);
                    final int _tmpStore;
                    _tmpStore = (int) (_stmt.getLong(21));
                    _item.setStore(_tmpStore);
                    final String _tmpCategory;
                    if (_stmt.isNull(22)) {
                        _tmpCategory = null;
                    } else {
                        _tmpCategory = _stmt.getText(22);
                    }
                    _item.setCategory(_tmpCategory);
                    final boolean _tmpIsMaterial;
                    final int _tmp_3;
                    _tmp_3 = (int) (_stmt.getLong(23));
                    _tmpIsMaterial = _tmp_3 != 0;
                    _item.setMaterial(_tmpIsMaterial);
                    final int _tmpBusinessID;
                    _tmpBusinessID = (int) (_stmt.getLong(24));
                    _item.setBusinessID(_tmpBusinessID);
                    final boolean _tmpIsDelete;
                    final int _tmp_4;
                    _tmp_4 = (int) (_stmt.getLong(25));
                    _tmpIsDelete = _tmp_4 != 0;
                    _item.setDelete(_tmpIsDelete);
                    final String _tmpModify;
                    if (_stmt.isNull(26)) {
                        _tmpModify = null;
                    } else {
                        _tmpModify = _stmt.getText(26);
                    }
                    _item.setModify(_tmpModify);
                    final boolean _tmpIsLimited;
                    final int _tmp_5;
                    _tmp_5 = (int) (_stmt.getLong(27));
                    _tmpIsLimited = _tmp_5 != 0;
                    _item.setLimited(_tmpIsLimited);
                    final double _tmpFactor_count;
                    // ItemBill.count aliased as factor_count: the quantity on this bill line, read
                    // as a double.
                    _tmpFactor_count = _stmt.getDouble(28);
                    _item.setFactor_count(_tmpFactor_count);
                    final long _tmpCustom_price;
                    // The line's own custom_price. A NULL on the line reads as 0.
                    _tmpCustom_price = _stmt.getLong(29);
                    _item.setCustom_price(_tmpCustom_price);
                    final boolean _tmpIsUnknownPrice;
                    final int _tmp_6;
                    _tmp_6 = (int) (_stmt.getLong(30));
                    _tmpIsUnknownPrice = _tmp_6 != 0;
                    _item.setUnknownPrice(_tmpIsUnknownPrice);
                    final int _tmpIndex;
                    _tmpIndex = (int) (_stmt.getLong(31));
                    _item.setIndex(_tmpIndex);
                    final int _tmpMargin;
                    _tmpMargin = (int) (_stmt.getLong(32));
                    // commodityCode and unitCode are not selected, so those fields keep their
                    // initial values on the new Item.
                    _item.setMargin(_tmpMargin);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Blocking read of the item flagged as the default. If more than one row has isDefaultItem =
     * 1, the first one returned is mapped and the rest are ignored. Returns null when no row is
     * flagged.
     */
    @Override
    public Item getDefaultItem() {
        // The query does not check isDelete, so a soft-deleted default item can still be returned.
        final String _sql = "select * from item where isDefaultItem = 1";
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
                final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
                final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
                final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
                final int _columnIndexOfOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off");
                final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _columnIndexOfTax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tax");
                final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
                final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
                final int _columnIndexOfBarCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "barCode");
                final int _columnIndexOfIsDefaultItem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefaultItem");
                final int _columnIndexOfStore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "store");
                final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
                final int _columnIndexOfIsMaterial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMaterial");
                final int _columnIndexOfBusinessID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessID");
                final int _columnIndexOfIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDelete");
                final int _columnIndexOfModify = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modify");
                final int _columnIndexOfIsLimited = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLimited");
                final int _columnIndexOfFactorCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "factor_count");
                final int _columnIndexOfCustomPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "custom_price");
                final int _columnIndexOfIsUnknownPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUnknownPrice");
                final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
                final int _columnIndexOfMargin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "margin");
                final int _columnIndexOfItemBillID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemBillID");
                final int _columnIndexOfIsBillActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBillActive");
                final int _columnIndexOfPrinterType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printerType");
                final int _columnIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
                final int _columnIndexOfCommodityCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commodityCode");
                final int _columnIndexOfUnitCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unitCode");
                final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
                final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
                final int _columnIndexOfAssigedCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "assigedCredit");
                final int _columnIndexOfCurrentCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentCredit");
                final Item _result;
                // Only the first matching row is read.
                if (_stmt.step()) {
                    _result = new Item();
                    final int _tmpId;
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                    _result.setId(_tmpId);
                    final int _tmpCategoryID;
                    _tmpCategoryID = (int) (_stmt.getLong(_columnIndexOfCategoryID));
                    _result.setCategoryID(_tmpCategoryID);
                    final String _tmpTitle;
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                    }
                    _result.setTitle(_tmpTitle);
                    final long _tmpPrice;
                    _tmpPrice = _stmt.getLong(_columnIndexOfPrice);
                    _result.setPrice(_tmpPrice);
                    final String _tmpImage;
                    if (_stmt.isNull(_columnIndexOfImage)) {
                        _tmpImage = null;
                    } else {
                        _tmpImage = _stmt.getText(_columnIndexOfImage);
                    }
                    _result.setImage(_tmpImage);
                    final String _tmpUuid;
                    if (_stmt.isNull(_columnIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _stmt.getText(_columnIndexOfUuid);
                    }
                    _result.setUuid(_tmpUuid);
                    final long _tmpOff;
                    _tmpOff = _stmt.getLong(_columnIndexOfOff);
                    _result.setOff(_tmpOff);
                    final boolean _tmpStatus;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfStatus));
                    _tmpStatus = _tmp != 0;
                    _result.setStatus(_tmpStatus);
                    final long _tmpTax;
                    _tmpTax = _stmt.getLong(_columnIndexOfTax);
                    _result.setTax(_tmpTax);
                    final double _tmpCount;
                    _tmpCount = _stmt.getDouble(_columnIndexOfCount);
                    _result.setCount(_tmpCount);
                    final String _tmpDescription;
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                    }
                    _result.setDescription(_tmpDescription);
                    final String _tmpBarCode;
                    if (_stmt.isNull(_columnIndexOfBarCode)) {
                        _tmpBarCode = null;
                    } else {
                        _tmpBarCode = _stmt.getText(_columnIndexOfBarCode);
                    }
                    _result.setBarCode(_tmpBarCode);
                    final boolean _tmpIsDefaultItem;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDefaultItem));
                    _tmpIsDefaultItem = _tmp_1 != 0;
                    _result.setDefaultItem(_tmpIsDefaultItem);
                    final int _tmpStore;
                    _tmpStore = (int) (_stmt.getLong(_columnIndexOfStore));
                    _result.setStore(_tmpStore);
                    final String _tmpCategory;
                    if (_stmt.isNull(_columnIndexOfCategory)) {
                        _tmpCategory = null;
                    } else {
                        _tmpCategory = _stmt.getText(_columnIndexOfCategory);
                    }
                    _result.setCategory(_tmpCategory);
                    final boolean _tmpIsMaterial;
                    final int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsMaterial));
                    _tmpIsMaterial = _tmp_2 != 0;
                    _result.setMaterial(_tmpIsMaterial);
                    final int _tmpBusinessID;
                    _tmpBusinessID = (int) (_stmt.getLong(_columnIndexOfBusinessID));
                    _result.setBusinessID(_tmpBusinessID);
                    final boolean _tmpIsDelete;
                    final int _tmp_3;
                    _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsDelete));
                    _tmpIsDelete = _tmp_3 != 0;
                    _result.setDelete(_tmpIsDelete);
                    final String _tmpModify;
                    if (_stmt.isNull(_columnIndexOfModify)) {
                        _tmpModify = null;
                    } else {
                        _tmpModify = _stmt.getText(_columnIndexOfModify);
                    }
                    _result.setModify(_tmpModify);
                    final boolean _tmpIsLimited;
                    final int _tmp_4;
                    _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsLimited));
                    _tmpIsLimited = _tmp_4 != 0;
                    _result.setLimited(_tmpIsLimited);
                    final double _tmpFactor_count;
                    _tmpFactor_count = _stmt.getDouble(_columnIndexOfFactorCount);
                    _result.setFactor_count(_tmpFactor_count);
                    final long _tmpCustom_price;
                    _tmpCustom_price = _stmt.getLong(_columnIndexOfCustomPrice);
                    _result.setCustom_price(_tmpCustom_price);
                    final boolean _tmpIsUnknownPrice;
                    final int _tmp_5;
                    _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsUnknownPrice));
                    _tmpIsUnknownPrice = _tmp_5 != 0;
                    _result.setUnknownPrice(_tmpIsUnknownPrice);
                    final int _tmpIndex;
                    _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
                    _result.setIndex(_tmpIndex);
                    final int _tmpMargin;
                    _tmpMargin = (int) (_stmt.getLong(_columnIndexOfMargin));
                    _result.setMargin(_tmpMargin);
                    final int _tmpItemBillID;
                    _tmpItemBillID = (int) (_stmt.getLong(_columnIndexOfItemBillID));
                    _result.setItemBillID(_tmpItemBillID);
                    final boolean _tmpIsBillActive;
                    final int _tmp_6;
                    _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsBillActive));
                    _tmpIsBillActive = _tmp_6 != 0;
                    _result.setBillActive(_tmpIsBillActive);
                    final int _tmpPrinterType;
                    _tmpPrinterType = (int) (_stmt.getLong(_columnIndexOfPrinterType));
                    _result.setPrinterType(_tmpPrinterType);
                    final int _tmpUnit;
                    _tmpUnit = (int) (_stmt.getLong(_columnIndexOfUnit));
                    _result.setUnit(_tmpUnit);
                    final String _tmpCommodityCode;
                    if (_stmt.isNull(_columnIndexOfCommodityCode)) {
                        _tmpCommodityCode = null;
                    } else {
                        _tmpCommodityCode = _stmt.getText(_columnIndexOfCommodityCode);
                    }
                    _result.setCommodityCode(_tmpCommodityCode);
                    final String _tmpUnitCode;
                    if (_stmt.isNull(_columnIndexOfUnitCode)) {
                        _tmpUnitCode = null;
                    } else {
                        _tmpUnitCode = _stmt.getText(_columnIndexOfUnitCode);
                    }
                    _result.setUnitCode(_tmpUnitCode);
                    final int _tmpQuantity;
                    _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
                    _result.setQuantity(_tmpQuantity);
                    final long _tmpAmount;
                    _tmpAmount = _stmt.getLong(_columnIndexOfAmount);
                    _result.setAmount(_tmpAmount);
                    final long _tmpAssigedCredit;
                    _tmpAssigedCredit = _stmt.getLong(_columnIndexOfAssigedCredit);
                    _result.setAssigedCredit(_tmpAssigedCredit);
                    final long _tmpCurrentCredit;
                    _tmpCurrentCredit = _stmt.getLong(_columnIndexOfCurrentCredit);
                    _result.setCurrentCredit(_tmpCurrentCredit);
                } else {
                    // No row flagged as default gives null.
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Blocking search on title only. Unlike searchInItems it does not match barcodes and does not
     * exclude default items, and it returns a plain list once instead of a LiveData. Soft-deleted
     * items are excluded. The argument is used as a LIKE pattern as given.
     */
    @Override
    public List<Item> searchInItems2(final String search) {
        // One placeholder for the LIKE pattern. By default SQLite matches ASCII letters without
        // regard to case.
        final String _sql = "select * from item where title like ? and isDelete = 0";
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // A null search binds NULL, which matches no title, so the result is an empty
                // list.
                if (search == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, search);
                }
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
                final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
                final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
                final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
                final int _columnIndexOfOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off");
                final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _columnIndexOfTax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tax");
                final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
                final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
                final int _columnIndexOfBarCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "barCode");
                final int _columnIndexOfIsDefaultItem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefaultItem");
                final int _columnIndexOfStore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "store");
                final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
                final int _columnIndexOfIsMaterial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMaterial");
                final int _columnIndexOfBusinessID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessID");
                final int _columnIndexOfIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDelete");
                final int _columnIndexOfModify = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modify");
                final int _columnIndexOfIsLimited = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLimited");
                final int _columnIndexOfFactorCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "factor_count");
                final int _columnIndexOfCustomPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "custom_price");
                final int _columnIndexOfIsUnknownPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUnknownPrice");
                final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
                final int _columnIndexOfMargin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "margin");
                final int _columnIndexOfItemBillID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemBillID");
                final int _columnIndexOfIsBillActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBillActive");
                final int _columnIndexOfPrinterType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printerType");
                final int _columnIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
                final int _columnIndexOfCommodityCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commodityCode");
                final int _columnIndexOfUnitCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unitCode");
                final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
                final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
                final int _columnIndexOfAssigedCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "assigedCredit");
                final int _columnIndexOfCurrentCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentCredit");
                // No matches gives an empty list, never null.
                final List<Item> _result = new ArrayList<Item>();
                while (_stmt.step()) {
                    final Item _item;
                    _item = new Item();
                    final int _tmpId;
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                    _item.setId(_tmpId);
                    final int _tmpCategoryID;
                    _tmpCategoryID = (int) (_stmt.getLong(_columnIndexOfCategoryID));
                    _item.setCategoryID(_tmpCategoryID);
                    final String _tmpTitle;
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                    }
                    _item.setTitle(_tmpTitle);
                    final long _tmpPrice;
                    _tmpPrice = _stmt.getLong(_columnIndexOfPrice);
                    _item.setPrice(_tmpPrice);
                    final String _tmpImage;
                    if (_stmt.isNull(_columnIndexOfImage)) {
                        _tmpImage = null;
                    } else {
                        _tmpImage = _stmt.getText(_columnIndexOfImage);
                    }
                    _item.setImage(_tmpImage);
                    final String _tmpUuid;
                    if (_stmt.isNull(_columnIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _stmt.getText(_columnIndexOfUuid);
                    }
                    _item.setUuid(_tmpUuid);
                    final long _tmpOff;
                    _tmpOff = _stmt.getLong(_columnIndexOfOff);
                    _item.setOff(_tmpOff);
                    final boolean _tmpStatus;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfStatus));
                    _tmpStatus = _tmp != 0;
                    _item.setStatus(_tmpStatus);
                    final long _tmpTax;
                    _tmpTax = _stmt.getLong(_columnIndexOfTax);
                    _item.setTax(_tmpTax);
                    final double _tmpCount;
                    _tmpCount = _stmt.getDouble(_columnIndexOfCount);
                    _item.setCount(_tmpCount);
                    final String _tmpDescription;
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                    }
                    _item.setDescription(_tmpDescription);
                    final String _tmpBarCode;
                    if (_stmt.isNull(_columnIndexOfBarCode)) {
                        _tmpBarCode = null;
                    } else {
                        _tmpBarCode = _stmt.getText(_columnIndexOfBarCode);
                    }
                    _item.setBarCode(_tmpBarCode);
                    final boolean _tmpIsDefaultItem;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDefaultItem));
                    _tmpIsDefaultItem = _tmp_1 != 0;
                    _item.setDefaultItem(_tmpIsDefaultItem);
                    final int _tmpStore;
                    _tmpStore = (int) (_stmt.getLong(_columnIndexOfStore));
                    _item.setStore(_tmpStore);
                    final String _tmpCategory;
                    if (_stmt.isNull(_columnIndexOfCategory)) {
                        _tmpCategory = null;
                    } else {
                        _tmpCategory = _stmt.getText(_columnIndexOfCategory);
                    }
                    _item.setCategory(_tmpCategory);
                    final boolean _tmpIsMaterial;
                    final int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsMaterial));
                    _tmpIsMaterial = _tmp_2 != 0;
                    _item.setMaterial(_tmpIsMaterial);
                    final int _tmpBusinessID;
                    _tmpBusinessID = (int) (_stmt.getLong(_columnIndexOfBusinessID));
                    _item.setBusinessID(_tmpBusinessID);
                    final boolean _tmpIsDelete;
                    final int _tmp_3;
                    _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsDelete));
                    _tmpIsDelete = _tmp_3 != 0;
                    _item.setDelete(_tmpIsDelete);
                    final String _tmpModify;
                    if (_stmt.isNull(_columnIndexOfModify)) {
                        _tmpModify = null;
                    } else {
                        _tmpModify = _stmt.getText(_columnIndexOfModify);
                    }
                    _item.setModify(_tmpModify);
                    final boolean _tmpIsLimited;
                    final int _tmp_4;
                    _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsLimited));
                    _tmpIsLimited = _tmp_4 != 0;
                    _item.setLimited(_tmpIsLimited);
                    final double _tmpFactor_count;
                    _tmpFactor_count = _stmt.getDouble(_columnIndexOfFactorCount);
                    _item.setFactor_count(_tmpFactor_count);
                    final long _tmpCustom_price;
                    _tmpCustom_price = _stmt.getLong(_columnIndexOfCustomPrice);
                    _item.setCustom_price(_tmpCustom_price);
                    final boolean _tmpIsUnknownPrice;
                    final int _tmp_5;
                    _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsUnknownPrice));
                    _tmpIsUnknownPrice = _tmp_5 != 0;
                    _item.setUnknownPrice(_tmpIsUnknownPrice);
                    final int _tmpIndex;
                    _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
                    _item.setIndex(_tmpIndex);
                    final int _tmpMargin;
                    _tmpMargin = (int) (_stmt.getLong(_columnIndexOfMargin));
                    _item.setMargin(_tmpMargin);
                    final int _tmpItemBillID;
                    _tmpItemBillID = (int) (_stmt.getLong(_columnIndexOfItemBillID));
                    _item.setItemBillID(_tmpItemBillID);
                    final boolean _tmpIsBillActive;
                    final int _tmp_6;
                    _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsBillActive));
                    _tmpIsBillActive = _tmp_6 != 0;
                    _item.setBillActive(_tmpIsBillActive);
                    final int _tmpPrinterType;
                    _tmpPrinterType = (int) (_stmt.getLong(_columnIndexOfPrinterType));
                    _item.setPrinterType(_tmpPrinterType);
                    final int _tmpUnit;
                    _tmpUnit = (int) (_stmt.getLong(_columnIndexOfUnit));
                    _item.setUnit(_tmpUnit);
                    final String _tmpCommodityCode;
                    if (_stmt.isNull(_columnIndexOfCommodityCode)) {
                        _tmpCommodityCode = null;
                    } else {
                        _tmpCommodityCode = _stmt.getText(_columnIndexOfCommodityCode);
                    }
                    _item.setCommodityCode(_tmpCommodityCode);
                    final String _tmpUnitCode;
                    if (_stmt.isNull(_columnIndexOfUnitCode)) {
                        _tmpUnitCode = null;
                    } else {
                        _tmpUnitCode = _stmt.getText(_columnIndexOfUnitCode);
                    }
                    _item.setUnitCode(_tmpUnitCode);
                    final int _tmpQuantity;
                    _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
                    _item.setQuantity(_tmpQuantity);
                    final long _tmpAmount;
                    _tmpAmount = _stmt.getLong(_columnIndexOfAmount);
                    _item.setAmount(_tmpAmount);
                    final long _tmpAssigedCredit;
                    _tmpAssigedCredit = _stmt.getLong(_columnIndexOfAssigedCredit);
                    _item.setAssigedCredit(_tmpAssigedCredit);
                    final long _tmpCurrentCredit;
                    _tmpCurrentCredit = _stmt.getLong(_columnIndexOfCurrentCredit);
                    _item.setCurrentCredit(_tmpCurrentCredit);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * LiveData of at most ten items that are neither default, soft-deleted nor marked
     * unknown-price. It re-runs only when the item table changes. All columns come from the item
     * row itself.
     */
    @Override
    public LiveData<List<Item>> getAllItemsSearch() {
        // There is no ORDER BY, so which ten rows are returned is not defined and may change
        // between runs. With fewer than ten qualifying items, all of them are returned.
        final String _sql = "select * from item where isDefaultItem = 0 and isDelete = 0 and isUnknownPrice = 0 limit 10";
        // Only item is observed because the query reads no other table. A change in bill or
        // ItemBill does not refresh this list.
        return __db.getInvalidationTracker().createLiveData(new String[] {"item"}, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
                final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
                final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
                final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
                final int _columnIndexOfOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off");
                final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _columnIndexOfTax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tax");
                final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
                final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
                final int _columnIndexOfBarCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "barCode");
                final int _columnIndexOfIsDefaultItem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefaultItem");
                final int _columnIndexOfStore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "store");
                final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
                final int _columnIndexOfIsMaterial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMaterial");
                final int _columnIndexOfBusinessID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessID");
                final int _columnIndexOfIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDelete");
                final int _columnIndexOfModify = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modify");
                final int _columnIndexOfIsLimited = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLimited");
                final int _columnIndexOfFactorCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "factor_count");
                final int _columnIndexOfCustomPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "custom_price");
                final int _columnIndexOfIsUnknownPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUnknownPrice");
                final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
                final int _columnIndexOfMargin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "margin");
                final int _columnIndexOfItemBillID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemBillID");
                final int _columnIndexOfIsBillActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBillActive");
                final int _columnIndexOfPrinterType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printerType");
                final int _columnIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
                final int _columnIndexOfCommodityCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commodityCode");
                final int _columnIndexOfUnitCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unitCode");
                final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
                final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
                final int _columnIndexOfAssigedCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "assigedCredit");
                final int _columnIndexOfCurrentCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentCredit");
                // Holds at most ten entries because of the limit in the SQL.
                final List<Item> _result = new ArrayList<Item>();
                while (_stmt.step()) {
                    final Item _item;
                    _item = new Item();
                    final int _tmpId;
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                    _item.setId(_tmpId);
                    final int _tmpCategoryID;
                    _tmpCategoryID = (int) (_stmt.getLong(_columnIndexOfCategoryID));
                    _item.setCategoryID(_tmpCategoryID);
                    final String _tmpTitle;
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                    }
                    _item.setTitle(_tmpTitle);
                    final long _tmpPrice;
                    _tmpPrice = _stmt.getLong(_columnIndexOfPrice);
                    _item.setPrice(_tmpPrice);
                    final String _tmpImage;
                    if (_stmt.isNull(_columnIndexOfImage)) {
                        _tmpImage = null;
                    } else {
                        _tmpImage = _stmt.getText(_columnIndexOfImage);
                    }
                    _item.setImage(_tmpImage);
                    final String _tmpUuid;
                    if (_stmt.isNull(_columnIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _stmt.getText(_columnIndexOfUuid);
                    }
                    _item.setUuid(_tmpUuid);
                    final long _tmpOff;
                    _tmpOff = _stmt.getLong(_columnIndexOfOff);
                    _item.setOff(_tmpOff);
                    final boolean _tmpStatus;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfStatus));
                    _tmpStatus = _tmp != 0;
                    _item.setStatus(_tmpStatus);
                    final long _tmpTax;
                    _tmpTax = _stmt.getLong(_columnIndexOfTax);
                    _item.setTax(_tmpTax);
                    final double _tmpCount;
                    _tmpCount = _stmt.getDouble(_columnIndexOfCount);
                    _item.setCount(_tmpCount);
                    final String _tmpDescription;
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                    }
                    _item.setDescription(_tmpDescription);
                    final String _tmpBarCode;
                    if (_stmt.isNull(_columnIndexOfBarCode)) {
                        _tmpBarCode = null;
                    } else {
                        _tmpBarCode = _stmt.getText(_columnIndexOfBarCode);
                    }
                    _item.setBarCode(_tmpBarCode);
                    final boolean _tmpIsDefaultItem;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDefaultItem));
                    _tmpIsDefaultItem = _tmp_1 != 0;
                    _item.setDefaultItem(_tmpIsDefaultItem);
                    final int _tmpStore;
                    _tmpStore = (int) (_stmt.getLong(_columnIndexOfStore));
                    _item.setStore(_tmpStore);
                    final String _tmpCategory;
                    if (_stmt.isNull(_columnIndexOfCategory)) {
                        _tmpCategory = null;
                    } else {
                        _tmpCategory = _stmt.getText(_columnIndexOfCategory);
                    }
                    _item.setCategory(_tmpCategory);
                    final boolean _tmpIsMaterial;
                    final int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsMaterial));
                    _tmpIsMaterial = _tmp_2 != 0;
                    _item.setMaterial(_tmpIsMaterial);
                    final int _tmpBusinessID;
                    _tmpBusinessID = (int) (_stmt.getLong(_columnIndexOfBusinessID));
                    _item.setBusinessID(_tmpBusinessID);
                    final boolean _tmpIsDelete;
                    final int _tmp_3;
                    _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsDelete));
                    _tmpIsDelete = _tmp_3 != 0;
                    _item.setDelete(_tmpIsDelete);
                    final String _tmpModify;
                    if (_stmt.isNull(_columnIndexOfModify)) {
                        _tmpModify = null;
                    } else {
                        _tmpModify = _stmt.getText(_columnIndexOfModify);
                    }
                    _item.setModify(_tmpModify);
                    final boolean _tmpIsLimited;
                    final int _tmp_4;
                    _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsLimited));
                    _tmpIsLimited = _tmp_4 != 0;
                    _item.setLimited(_tmpIsLimited);
                    final double _tmpFactor_count;
                    _tmpFactor_count = _stmt.getDouble(_columnIndexOfFactorCount);
                    _item.setFactor_count(_tmpFactor_count);
                    final long _tmpCustom_price;
                    _tmpCustom_price = _stmt.getLong(_columnIndexOfCustomPrice);
                    _item.setCustom_price(_tmpCustom_price);
                    final boolean _tmpIsUnknownPrice;
                    final int _tmp_5;
                    _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsUnknownPrice));
                    _tmpIsUnknownPrice = _tmp_5 != 0;
                    _item.setUnknownPrice(_tmpIsUnknownPrice);
                    final int _tmpIndex;
                    _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
                    _item.setIndex(_tmpIndex);
                    final int _tmpMargin;
                    _tmpMargin = (int) (_stmt.getLong(_columnIndexOfMargin));
                    _item.setMargin(_tmpMargin);
                    final int _tmpItemBillID;
                    _tmpItemBillID = (int) (_stmt.getLong(_columnIndexOfItemBillID));
                    _item.setItemBillID(_tmpItemBillID);
                    final boolean _tmpIsBillActive;
                    final int _tmp_6;
                    _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsBillActive));
                    _tmpIsBillActive = _tmp_6 != 0;
                    _item.setBillActive(_tmpIsBillActive);
                    final int _tmpPrinterType;
                    _tmpPrinterType = (int) (_stmt.getLong(_columnIndexOfPrinterType));
                    _item.setPrinterType(_tmpPrinterType);
                    final int _tmpUnit;
                    _tmpUnit = (int) (_stmt.getLong(_columnIndexOfUnit));
                    _item.setUnit(_tmpUnit);
                    final String _tmpCommodityCode;
                    if (_stmt.isNull(_columnIndexOfCommodityCode)) {
                        _tmpCommodityCode = null;
                    } else {
                        _tmpCommodityCode = _stmt.getText(_columnIndexOfCommodityCode);
                    }
                    _item.setCommodityCode(_tmpCommodityCode);
                    final String _tmpUnitCode;
                    if (_stmt.isNull(_columnIndexOfUnitCode)) {
                        _tmpUnitCode = null;
                    } else {
                        _tmpUnitCode = _stmt.getText(_columnIndexOfUnitCode);
                    }
                    _item.setUnitCode(_tmpUnitCode);
                    final int _tmpQuantity;
                    _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
                    _item.setQuantity(_tmpQuantity);
                    final long _tmpAmount;
                    _tmpAmount = _stmt.getLong(_columnIndexOfAmount);
                    _item.setAmount(_tmpAmount);
                    final long _tmpAssigedCredit;
                    _tmpAssigedCredit = _stmt.getLong(_columnIndexOfAssigedCredit);
                    _item.setAssigedCredit(_tmpAssigedCredit);
                    final long _tmpCurrentCredit;
                    _tmpCurrentCredit = _stmt.getLong(_columnIndexOfCurrentCredit);
                    _item.setCurrentCredit(_tmpCurrentCredit);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * LiveData of one category's items, sorted by their `index` column, with the same active-bill
     * figures as searchInItems. It excludes default and soft-deleted items and refreshes when
     * bill, ItemBill or item changes. An unknown category id gives an empty list.
     */
    @Override
    public LiveData<List<Item>> getItemsByCategory(final int cat_id) {
        // Same select list and positions as searchInItems; only the WHERE and ORDER BY differ.
        // Rows with equal `index` values come back in no fixed order relative to each other.
        final String _sql = "select item.assigedCredit, item.currentCredit, item.quantity, item.amount, item.unit, item.id, item.printerType, item.itemBillID, Item.categoryID, Item.title, Item.price, Item.image, Item.uuid, Item.off, Item.status, Item.tax, Item.count, Item.description, Item.barCode, Item.isDefaultItem, Item.store, Item.category, Item.isMaterial, Item.businessID, Item.isDelete, Item.`modify`, Item.isLimited, (select bill.active from bill where bill.active = 1 limit 1) as isBillActive,(select ItemBill.count from ItemBill where ItemBill.item_id = item.id and ItemBill.bill_id = (select id from bill where active = 1 limit 1) limit 1) as factor_count, (select ItemBill.custom_price from ItemBill where ItemBill.item_id = item.id and ItemBill.bill_id = (select id from bill where active = 1 limit 1)  limit 1) as custom_price, Item.isUnknownPrice, Item.`index`, Item.margin from item  where item.isDefaultItem = 0 and item.isDelete = 0 and item.categoryID = ? order by item.`index` asc";
        // All three tables feed the query, so adding an item to the active bill refreshes the
        // category list with the new factor_count.
        return __db.getInvalidationTracker().createLiveData(new String[] {"bill", "ItemBill", "item"}, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // The category id is bound as a long to the single placeholder, item.categoryID =
                // ?.
                _stmt.bindLong(_argIndex, cat_id);
                final List<Item> _result = new ArrayList<Item>();
                while (_stmt.step()) {
                    final Item _item;
                    _item = new Item();
                    final long _tmpAssigedCredit;
                    _tmpAssigedCredit = _stmt.getLong(0);
                    _item.setAssigedCredit(_tmpAssigedCredit);
                    final long _tmpCurrentCredit;
                    _tmpCurrentCredit = _stmt.getLong(1);
                    _item.setCurrentCredit(_tmpCurrentCredit);
                    final int _tmpQuantity;
                    _tmpQuantity = (int) (_stmt.getLong(2));
                    _item.setQuantity(_tmpQuantity);
                    final long _tmpAmount;
                    _tmpAmount = _stmt.getLong(3);
                    _item.setAmount(_tmpAmount);
                    final int _tmpUnit;
                    _tmpUnit = (int) (_stmt.getLong(4));
                    _item.setUnit(_tmpUnit);
                    final int _tmpId;
                    _tmpId = (int) (_stmt.getLong(5));
                    _item.setId(_tmpId);
                    final int _tmpPrinterType;
                    _tmpPrinterType = (int) (_stmt.getLong(6));
                    _item.setPrinterType(_tmpPrinterType);
                    final int _tmpItemBillID;
                    _tmpItemBillID = (int) (_stmt.getLong(7));
                    _item.setItemBillID(_tmpItemBillID);
                    final int _tmpCategoryID;
                    _tmpCategoryID = (int) (_stmt.getLong(8));
                    // categoryID is read from the row even though it always equals the bound
                    // cat_id here.
                    _item.setCategoryID(_tmpCategoryID);
                    final String _tmpTitle;
                    if (_stmt.isNull(9)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.getText(9);
                    }
                    _item.setTitle(_tmpTitle);
                    final long _tmpPrice;
                    _tmpPrice = _stmt.getLong(10);
                    _item.setPrice(_tmpPrice);
                    final String _tmpImage;
                    if (_stmt.isNull(11)) {
                        _tmpImage = null;
                    } else {
                        _tmpImage = _stmt.getText(11);
                    }
                    _item.setImage(_tmpImage);
                    final String _tmpUuid;
                    if (_stmt.isNull(12)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _stmt.getText(12);
                    }
                    _item.setUuid(_tmpUuid);
                    final long _tmpOff;
                    _tmpOff = _stmt.getLong(13);
                    _item.setOff(_tmpOff);
                    final boolean _tmpStatus;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(14));
                    _tmpStatus = _tmp != 0;
                    _item.setStatus(_tmpStatus);
                    final long _tmpTax;
                    _tmpTax = _stmt.getLong(15);
                    _item.setTax(_tmpTax);
                    final double _tmpCount;
                    _tmpCount = _stmt.getDouble(16);
                    _item.setCount(_tmpCount);
                    final String _tmpDescription;
                    if (_stmt.isNull(17)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _stmt.getText(17);
                    }
                    _item.setDescription(_tmpDescription);
                    final String _tmpBarCode;
                    if (_stmt.isNull(18)) {
                        _tmpBarCode = null;
                    } else {
                        _tmpBarCode = _stmt.getText(18);
                    }
                    _item.setBarCode(_tmpBarCode);
                    final boolean _tmpIsDefaultItem;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(19));
                    _tmpIsDefaultItem = _tmp_1 != 0;
                    _item.setDefaultItem(_tmpIsDefaultItem);
                    final int _tmpStore;
                    _tmpStore = (int) (_stmt.getLong(20));
                    _item.setStore(_tmpStore);
                    final String _tmpCategory;
                    if (_stmt.isNull(21)) {
                        _tmpCategory = null;
                    } else {
                        _tmpCategory = _stmt.getText(21);
                    }
                    _item.setCategory(_tmpCategory);
                    final boolean _tmpIsMaterial;
                    final int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(22));
                    _tmpIsMaterial = _tmp_2 != 0;
                    _item.setMaterial(_tmpIsMaterial);
                    final int _tmpBusinessID;
                    _tmpBusinessID = (int) (_stmt.getLong(23));
                    _item.setBusinessID(_tmpBusinessID);
                    final boolean _tmpIsDelete;
                    final int _tmp_3;
                    _tmp_3 = (int) (_stmt.getLong(24));
                    _tmpIsDelete = _tmp_3 != 0;
                    _item.setDelete(_tmpIsDelete);
                    final String _tmpModify;
                    if (_stmt.isNull(25)) {
                        _tmpModify = null;
                    } else {
                        _tmpModify = _stmt.getText(25);
                    }
                    _item.setModify(_tmpModify);
                    final boolean _tmpIsLimited;
                    final int _tmp_4;
                    _tmp_4 = (int) (_stmt.getLong(26));
                    _tmpIsLimited = _tmp_4 != 0;
                    _item.setLimited(_tmpIsLimited);
                    final boolean _tmpIsBillActive;
                    final int _tmp_5;
                    _tmp_5 = (int) (_stmt.getLong(27));
                    _tmpIsBillActive = _tmp_5 != 0;
                    _item.setBillActive(_tmpIsBillActive);
                    final double _tmpFactor_count;
                    // ItemBill.count for this item in the first active bill, or 0.0 via NULL when
                    // the item has no line there.
                    _tmpFactor_count = _stmt.getDouble(28);
                    _item.setFactor_count(_tmpFactor_count);
                    final long _tmpCustom_price;
                    _tmpCustom_price = _stmt.getLong(29);
                    _item.setCustom_price(_tmpCustom_price);
                    final boolean _tmpIsUnknownPrice;
                    final int _tmp_6;
                    _tmp_6 = (int) (_stmt.getLong(30));
                    _tmpIsUnknownPrice = _tmp_6 != 0;
                    _item.setUnknownPrice(_tmpIsUnknownPrice);
                    final int _tmpIndex;
                    _tmpIndex = (int) (_stmt.getLong(31));
                    _item.setIndex(_tmpIndex);
                    final int _tmpMargin;
                    _tmpMargin = (int) (_stmt.getLong(32));
                    _item.setMargin(_tmpMargin);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Blocking read of the lines of one bill chosen by id, not of the active bill. Each Item
     * carries the line's title, count and custom price. isBillActive is always false here because
     * the SQL selects the constant 0. An unknown bill id gives an empty list.
     */
    @Override
    public List<Item> getFactorData(final int billID) {
        // materials and tags are selected as NULL at positions 5 and 6 but never read. Every later
        // position is therefore two higher than in getActiveBillData: id is at 7 here and at 5
        // there.
        final String _sql = "select item.assigedCredit, item.currentCredit, item.quantity, item.amount, item.unit, null as materials, null as tags, ItemBill.item_id as id, 0 as isBillActive, ItemBill.id as itemBillID, Item.categoryID, ItemBill.title, Item.price, Item.printerType, Item.image, Item.uuid, Item.off, Item.status, Item.tax, Item.count, Item.description, Item.barCode, Item.isDefaultItem, Item.store, Item.category, Item.isMaterial, Item.businessID, Item.isDelete, Item.`modify`, Item.isLimited, ItemBill.count as factor_count, ItemBill.custom_price, Item.isUnknownPrice, Item.`index`, Item.margin from ItemBill inner join Item on ItemBill.item_id = Item.id where ItemBill.bill_id = ?";
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // The bill id chooses the ItemBill rows; unlike getActiveBillData, it does not
                // matter whether that bill is active.
                _stmt.bindLong(_argIndex, billID);
                final List<Item> _result = new ArrayList<Item>();
                while (_stmt.step()) {
                    final Item _item;
                    _item = new Item();
                    final long _tmpAssigedCredit;
                    _tmpAssigedCredit = _stmt.getLong(0);
                    _item.setAssigedCredit(_tmpAssigedCredit);
                    final long _tmpCurrentCredit;
                    _tmpCurrentCredit = _stmt.getLong(1);
                    _item.setCurrentCredit(_tmpCurrentCredit);
                    final int _tmpQuantity;
                    _tmpQuantity = (int) (_stmt.getLong(2));
                    _item.setQuantity(_tmpQuantity);
                    final long _tmpAmount;
                    _tmpAmount = _stmt.getLong(3);
                    _item.setAmount(_tmpAmount);
                    final int _tmpUnit;
                    _tmpUnit = (int) (_stmt.getLong(4));
                    _item.setUnit(_tmpUnit);
                    final int _tmpId;
                    // Reading jumps from 4 to 7 to skip the two NULL placeholder columns. Removing
                    // them from the SQL would require shifting every index below by two.
                    _tmpId = (int) (_stmt.getLong(7));
                    _item.setId(_tmpId);
                    final boolean _tmpIsBillActive;
                    final int _tmp;
                    // Position 8 is the constant 0, so isBillActive is false for every row.
                    _tmp = (int) (_stmt.getLong(8));
                    _tmpIsBillActive = _tmp != 0;
                    _item.setBillActive(_tmpIsBillActive);
                    final int _tmpItemBillID;
                    _tmpItemBillID = (int) (_stmt.getLong(9));
                    _item.setItemBillID(_tmpItemBillID);
                    final int _tmpCategoryID;
                    _tmpCategoryID = (int) (_stmt.getLong(10));
                    _item.setCategoryID(_tmpCategoryID);
                    final String _tmpTitle;
                    if (_stmt.isNull(11)) {
                        _tmpTitle = null;
                    } else {
                        // Position 11 is ItemBill.title, the title stored on the bill line.
                        _tmpTitle = _stmt.getText(11);
                    }
                    _item.setTitle(_tmpTitle);
                    final long _tmpPrice;
                    _tmpPrice = _stmt.getLong(12);
                    _item.setPrice(_tmpPrice);
                    final int _tmpPrinterType;
                    _tmpPrinterType = (int) (_stmt.getLong(13));
                    _item.setPrinterType(_tmpPrinterType);
                    final String _tmpImage;
                    if (_stmt.isNull(14)) {
                        _tmpImage = null;
                    } else {
                        _tmpImage = _stmt.getText(14);
                    }
                    _item.setImage(_tmpImage);
                    final String _tmpUuid;
                    if (_stmt.isNull(15)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _stmt.getText(15);
                    }
                    _item.setUuid(_tmpUuid);
                    final long _tmpOff;
                    _tmpOff = _stmt.getLong(16);
                    _item.setOff(_tmpOff);
                    final boolean _tmpStatus;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(17));
                    _tmpStatus = _tmp_1 != 0;
                    _item.setStatus(_tmpStatus);
                    final long _tmpTax;
                    _tmpTax = _stmt.getLong(18);
                    _item.setTax(_tmpTax);
                    final double _tmpCount;
                    _tmpCount = _stmt.getDouble(19);
                    _item.setCount(_tmpCount);
                    final String _tmpDescription;
                    if (_stmt.isNull(20)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _stmt.getText(20);
                    }
                    _item.setDescription(_tmpDescription);
                    final String _tmpBarCode;
                    if (_stmt.isNull(21)) {
                        _tmpBarCode = null;
                    } else {
                        _tmpBarCode = _stmt.getText(21);
                    }
                    _item.setBarCode(_tmpBarCode);
                    final boolean _tmpIsDefaultItem;
                    final int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(22));
                    _tmpIsDefaultItem = _tmp_2 != 0;
                    _item.setDefaultItem(_tmpIsDefaultItem);
                    final int _tmpStore;
                    _tmpStore = (int) (_stmt.getLong(23));
                    _item.setStore(_tmpStore);
                    final String _tmpCategory;
                    if (_stmt.isNull(24)) {
                        _tmpCategory = null;
                    } else {
                        _tmpCategory = _stmt.getText(24);
                    }
                    _item.setCategory(_tmpCategory);
                    final boolean _tmpIsMaterial;
                    final int _tmp_3;
                    _tmp_3 = (int) (_stmt.getLong(25));
                    _tmpIsMaterial = _tmp_3 != 0;
                    _item.setMaterial(_tmpIsMaterial);
                    final int _tmpBusinessID;
                    _tmpBusinessID = (int) (_stmt.getLong(26));
                    _item.setBusinessID(_tmpBusinessID);
                    final boolean _tmpIsDelete;
                    final int _tmp_4;
                    _tmp_4 = (int) (_stmt.getLong(27));
                    _tmpIsDelete = _tmp_4 != 0;
                    _item.setDelete(_tmpIsDelete);
                    final String _tmpModify;
                    if (_stmt.isNull(28)) {
                        _tmpModify = null;
                    } else {
                        _tmpModify = _stmt.getText(28);
                    }
                    _item.setModify(_tmpModify);
                    final boolean _tmpIsLimited;
                    final int _tmp_5;
                    _tmp_5 = (int) (_stmt.getLong(29));
                    _tmpIsLimited = _tmp_5 != 0;
                    _item.setLimited(_tmpIsLimited);
                    final double _tmpFactor_count;
                    // Position 30 is ItemBill.count, the quantity on this line of the chosen bill.
                    _tmpFactor_count = _stmt.getDouble(30);
                    _item.setFactor_count(_tmpFactor_count);
                    final long _tmpCustom_price;
                    // Position 31 is the line's custom_price; NULL reads as 0.
                    _tmpCustom_price = _stmt.getLong(31);
                    _item.setCustom_price(_tmpCustom_price);
                    final boolean _tmpIsUnknownPrice;
                    final int _tmp_6;
                    _tmp_6 = (int) (_stmt.getLong(32));
                    _tmpIsUnknownPrice = _tmp_6 != 0;
                    _item.setUnknownPrice(_tmpIsUnknownPrice);
                    final int _tmpIndex;
                    _tmpIndex = (int) (_stmt.getLong(33));
                    _item.setIndex(_tmpIndex);
                    final int _tmpMargin;
                    // Position 34, Item.margin, is the last column. commodityCode and unitCode are
                    // not selected.
                    _tmpMargin = (int) (_stmt.getLong(34));
                    _item.setMargin(_tmpMargin);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Reads the same bill lines as getFactorData, but maps each row into a Datum. The SQL has no
     * materials and tags columns, so positions match getActiveBillData. Only some columns are
     * copied: credit, quantity, amount, itemBillID, store, factor_count, custom_price and margin
     * are selected but never read.
     */
    @Override
    public List<Datum> getFactorDataOnline(final int billID) {
        // Same select list as getActiveBillData, with a bound bill id in place of the active-bill
        // subquery.
        final String _sql = "select item.assigedCredit, item.currentCredit, item.quantity, item.amount, item.unit, ItemBill.item_id as id, 0 as isBillActive, ItemBill.id as itemBillID, Item.categoryID, ItemBill.title, Item.price, Item.printerType, Item.image, Item.uuid, Item.off, Item.status, Item.tax, Item.count, Item.description, Item.barCode, Item.isDefaultItem, Item.store, Item.category, Item.isMaterial, Item.businessID, Item.isDelete, Item.`modify`, Item.isLimited, ItemBill.count as factor_count, ItemBill.custom_price, Item.isUnknownPrice, Item.`index`, Item.margin from ItemBill inner join Item on ItemBill.item_id = Item.id where ItemBill.bill_id = ?";
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, billID);
                // An unknown bill id or a bill with no lines gives an empty list.
                final List<Datum> _result = new ArrayList<Datum>();
                while (_stmt.step()) {
                    final Datum _item;
                    _item = new Datum();
                    final int _tmpUnit;
                    // Reading starts at position 4, unit. Positions 0 to 3 are selected but not
                    // copied into Datum.
                    _tmpUnit = (int) (_stmt.getLong(4));
                    _item.setUnit(_tmpUnit);
                    final int _tmpId;
                    // Position 5 is ItemBill.item_id, the item's id. Position 6 (constant 0) and
                    // position 7 (the line's own id) are skipped.
                    _tmpId = (int) (_stmt.getLong(5));
                    _item.setId(_tmpId);
                    final int _tmpCategoryID;
                    _tmpCategoryID = (int) (_stmt.getLong(8));
                    _item.setCategoryID(_tmpCategoryID);
                    final String _tmpTitle;
                    if (_stmt.isNull(9)) {
                        _tmpTitle = null;
                    } else {
                        // Position 9 is the bill line's title, not the item's.
                        _tmpTitle = _stmt.getText(9);
                    }
                    _item.setTitle(_tmpTitle);
                    final long _tmpPrice;
                    _tmpPrice = _stmt.getLong(10);
                    _item.setPrice(_tmpPrice);
                    final int _tmpPrinterType;
                    _tmpPrinterType = (int) (_stmt.getLong(11));
                    _item.setPrinterType(_tmpPrinterType);
                    final String _tmpImage;
                    if (_stmt.isNull(12)) {
                        _tmpImage = null;
                    } else {
                        _tmpImage = _stmt.getText(12);
                    }
                    _item.setImage(_tmpImage);
                    final String _tmpUuid;
                    if (_stmt.isNull(13)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _stmt.getText(13);
                    }
                    _item.setUuid(_tmpUuid);
                    final int _tmpOff;
                    // Datum's off is an int, so the stored value is narrowed; a value above
                    // Integer.MAX_VALUE would wrap.
                    _tmpOff = (int) (_stmt.getLong(14));
                    _item.setOff(_tmpOff);
                    final boolean _tmpStatus;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(15));
                    _tmpStatus = _tmp != 0;
                    _item.setStatus(_tmpStatus);
                    final int _tmpTax;
                    // tax is narrowed to int the same way.
                    _tmpTax = (int) (_stmt.getLong(16));
                    _item.setTax(_tmpTax);
                    final int _tmpCount;
                    // This is Item.count, the item's stock, not the bill quantity. It is read with
                    // getLong, so a real value is truncated toward zero: 2.75 becomes 2. The
                    // Item-based readers keep it as a double.
                    _tmpCount = (int) (_stmt.getLong(17));
                    _item.setCount(_tmpCount);
                    final String _tmpDescription;
                    if (_stmt.isNull(18)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _stmt.getText(18);
                    }
                    _item.setDescription(_tmpDescription);
                    final String _tmpBarCode;
                    if (_stmt.isNull(19)) {
                        _tmpBarCode = null;
                    } else {
                        _tmpBarCode = _stmt.getText(19);
                    }
                    _item.setBarCode(_tmpBarCode);
                    final boolean _tmpIsDefaultItem;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(20));
                    _tmpIsDefaultItem = _tmp_1 != 0;
                    _item.setDefaultItem(_tmpIsDefaultItem);
                    final String _tmpCategory;
                    // Position 22 is category. Position 21, store, is skipped, so Datum gets no
                    // store value from this query.
                    if (_stmt.isNull(22)) {
                        _tmpCategory = null;
                    } else {
                        _tmpCategory = _stmt.getText(22);
                    }
                    _item.setCategory(_tmpCategory);
                    final boolean _tmpIsMaterial;
                    final int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(23));
                    _tmpIsMaterial = _tmp_2 != 0;
                    _item.setMaterial(_tmpIsMaterial);
                    final int _tmpBusinessID;
                    _tmpBusinessID = (int) (_stmt.getLong(24));
                    _item.setBusinessID(_tmpBusinessID);
                    final boolean _tmpIsDelete;
                    final int _tmp_3;
                    _tmp_3 = (int) (_stmt.getLong(25));
                    _tmpIsDelete = _tmp_3 != 0;
                    _item.setDelete(_tmpIsDelete);
                    final String _tmpModify;
                    if (_stmt.isNull(26)) {
                        _tmpModify = null;
                    } else {
                        _tmpModify = _stmt.getText(26);
                    }
                    _item.setModify(_tmpModify);
                    final boolean _tmpIsLimited;
                    final int _tmp_4;
                    _tmp_4 = (int) (_stmt.getLong(27));
                    _tmpIsLimited = _tmp_4 != 0;
                    _item.setLimited(_tmpIsLimited);
                    final boolean _tmpIsUnknownPrice;
                    final int _tmp_5;
                    // Positions 28 and 29, the line's factor_count and custom_price, are skipped,
                    // so Datum carries no bill quantity or line price. Position 30 is
                    // isUnknownPrice.
                    _tmp_5 = (int) (_stmt.getLong(30));
                    _tmpIsUnknownPrice = _tmp_5 != 0;
                    _item.setUnknownPrice(_tmpIsUnknownPrice);
                    final int _tmpIndex;
                    // Position 31 is `index`, the last column read. Position 32, margin, is not
                    // copied.
                    _tmpIndex = (int) (_stmt.getLong(31));
                    _item.setIndex(_tmpIndex);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Blocking count of every row in item, including soft-deleted and default items.
     */
    @Override
    public int getAllCount() {
        // count(*) counts rows regardless of NULL values.
        final String _sql = "select count(*) from item";
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final int _result;
                if (_stmt.step()) {
                    // An aggregate always returns one row, so this gives 0 for an empty table.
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

    /**
     * Blocking list of stock figures for items that are not soft-deleted, one ItemStore per row.
     * Default items are included. Rows come in no fixed order.
     */
    @Override
    public List<ItemStore> getStore() {
        // not isLimited turns the flag around in SQL: isLimited 1 gives unlimited 0, and isLimited
        // 0 gives unlimited 1.
        final String _sql = "select id, count, not isLimited as unlimited from item where isDelete = 0";
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final List<ItemStore> _result = new ArrayList<ItemStore>();
                while (_stmt.step()) {
                    final ItemStore _item;
                    _item = new ItemStore();
                    final int _tmpId;
                    _tmpId = (int) (_stmt.getLong(0));
                    _item.setId(_tmpId);
                    final double _tmpCount;
                    // count is read as a double, so fractional stock such as 2.5 is kept.
                    _tmpCount = _stmt.getDouble(1);
                    _item.setCount(_tmpCount);
                    final boolean _tmpUnlimited;
                    final int _tmp;
                    // Any non-zero result of the not expression reads as true, which happens when
                    // isLimited is 0.
                    _tmp = (int) (_stmt.getLong(2));
                    _tmpUnlimited = _tmp != 0;
                    _item.setUnlimited(_tmpUnlimited);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Blocking read of the title of one randomly chosen row, including deleted and default items.
     * Returns null when the table is empty or the chosen row's title is NULL; these two cases
     * cannot be told apart.
     */
    @Override
    public String getRandomTitle() {
        // ORDER BY RANDOM() assigns a random key to every row and sorts them all, so the cost
        // grows with the size of the table even though only one row is kept.
        final String _sql = "select title from item order by RANDOM() limit 1";
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final String _result;
                // A row exists; its title may still be NULL.
                if (_stmt.step()) {
                    if (_stmt.isNull(0)) {
                        _result = null;
                    } else {
                        _result = _stmt.getText(0);
                    }
                } else {
                    // Empty table: no row, so null.
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Blocking list of non-default items flagged isUnknownPrice = 1, with all columns taken from
     * the item row. The query does not check isDelete, so soft-deleted items flagged this way are
     * included. An empty list means no such items.
     */
    @Override
    public List<Item> getUnknownPriceItems() {
        // The same items are targeted by revertNonPriceItems, which resets their custom_price to
        // -1.
        final String _sql = "select * from item where isUnknownPrice = 1 and isDefaultItem = 0";
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
                final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
                final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
                final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
                final int _columnIndexOfOff = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off");
                final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _columnIndexOfTax = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tax");
                final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
                final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
                final int _columnIndexOfBarCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "barCode");
                final int _columnIndexOfIsDefaultItem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDefaultItem");
                final int _columnIndexOfStore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "store");
                final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
                final int _columnIndexOfIsMaterial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMaterial");
                final int _columnIndexOfBusinessID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessID");
                final int _columnIndexOfIsDelete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDelete");
                final int _columnIndexOfModify = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "modify");
                final int _columnIndexOfIsLimited = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLimited");
                final int _columnIndexOfFactorCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "factor_count");
                final int _columnIndexOfCustomPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "custom_price");
                final int _columnIndexOfIsUnknownPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUnknownPrice");
                final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
                final int _columnIndexOfMargin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "margin");
                final int _columnIndexOfItemBillID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemBillID");
                final int _columnIndexOfIsBillActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBillActive");
                final int _columnIndexOfPrinterType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "printerType");
                final int _columnIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unit");
                final int _columnIndexOfCommodityCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commodityCode");
                final int _columnIndexOfUnitCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unitCode");
                final int _columnIndexOfQuantity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quantity");
                final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
                final int _columnIndexOfAssigedCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "assigedCredit");
                final int _columnIndexOfCurrentCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentCredit");
                final List<Item> _result = new ArrayList<Item>();
                while (_stmt.step()) {
                    final Item _item;
                    _item = new Item();
                    final int _tmpId;
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                    _item.setId(_tmpId);
                    final int _tmpCategoryID;
                    _tmpCategoryID = (int) (_stmt.getLong(_columnIndexOfCategoryID));
                    _item.setCategoryID(_tmpCategoryID);
                    final String _tmpTitle;
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                    }
                    _item.setTitle(_tmpTitle);
                    final long _tmpPrice;
                    _tmpPrice = _stmt.getLong(_columnIndexOfPrice);
                    _item.setPrice(_tmpPrice);
                    final String _tmpImage;
                    if (_stmt.isNull(_columnIndexOfImage)) {
                        _tmpImage = null;
                    } else {
                        _tmpImage = _stmt.getText(_columnIndexOfImage);
                    }
                    _item.setImage(_tmpImage);
                    final String _tmpUuid;
                    if (_stmt.isNull(_columnIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _stmt.getText(_columnIndexOfUuid);
                    }
                    _item.setUuid(_tmpUuid);
                    final long _tmpOff;
                    _tmpOff = _stmt.getLong(_columnIndexOfOff);
                    _item.setOff(_tmpOff);
                    final boolean _tmpStatus;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfStatus));
                    _tmpStatus = _tmp != 0;
                    _item.setStatus(_tmpStatus);
                    final long _tmpTax;
                    _tmpTax = _stmt.getLong(_columnIndexOfTax);
                    _item.setTax(_tmpTax);
                    final double _tmpCount;
                    _tmpCount = _stmt.getDouble(_columnIndexOfCount);
                    _item.setCount(_tmpCount);
                    final String _tmpDescription;
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                    }
                    _item.setDescription(_tmpDescription);
                    final String _tmpBarCode;
                    if (_stmt.isNull(_columnIndexOfBarCode)) {
                        _tmpBarCode = null;
                    } else {
                        _tmpBarCode = _stmt.getText(_columnIndexOfBarCode);
                    }
                    _item.setBarCode(_tmpBarCode);
                    final boolean _tmpIsDefaultItem;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsDefaultItem));
                    _tmpIsDefaultItem = _tmp_1 != 0;
                    _item.setDefaultItem(_tmpIsDefaultItem);
                    final int _tmpStore;
                    _tmpStore = (int) (_stmt.getLong(_columnIndexOfStore));
                    _item.setStore(_tmpStore);
                    final String _tmpCategory;
                    if (_stmt.isNull(_columnIndexOfCategory)) {
                        _tmpCategory = null;
                    } else {
                        _tmpCategory = _stmt.getText(_columnIndexOfCategory);
                    }
                    _item.setCategory(_tmpCategory);
                    final boolean _tmpIsMaterial;
                    final int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsMaterial));
                    _tmpIsMaterial = _tmp_2 != 0;
                    _item.setMaterial(_tmpIsMaterial);
                    final int _tmpBusinessID;
                    _tmpBusinessID = (int) (_stmt.getLong(_columnIndexOfBusinessID));
                    _item.setBusinessID(_tmpBusinessID);
                    final boolean _tmpIsDelete;
                    final int _tmp_3;
                    _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsDelete));
                    _tmpIsDelete = _tmp_3 != 0;
                    _item.setDelete(_tmpIsDelete);
                    final String _tmpModify;
                    if (_stmt.isNull(_columnIndexOfModify)) {
                        _tmpModify = null;
                    } else {
                        _tmpModify = _stmt.getText(_columnIndexOfModify);
                    }
                    _item.setModify(_tmpModify);
                    final boolean _tmpIsLimited;
                    final int _tmp_4;
                    _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsLimited));
                    _tmpIsLimited = _tmp_4 != 0;
                    _item.setLimited(_tmpIsLimited);
                    final double _tmpFactor_count;
                    _tmpFactor_count = _stmt.getDouble(_columnIndexOfFactorCount);
                    _item.setFactor_count(_tmpFactor_count);
                    final long _tmpCustom_price;
                    _tmpCustom_price = _stmt.getLong(_columnIndexOfCustomPrice);
                    _item.setCustom_price(_tmpCustom_price);
                    final boolean _tmpIsUnknownPrice;
                    final int _tmp_5;
                    _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsUnknownPrice));
                    _tmpIsUnknownPrice = _tmp_5 != 0;
                    _item.setUnknownPrice(_tmpIsUnknownPrice);
                    final int _tmpIndex;
                    _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
                    _item.setIndex(_tmpIndex);
                    final int _tmpMargin;
                    _tmpMargin = (int) (_stmt.getLong(_columnIndexOfMargin));
                    _item.setMargin(_tmpMargin);
                    final int _tmpItemBillID;
                    _tmpItemBillID = (int) (_stmt.getLong(_columnIndexOfItemBillID));
                    _item.setItemBillID(_tmpItemBillID);
                    final boolean _tmpIsBillActive;
                    final int _tmp_6;
                    _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsBillActive));
                    _tmpIsBillActive = _tmp_6 != 0;
                    _item.setBillActive(_tmpIsBillActive);
                    final int _tmpPrinterType;
                    _tmpPrinterType = (int) (_stmt.getLong(_columnIndexOfPrinterType));
                    _item.setPrinterType(_tmpPrinterType);
                    final int _tmpUnit;
                    _tmpUnit = (int) (_stmt.getLong(_columnIndexOfUnit));
                    _item.setUnit(_tmpUnit);
                    final String _tmpCommodityCode;
                    if (_stmt.isNull(_columnIndexOfCommodityCode)) {
                        _tmpCommodityCode = null;
                    } else {
                        _tmpCommodityCode = _stmt.getText(_columnIndexOfCommodityCode);
                    }
                    _item.setCommodityCode(_tmpCommodityCode);
                    final String _tmpUnitCode;
                    if (_stmt.isNull(_columnIndexOfUnitCode)) {
                        _tmpUnitCode = null;
                    } else {
                        _tmpUnitCode = _stmt.getText(_columnIndexOfUnitCode);
                    }
                    _item.setUnitCode(_tmpUnitCode);
                    final int _tmpQuantity;
                    _tmpQuantity = (int) (_stmt.getLong(_columnIndexOfQuantity));
                    _item.setQuantity(_tmpQuantity);
                    final long _tmpAmount;
                    _tmpAmount = _stmt.getLong(_columnIndexOfAmount);
                    _item.setAmount(_tmpAmount);
                    final long _tmpAssigedCredit;
                    _tmpAssigedCredit = _stmt.getLong(_columnIndexOfAssigedCredit);
                    _item.setAssigedCredit(_tmpAssigedCredit);
                    final long _tmpCurrentCredit;
                    _tmpCurrentCredit = _stmt.getLong(_columnIndexOfCurrentCredit);
                    _item.setCurrentCredit(_tmpCurrentCredit);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Soft delete: the row stays in the table with isDelete = 1, and queries that filter on
     * isDelete = 0 stop showing it. getItem by id, the barcode lookups and getUnknownPriceItems
     * can still return it. An id that matches no row changes nothing.
     */
    @Override
    public void delete(final int id) {
        // A delete is an UPDATE, so any ItemBill lines pointing at this item remain valid for the
        // joins in getActiveBillData and getFactorData.
        final String _sql = "update item set isDelete = 1 where id = ?";
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, id);
                // step executes the UPDATE once; the count of changed rows is not read.
                _stmt.step();
            } finally {
                // Closed in finally so a failed step does not leave the statement open on the
                // connection.
                _stmt.close();
            }
            return null;
        });
    }

    /**
     * Writes to every row of item, with no WHERE clause, including deleted and default items. It
     * sets each stored factor_count to 0 and custom_price to -1. It does not touch ItemBill or
     * bill, so the bill lines read by the join queries are unchanged.
     */
    @Override
    public void removeLastBill() {
        // After this runs, updateCount() adds 0 to every count, so calling updateCount() after
        // removeLastBill leaves stock unchanged. An item with count 10 and factor_count 2 becomes
        // 12 only if updateCount() runs first.
        final String _sql = "update item set factor_count = 0, custom_price = -1";
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    /**
     * Adds each item's stored factor_count to its count, for every row in item. Running it twice
     * adds the same amount twice, since factor_count itself is not cleared here.
     */
    @Override
    public void updateCount() {
        // Uses the item table's own factor_count column, not ItemBill.count: count 10.0 and
        // factor_count 2.5 give 12.5, and a negative factor_count lowers the count.
        final String _sql = "update item set count = count + factor_count";
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    /**
     * Sets one item's count to the given value outright, unlike updateCount(), which adds. An id
     * that matches no row changes nothing and raises no error.
     */
    @Override
    public void updateCount(final int id, final double count) {
        final String _sql = "update item set count = ? where id = ?";
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // Placeholder 1 is the new count and placeholder 2 the id, matching the order of
                // the ? marks in the SQL; swapping the two calls would write the id into count.
                _stmt.bindDouble(_argIndex, count);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, id);
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    /**
     * Resets custom_price to -1 for every row flagged isUnknownPrice = 1, including deleted and
     * default ones. Items with a known price keep their custom_price.
     */
    @Override
    public void revertNonPriceItems() {
        // Uses the same -1 value that removeLastBill writes, but only for unknown-price items.
        final String _sql = "update item set custom_price = -1 where isUnknownPrice = 1";
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    /**
     * Sets the soft-delete flag for every item in one category at once, as given: 1 hides them
     * from the filtered queries and 0 makes them visible again. Items outside the category are
     * untouched. A category with no items changes nothing.
     */
    @Override
    public void updateItemDelete(final int catId, final int isDelete) {
        final String _sql = "update item set isDelete = ? where categoryID = ?";
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // isDelete is bound as the raw int. Values other than 0 and 1 are stored as given;
                // the filters compare with isDelete = 0, so any non-zero value hides the item.
                _stmt.bindLong(_argIndex, isDelete);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, catId);
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    /**
     * Returns the type converters this DAO needs; the list is empty because every column maps to a
     * built-in type.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Collections.emptyList returns an immutable list, so callers cannot add to it.
        return Collections.emptyList();
    }
}
