/*
 * Room access to items for the order screens. The list queries read each item's line on the active
 * bill through correlated subqueries, so factor_count and custom_price come from ItemBill rather
 * than from the copies stored on Item. Bulk update statements roll stock and those stored copies
 * back after a bill ends. Several queries build Item or Datum rows from ItemBill joined to Item,
 * aliasing columns so Room maps them onto the same fields.
 */
package com.prilefen.order.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.prilefen.order.database.model.Item;
import com.prilefen.order.webservice.serializer.response.localserver.ItemStore;
import com.prilefen.order.webservice.serializer.response.syncItem.Datum;

import java.util.List;

/**
 * Items; the list queries also carry each item's line on the active bill (bill.active = 1) as
 * factor_count and custom_price.
 */
@Dao
public interface ItemDao {
    /**
     * REPLACE deletes any row with a conflicting key and inserts anew; the result is the new
     * rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Item item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Item> items);

    @Update
    void update(Item item);

    @Update
    void updateAll(List<Item> updateItems);

    /**
     * search is bound as given, so the caller supplies any % wildcards; it matches title or
     * barcode. isBillActive is 1 when some bill is active and null otherwise, and factor_count and
     * custom_price are null in SQL when the item has no line on the active bill.
     */
    @Query("select item.assigedCredit, item.currentCredit, item.quantity, item.amount, item.unit, item.id, item.printerType, item.itemBillID, Item.categoryID, Item.title, Item.price, Item.image, Item.uuid, Item.off, Item.status, Item.tax, Item.count, Item.description, Item.barCode, Item.isDefaultItem, Item.store, Item.category, Item.isMaterial, Item.businessID, Item.isDelete, Item.`modify`, Item.isLimited, (select bill.active from bill where bill.active = 1 limit 1) as isBillActive, (select ItemBill.count from ItemBill where ItemBill.item_id = item.id and ItemBill.bill_id = (select id from bill where active = 1 limit 1) limit 1) as factor_count, (select ItemBill.custom_price from ItemBill where ItemBill.item_id = item.id and ItemBill.bill_id = (select id from bill where active = 1 limit 1)  limit 1) as custom_price, Item.isUnknownPrice, Item.`index`, Item.margin from item where (title like :search or barCode like :search) and isDefaultItem = 0 and isDelete = 0")
    LiveData<List<Item>> searchInItems(String search);

    /**
     * Room returns null when no row has this id.
     */
    @Query("select * from item where id = :item_id limit 1")
    Item getItem(int item_id);

    /**
     * When several rows share the barcode, Room maps the first one returned; findItemByBarcode
     * returns them all.
     */
    @Query("select * from item where barCode = :barcode")
    Item getItem(String barcode);

    @Query("select * from item where barCode = :barCode")
    List<Item> findItemByBarcode(String barCode);

    /**
     * SQL sum over no rows is null, so this can emit null while the active bill has no lines.
     */
    @Query("select sum(ItemBill.count) from ItemBill join Bill on ItemBill.bill_id = Bill.id where Bill.active = 1")
    LiveData<Integer> getAllFactorCountLive();

    /**
     * The same total as getAllFactorCountLive, read once without observation.
     */
    @Query("select sum(ItemBill.count) from ItemBill join Bill on ItemBill.bill_id = Bill.id where Bill.active = 1")
    int getAllFactorCountSimple();

    /**
     * One row per line of the active bill: id is the item id, itemBillID the line id, title the
     * line's own title, and factor_count and custom_price come from the line; isBillActive is
     * fixed at 0. If several bills are active, the bare subquery uses the first id SQLite returns.
     */
    @Query("select item.assigedCredit, item.currentCredit, item.quantity, item.amount, item.unit, ItemBill.item_id as id, 0 as isBillActive, ItemBill.id as itemBillID, Item.categoryID, ItemBill.title, Item.price, Item.printerType, Item.image, Item.uuid, Item.off, Item.status, Item.tax, Item.count, Item.description, Item.barCode, Item.isDefaultItem, Item.store, Item.category, Item.isMaterial, Item.businessID, Item.isDelete, Item.`modify`, Item.isLimited, ItemBill.count as factor_count, ItemBill.custom_price, Item.isUnknownPrice, Item.`index`, Item.margin from ItemBill inner join Item on ItemBill.item_id = Item.id where ItemBill.bill_id = (select id from bill where active = 1)")
    LiveData<List<Item>> getActiveBillData();

    @Query("select * from item where isDefaultItem = 1")
    Item getDefaultItem();

    /**
     * Unlike searchInItems, this matches title only, keeps default items and skips the active-bill
     * columns.
     */
    @Query("select * from item where title like :search and isDelete = 0")
    List<Item> searchInItems2(String search);

    /**
     * At most 10 rows, with no order given, so which 10 come back is up to SQLite.
     */
    @Query("select * from item where isDefaultItem = 0 and isDelete = 0 and isUnknownPrice = 0 limit 10")
    LiveData<List<Item>> getAllItemsSearch();

