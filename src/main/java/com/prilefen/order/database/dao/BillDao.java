/*
 * Reads and writes bill rows in Room and keeps a one-row activeBill table that points at the bill
 * currently being worked on. updateActiveBill rewrites that pointer and the bill.active flag
 * together, and getActiveBill, getActiveID and getActiveIDLiveData read the pointer back. Many
 * list queries share one payment filter that picks posted, non-deleted, paid bills whose payed
 * amount does not simply equal a QR, card or full settlement. These queries differ mainly in
 * whether zinoID and cashoutID must be set. The remaining statements change single columns by id,
 * soft-delete through isDelete, or close, purge and cancel bills in bulk.
 */
package com.prilefen.order.database.dao;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.prilefen.order.database.model.Bill;
import com.prilefen.order.database.model.serializer.BillChipModel;
import com.prilefen.order.database.model.serializer.FactorCalcs;
import com.prilefen.order.util.PrilefenUtil;

import java.util.List;

/**
 * Abstract class rather than interface so that updateWithTry and updateActiveBill can chain the
 * abstract queries, whose bodies Room supplies.
 */
@Dao
public abstract class BillDao {

    @Query("select * from bill where id = :billID")
    public abstract Bill getBill(int billID);

    /**
     * Matches only open bills (isPosted = 0); unlike isRRnExists it does not exclude deleted ones.
     */
    @Query("select id from bill where label = :label and isPosted = 0")
    public abstract int getBillIDByLabel(String label);

    /**
     * Resolves the bill through the activeBill pointer; limit 1 reads a single pointer row even if
     * the table holds several.
     */
    @Query("select * from bill where id = (select id from activeBill limit 1)")
    public abstract Bill getActiveBill();

    @Query("select id from activeBill")
    public abstract LiveData<String> getActiveIDLiveData();

    @Query("select id from activeBill")
    public abstract int getActiveID();

    /**
     * An open bill here is not posted, not deleted and has a payment_state other than 2; only one
     * id comes back even if several rows match.
     */
    @Query("select id from bill where isPosted = 0 and isDelete = 0 and payment_state != 2")
    public abstract int getOpenBill();

    /**
     * ABORT makes an insert that breaks a constraint fail with an exception instead of replacing a
     * row; the returned long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public abstract long insert(Bill bill);

    @Query("insert or replace into activeBill (id) values (:id)")
    protected abstract void setActiveBill(int id);

    @Query("delete from activeBill")
    protected abstract void revertActiveBill();

    /**
     * Marks this bill, and no other, active (bill.active), which the item and line queries read.
     */
    @Query("update bill set active = (id = :id)")
    protected abstract void markActiveBill(int id);

    /**
     * Returns the label of the open, non-deleted bill whose key equals the argument, so a non-null
     * result means that key is already in use on an open bill.
     */
    @Query("select label from bill where key = :key and isPosted = 0 and isDelete = 0")
    public abstract String isRRnExists(String key);

    @Update(onConflict = OnConflictStrategy.ABORT)
    protected abstract int update(Bill bill);

    // Retries the update up to a few times when no row was changed.
    public void updateWithTry(int tr, Bill bill) {
        // The counter only grows, so starting at 0 allows at most four attempts (tr 0 to 3),
        // starting at 1 allows three, and any tr above 3 does nothing.
        if (tr <= 3) {
            int updatedLine = update(bill);
            if (updatedLine <= 0) {
                // Logged on every failed attempt, including the last; nothing is thrown to the
                // caller when all attempts change no row.
                PrilefenUtil.captureError("cannot update bill " + bill);
                updateWithTry(tr + 1, bill);
            }
        }
    }

    public void updateActiveBill(int id) {
        // Clearing first means the table holds only the id written next, whatever rows it held
        // before, so getActiveID and getActiveBill see exactly that id.
        revertActiveBill();
        setActiveBill(id);
        // Run after the pointer is written so that the flag on bill rows agrees with the pointer.
        markActiveBill(id);
    }

