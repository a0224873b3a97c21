/*
 * Room entity holding one setting per key, written through the constructor for the value's type
 * and read with the matching getter.
 */
package com.prilefen.order.database.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One setting of SpHelper: the value sits in the column of its type, the others keep their
 * defaults.
 */
@Entity
public class SpModel {
    /**
     * Not generated: saving another value under the same key gives a second row with the same
     * primary key.
     */
    @PrimaryKey
    private int key;
    private String valueString;
    private int valueInt;
    private boolean valueBool;
    private long valueLong;
    private float valueFloat;

    /**
     * Overloads are picked by argument type: SpModel(k, 5) takes the int constructor and leaves
     * valueLong at 0, so a long needs 5L; reading with the wrong getter returns the default, not
     * an error.
     */
    public SpModel(int key, String valueString) {
        this.key = key;
        this.valueString = valueString;
    }

    public SpModel(int key, int valueInt) {
        this.key = key;
        this.valueInt = valueInt;
    }

    public SpModel(int key, boolean valueBool) {
        this.key = key;
        this.valueBool = valueBool;
    }

    public SpModel(int key, long valueLong) {
        this.key = key;
        this.valueLong = valueLong;
    }

    public SpModel(int key, float valueFloat) {
        this.key = key;
        this.valueFloat = valueFloat;
    }

    public int getKey() {
        return key;
    }

    public String getValueString() {
        return valueString;
    }

    public int getValueInt() {
        return valueInt;
    }

    public boolean isValueBool() {
        return valueBool;
    }

    public long getValueLong() {
        return valueLong;
    }

    public float getValueFloat() {
        return valueFloat;
    }
}