    /**
     * The same columns as searchInItems, limited to one category and ordered by index.
     */
    @Query("select item.assigedCredit, item.currentCredit, item.quantity, item.amount, item.unit, item.id, item.printerType, item.itemBillID, Item.categoryID, Item.title, Item.price, Item.image, Item.uuid, Item.off, Item.status, Item.tax, Item.count, Item.description, Item.barCode, Item.isDefaultItem, Item.store, Item.category, Item.isMaterial, Item.businessID, Item.isDelete, Item.`modify`, Item.isLimited, (select bill.active from bill where bill.active = 1 limit 1) as isBillActive,(select ItemBill.count from ItemBill where ItemBill.item_id = item.id and ItemBill.bill_id = (select id from bill where active = 1 limit 1) limit 1) as factor_count, (select ItemBill.custom_price from ItemBill where ItemBill.item_id = item.id and ItemBill.bill_id = (select id from bill where active = 1 limit 1)  limit 1) as custom_price, Item.isUnknownPrice, Item.`index`, Item.margin from item  where item.isDefaultItem = 0 and item.isDelete = 0 and item.categoryID = :cat_id order by item.`index` asc")
    LiveData<List<Item>> getItemsByCategory(int cat_id);

    /**
     * Like getActiveBillData but for any bill id and read once; materials and tags are selected as
     * null.
     */
    @Query("select item.assigedCredit, item.currentCredit, item.quantity, item.amount, item.unit, null as materials, null as tags, ItemBill.item_id as id, 0 as isBillActive, ItemBill.id as itemBillID, Item.categoryID, ItemBill.title, Item.price, Item.printerType, Item.image, Item.uuid, Item.off, Item.status, Item.tax, Item.count, Item.description, Item.barCode, Item.isDefaultItem, Item.store, Item.category, Item.isMaterial, Item.businessID, Item.isDelete, Item.`modify`, Item.isLimited, ItemBill.count as factor_count, ItemBill.custom_price, Item.isUnknownPrice, Item.`index`, Item.margin from ItemBill inner join Item on ItemBill.item_id = Item.id where ItemBill.bill_id = :billID")
    List<Item> getFactorData(int billID);

    /**
     * The same rows as getFactorData without materials and tags, mapped onto Datum.
     */
    @Query("select item.assigedCredit, item.currentCredit, item.quantity, item.amount, item.unit, ItemBill.item_id as id, 0 as isBillActive, ItemBill.id as itemBillID, Item.categoryID, ItemBill.title, Item.price, Item.printerType, Item.image, Item.uuid, Item.off, Item.status, Item.tax, Item.count, Item.description, Item.barCode, Item.isDefaultItem, Item.store, Item.category, Item.isMaterial, Item.businessID, Item.isDelete, Item.`modify`, Item.isLimited, ItemBill.count as factor_count, ItemBill.custom_price, Item.isUnknownPrice, Item.`index`, Item.margin from ItemBill inner join Item on ItemBill.item_id = Item.id where ItemBill.bill_id = :billID")
    List<Datum> getFactorDataOnline(int billID);

    @Query("select count(*) from item")
    int getAllCount();

    /**
     * unlimited is computed in SQL as the negation of isLimited, so ItemStore receives it
     * directly.
     */
    @Query("select id, count, not isLimited as unlimited from item where isDelete = 0")
    List<ItemStore> getStore();

    /**
     * Returns null when the item table is empty.
     */
    @Query("select title from item order by RANDOM() limit 1")
    String getRandomTitle();

    @Query("select * from item where isUnknownPrice = 1 and isDefaultItem = 0")
    List<Item> getUnknownPriceItems();

    @Query("update item set isDelete = 1 where id = :id")
    void delete(int id);

    /**
     * Touches every item: factor_count goes to 0 and custom_price to -1, clearing the per-bill
     * values stored on Item.
     */
    @Query("update item set factor_count = 0, custom_price = -1")
    void removeLastBill();

    /**
     * Adds each item's factor_count back to its stock; run after removeLastBill it adds nothing,
     * because that sets factor_count to 0.
     */
    @Query("update item set count = count + factor_count")
    void updateCount();

    /**
     * Overwrites stock with an absolute value, unlike updateStore in ItemBillDao, which adds to
     * it.
     */
    @Query("update item set count = :count where id = :id")
    void updateCount(int id, double count);

    /**
     * Resets custom_price only on items flagged isUnknownPrice.
     */
    @Query("update item set custom_price = -1 where isUnknownPrice = 1")
    void revertNonPriceItems();

    /**
     * Sets the flag on every item of the category, for example 1 to hide them along with it and 0
     * to show them again.
     */
    @Query("update item set isDelete = :isDelete where categoryID = :catId")
    void updateItemDelete(int catId, int isDelete);
}
