package com.melmerio.trans.api.struct;

/**
 * Calendar date for SystemApi.SetTime_Api and GetTime_Api. Dow is the day of week, 0 for Sunday.
 */
public class DateUser {
    private short year;
    private byte mon;
    private byte day;
    private byte dow;

    public short getYear() {
        return year;
    }

    public void setYear(short year) {
        this.year = year;
    }

    public byte getMon() {
        return mon;
    }

    public void setMon(byte mon) {
        this.mon = mon;
    }

    public byte getDay() {
        return day;
    }

    public void setDay(byte day) {
        this.day = day;
    }

    public byte getDow() {
        return dow;
    }

    public void setDow(byte dow) {
        this.dow = dow;
    }
}
