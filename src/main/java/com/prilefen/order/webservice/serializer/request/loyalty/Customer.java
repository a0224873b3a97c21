package com.prilefen.order.webservice.serializer.request.loyalty;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A loyalty customer as the server sends it, also kept in the Customer table.
 */
@Entity
public class Customer {
    @PrimaryKey
    private long id;
    private String fullName;
    private String mobile;
    /**
     * Only the column is renamed: SQL must say isSubscribe, while Gson still keys the field as
     * subscribe.
     */
    @ColumnInfo(name = "isSubscribe")
    private boolean subscribe;
    /**
     * A double, whereas CustomerApiStatus keeps credit as a long.
     */
    private double credit;
    private long score;
    private boolean localCustomer;
    private int count;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isSubscribe() {
        return subscribe;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }

    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public boolean isLocalCustomer() {
        return localCustomer;
    }

    public void setLocalCustomer(boolean localCustomer) {
        this.localCustomer = localCustomer;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