    /**
     * Adds up, over the same bills as getZinoUnsyncedFactors, each bill's sell minus off and dis,
     * raised by the vat percentage; the total comes back inside a list and is recomputed whenever
     * bill changes.
     */
    @Transaction
    @Query("select sum((sell-off-dis)*(1+(vat/100))) from bill where isPosted = 1 and isDelete = 0 and payed > 0 and zinoID is not NULL and cashoutID is NULL "
            + "AND sell <> 0 "
            + "and ((paymentMethod = 0 AND payed <> ifnull(paymentQr,0) and payed <> ifnull(paymentMcd,0) and ifnull(paymentCredit,0) = 0) "
            + "or (paymentMethod <> 0 AND payed <> sell+extraOff)) "
            + "and isManual = 0 "
            + "order by id DESC")
    public abstract LiveData<List<FactorCalcs>> getActiveFactorAmount();

    /**
     * Paid bills (payment_state 2) whose syncStatus is not 2; removeAllPayedSyncedFactors deletes
     * them once syncStatus reaches 2.
     */
    @Query("select * from bill where isDelete = 0 and payment_state = 2 and syncStatus <> 2 order by id DESC")
    public abstract List<Bill> getAllUnSyncedFactors();

    /**
     * Shared payment filter: posted, not deleted, not manual, payed above 0 and sell nonzero. With
     * paymentMethod 0, payed must differ from paymentQr and from paymentMcd, where null counts as
     * 0, and paymentCredit must be null or 0. For example, payed 500 with paymentQr 500 is
     * excluded, but with paymentQr null it is kept. With any other paymentMethod, payed must
     * differ from sell plus extraOff. Here a bill also needs a zinoID and no cashoutID.
     */
    @Query("select * from bill where isPosted = 1 and isDelete = 0 and payed > 0 and zinoID is not NULL and cashoutID is NULL "
            + "AND sell <> 0 "
            + "and ((paymentMethod = 0 AND payed <> ifnull(paymentQr,0) and payed <> ifnull(paymentMcd,0) and ifnull(paymentCredit,0) = 0) "
            + "or (paymentMethod <> 0 AND payed <> sell+extraOff)) "
            + "and isManual = 0 "
            + "order by id DESC")
    public abstract List<Bill> getZinoUnsyncedFactors();

    /**
     * Same payment filter, but only bills without a zinoID, whatever their cashoutID, created at or
     * after the given time (seconds, as create_at).
     */
    @Transaction
    @Query("select * from bill where isPosted = 1 and isDelete = 0 and payed > 0 and zinoID is NULL "
            + "AND sell <> 0 "
            + "and ((paymentMethod = 0 AND payed <> ifnull(paymentQr,0) and payed <> ifnull(paymentMcd,0) and ifnull(paymentCredit,0) = 0) "
            + "or (paymentMethod <> 0 AND payed <> sell+extraOff)) "
            + "and isManual = 0 "
            + "and create_at >= :time "
            + "order by id DESC")
    public abstract LiveData<List<Bill>> getPayedBillInFilter(long time);

    /**
     * Report variant without the isManual or cashoutID tests, so it also returns manual and
     * cashed-out bills; between includes both time bounds.
     */
    @Query("select * from bill where isPosted = 1 and isDelete = 0 and payed > 0 and zinoID is not NULL AND sell <> 0 "
            + "and ((paymentMethod = 0 AND payed <> ifnull(paymentQr,0) and payed <> ifnull(paymentMcd,0) and ifnull(paymentCredit,0) = 0) "
            + "or (paymentMethod <> 0 AND payed <> sell+extraOff)) "
            + "and create_at between :time and :toTime "
            + "order by id DESC")
    public abstract List<Bill> getBillReport(long time, long toTime);

    @Query("select * from bill where isPosted = 1 and isDelete = 0 and sell = 0 " +
            "and (isZinoChecked = 0 or isZinoChecked is NULL) " +
            "order by id DESC")
    public abstract List<Bill> getAllEmptyOpenFactors();

