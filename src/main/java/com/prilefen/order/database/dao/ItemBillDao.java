package com.prilefen.order.database.dao;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.model.Item;
import com.prilefen.order.database.model.ItemBill;

import java.util.List;

/**
 * Lines of the bills. A line's count is taken out of its item's stock (item.count), and onto the
 * item's count on the active bill (item.factor_count), when it is written through
 * insertItemBillCount or updateItemBillCount; removeItems puts it back in stock.
 */
@Dao
public abstract class ItemBillDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(ItemBill item_bill);

    @Update
    public abstract void update(ItemBill itemBill);

    @Query("select id, item_id, bill_id, title, category, create_at, count, custom_price,description, off, printCount from ItemBill where bill_id = :bill_id and count > 0")
    public abstract List<ItemBill> getBillReceipt(int bill_id);

    @Query("select * from ItemBill where item_id = :item_id and bill_id = :bill_id")
    public abstract ItemBill getItemBill(int item_id, int bill_id);

    @Query("select * from ItemBill where id = :id")
    public abstract ItemBill getItemBill(int id);

    @Query("select description from ItemBill where item_id = :itemID and bill_id = (select id from bill where active = 1 limit 1)")
    public abstract String getActiveDescription(int itemID);

    @Query("select * from ItemBill where item_id = :itemID and bill_id in (select id from bill where payment_state !=2 )")
    public abstract ItemBill getItemBillByItem(int itemID);

    @Query("select sum(`count`) from itembill where item_id = :itemID and bill_id in (select id from bill where payment_state !=2 )")
    public abstract int getItemCount(int itemID);

    @Query("select id, item_id, bill_id, title, category, create_at, count, custom_price,description, off, printCount from ItemBill where bill_id = :billID and count > 0")
    public abstract LiveData<List<ItemBill>> getBillReceiptLive(int billID);

    @Query("delete from ItemBill where bill_id = :billID")
    public abstract void clearItemBill(int billID);

    @Query("update item set `count` = `count` + :count where id = :itemID")
    public abstract void updateStore(int itemID, double count);

    @Query("delete from ItemBill where id = :id")
    public abstract void removeItemBill(int id);

    @Query("update itembill set bill_id = :newBillID where bill_id = :previousBillID")
    public abstract void moveTable(int previousBillID, int newBillID);

    @Query("update itembill set printCount = count where bill_id = :billID")
    public abstract void updateItemPrintCount(int billID);

    /**
     * Puts every line of the bill back in stock, then deletes the lines.
     */
    @Transaction
    public void removeItems(int billID) {
        for (ItemBill itemBill : getBillReceipt(billID)) {
            updateStore(itemBill.getItem_id(), itemBill.getCount());
        }
        clearItemBill(billID);
    }

    /**
     * Writes a new line and moves count units of its item from stock onto the bill.
     */
    @Transaction
    public void insertItemBillCount(Context context, double count, ItemBill itemBill) {
        insert(itemBill);
        addToFactor(context, count, itemBill.getItem_id());
    }

    /**
     * Writes a line whose count grew by count and moves those units of its item from stock onto
     * the bill.
     */
    @Transaction
    public void updateItemBillCount(Context context, double count, ItemBill itemBill) {
        update(itemBill);
        addToFactor(context, count, itemBill.getItem_id());
    }

    /**
     * The mirror of OrderRepository.removeItemFromFactor: the item's count on the active bill
     * (item.factor_count) grows by count and its stock shrinks by count.
     */
    private void addToFactor(Context context, double count, int itemID) {
        ItemDao itemDao = AppDataBase.getInstance(context).getItemDao();
        Item item = itemDao.getItem(itemID);
        item.setFactor_count(item.getFactor_count() + count);
        itemDao.update(item);
        updateStore(itemID, -count);
    }
}
