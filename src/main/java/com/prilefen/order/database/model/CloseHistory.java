/*
 * Room entity for one cash-close record: built once through its constructor and then only read,
 * except for id, which setId can change.
 */
package com.prilefen.order.database.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One cash close: the cashier's totals from startTime to closeTime. syncState 2 means the server
 * has it.
 */
@Entity
public class CloseHistory {
    /**
     * With autoGenerate an id of 0 means unset, so Room assigns the next id on insert; the
     * constructor never sets it.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int cashierID;
    private String cashierName;
    private String cashierPIN;
    private long closeTime;
    private long totalAmount;
    private long pos;
    private long creditLoyalty;
    private long cash;
    private int syncState;
    private long credit;
    private long startTime;

    /**
     * Room's constructor takes every column but id and matches arguments to fields by name, so the
     * order, with creditLoyalty first, matters only to callers passing arguments by position;
     * closeTime through startTime are six long values in a row, so a swapped pair among them still
     * compiles.
     */
    public CloseHistory(long creditLoyalty, int cashierID, String cashierName, String cashierPIN, long closeTime,
                        long totalAmount, long pos, long cash, long credit, long startTime, int syncState) {
        this.creditLoyalty = creditLoyalty;
        this.cashierID = cashierID;
        this.cashierName = cashierName;
        this.cashierPIN = cashierPIN;
        this.closeTime = closeTime;
        this.totalAmount = totalAmount;
        this.pos = pos;
        this.cash = cash;
        this.credit = credit;
        this.startTime = startTime;
        this.syncState = syncState;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCashierID() {
        return cashierID;
    }

    public String getCashierName() {
        return cashierName;
    }

    public String getCashierPIN() {
        return cashierPIN;
    }

    public long getCloseTime() {
        return closeTime;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public long getPos() {
        return pos;
    }

    public long getCreditLoyalty() {
        return creditLoyalty;
    }

    public long getCash() {
        return cash;
    }

    public int getSyncState() {
        return syncState;
    }

    public long getCredit() {
        return credit;
    }

    public long getStartTime() {
        return startTime;
    }
}