    /**
     * Payment filter applied to bills that already carry a cashoutID. Those whose cashoutID starts
     * with R are dropped, and because LIKE ignores ASCII case, a leading r is dropped too.
     */
    @Query("select cashoutID from bill where isPosted = 1 and isDelete = 0 and payed > 0 and cashoutID is not NULL "
            + "AND sell <> 0 "
            + "and ((paymentMethod = 0 AND payed <> ifnull(paymentQr,0) and payed <> ifnull(paymentMcd,0) and ifnull(paymentCredit,0) = 0) "
            + "or (paymentMethod <> 0 AND payed <> sell+extraOff)) "
            + "and isManual = 0 "
            + "and cashoutID not like 'R%' "
            + "order by id DESC")
    public abstract List<Bill> getAllBillsWithFactorNameModeUUID();

    /**
     * Because cashoutID is null is already required, the test sell <> 0 or cashoutID is null
     * always holds, so unlike getZinoUnsyncedFactors this list also returns bills whose sell is 0.
     */
    @Query("select * from bill where isPosted = 1 and isDelete = 0 and payed > 0 and zinoID is not NULL and cashoutID is NULL "
            + "AND (sell <> 0 or cashoutID is null) "
            + "and ((paymentMethod = 0 AND payed <> ifnull(paymentQr,0) and payed <> ifnull(paymentMcd,0) and ifnull(paymentCredit,0) = 0) "
            + "or (paymentMethod <> 0 AND payed <> sell+extraOff)) "
            + "and isManual = 0 "
            + "order by id DESC")
    public abstract List<Bill> getAll();

    /**
     * Matches with LIKE, so % and _ in the argument act as wildcards. Posted bills qualify, open
     * ones only with nonzero sell, and limit 1 keeps a single match.
     */
    @Query("select * from bill where (isPosted = 1 or (isPosted = 0 and sell <> 0)) and isDelete = 0 and cashoutID like :uuid limit 1")
    public abstract Bill getBillWithKey(String uuid);

    @Query("select * from bill where isPosted = 0 and isDelete = 0 order by id DESC")
    public abstract List<Bill> getAllUnClosedBills();

    @Query("select customerDescription,customer,* from bill where sell <> 0 and isNabardi = 0 and isPosted = 0 and isDelete = 0 order by id DESC")
    public abstract LiveData<List<BillChipModel>> getAllOpenBills();

    @Query("select customerDescription,customer,* from bill where sell <> 0 and id <> :activeID and isNabardi = 0 and isPosted = 0 and isDelete = 0 order by id DESC")
    public abstract LiveData<List<Bill>> getAllOpenBillsExceptOne(int activeID);

    @Query("select customerDescription,customer,* from bill where sell <> 0 and isNabardi = 0 and isPosted = 0 and isDelete = 0 order by id DESC")
    public abstract List<BillChipModel> getAllOpenBillsNotEmpty();

    /**
     * The subquery yields one name from fastOrders; if fastOrders is empty, the comparison is null
     * and no bill is returned.
     */
    @Query("select customerDescription,customer,* from bill where isPosted = 0 and isDelete = 0 and label = (select name from fastOrders) order by id DESC")
    public abstract List<Bill> getOpenTables();

    /**
     * Soft delete: the row stays but drops out of every query here that tests isDelete = 0;
     * removePos below does the same.
     */
    @Query("update bill set isDelete=1 where id=:id")
    public abstract void removeBill(int id);

    @Query("update bill set isDelete=1 where id=:id")
    public abstract void removePos(int id);

    @Query("update bill set changeAmount =:amount, payed =:payed where id=:id")
    public abstract void updatePayment(int id, long payed, long amount);

    @Query("update bill set customerDescription =:description where id=:id")
    public abstract void updateBillDescription(int id, String description);

    @Query("update bill set label =:title, returnFactorNumber =:factorNumber where id=:id")
    public abstract void updateFactorTitle(int id, String title, int factorNumber);

