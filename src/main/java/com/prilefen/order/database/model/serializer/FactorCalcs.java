package com.prilefen.order.database.model.serializer;

/**
 * One bill line as MathUtil.calcFactorAmountV2 totals it: count at price with an off percentage,
 * plus the bill's extra off and its type.
 */
public class FactorCalcs {
    private double count;
    private long price;
    private long off;
    private long offType;
    private long extraOff;

    public double getCount() {
        return count;
    }

    public long getPrice() {
        return price;
    }

    public long getOff() {
        return off;
    }

    public long getOffType() {
        return offType;
    }

    public long getExtraOff() {
        return extraOff;
    }
}
