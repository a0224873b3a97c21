// Stand-in for the Persian date picker library (ir.hamsaa.persiandatepicker), which no registry
// here serves: the picked day, in the Solar Hijri calendar and in the Gregorian one.
package ir.hamsaa.persiandatepicker.api;

import saman.zamani.persiandate.PersianDate;

public class PersianPickerDate {
    public static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    private final PersianDate date;

    public PersianPickerDate(PersianDate date) {
        this.date = date;
    }

    public int getPersianYear() {
        return date.getShYear();
    }

    public int getPersianDay() {
        return date.getShDay();
    }

    public String getPersianMonthName() {
        return MONTH_NAMES[date.getShMonth() - 1];
    }

    public int getGregorianYear() {
        return date.getGrgYear();
    }

    public int getGregorianMonth() {
        return date.getGrgMonth();
    }

    public int getGregorianDay() {
        return date.getGrgDay();
    }
}
