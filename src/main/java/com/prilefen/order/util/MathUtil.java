/*
 * Money arithmetic for bills: per-line amount, discount and tax, each rounded up to a whole unit
 * with BigDecimal, list sums built from them, and full bill totals. calcFactorAmount loads a bill
 * and its items and chains amount, line discounts, extra discount and tax into a FactorAmount.
 * calcFactorAmountV2 does the same from FactorCalcs rows, taking the extra-discount settings from
 * the first row. Tax depends on shared-preference settings read on each call.
 */
package com.prilefen.order.util;

import android.content.Context;

import com.prilefen.order.ApplicationLoader;
import com.prilefen.order.database.AppDataBase;
import com.prilefen.order.database.model.Bill;
import com.prilefen.order.database.model.Item;
import com.prilefen.order.database.model.serializer.FactorCalcs;
import com.prilefen.order.model.FactorAmount;
import com.prilefen.order.webservice.serializer.request.ItemDetail;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class MathUtil {

    private static long calcFinalAmountItemBill(List<ItemDetail> itemBillList, int unit) {
        return calcAmountItemBill(itemBillList) - calcOffItemBill(itemBillList);
    }

    /**
     * Each line's price times count is rounded up on its own before being summed.
     */
    public static long calcAmountItemBill(List<ItemDetail> itemBillList) {
        long result = 0;
        for (ItemDetail item : itemBillList) {
            result += getAmount(item.getPrice(), item.getCount());
        }
        return result;
    }

    /**
     * The stored off values are added directly, with no percentage step.
     */
    public static long calcOffItemBill(List<ItemDetail> itemBillList) {
        long result = 0;
        for (ItemDetail item : itemBillList) {
            result += item.getOff();
        }
        return result;
    }

    public static long calcFinalAmount(List<Item> itemList) {
        return calcFinalAmount(itemList, 1);
    }

    private static long calcFinalAmount(List<Item> itemList, int unit) {
        return calcAmount(itemList) - calcOff(itemList);
    }

    /**
     * For each item, off is a percentage of custom price times factor count.
     */
    public static long calcOff(List<Item> itemList) {
        long result = 0;
        for (Item item : itemList) {
            result += getOff(item.getOff(), item.getFactor_count(), item.getCustom_price());
        }
        return result;
    }

    public static long calcAmount(List<Item> itemList) {
        long result = 0;
        for (Item item : itemList) {
            result += getAmount(item.getCustom_price(), item.getFactor_count());
        }
        return result;
    }

    /**
     * Price times tax percent times count, divided by 100 and rounded up: price 1000, tax 9 and
     * count 1.5 give 13500, then 135.
     */
    public static long getTax(long price, double count, long tax) {
        return BigDecimal.valueOf(count).multiply(BigDecimal.valueOf(price * tax)).movePointLeft(2)
                .setScale(0, RoundingMode.CEILING).longValue();
    }

    /**
     * Same rule as getTax: off 10, price 333 and count 3 give 9990, then 99.90, rounded up to 100.
     */
    public static long getOff(long off, double count, long price) {
        return BigDecimal.valueOf(count).multiply(BigDecimal.valueOf(off * price)).movePointLeft(2)
                .setScale(0, RoundingMode.CEILING).longValue();
    }

    /**
     * Rounds up: price 333 with count 0.5 gives 166.5, then 167.
     */
    public static long getAmount(long price, double count) {
        return BigDecimal.valueOf(count).multiply(BigDecimal.valueOf(price))
                .setScale(0, RoundingMode.CEILING).longValue();
    }

    // offType 1 means extraOff is a percentage of finalAmount
    public static long calcExtraOff(long extraOff, long offType, long finalAmount) {
        // The percentage case rounds up, so 15 on 999 gives 149.85, then 150; any other offType
        // returns extraOff unchanged as an amount.
        return offType == 1L
                ? (long) Math.ceil(extraOff * finalAmount / 100.0)
                : extraOff;
    }

    /**
     * Tax applies only when HAS_TAX is true, at the TAX percent (default 0), rounded up: 10000 at
     * 9 gives 900. A negative finalAmount gives a negative result, which both callers clamp to 0.
     */
    public static long calcTax(long finalAmount) {
        boolean hasTax = SpHelper.getBoolean(ApplicationLoader.applicationContext, Constant.HAS_TAX, false);
        long taxPer = SpHelper.getInt(ApplicationLoader.applicationContext, Constant.TAX, 0);
        return (long) Math.ceil(hasTax ? ((double) finalAmount * taxPer) / 100 : 0);
    }

    /**
     * The extra discount is taken from the total after line discounts, and tax from the total
     * after both. Amount 10000, line off 1000 and extra 10 percent give an extra discount of 900,
     * a tax-less 8100, tax at 9 percent of 729, and a payable of 8829. Null items load the bill's
     * factor data.
     */
    public static FactorAmount calcFactorAmount(Context context, int id, List<Item> items) {
        Bill bill = AppDataBase.getInstance(context).getBillDao().getBill(id);

        if (items == null)
            items = AppDataBase.getInstance(context).getItemDao().getFactorData(id);

        long calcAmount = calcAmount(items);
        long calcOff = calcOff(items);
        long calcFinalAmount = calcFinalAmount(items);
        long extraOff = calcExtraOff(bill.getExtraOff(), bill.getOffType(), calcFinalAmount);
        long taxLessPrice = calcFinalAmount - extraOff;
        long taxValue = calcTax(taxLessPrice);
        taxValue = taxValue >= 0 ? taxValue : 0;
        long payable = taxLessPrice + taxValue;

        return new FactorAmount(payable, calcAmount, calcOff + extraOff, extraOff, bill.getOffType(), taxValue, calcOff);
    }


    /**
     * An empty list returns all zeros; otherwise the steps follow the same order as
     * calcFactorAmount.
     */
    public static FactorAmount calcFactorAmountV2(List<FactorCalcs> factorCalcs) {
        long amount = 0;
        long off = 0;
        long finalPrice = 0;
        long extraOff = 0;
        long extraOffType = 0;
        long tax = 0;
        long generalOff = 0;

        if (factorCalcs.size() != 0) {
            extraOffType = factorCalcs.get(0).getOffType();
            amount = calcAmountV2(factorCalcs);
            generalOff = calcOffV2(factorCalcs);
            extraOff = calcExtraOff(factorCalcs.get(0).getExtraOff(), extraOffType, amount - generalOff);
            off = generalOff + extraOff;
            long taxLessPrice = amount - off;
            long taxValue = calcTax(taxLessPrice);
            taxValue = taxValue >= 0 ? taxValue : 0;
            finalPrice = taxLessPrice + taxValue;
            tax = taxValue;
        }

        return new FactorAmount(finalPrice, amount, off, extraOff, extraOffType, tax, generalOff);
    }


    private static long calcFinalAmountV2(List<FactorCalcs> factorCalcs) {
        return calcFinalAmountV2(factorCalcs, 1);
    }

    private static long calcFinalAmountV2(List<FactorCalcs> factorCalcs, int unit) {
        return calcAmountV2(factorCalcs) - calcOffV2(factorCalcs);
    }

    /**
     * Row discounts use the same percentage rule as calcOff, with each row's own price and count.
     */
    private static long calcOffV2(List<FactorCalcs> factorCalcs) {
        long result = 0;
        for (FactorCalcs factorCalc : factorCalcs) {
            result += getOff(factorCalc.getOff(), factorCalc.getCount(), factorCalc.getPrice());
        }
        return result;
    }

    private static long calcAmountV2(List<FactorCalcs> factorCalcs) {
        long result = 0;
        for (FactorCalcs factorCalc : factorCalcs) {
            result += getAmount(factorCalc.getPrice(), factorCalc.getCount());
        }
        return result;
    }
}
