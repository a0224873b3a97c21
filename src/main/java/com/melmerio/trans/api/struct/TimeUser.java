/*
 * Holds an hour, minute and second as bytes, with one getter and setter each; nothing here checks
 * that the three values form a real time.
 */
package com.melmerio.trans.api.struct;

/**
 * Time of day for SystemApi.SetTime_Api and GetTime_Api.
 */
public class TimeUser {
    private byte hour;
    private byte min;
    private byte sec;

    public byte getHour() {
        return hour;
    }

    public void setHour(byte hour) {
        this.hour = hour;
    }

    public byte getMin() {
        return min;
    }

    public void setMin(byte min) {
        this.min = min;
    }

    public byte getSec() {
        return sec;
    }

    public void setSec(byte sec) {
        this.sec = sec;
    }
}
