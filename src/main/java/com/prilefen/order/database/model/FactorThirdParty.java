package com.prilefen.order.database.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A factor the third-party server has not accepted yet: its JSON and the payment's rrn.
 */
@Entity
public class FactorThirdParty {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String data;
    private String rrn;

    public FactorThirdParty(String data, String rrn) {
        this.data = data;
        this.rrn = rrn;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getData() {
        return data;
    }

    public String getRrn() {
        return rrn;
    }
}
