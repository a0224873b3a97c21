package com.prilefen.order.webservice.serializer.response.localserver;

/**
 * Stock of one item, as sent to the server and as the server reports it.
 */
public class ItemStore {
    private int id;
    private double count;
    private boolean unlimited;

    public int getId() {
        return id;
    }

    public double getCount() {
        return count;
    }

    public boolean isUnlimited() {
        return unlimited;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public void setUnlimited(boolean unlimited) {
        this.unlimited = unlimited;
    }
}
