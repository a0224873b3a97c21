/*
 * Works on the DAOs taken from AppDataBase.getInstance in setUp, with helpers that insert a bill
 * and a stock-limited item. The first test fills the active bill with two lines and traces counts,
 * stock and total before and after the bill is paid. The second checks which bill is active and
 * which is open, and which paid bills removeAllPayedSyncedFactors deletes.
 */
package com.prilefen.order.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.prilefen.order.database.dao.BillDao;
import com.prilefen.order.database.dao.ItemBillDao;
import com.prilefen.order.database.dao.ItemDao;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.database.model.Item;
import com.prilefen.order.database.model.ItemBill;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The order screen's data path: a bill and its lines written and read back through the DAOs, and
 * the rules the bill queries rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDataBaseTest {
    private Context context;
    private BillDao billDao;
    private ItemDao itemDao;
    private ItemBillDao itemBillDao;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppDataBase db = AppDataBase.getInstance(context);
        billDao = db.getBillDao();
        itemDao = db.getItemDao();
        itemBillDao = db.getItemBillDao();
    }

    private int newBill(String label) {
        // insert returns the new row id, narrowed to int; the label also makes the uuid distinct
        // for each bill.
        return (int) billDao.insert(new Bill(1, label, 1, 0, "uuid-" + label, "", 0, "T1", false, 0));
    }

    private void addItem(int id, String title, long price, double stock) {
        Item item = new Item(title, price, "b" + id, 1);
        item.setId(id);
        item.setCount(stock);
        // Limited, so lines added to a bill draw down the item's count.
        item.setLimited(true);
        itemDao.insert(item);
    }

    @Test
    public void billLinesAreReadBackForTheActiveBill() {
        addItem(1, "Tea", 1000, 10);
        addItem(2, "Cake", 2500, 5);
        int billId = newBill("Invoice 1");
        billDao.updateActiveBill(billId);

        // Tea goes on with 2 units and Cake with 1; Tea is then raised to 3 through
        // updateItemBillCount.
        itemBillDao.insertItemBillCount(context, 2, new ItemBill(1, billId, "Tea", 1, 0L, 2, 1000, null, 0, "b1"));
        itemBillDao.insertItemBillCount(context, 1, new ItemBill(2, billId, "Cake", 1, 0L, 1, 2500, null, 0, "b2"));
        ItemBill tea = itemBillDao.getItemBill(1, billId);
        tea.setCount(tea.getCount() + 1);
        itemBillDao.updateItemBillCount(context, 1, tea);

        assertEquals(billId, billDao.getActiveID());
        assertEquals("Invoice 1", billDao.getActiveBill().getLabel_name());
        assertEquals(2, itemBillDao.getBillReceipt(billId).size());
        // 4 units on the open bill: Tea 3 plus Cake 1.
        assertEquals(4, itemDao.getAllFactorCountSimple());
        assertEquals(3, itemBillDao.getItemCount(1));
        long total = 0;
        for (Item line : itemDao.getFactorData(billId)) {
            total += (long) (line.getCustom_price() * line.getFactor_count());
        }
        // Price times count for each line: 3 × 1000 + 1 × 2500 = 5500.
        assertEquals(3 * 1000 + 2500, total);
        // Each line took its count out of the item's stock.
        assertEquals(7.0, itemDao.getItem(1).getCount(), 0);
        // Cake: 5 − 1 = 4, just as Tea's 10 − 3 = 7 above.
        assertEquals(4.0, itemDao.getItem(2).getCount(), 0);

        // Once paid, the bill's lines no longer count as being on an open bill.
        Bill bill = billDao.getBill(billId);
        bill.setPayment_state(2);
        bill.setActive(false);
        // Payment state 2 with active set to false closes the bill, so both counts drop to 0.
        billDao.updateWithTry(0, bill);
        assertEquals(0, itemDao.getAllFactorCountSimple());
        assertEquals(0, itemBillDao.getItemCount(1));
    }

    @Test
    public void activeAndOpenBillIdsAndRemovalOfPaidSyncedBills() {
        // With no bills yet, getOpenBill answers 0.
        assertEquals(0, billDao.getOpenBill());
        int open = newBill("A");
        int paidSynced = newBill("B");
        int paidUnsynced = newBill("C");

        billDao.updateActiveBill(paidSynced);
        // The later call wins: only the last bill made active is reported.
        billDao.updateActiveBill(open);
        assertEquals(open, billDao.getActiveID());
        assertEquals(open, billDao.getActiveBill().getId());

        for (int id : new int[]{paidSynced, paidUnsynced}) {
            Bill bill = billDao.getBill(id);
            bill.setPayment_state(2);
            bill.setSync_state(3);
            // B and C both end up paid; only B is then marked synced below.
            billDao.updateWithTry(0, bill);
        }
        // The first open bill is the first one not paid yet, not a count of bills.
        assertEquals(open, billDao.getOpenBill());

        // The server accepted bill B.
        billDao.changeBillStateToSync(paidSynced, 2, "1403/01/01", "10", 0);
        // Of the paid bills, only B, the one marked synced, is removed; C, which is paid but
        // unsynced, and the open bill A remain.
        billDao.removeAllPayedSyncedFactors();
        assertNull(billDao.getBill(paidSynced));
        assertNotNull(billDao.getBill(paidUnsynced));
        assertNotNull(billDao.getBill(open));
    }
}
