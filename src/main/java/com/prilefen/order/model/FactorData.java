package com.prilefen.order.model;

/**
 * Result of FactorUtil.calcFactor: the discount applied and its type, the total, what remains to
 * pay, the final (credited) amount, whether credit was used and whether the discount was valid.
 */
public class FactorData {
    private final long discount;
    private final long discountType;
    private final long totalAmount;
    private final long remain;
    private final long finalAmount;
    private final boolean creditUsed;
    private final boolean valid;

    public FactorData(long discount, long discountType, long totalAmount, long remain, long finalAmount, boolean creditUsed, boolean valid) {
        this.discount = discount;
        this.discountType = discountType;
        this.totalAmount = totalAmount;
        this.remain = remain;
        this.finalAmount = finalAmount;
        this.creditUsed = creditUsed;
        this.valid = valid;
    }
}
