// Stand-in for the PersianDate library (saman.zamani.persiandate), which no registry here serves:
// a moment in time read in the Solar Hijri calendar. The Gregorian-to-Solar conversion is the
// app's own util.SolarCalendar; the Solar-to-Gregorian direction is found from it.
package saman.zamani.persiandate;

import com.prilefen.order.util.SolarCalendar;

import java.util.Calendar;
import java.util.Date;

public class PersianDate {
    private final Calendar grg = Calendar.getInstance();
    private SolarCalendar solar;

    public PersianDate() {
        this(System.currentTimeMillis());
    }

    public PersianDate(long timeInMillis) {
        grg.setTimeInMillis(timeInMillis);
        solar = new SolarCalendar(grg.getTime());
    }

    public PersianDate(Date date) {
        this(date.getTime());
    }

    public int getShYear() {
        return solar.year;
    }

    public int getShMonth() {
        return solar.month;
    }

    public int getShDay() {
        return solar.date;
    }

    public void setShYear(int year) {
        setSolar(year, solar.month, solar.date);
    }

    public void setShMonth(int month) {
        setSolar(solar.year, month, solar.date);
    }

    public void setShDay(int day) {
        setSolar(solar.year, solar.month, day);
    }

    public int getGrgYear() {
        return grg.get(Calendar.YEAR);
    }

    public int getGrgMonth() {
        return grg.get(Calendar.MONTH) + 1;
    }

    public int getGrgDay() {
        return grg.get(Calendar.DAY_OF_MONTH);
    }

    public int getHour() {
        return grg.get(Calendar.HOUR_OF_DAY);
    }

    public int getMinute() {
        return grg.get(Calendar.MINUTE);
    }

    public int getSecond() {
        return grg.get(Calendar.SECOND);
    }

    /** Day of the Persian week: 0 is Saturday, 6 is Friday. */
    public int dayOfWeek() {
        return grg.get(Calendar.DAY_OF_WEEK) % 7;
    }

    public String dayName() {
        return solar.strWeekDay;
    }

    /**
     * Moves to the given Solar date at the same time of day: the first day of the Solar year is
     * found among the Gregorian days around 20 March, then the day of the Solar year is added
     * (months 1-6 have 31 days, months 7-12 have 30).
     */
    private void setSolar(int year, int month, int day) {
        grg.set(year + 621, Calendar.MARCH, 18);
        do {
            grg.add(Calendar.DAY_OF_MONTH, 1);
            solar = new SolarCalendar(grg.getTime());
        } while (solar.month != 1 || solar.date != 1);
        grg.add(Calendar.DAY_OF_MONTH, (month <= 6 ? (month - 1) * 31 : 186 + (month - 7) * 30) + day - 1);
        solar = new SolarCalendar(grg.getTime());
    }
}
