/*
 * Implements AppDataBase for Room. createOpenDelegate supplies the SQL that creates and drops
 * thirteen tables, plus the expected column layout of each; Room checks the file on disk against
 * that layout. createInvalidationTracker and clearAllTables name the same thirteen tables, so
 * observers and clearing cover them all, including the two without entity classes. Each DAO getter
 * builds its DAO once, under this object's lock, and caches it in a volatile field. No migrations
 * or converters are added here beyond what the DAOs themselves report.
 */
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

import com.prilefen.order.database.dao.BillDao;
import com.prilefen.order.database.dao.BillDao_Impl;
import com.prilefen.order.database.dao.CashierDao;
import com.prilefen.order.database.dao.CashierDao_Impl;
import com.prilefen.order.database.dao.CategoryDao;
import com.prilefen.order.database.dao.CategoryDao_Impl;
import com.prilefen.order.database.dao.CloseHistoryDao;
import com.prilefen.order.database.dao.CloseHistoryDao_Impl;
import com.prilefen.order.database.dao.CustomerDao;
import com.prilefen.order.database.dao.CustomerDao_Impl;
import com.prilefen.order.database.dao.ItemBillDao;
import com.prilefen.order.database.dao.ItemBillDao_Impl;
import com.prilefen.order.database.dao.ItemDao;
import com.prilefen.order.database.dao.ItemDao_Impl;
import com.prilefen.order.database.dao.StaffDao;
import com.prilefen.order.database.dao.StaffDao_Impl;
import com.prilefen.order.database.dao.SyncDao;
import com.prilefen.order.database.dao.SyncDao_Impl;
import com.prilefen.order.database.dao.TableDao;
import com.prilefen.order.database.dao.TableDao_Impl;
import com.prilefen.order.database.dao.TagDao;
import com.prilefen.order.database.dao.TagDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDataBase: the schema of its tables (activeBill and fastOrders have no
 * entity class; BillDao's SQL alone uses them) and the DAOs, each created on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Each DAO field starts null and is set once by its getter; volatile lets the getter's unlocked
  // first check see a DAO that another thread has just stored.
  private volatile ItemDao _itemDao;

  private volatile ItemBillDao _itemBillDao;

  private volatile BillDao _billDao;

  private volatile CategoryDao _categoryDao;

  private volatile CashierDao _cashierDao;

  private volatile CloseHistoryDao _closeHistoryDao;

  private volatile SyncDao _syncDao;

  private volatile CustomerDao _customerDao;

  private volatile StaffDao _staffDao;

  private volatile TagDao _tagDao;

  private volatile TableDao _tableDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The first argument is the schema version and must equal the version in AppDataBase's
    // @Database. The hash is passed twice and must equal the value that createAllTables writes
    // into room_master_table, because Room compares the stored value with this one on each open to
    // notice that the schema changed without a version change.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "8e75a009a962271addeb5065522ae085", "8e75a009a962271addeb5065522ae085") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Item's id has no AUTOINCREMENT, so each row keeps the id it was written with rather than
        // one chosen by SQLite, and two rows can't share an id. count and factor_count are REAL;
        // the other number columns are INTEGER.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Item` (`id` INTEGER NOT NULL, `categoryID` INTEGER NOT NULL, `title` TEXT, `price` INTEGER NOT NULL, `image` TEXT, `uuid` TEXT, `off` INTEGER NOT NULL, `status` INTEGER NOT NULL, `tax` INTEGER NOT NULL, `count` REAL NOT NULL, `description` TEXT, `barCode` TEXT, `isDefaultItem` INTEGER NOT NULL, `store` INTEGER NOT NULL, `category` TEXT, `isMaterial` INTEGER NOT NULL, `businessID` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `modify` TEXT, `isLimited` INTEGER NOT NULL, `factor_count` REAL NOT NULL, `custom_price` INTEGER NOT NULL, `isUnknownPrice` INTEGER NOT NULL, `index` INTEGER NOT NULL, `margin` INTEGER NOT NULL, `itemBillID` INTEGER NOT NULL, `isBillActive` INTEGER NOT NULL, `printerType` INTEGER NOT NULL, `unit` INTEGER NOT NULL, `commodityCode` TEXT, `unitCode` TEXT, `quantity` INTEGER NOT NULL, `amount` INTEGER NOT NULL, `assigedCredit` INTEGER NOT NULL, `currentCredit` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite pick ids that always grow and are never reused after a
        // delete. item_id and bill_id carry no foreign key, so the database doesn't check them
        // against Item or Bill, and it doesn't remove these rows when a bill is deleted.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ItemBill` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_id` INTEGER NOT NULL, `bill_id` INTEGER NOT NULL, `title` TEXT, `category` INTEGER NOT NULL, `create_at` INTEGER NOT NULL, `count` REAL NOT NULL, `custom_price` INTEGER NOT NULL, `description` TEXT, `off` INTEGER NOT NULL, `printCount` INTEGER NOT NULL, `barcode` TEXT)");
        // Bill's id also grows and is never reused. Eight INTEGER columns, from paymentMethod to
        // discountAmount, lack NOT NULL and may hold null; vat is the only REAL column.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Bill` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `factor_type` INTEGER NOT NULL, `positionIndex` INTEGER NOT NULL, `dailyID` INTEGER NOT NULL, `serial` TEXT, `str_date` TEXT, `create_at` INTEGER NOT NULL, `sell` INTEGER NOT NULL, `off` INTEGER NOT NULL, `extraOff` INTEGER NOT NULL, `extraOffType` INTEGER NOT NULL, `tax` INTEGER NOT NULL, `payed` INTEGER NOT NULL, `cash` INTEGER NOT NULL, `pos` INTEGER NOT NULL, `credit` INTEGER NOT NULL, `customerDescription` TEXT, `creditLoyalty` INTEGER NOT NULL, `useCredit` INTEGER NOT NULL, `customerID` INTEGER NOT NULL, `customerName` TEXT, `customerPhone` TEXT, `customerCredit` INTEGER NOT NULL, `description` TEXT, `uuid` TEXT, `key` TEXT, `pin` TEXT, `payment_state` INTEGER NOT NULL, `syncStatus` INTEGER NOT NULL, `active` INTEGER NOT NULL, `cancel` INTEGER NOT NULL, `paymentType` INTEGER NOT NULL, `terminalID` TEXT, `merchantId` TEXT, `posSerial` TEXT, `reserveNumber` TEXT, `traceNumber` TEXT, `rrn` TEXT, `ref` TEXT, `maskedPan` TEXT, `panHash` TEXT, `merchantType` INTEGER NOT NULL, `isPosted` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `dis` INTEGER NOT NULL, `vat` REAL NOT NULL, `zinoID` TEXT, `cashoutID` TEXT, `paymentMethod` INTEGER, `paymentQr` INTEGER, `paymentMcd` INTEGER, `paymentCredit` INTEGER, `isManual` INTEGER NOT NULL, `isZinoChecked` INTEGER, `customer` TEXT, `isNabardi` INTEGER NOT NULL, `changeAmount` INTEGER NOT NULL, `returnFactorNumber` INTEGER NOT NULL, `isCreditBusiness` INTEGER NOT NULL, `lastOperation` INTEGER NOT NULL, `zinoTrack` TEXT, `factorNumber` INTEGER, `deliveryTime` INTEGER, `discountAmount` INTEGER, `loyaltyPoints` INTEGER NOT NULL, `isMembershipPoint` INTEGER NOT NULL)");
        // A single-column table of ids; as the primary key, a given id can be stored at most once.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `activeBill` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Holds names only, each at most once; the primary key is TEXT NOT NULL, so an empty
        // string is allowed but null isn't.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `fastOrders` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // Category keeps the id it was written with, as Item does; its index column is quoted for
        // the same keyword reason.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Category` (`id` INTEGER NOT NULL, `businessID` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `baseMaterial` INTEGER NOT NULL, `title` TEXT, `uuid` TEXT, `off` INTEGER NOT NULL, `tax` INTEGER NOT NULL, `status` INTEGER NOT NULL, `modify` TEXT, `isDefaultCategory` INTEGER NOT NULL, `index` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Cashier rows keep their written id; pin and userName are nullable TEXT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Cashier` (`id` INTEGER NOT NULL, `name` TEXT, `lastName` TEXT, `pin` TEXT, `business` TEXT, `businessID` INTEGER NOT NULL, `nationalCode` TEXT, `profileImage` TEXT, `userName` TEXT, `isDelete` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `access` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // CloseHistory's id grows and is never reused; closeTime and startTime are INTEGER, NOT
        // NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `CloseHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cashierID` INTEGER NOT NULL, `cashierName` TEXT, `cashierPIN` TEXT, `closeTime` INTEGER NOT NULL, `totalAmount` INTEGER NOT NULL, `pos` INTEGER NOT NULL, `creditLoyalty` INTEGER NOT NULL, `cash` INTEGER NOT NULL, `syncState` INTEGER NOT NULL, `credit` INTEGER NOT NULL, `startTime` INTEGER NOT NULL)");
        // One row per title value, since title, an INTEGER, is the whole primary key; storing the
        // same title again conflicts with the existing row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Sync` (`title` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`title`))");
        // Customer keeps its written id; credit is REAL while score and count are INTEGER.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Customer` (`id` INTEGER NOT NULL, `fullName` TEXT, `mobile` TEXT, `isSubscribe` INTEGER NOT NULL, `credit` REAL NOT NULL, `score` INTEGER NOT NULL, `localCustomer` INTEGER NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by userName, a NOT NULL text, so each user name has at most one row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Staff` (`userName` TEXT NOT NULL, `name` TEXT, `lastName` TEXT, `password` TEXT, `profileImage` TEXT, `terminalID` TEXT, PRIMARY KEY(`userName`))");
        // item_id has no unique index, so one item can carry any number of Tag rows, each with its
        // own growing id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Tag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag` TEXT, `item_id` INTEGER NOT NULL)");
        // Keyed by uuid; the table's own name is a keyword, so every statement that names it needs
        // the backticks.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Table` (`uuid` TEXT NOT NULL, `index` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`uuid`))");
        // Room's own bookkeeping table; it sits outside the thirteen tables named elsewhere in
        // this class.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps a single row, so running this again replaces the
        // stored hash instead of adding a second row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8e75a009a962271addeb5065522ae085')");
      }

      // Drops the thirteen app tables but leaves room_master_table in place. No table declares a
      // foreign key, so the order of the drops doesn't matter.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Item`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ItemBill`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Bill`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `activeBill`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `fastOrders`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Category`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Cashier`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CloseHistory`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Sync`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Customer`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Staff`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Tag`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Table`");
      }

      // Nothing extra is done after the tables are created.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Each opened connection is attached to the invalidation tracker, so writes to the tracked
      // tables reach their observers.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      // Runs before migrations; no CREATE statement here makes an FTS table, so this schema has no
      // FTS triggers to drop.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Nothing is done after a migration.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Compares each table on disk with the layout that follows, in a fixed order from Item to
      // Table. The first mismatch returns at once with the expected and found layouts in its
      // message, and the tables after it are not checked. Room treats a failed result as an error
      // and does not open the database.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Each Column gives name, type, NOT NULL flag and position in the primary key (0 when not
        // part of it). These must match the CREATE statement: price INTEGER NOT NULL gives
        // INTEGER, true, 0. The map's size hint, 35, equals Item's column count.
        final Map<String, TableInfo.Column> _columnsItem = new HashMap<String, TableInfo.Column>(35);
        // id is the table's only key column, so its key position is 1.
        _columnsItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("categoryID", new TableInfo.Column("categoryID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("off", new TableInfo.Column("off", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("tax", new TableInfo.Column("tax", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL here must match REAL in the CREATE statement; switching either one alone fails this
        // check.
        _columnsItem.put("count", new TableInfo.Column("count", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("barCode", new TableInfo.Column("barCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("isDefaultItem", new TableInfo.Column("isDefaultItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("store", new TableInfo.Column("store", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("isMaterial", new TableInfo.Column("isMaterial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("businessID", new TableInfo.Column("businessID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("modify", new TableInfo.Column("modify", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("isLimited", new TableInfo.Column("isLimited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("factor_count", new TableInfo.Column("factor_count", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("custom_price", new TableInfo.Column("custom_price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("isUnknownPrice", new TableInfo.Column("isUnknownPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("margin", new TableInfo.Column("margin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("itemBillID", new TableInfo.Column("itemBillID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("isBillActive", new TableInfo.Column("isBillActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("printerType", new TableInfo.Column("printerType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("commodityCode", new TableInfo.Column("commodityCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("unitCode", new TableInfo.Column("unitCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("assigedCredit", new TableInfo.Column("assigedCredit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("currentCredit", new TableInfo.Column("currentCredit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table in this schema has foreign keys or indices, so each table's two sets stay
        // empty, and an index added on disk would make the comparison fail.
        final Set<TableInfo.ForeignKey> _foreignKeysItem = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItem = new TableInfo("Item", _columnsItem, _foreignKeysItem, _indicesItem);
        // Reads the table's actual columns, keys and indices from the open file.
        final TableInfo _existingItem = TableInfo.Companion.read(connection, "Item");
        // The name, columns, foreign keys and indices must all agree; a missing table also fails
        // this check.
        if (!_infoItem.equals(_existingItem)) {
          return new RoomOpenDelegate.ValidationResult(false, "Item(com.prilefen.order.database.model.Item)).\n"
                  + " Expected:\n" + _infoItem + "\n"
                  + " Found:\n" + _existingItem);
        }
        // Twelve columns; id is NOT NULL with key position 1, matching the AUTOINCREMENT id in the
        // CREATE statement.
        final Map<String, TableInfo.Column> _columnsItemBill = new HashMap<String, TableInfo.Column>(12);
        _columnsItemBill.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemBill.put("item_id", new TableInfo.Column("item_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // bill_id is NOT NULL, so every ItemBill row must name a bill id, even though nothing
        // checks that it exists.
        _columnsItemBill.put("bill_id", new TableInfo.Column("bill_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemBill.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemBill.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemBill.put("create_at", new TableInfo.Column("create_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemBill.put("count", new TableInfo.Column("count", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemBill.put("custom_price", new TableInfo.Column("custom_price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemBill.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemBill.put("off", new TableInfo.Column("off", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemBill.put("printCount", new TableInfo.Column("printCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemBill.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysItemBill = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesItemBill = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemBill = new TableInfo("ItemBill", _columnsItemBill, _foreignKeysItemBill, _indicesItemBill);
        final TableInfo _existingItemBill = TableInfo.Companion.read(connection, "ItemBill");
        if (!_infoItemBill.equals(_existingItemBill)) {
          return new RoomOpenDelegate.ValidationResult(false, "ItemBill(com.prilefen.order.database.model.ItemBill)).\n"
                  + " Expected:\n" + _infoItemBill + "\n"
                  + " Found:\n" + _existingItemBill);
        }
        // The largest table, 67 columns; each entry must match the Bill CREATE statement column
        // for column.
        final Map<String, TableInfo.Column> _columnsBill = new HashMap<String, TableInfo.Column>(67);
        _columnsBill.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("factor_type", new TableInfo.Column("factor_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("positionIndex", new TableInfo.Column("positionIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("dailyID", new TableInfo.Column("dailyID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("serial", new TableInfo.Column("serial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("str_date", new TableInfo.Column("str_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("create_at", new TableInfo.Column("create_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("sell", new TableInfo.Column("sell", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("off", new TableInfo.Column("off", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("extraOff", new TableInfo.Column("extraOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("extraOffType", new TableInfo.Column("extraOffType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("tax", new TableInfo.Column("tax", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("payed", new TableInfo.Column("payed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("cash", new TableInfo.Column("cash", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("pos", new TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("credit", new TableInfo.Column("credit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("customerDescription", new TableInfo.Column("customerDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("creditLoyalty", new TableInfo.Column("creditLoyalty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("useCredit", new TableInfo.Column("useCredit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("customerID", new TableInfo.Column("customerID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("customerPhone", new TableInfo.Column("customerPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("customerCredit", new TableInfo.Column("customerCredit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("pin", new TableInfo.Column("pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("payment_state", new TableInfo.Column("payment_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("cancel", new TableInfo.Column("cancel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("paymentType", new TableInfo.Column("paymentType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("terminalID", new TableInfo.Column("terminalID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("merchantId", new TableInfo.Column("merchantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("posSerial", new TableInfo.Column("posSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("reserveNumber", new TableInfo.Column("reserveNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("traceNumber", new TableInfo.Column("traceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("rrn", new TableInfo.Column("rrn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("ref", new TableInfo.Column("ref", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("maskedPan", new TableInfo.Column("maskedPan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("panHash", new TableInfo.Column("panHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("merchantType", new TableInfo.Column("merchantType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("isPosted", new TableInfo.Column("isPosted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("dis", new TableInfo.Column("dis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("vat", new TableInfo.Column("vat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("zinoID", new TableInfo.Column("zinoID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("cashoutID", new TableInfo.Column("cashoutID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // A nullable INTEGER is marked false here. Room writes NOT NULL for a primitive field, so
        // turning one of these eight nullable fields primitive would add NOT NULL and fail
        // validation.
        _columnsBill.put("paymentMethod", new TableInfo.Column("paymentMethod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("paymentQr", new TableInfo.Column("paymentQr", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("paymentMcd", new TableInfo.Column("paymentMcd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("paymentCredit", new TableInfo.Column("paymentCredit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("isManual", new TableInfo.Column("isManual", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("isZinoChecked", new TableInfo.Column("isZinoChecked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("customer", new TableInfo.Column("customer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("isNabardi", new TableInfo.Column("isNabardi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("changeAmount", new TableInfo.Column("changeAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("returnFactorNumber", new TableInfo.Column("returnFactorNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("isCreditBusiness", new TableInfo.Column("isCreditBusiness", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("lastOperation", new TableInfo.Column("lastOperation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("zinoTrack", new TableInfo.Column("zinoTrack", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("factorNumber", new TableInfo.Column("factorNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("deliveryTime", new TableInfo.Column("deliveryTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("discountAmount", new TableInfo.Column("discountAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("loyaltyPoints", new TableInfo.Column("loyaltyPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("isMembershipPoint", new TableInfo.Column("isMembershipPoint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBill = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBill = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBill = new TableInfo("Bill", _columnsBill, _foreignKeysBill, _indicesBill);
        final TableInfo _existingBill = TableInfo.Companion.read(connection, "Bill");
        if (!_infoBill.equals(_existingBill)) {
          return new RoomOpenDelegate.ValidationResult(false, "Bill(com.prilefen.order.database.model.Bill)).\n"
                  + " Expected:\n" + _infoBill + "\n"
                  + " Found:\n" + _existingBill);
        }
        // activeBill is checked like the entity tables even without an entity class, so its one id
        // column must stay exactly INTEGER NOT NULL primary key.
        final Map<String, TableInfo.Column> _columnsActiveBill = new HashMap<String, TableInfo.Column>(1);
        _columnsActiveBill.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysActiveBill = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesActiveBill = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActiveBill = new TableInfo("activeBill", _columnsActiveBill, _foreignKeysActiveBill, _indicesActiveBill);
        final TableInfo _existingActiveBill = TableInfo.Companion.read(connection, "activeBill");
        if (!_infoActiveBill.equals(_existingActiveBill)) {
          // With no entity class, the message names only the table.
          return new RoomOpenDelegate.ValidationResult(false, "activeBill).\n"
                  + " Expected:\n" + _infoActiveBill + "\n"
                  + " Found:\n" + _existingActiveBill);
        }
        // fastOrders has the same check as activeBill, for its single name column.
        final Map<String, TableInfo.Column> _columnsFastOrders = new HashMap<String, TableInfo.Column>(1);
        // TEXT, NOT NULL, key position 1, matching name TEXT NOT NULL with PRIMARY KEY(name).
        _columnsFastOrders.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFastOrders = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesFastOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFastOrders = new TableInfo("fastOrders", _columnsFastOrders, _foreignKeysFastOrders, _indicesFastOrders);
        final TableInfo _existingFastOrders = TableInfo.Companion.read(connection, "fastOrders");
        if (!_infoFastOrders.equals(_existingFastOrders)) {
          return new RoomOpenDelegate.ValidationResult(false, "fastOrders).\n"
                  + " Expected:\n" + _infoFastOrders + "\n"
                  + " Found:\n" + _existingFastOrders);
        }
        // Category's twelve columns: id is the key and title, uuid and modify are the nullable
        // ones.
        final Map<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(12);
        _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("businessID", new TableInfo.Column("businessID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("baseMaterial", new TableInfo.Column("baseMaterial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("off", new TableInfo.Column("off", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("tax", new TableInfo.Column("tax", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("modify", new TableInfo.Column("modify", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("isDefaultCategory", new TableInfo.Column("isDefaultCategory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.Companion.read(connection, "Category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenDelegate.ValidationResult(false, "Category(com.prilefen.order.database.model.Category)).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // Cashier's twelve columns: only id, businessID, isDelete, isActive and access are NOT
        // NULL.
        final Map<String, TableInfo.Column> _columnsCashier = new HashMap<String, TableInfo.Column>(12);
        _columnsCashier.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("pin", new TableInfo.Column("pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("business", new TableInfo.Column("business", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("businessID", new TableInfo.Column("businessID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("nationalCode", new TableInfo.Column("nationalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("access", new TableInfo.Column("access", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCashier = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCashier = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCashier = new TableInfo("Cashier", _columnsCashier, _foreignKeysCashier, _indicesCashier);
        final TableInfo _existingCashier = TableInfo.Companion.read(connection, "Cashier");
        if (!_infoCashier.equals(_existingCashier)) {
          return new RoomOpenDelegate.ValidationResult(false, "Cashier(com.prilefen.order.database.model.Cashier)).\n"
                  + " Expected:\n" + _infoCashier + "\n"
                  + " Found:\n" + _existingCashier);
        }
        // CloseHistory's twelve columns: only cashierName and cashierPIN may be null.
        final Map<String, TableInfo.Column> _columnsCloseHistory = new HashMap<String, TableInfo.Column>(12);
        _columnsCloseHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseHistory.put("cashierID", new TableInfo.Column("cashierID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseHistory.put("cashierName", new TableInfo.Column("cashierName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseHistory.put("cashierPIN", new TableInfo.Column("cashierPIN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseHistory.put("closeTime", new TableInfo.Column("closeTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseHistory.put("totalAmount", new TableInfo.Column("totalAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseHistory.put("pos", new TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseHistory.put("creditLoyalty", new TableInfo.Column("creditLoyalty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseHistory.put("cash", new TableInfo.Column("cash", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseHistory.put("syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseHistory.put("credit", new TableInfo.Column("credit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseHistory.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCloseHistory = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCloseHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCloseHistory = new TableInfo("CloseHistory", _columnsCloseHistory, _foreignKeysCloseHistory, _indicesCloseHistory);
        final TableInfo _existingCloseHistory = TableInfo.Companion.read(connection, "CloseHistory");
        if (!_infoCloseHistory.equals(_existingCloseHistory)) {
          return new RoomOpenDelegate.ValidationResult(false, "CloseHistory(com.prilefen.order.database.model.CloseHistory)).\n"
                  + " Expected:\n" + _infoCloseHistory + "\n"
                  + " Found:\n" + _existingCloseHistory);
        }
        // title is the key column with position 1; time is the only other column.
        final Map<String, TableInfo.Column> _columnsSync = new HashMap<String, TableInfo.Column>(2);
        _columnsSync.put("title", new TableInfo.Column("title", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSync.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSync = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSync = new TableInfo("Sync", _columnsSync, _foreignKeysSync, _indicesSync);
        final TableInfo _existingSync = TableInfo.Companion.read(connection, "Sync");
        if (!_infoSync.equals(_existingSync)) {
          return new RoomOpenDelegate.ValidationResult(false, "Sync(com.prilefen.order.database.model.Sync)).\n"
                  + " Expected:\n" + _infoSync + "\n"
                  + " Found:\n" + _existingSync);
        }
        // Customer's eight columns; fullName and mobile are the only nullable ones.
        final Map<String, TableInfo.Column> _columnsCustomer = new HashMap<String, TableInfo.Column>(8);
        _columnsCustomer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("isSubscribe", new TableInfo.Column("isSubscribe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL, NOT NULL, matching credit REAL NOT NULL in the CREATE statement.
        _columnsCustomer.put("credit", new TableInfo.Column("credit", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("localCustomer", new TableInfo.Column("localCustomer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCustomer = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCustomer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomer = new TableInfo("Customer", _columnsCustomer, _foreignKeysCustomer, _indicesCustomer);
        final TableInfo _existingCustomer = TableInfo.Companion.read(connection, "Customer");
        if (!_infoCustomer.equals(_existingCustomer)) {
          // The message names the same Customer class that AppDataBase imports from the loyalty
          // request package.
          return new RoomOpenDelegate.ValidationResult(false, "Customer(com.prilefen.order.webservice.serializer.request.loyalty.Customer)).\n"
                  + " Expected:\n" + _infoCustomer + "\n"
                  + " Found:\n" + _existingCustomer);
        }
        // userName is the TEXT key; the other five columns are nullable TEXT.
        final Map<String, TableInfo.Column> _columnsStaff = new HashMap<String, TableInfo.Column>(6);
        _columnsStaff.put("userName", new TableInfo.Column("userName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaff.put("terminalID", new TableInfo.Column("terminalID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysStaff = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesStaff = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStaff = new TableInfo("Staff", _columnsStaff, _foreignKeysStaff, _indicesStaff);
        final TableInfo _existingStaff = TableInfo.Companion.read(connection, "Staff");
        if (!_infoStaff.equals(_existingStaff)) {
          return new RoomOpenDelegate.ValidationResult(false, "Staff(com.prilefen.order.database.model.Staff)).\n"
                  + " Expected:\n" + _infoStaff + "\n"
                  + " Found:\n" + _existingStaff);
        }
        // Three columns: the growing id, a nullable tag text and a NOT NULL item_id.
        final Map<String, TableInfo.Column> _columnsTag = new HashMap<String, TableInfo.Column>(3);
        _columnsTag.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("item_id", new TableInfo.Column("item_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTag = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTag = new TableInfo("Tag", _columnsTag, _foreignKeysTag, _indicesTag);
        final TableInfo _existingTag = TableInfo.Companion.read(connection, "Tag");
        if (!_infoTag.equals(_existingTag)) {
          return new RoomOpenDelegate.ValidationResult(false, "Tag(com.prilefen.order.database.model.Tag)).\n"
                  + " Expected:\n" + _infoTag + "\n"
                  + " Found:\n" + _existingTag);
        }
        // uuid is the TEXT key; index is INTEGER NOT NULL and title may be null.
        final Map<String, TableInfo.Column> _columnsTable = new HashMap<String, TableInfo.Column>(3);
        _columnsTable.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTable = new TableInfo("Table", _columnsTable, _foreignKeysTable, _indicesTable);
        final TableInfo _existingTable = TableInfo.Companion.read(connection, "Table");
        if (!_infoTable.equals(_existingTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "Table(com.prilefen.order.database.model.Table)).\n"
                  + " Expected:\n" + _infoTable + "\n"
                  + " Found:\n" + _existingTable);
        }
        // Reached only when all thirteen tables matched.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the same thirteen tables as dropAllTables; a table left out here would not notify its
    // observers when written.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Item", "ItemBill", "Bill", "activeBill", "fastOrders", "Category", "Cashier", "CloseHistory", "Sync", "Customer", "Staff", "Tag", "Table");
  }

  // Empties the thirteen tables but keeps them and room_master_table. false is passed because no
  // table declares a foreign key (every foreign-key set in onValidateSchema is empty), so no
  // foreign-key constraints need handling while the rows are deleted.
  @Override
  public void clearAllTables() {
    super.performClear(false, "Item", "ItemBill", "Bill", "activeBill", "fastOrders", "Category", "Cashier", "CloseHistory", "Sync", "Customer", "Staff", "Tag", "Table");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing; Room
    // uses this map while building the database. Adding a DAO means adding its entry here.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ItemDao.class, ItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemBillDao.class, ItemBillDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BillDao.class, BillDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CashierDao.class, CashierDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CloseHistoryDao.class, CloseHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SyncDao.class, SyncDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerDao.class, CustomerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StaffDao.class, StaffDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TagDao.class, TagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TableDao.class, TableDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty: no auto-migration specs exist for this schema.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The list is empty, so Room has no automatic migration to run from any older version.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked creation. The first test skips the lock once the DAO exists. The lock plus the
  // second test make sure that, if two threads arrive while it is still null, only one
  // ItemDao_Impl is built and both get it.
  @Override
  public ItemDao getItemDao() {
    if (_itemDao != null) {
      return _itemDao;
    } else {
      // The lock is this database object, shared by all eleven getters, so creating one DAO
      // briefly makes the others wait.
      synchronized(this) {
        // Another thread may have set the field between the unlocked test and taking the lock;
        // this test keeps its DAO from being replaced.
        if(_itemDao == null) {
          _itemDao = new ItemDao_Impl(this);
        }
        return _itemDao;
      }
    }
  }

  // Same lazy, locked creation as getItemDao, for the ItemBill DAO.
  @Override
  public ItemBillDao getItemBillDao() {
    if (_itemBillDao != null) {
      return _itemBillDao;
    } else {
      synchronized(this) {
        if(_itemBillDao == null) {
          _itemBillDao = new ItemBillDao_Impl(this);
        }
        return _itemBillDao;
      }
    }
  }

  // Same pattern; this DAO's SQL also reaches activeBill and fastOrders, which have no DAO of
  // their own.
  @Override
  public BillDao getBillDao() {
    if (_billDao != null) {
      return _billDao;
    } else {
      synchronized(this) {
        if(_billDao == null) {
          _billDao = new BillDao_Impl(this);
        }
        return _billDao;
      }
    }
  }

  // Same lazy, locked creation for the Category DAO.
  @Override
  public CategoryDao getCategoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  // Same lazy, locked creation for the Cashier DAO.
  @Override
  public CashierDao getCashierDao() {
    if (_cashierDao != null) {
      return _cashierDao;
    } else {
      synchronized(this) {
        if(_cashierDao == null) {
          _cashierDao = new CashierDao_Impl(this);
        }
        return _cashierDao;
      }
    }
  }

  // Same lazy, locked creation for the CloseHistory DAO.
  @Override
  public CloseHistoryDao getCloseHistoryDao() {
    if (_closeHistoryDao != null) {
      return _closeHistoryDao;
    } else {
      synchronized(this) {
        if(_closeHistoryDao == null) {
          _closeHistoryDao = new CloseHistoryDao_Impl(this);
        }
        return _closeHistoryDao;
      }
    }
  }

  // Same lazy, locked creation for the Sync DAO.
  @Override
  public SyncDao getSyncDao() {
    if (_syncDao != null) {
      return _syncDao;
    } else {
      synchronized(this) {
        if(_syncDao == null) {
          _syncDao = new SyncDao_Impl(this);
        }
        return _syncDao;
      }
    }
  }

  // Same lazy, locked creation for the Customer DAO.
  @Override
  public CustomerDao getCustomerDao() {
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
        return _customerDao;
      }
    }
  }

  // Same lazy, locked creation for the Staff DAO.
  @Override
  public StaffDao getStaffDao() {
    if (_staffDao != null) {
      return _staffDao;
    } else {
      synchronized(this) {
        if(_staffDao == null) {
          _staffDao = new StaffDao_Impl(this);
        }
        return _staffDao;
      }
    }
  }

  // Same lazy, locked creation for the Tag DAO.
  @Override
  public TagDao getTagDao() {
    if (_tagDao != null) {
      return _tagDao;
    } else {
      synchronized(this) {
        if(_tagDao == null) {
          _tagDao = new TagDao_Impl(this);
        }
        return _tagDao;
      }
    }
  }

  // Same lazy, locked creation for the Table DAO; after its first call every later call returns
  // the cached object without locking.
  @Override
  public TableDao getTableDao() {
    if (_tableDao != null) {
      return _tableDao;
    } else {
      synchronized(this) {
        if(_tableDao == null) {
          _tableDao = new TableDao_Impl(this);
        }
        return _tableDao;
      }
    }
  }
}