    /**
     * Reopens the bill as a credit sale. extraOff takes the credit amount, every payment field is
     * reset, and isPosted returns to 0 so that the open-bill queries see the bill again.
     */
    @Query("update bill set customerDescription=:description,extraOff=:creditAmount,payed=0,changeAmount=0,paymentCredit=0,isPosted=0,paymentMethod=NULL,isCreditBusiness=1 where id=:id")
    public abstract void saveFactorCreditDescription(int id, String description, long creditAmount);

    /**
     * Clears description, paymentMethod and isCreditBusiness set by saveFactorCreditDescription,
     * but leaves extraOff and the reset payments as they are.
     */
    @Query("update bill set customerDescription=null,paymentMethod=NULL,isCreditBusiness=0 where id=:id")
    public abstract void updateBill(int id);

    /**
     * Hard delete of every open, non-deleted bill with isNabardi 0; Nabardi bills and posted bills
     * remain.
     */
    @Query("delete from bill where isNabardi= 0 and isPosted = 0 and isDelete = 0")
    abstract void removeAllOpenedTableBills();

    @Transaction
    public void removeAllOpenedTableBillTransaction(Context context) {
        removeAllOpenedTableBills();
    }

    @Query("delete from bill where payment_state = 2 and syncStatus = 2")
    public abstract void removeAllPayedSyncedFactors();

    /**
     * Posts every open, non-deleted bill, Nabardi ones included, whereas removeAllOpenedTableBills
     * deletes them.
     */
    @Query("update bill set isPosted = 1 where isPosted = 0 and isDelete = 0")
    public abstract void closeBills();

    /**
     * Counts posted bills with nonzero sell and no zinoID whose lastOperation, taken as
     * milliseconds and compared by UTC minute, lies in a minute before the current one. For
     * example, a bill touched at 10:15:30 is not counted at 10:15:59 but is counted from 10:16:00.
     * The LiveData reruns only when bill changes, not as the clock advances.
     */
    @Query("select count(*) from bill where isPosted = 1 AND sell <> 0 and zinoID is NULL "
            + "and  strftime('%Y-%m-%d %H:%M', lastOperation / 1000, 'unixepoch') <= strftime('%Y-%m-%d %H:%M', 'now')"
            + "and  strftime('%Y-%m-%d %H:%M', lastOperation / 1000, 'unixepoch') <> strftime('%Y-%m-%d %H:%M', 'now')")
    public abstract LiveData<Integer> checkBill();

    /**
     * Also forces isPosted to 1, so a bill passed here leaves every open-bill query.
     */
    @Query("update bill set isPosted = 1, zinoTrack=:trackingNumber,uuid=:uuid,lastOperation=:time,syncStatus=:syncCode where id=:id")
    public abstract void changeBillStateToSync(int id, int syncCode, String trackingNumber, String uuid, long time);

    @Query("update bill set cashoutID = :uuid where id=:id")
    public abstract void updateUUID(int id, String uuid);

    @Query("delete from bill where cashoutID = :uuid")
    public abstract void deleteByUUID(String uuid);

    /**
     * Posts the bill with every payment and discount field cleared and a fixed description; with
     * payed 0, it then fails the payed > 0 test of the payment-filter queries.
     */
    @Query("update bill set isPosted = 1, factorNumber = NULL, deliveryTime = NULL, changeAmount = 0, payed = 0, discountAmount = NULL, extraOff = 0, paymentMethod = NULL, paymentMcd = NULL, paymentQr = NULL, paymentCredit = NULL, description = 'بدون فاکتور', customerDescription = NULL where id=:id")
    public abstract void cancelBill(int id);

    @Query("update bill set key = :rrn where id=:id")
    public abstract void updateKey(int id, String rrn);

    @Query("update bill set extraOff = :extraOff, extraOffType = :extraOffType where id=:id")
    public abstract void addExtraOff(int id, long extraOff, int extraOffType);

    /**
     * The loyaltyId argument is stored in the deliveryTime column.
     */
    @Query("update bill set loyaltyPoints = :loyaltyPoints, isMembershipPoint = :isLoyaltyCreate, deliveryTime = :loyaltyId where id=:id")
    public abstract void updateLoyalty(int id, long loyaltyPoints, boolean isLoyaltyCreate, long loyaltyId);
}
