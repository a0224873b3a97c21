/*
 * Creates, switches and cancels bills (factors) in AppDataBase and keeps the item rows in step
 * with the bill being edited. createNewBill numbers bills from a daily counter kept in SpHelper;
 * switchNewBill clears the working item state, copies the chosen bill's receipt lines onto the
 * items and marks that bill active. removeBill runs the same clean-up before cancelling a bill,
 * and calcFactor is a pure calculation that splits a total after discount and tax into a credit
 * part and a remaining part.
 */
package com.prilefen.order.util;

import android.content.Context;

import com.prilefen.order.R;
import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.database.model.Item;
import com.prilefen.order.database.model.ItemBill;
import com.prilefen.order.model.FactorData;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class FactorUtil {
    private static final String TAG = "FactorUtil";

    /**
     * The three resets run before the copy loop, so they cannot overwrite the counts, custom
     * prices and titles written from the receipt. Only the default item takes its title from the
     * receipt line; other items keep their own.
     */
    public static void switchNewBill(int bill_id, Context context) {
        AppDataBase appDataBase = AppDataBase.getInstance(context);
        revertQuickBuyItem(appDataBase);
        revertNonPriceItem(appDataBase);
        removeLastBill(appDataBase);
        List<ItemBill> billRecipt = appDataBase.getItemBillDao().getBillReceipt(bill_id);
        for (ItemBill itemBill : billRecipt) {
            Item item = appDataBase.getItemDao().getItem(itemBill.getItem_id());
            item.setFactor_count(itemBill.getCount());
            item.setCustom_price(itemBill.getCustom_price());
            item.setTitle(item.isDefaultItem() ? itemBill.getTitle() : item.getTitle());
            appDataBase.getItemDao().update(item);
        }
        appDataBase.getBillDao().updateActiveBill(bill_id);
    }

    public static void removeLastBill(AppDataBase appDataBase) {
        appDataBase.getItemDao().removeLastBill();
    }

    public static void revertNonPriceItem(AppDataBase appDataBase) {
        appDataBase.getItemDao().revertNonPriceItems();
    }

    /**
     * Type 1 reuses the first open bill or makes one; type 2 creates or reuses a bill by its
     * label, passing the bill's key as both uuid and source key. Any other type leaves billId at
     * 0, and 0 is still passed to switchNewBill.
     */
    public static void createAndSwitchNewBill(Context context, Bill bill, String key) {
        int billId = 0;
        if (bill.getFactor_type() == 1) {
            billId = getFirstOpenBillOrCreate(context, 1, key);
        } else if (bill.getFactor_type() == 2) {
            billId = createNewBill(context, bill.getLabel_name(), 2, bill.getPositionIndex(), bill.getKey(), bill.getKey(), key);
        }

        switchNewBill(billId, context);
    }

    private static boolean isRRNExists(Context context, String rrn) {
        AppDataBase appDataBase = AppDataBase.getInstance(context);
        // The DAO returns null when no bill has this rrn, so any non-null result means it is
        // taken.
        return (appDataBase.getBillDao().isRRnExists(rrn) == null)? false:true;
    }

    /**
     * Same item clean-up as switchNewBill, then updateCount and removeLastBill on the items, and
     * only then the bill itself is cancelled by id.
     */
    public static void removeBill(int factor_id, AppDataBase appDataBase) {
        revertQuickBuyItem(appDataBase);
        revertNonPriceItem(appDataBase);
        appDataBase.getItemDao().updateCount();
        appDataBase.getItemDao().removeLastBill();
        appDataBase.getBillDao().cancelBill(factor_id);
    }

    /**
     * Restores the default quick-buy item to its unset state: fixed Persian title, price -1 with
     * unknown price set, not limited, factor count 0 and count -1. Does nothing when no default
     * item exists.
     */
    public static void revertQuickBuyItem(AppDataBase appDataBase) {
        Item defaultItem = appDataBase.getItemDao().getDefaultItem();
        if (defaultItem != null) {
            defaultItem.setTitle("خرید آسان");
            defaultItem.setPrice(-1);
            defaultItem.setLimited(false);
            defaultItem.setUnknownPrice(true);
            defaultItem.setFactor_count(0);
            defaultItem.setCount(-1);
            appDataBase.getItemDao().update(defaultItem);
        }
    }

    public static int getFirstOpenBillOrCreate(Context context, int factorType, String key) {
        AppDataBase appDataBase = AppDataBase.getInstance(context);
        // getOpenBill yields 0 when no bill is open, the only case that creates one, with a fresh
        // UUID and an empty source key.
        int firstOpenBillId = (int) appDataBase.getBillDao().getOpenBill();
        if (firstOpenBillId == 0) {
            String factorName = "";
            if (factorType == 1) {
                factorName = "فاکتور " + (getTodayFactorCount(context) + 1);
            }
            firstOpenBillId = createNewBill(context, factorName, factorType, 0, generateRandomHash(), "", key);
        }
        return firstOpenBillId;
    }

    public static int getTodayFactorCount(Context context) {
        int i = 0;
        int billNumber;
        // The counter goes back to 0 only when the current hour equals the saved END_OF_DAY hour
        // and no reset is yet recorded for today; outside that hour the stored count keeps growing
        // across days.
        if (SpHelper.getInt(context, Constant.END_OF_DAY, 0) == Integer.parseInt(TimeUtils.getHour()) && !Objects.equals(SpHelper.getString(context, Constant.LAST_FACTOR_RESET, ""), TimeUtils.getCurrentDay())) {
            SpHelper.setInt(context, Constant.FACTOR_COUNT, i);
            SpHelper.setString(context, Constant.LAST_FACTOR_RESET, TimeUtils.getCurrentDay());
        }
        billNumber = SpHelper.getInt(context, Constant.FACTOR_COUNT, i);
        return billNumber;
    }

    public static int createNewBill(Context context, String factorName, int factor_type, int positionIndex, String uuid, String source_key, String key) {
        String billFactorName = "";
        int tableIndex = 0;
        int billId = 0;
        AppDataBase appDataBase = AppDataBase.getInstance(context);
        // Example for type 1 with a stored count of 4: tableIndex is 4, the name is the invoice
        // string plus 5, setFactorCount then stores 5, and the Bill is built with number 5, so
        // name and number agree.
        if (factor_type == 1) {
            tableIndex = getTodayFactorCount(context);
            billFactorName = (context.getString(R.string.invoice) + (getTodayFactorCount(context) + 1));
        } else if (factor_type == 2) {
            int billByLabel = appDataBase.getBillDao().getBillIDByLabel(factorName);
            // A bill with this label already exists, so it takes the new uuid and key and is
            // returned without touching the counter.
            if (billByLabel != 0) {
                appDataBase.getBillDao().updateUUID(billByLabel, uuid);
                appDataBase.getBillDao().updateKey(billByLabel, source_key);
                return billByLabel;
            }
            billFactorName = factorName;
            tableIndex = positionIndex;
        } else {
            billFactorName = factorName;
        }
        // The counter is raised even when the name is empty and no bill gets inserted.
        setFactorCount(context);
        if (billFactorName != null && !billFactorName.isEmpty()) {
            try {
                Bill bb = new Bill(getTodayFactorCount(context), billFactorName, factor_type, tableIndex, uuid, source_key, 0,
                        key, false, PrilefenUtil.getMerchantType(context));

                billId =0;
                // Replaces the rrn with a new UUID string until no stored bill has it at the time
                // of the check.
                while (isRRNExists(context,bb.getRrn())) {
                    bb.setRrn(generateRandomHash());
                }


                billId = (int) appDataBase.getBillDao().insert(bb);
                // A non-positive row id or any exception returns 0, as an empty name does.
                if (billId <= 0) {
                    billId = 0;
                }
            } catch (Exception exception) {
                PrilefenUtil.captureError(exception);
                exception.printStackTrace();
                billId = 0;
            }
        }

        return billId;
    }

    public static void setFactorCount(Context context) {
        SpHelper.setInt(context, Constant.FACTOR_COUNT, (getTodayFactorCount(context) + 1));
    }

    public static void createAndSwitchNewBill2(Context context, String factorName, int factor_type, String key) {
        int billId = 0;
        billId = createNewBill(context, factorName, factor_type, 0, generateRandomHash(), "", key);
        switchNewBill(billId, context);
    }

    private static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    /**
     * Returns a random UUID in its 36-character hyphenated text form; on an exception it retries
     * by calling itself.
     */
    public static String generateRandomHash() {
        String uuidHex = "";
        try {
            uuidHex = UUID.randomUUID().toString();
        } catch (Exception exception) {
            PrilefenUtil.captureError(exception);
            exception.printStackTrace();
            uuidHex = generateRandomHash();
        }
        return uuidHex;
    }

    /**
     * Type 0 subtracts a fixed amount, type 1 a percentage, any other type nothing; valid is false
     * when a fixed discount exceeds the total or a percentage exceeds 100. cashPaid is the credit
     * part and counts as 0 when negative or when credit is not used.
     */
    public static FactorData calcFactor(long factorDiscountCost, long factorDiscountType, long totalAmount, long cashPaid, boolean isCreditUsed, long tax) {
        // Initialize discount, remaining amount and discount validity flag
        long discount = 0;
        long remain = 0;
        boolean valid = false;

        // Calculate discount depending on discount type
        if (factorDiscountType == 0) { // If discount type is fixed amount
            discount = factorDiscountCost;
            valid = discount <= totalAmount;
        } else if (factorDiscountType == 1) { // If discount type is percentage
            valid = factorDiscountCost <= 100;
            // Integer division rounds down: 15 percent of 9999 gives 149985 / 100 = 1499.
            discount = (totalAmount * factorDiscountCost) / 100;
        } else { // If no discount is applied
            discount = 0;
            valid = true;
        }

        // Cap the discount at the total amount
        if (discount >= totalAmount) {
            discount = totalAmount;
            cashPaid = 0;
        }

        // Credit can't be negative and only counts when used
        cashPaid = cashPaid < 0 ? 0 : cashPaid;
        cashPaid = isCreditUsed == true ? cashPaid : 0;
        // Calculate final amount after discount
        long finalAmount = totalAmount - discount + tax;
        if(cashPaid < finalAmount){
           remain = finalAmount - cashPaid;
           finalAmount = cashPaid;

        }

        // Return FactorData object with the calculated values
        return new FactorData(discount, factorDiscountType, totalAmount, remain, finalAmount, isCreditUsed, valid);
    }


}
