/*
 * Collects helpers for current-time values, for converting between epoch seconds and milliseconds,
 * and for date strings in both Gregorian and solar (PersianDate) form. Most helpers are static and
 * read the clock at call time; the week and month start helpers are instance methods that build a
 * fresh PersianDate on each call.
 */
package com.prilefen.order.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import saman.zamani.persiandate.PersianDate;

@SuppressWarnings("ALL")
public class TimeUtils {
    private static final String TAG = TimeUtils.class.getSimpleName();
    /**
     * Largest value treated as seconds; anything above it is taken to be milliseconds.
     */
    public static final long MAX_ACCEPTABLE_NUMBER = 9_999_999_999L;

    /**
     * Parses a UTC timestamp with milliseconds and a trailing Z, then reformats it in the default
     * time zone without milliseconds; on any failure the exception text is returned in place of a
     * date.
     */
    public static String convertToNewFormat(String dateStr) {
        try {
            TimeZone utc = TimeZone.getTimeZone("UTC");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            SimpleDateFormat newsdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            sdf.setTimeZone(utc);

            Date convertEDate = sdf.parse(dateStr);
            return newsdf.format(convertEDate);
        } catch (Exception e) {
            return e.toString();
        }
    }


    public static Long toTimestamp(Date date) {
        if (date == null) {
            return null;
        } else {
            return date.getTime();
        }
    }


    /**
     * Parses with the legacy Date(String) parser; null gives 0, and an unparsable string throws
     * IllegalArgumentException.
     */
    public static long getTimeStampFromString(String modify) {
        if (modify == null) {
            return 0;
        } else {
            return new Date(modify).getTime();
        }
    }


    /**
     * Round-trips today's date through a string with 00:00 appended to get local midnight in
     * milliseconds; if parsing fails it falls back to the current epoch seconds.
     */
    public static long getCurrentDayStartTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String date = sdf.format(new Date());
        date += " 00:00";

        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        try {
            return format.parse(date).getTime();
        } catch (ParseException e) {
            PrilefenUtil.captureError(e);
            e.printStackTrace();
            return System.currentTimeMillis() / 1000L;
        }
    }

    public static long getValidTimeSyncFactors() {
        return getCurrentTimeInSecond();
    }


    /**
     * Five days is 5 × 86,400 = 432,000 seconds, subtracted from the current epoch second.
     */
    public static long get5DaysAgoTime() {
        return getCurrentTimeInSecond() - 5 * 24 * 60 * 60;
    }

    private PersianDate mPersianDate() {
        return new PersianDate();
    }

    /**
     * Subtracts dayOfWeek whole days plus the hours past 08:00 and the current minutes, landing at
     * 08:00 on that earlier day with the current seconds left in; before 08:00 the hour term is
     * negative and adds time back, which still lands on 08:00.
     */
    public long getCurrentWeekStartTime() {
        long dayMilli, timeMilli;
        PersianDate date = mPersianDate();
        dayMilli = (date.dayOfWeek()) * 24 * 60 * 60 * 1000;
        timeMilli = (date.getHour() - 8) * 60 * 60 * 1000 + date.getMinute() * 60 * 1000;

        return getCurrentTimeInMilliSecond() - (dayMilli + timeMilli);
    }

    public long getCurrentMonthStartTime() {
        long dayMilli, timeMilli;
        PersianDate date = mPersianDate();
        // On solar day 10 at 14:30 this removes 9 days plus 6 h 30 min, giving 08:00 on day 1 of
        // the month; the L suffix keeps the day product in long arithmetic.
        dayMilli = (date.getShDay() - 1) * 24 * 60 * 60 * 1000L;
        timeMilli = (date.getHour() - 8) * 60 * 60 * 1000 + date.getMinute() * 60 * 1000;

        return getCurrentTimeInMilliSecond() - (dayMilli + timeMilli);
    }

    /**
     * For example, 1,700,000,000,000 ms becomes 1,700,000,000 s, while 1,700,000,000 is returned
     * unchanged.
     */
    public static long standardizeTime(long input) {
        return input > MAX_ACCEPTABLE_NUMBER ? (input / 1000L) : input;
    }


    public static long getCurrentTimeInSecond() {
        return standardizeTime(System.currentTimeMillis());
    }

    public static long getCurrentTimeInMilliSecond() {
        return System.currentTimeMillis();
    }

    /**
     * The reverse check: values below 10^12 are treated as seconds and multiplied by 1000.
     */
    public static long makeTimeToMS(long time) {
        return time < 1_000_000_000_000L ? (time * 1000L) : time;
    }

    public static String getHour() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        String date = sdf.format(new Date());
        return date;
    }

    public static String getDateWithoutHour() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        String date = sdf.format(new Date());
        return date;
    }

    /**
     * Sets the PersianDate to month 1, day 1 and formats the Gregorian year, month and day it then
     * reports as yyyy-MM-dd.
     */
    public static String getFirstDayOfYear() {
        PersianDate persianDate = new PersianDate();
        persianDate.setShMonth(1);
        persianDate.setShDay(1);
        return persianDate.getGrgYear() + "-" + make2DigitNumber(persianDate.getGrgMonth()) + "-" + make2DigitNumber(persianDate.getGrgDay());
    }

    public static String getCurrentDay() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the + 1.
        return calendar.get(Calendar.YEAR) + "-" + make2DigitNumber(calendar.get(Calendar.MONTH) + 1) + "-" + make2DigitNumber(calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Left-pads to two digits with a zero, e.g. 3 becomes 03.
     */
    private static String make2DigitNumber(int input) {
        return String.format("%02d", input);
    }

}
