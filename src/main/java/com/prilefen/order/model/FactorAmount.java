package com.prilefen.order.model;

/**
 * Totals of a factor as MathUtil computes them: the payable final amount, the amount before offs,
 * the offs (item offs plus the extra off), the extra off and its type, the tax and the item offs.
 */
public class FactorAmount {
    private final long finalAmount;
    private final long amount;
    private final long off;
    private final long extraOff;
    private final long offType;
    private final long tax;
    private final long generalOff;

    public FactorAmount(long finalAmount, long amount, long off, long extraOff, long offType, long tax, long generalOff) {
        this.finalAmount = finalAmount;
        this.amount = amount;
        this.off = off;
        this.extraOff = extraOff;
        this.offType = offType;
        this.tax = tax;
        this.generalOff = generalOff;
    }

    public long getAmount() {
        return amount;
    }

    public long getFinalAmount() {
        return finalAmount;
    }

    public long getTax() {
        return tax;
    }
}
