/*
 * Converts a Gregorian Date into a solar (Persian) calendar date and exposes the day, month and
 * year as public ints, along with Persian-script labels for the month, the weekday and a two-digit
 * year. Both constructors reset the label strings and then run calcSolarCalendar once, so the
 * fields describe the date given at construction and are not recomputed later. Static lookup
 * tables and helpers separately turn day, hour and minute numbers into Persian-digit strings, and
 * getTimeFarsiValue combines them into a duration phrase.
 */
package com.prilefen.order.util;

import java.util.Calendar;
import java.util.Date;

@SuppressWarnings("ALL")
public class SolarCalendar {
    /**
     * Persian labels filled by calcSolarCalendar from the weekday, the solar month number and the
     * solar year.
     */
    public String strWeekDay;
    public String strMonth;
    public String strYear;

    /**
     * Solar day of month, month (1 to 12) and year written by calcSolarCalendar; date also serves
     * as the running day count during that calculation.
     */
    public int date;
    public int month;
    public int year;

    // =====================
    public static String[] hour_values_fa = new String[]{
            "۰۰",
            "۱",
            "۲",
            "۳",
            "۴",
            "۵",
            "۶",
            "۷",
            "۸",
            "۹",
            "۱۰",
            "۱۱",
            "۱۲",
            "۱۳",
            "۱۴",
            "۱۵",
            "۱۶",
            "۱۷",
            "۱۸",
            "۱۹",
            "۲۰",
            "۲۱",
            "۲۲",
            "۲۳",
            "۲۴"};

    /**
     * Persian-digit minute labels indexed by minute, 0 to 60; getMinuteFarsiNumber indexes it
     * directly, so a minute outside that range throws.
     */
    public static String[] minute_values_fa = new String[]{
            "۰۰",
            "۱",
            "۲",
            "۳",
            "۴",
            "۵",
            "۶",
            "۷",
            "۸",
            "۹",
            "۱۰",
            "۱۱",
            "۱۲",
            "۱۳",
            "۱۴",
            "۱۵",
            "۱۶",
            "۱۷",
            "۱۸",
            "۱۹",
            "۲۰",
            "۲۱",
            "۲۲",
            "۲۳",
            "۲۴",
            "۲۵",
            "۲۶",
            "۲۷",
            "۲۸",
            "۲۹",
            "۳۰",
            "۳۱",
            "۳۲",
            "۳۳",
            "۳۴",
            "۳۵",
            "۳۶",
            "۳۷",
            "۳۸",
            "۳۹",
            "۴۰",
            "۴۱",
            "۴۲",
            "۴۳",
            "۴۴",
            "۴۵",
            "۴۶",
            "۴۷",
            "۴۸",
            "۴۹",
            "۵۰",
            "۵۱",
            "۵۲",
            "۵۳",
            "۵۴",
            "۵۵",
            "۵۶",
            "۵۷",
            "۵۸",
            "۵۹",
            "۶۰"};

    /**
     * Index 0 is empty so each entry's index equals the day of month it labels, 1 to 31.
     */
    public static String[] day_values_fa = new String[]{
            "",
            "۱",
            "۲",
            "۳",
            "۴",
            "۵",
            "۶",
            "۷",
            "۸",
            "۹",
            "۱۰",
            "۱۱",
            "۱۲",
            "۱۳",
            "۱۴",
            "۱۵",
            "۱۶",
            "۱۷",
            "۱۸",
            "۱۹",
            "۲۰",
            "۲۱",
            "۲۲",
            "۲۳",
            "۲۴",
            "۲۵",
            "۲۶",
            "۲۷",
            "۲۸",
            "۲۹",
            "۳۰",
            "۳۱",
    };

    /**
     * Same layout as day_values_fa, with Latin digits.
     */
    public static String[] day_values_en = new String[]{
            "",
            "1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9",
            "10",
            "11",
            "12",
            "13",
            "14",
            "15",
            "16",
            "17",
            "18",
            "19",
            "20",
            "21",
            "22",
            "23",
            "24",
            "25",
            "26",
            "27",
            "28",
            "29",
            "30",
            "31",
    };

    /**
     * Persian ordinal words for days 1 to 31, again with an empty slot at 0 so the day number can
     * be used as the index.
     */
    public static String[] day_names = new String[]{
            "",
            "اول",
            "دوم",
            "سوم",
            "چهارم",
            "پنجم",
            "ششم",
            "هفتم",
            "هشتم",
            "نهم",
            "دهم",
            "یازدهم",
            "دوازدهم",
            "سیزدهم",
            "چهاردهم",
            "پانزدهم",
            "شانزدهم",
            "هفدهم",
            "هجدهم",
            "نوزدهم",
            "بیستم",
            "بیست یکم",
            "بیست و دوم",
            "بیست و سوم",
            "بیست و چهارم",
            "بیست و پنجم",
            "بیست و ششم",
            "بیست و هفتم",
            "بیست و هشتم",
            "بیست و نهم",
            "سی ام",
            "سی و یکم"
    };

    /**
     * A negative day or one above 31 falls back to the label for day 1 instead of throwing; day 0
     * is in range and returns the empty string.
     */
    public static String getDayFarsiNumber(int day) {
        if (day < 0 || day >= day_values_fa.length) {
            return day_values_fa[1];
        }
        return day_values_fa[day];
    }

    /**
     * No bounds check: hour must be 0 to 24, or an ArrayIndexOutOfBoundsException is thrown.
     */
    public static String getHourFarsiNumber(int hour) {
        return hour_values_fa[hour];
    }

    public static String getMinuteFarsiNumber(int minute) {
        return minute_values_fa[minute];
    }

    /**
     * Splits a minute count into hours and minutes and fills the placeholders of a Persian
     * template, dropping whichever part is zero. For example, 135 gives 2 hours and 15 minutes, 45
     * gives only minutes, and 120 gives only hours. Durations of 25 hours or more, or negative
     * ones, index past the tables and throw; 0 yields the minute template with the zero label.
     */
    public static String getTimeFarsiValue(int duration) {
        int hours = duration / 60;
        int min = duration % 60;

        if (hours == 0) {
            return "min دقیقه".replace("min", getMinuteFarsiNumber(min));
        } else if (min == 0) {
            return "hr ساعت".replace("hr", getHourFarsiNumber(hours));
        } else {
            // hr is replaced first; since the inserted Persian digits contain neither placeholder,
            // the order of the two replace calls does not change the result.
            return "hr ساعت و min دقیقه".replace("hr", getHourFarsiNumber(hours))
                    .replace("min", getMinuteFarsiNumber(min));
        }
    }

    // ===========================================

    public SolarCalendar() {
        strWeekDay = "";
        strMonth = "";
        strYear = "";
        // Uses the current moment, so the fields describe today as seen by Calendar.getInstance in
        // the default time zone.
        Date myDate = new Date();
        calcSolarCalendar(myDate);
    }

    public SolarCalendar(Date MiladiDate) {
        strWeekDay = "";
        strMonth = "";
        strYear = "";
        calcSolarCalendar(MiladiDate);
    }

    @SuppressWarnings("MagicNumber")
    private void calcSolarCalendar(Date miladi) {
        // Cumulative day counts before each Gregorian month, for common and leap years; adding the
        // day of month gives the day of the year, e.g. 1 October in a common year is 273 + 1 =
        // 274.
        int[] arrDayToMonth_Sal = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int[] arrDayToMonth_Kabiseh = {0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(miladi);
        int miladiYear = calendar.get(Calendar.YEAR);
        int miladiMonth = calendar.get(Calendar.MONTH); // Jan = 0, dec = 11
        int miladiDay = calendar.get(Calendar.DAY_OF_MONTH);
        int miladiWeekDay = calendar.get(Calendar.DAY_OF_WEEK) - 1; // sun = 0, sat = 6

        // Gregorian years not divisible by 4 are handled as common years, with the solar year
        // taken to begin on day 80.
        if (miladiYear % 4 != 0) {
            date = arrDayToMonth_Sal[miladiMonth] + miladiDay;
            // Days after 79 belong to the solar year that began this spring: the first 186 fill
            // six 31-day months and the rest fill 30-day months. Tracing 1 October 2023: 274 - 79
            // = 195, which is over 186, so 195 - 186 = 9 gives month 7, day 9, year 2023 - 621 =
            // 1402.
            if (date > 79) {
                date = date - 79;
                if (date <= 186) {
                    // A multiple of 31 is the last day of a month rather than day 0 of the next,
                    // e.g. 186 gives month 6, day 31.
                    if ((date % 31) != 0) {
                        month = (date / 31) + 1;
                        date = (date % 31);
                    } else {
                        month = date / 31;
                        date = 31;
                    }
                    year = miladiYear - 621;
                } else {
                    date = (date) - 186;
                    if ((date % 30) != 0) {
                        month = (date / 30) + 7;
                        date = (date % 30);
                    } else {
                        month = (date / 30) + 6;
                        date = 30;
                    }
                    year = miladiYear - 621;
                }
            } else {
                // Days up to 79 are the tail of the previous solar year, in months 10 to 12 of 30
                // days. The offset of 10 (or 11 after 1996 in years one past a multiple of 4)
                // aligns the day count with month 10. For 1 January 2023: 1 + 10 = 11 gives month
                // 10, day 11, year 2023 - 622 = 1401.
                if ((miladiYear > 1996) && (miladiYear % 4) == 1) {
                    date = date + 11;
                } else {
                    date = date + 10;
                }
                // A multiple of 30 becomes day 30 of the preceding month, e.g. 90 gives month 12,
                // day 30.
                if ((date % 30) != 0) {
                    month = (date / 30) + 10;
                    date = (date % 30);
                } else {
                    month = (date / 30) + 9;
                    date = 30;
                }
                year = miladiYear - 622;
            }
        } else {
            // Years divisible by 4 use the leap-year table, and the solar year starts after day
            // 79, or after day 80 before 1996. For 20 March 2024: 60 + 20 = 80 exceeds 79, giving
            // month 1, day 1, year 1403.
            date = arrDayToMonth_Kabiseh[miladiMonth] + miladiDay;
            // day of the Gregorian leap year on which the solar year starts
            int yearStartDay = 79;
            if (miladiYear < 1996) {
                yearStartDay = 80;
            }
            if (date > yearStartDay) {
                date = date - yearStartDay;
                if (date <= 186) {
                    if ((date % 31) != 0) {
                        month = (date / 31) + 1;
                        date = (date % 31);
                    } else {
                        month = date / 31;
                        date = 31;
                    }
                    year = miladiYear - 621;
                } else {
                    date = (date) - 186;
                    if ((date % 30) != 0) {
                        month = (date / 30) + 7;
                        date = (date % 30);
                    } else {
                        month = (date / 30) + 6;
                        date = 30;
                    }
                    year = miladiYear - 621;
                }
            } else {
                // In these years the offset into month 10 is always 10.
                date = date + 10;
                if ((date % 30) != 0) {
                    month = (date / 30) + 10;
                    date = (date % 30);
                } else {
                    month = (date / 30) + 9;
                    date = 30;
                }
                year = miladiYear - 622;
            }
        }

        // Maps the solar month number to its Persian name.
        switch (month) {
            case 1:
                strMonth = "فروردين";
                break;
            case 2:
                strMonth = "ارديبهشت";
                break;
            case 3:
                strMonth = "خرداد";
                break;
            case 4:
                strMonth = "تير";
                break;
            case 5:
                strMonth = "مرداد";
                break;
            case 6:
                strMonth = "شهريور";
                break;
            case 7:
                strMonth = "مهر";
                break;
            case 8:
                strMonth = "آبان";
                break;
            case 9:
                strMonth = "آذر";
                break;
            case 10:
                strMonth = "دي";
                break;
            case 11:
                strMonth = "بهمن";
                break;
            case 12:
                strMonth = "اسفند";
                break;
        }

        // The weekday index is Calendar.DAY_OF_WEEK minus one, so 0 is Sunday and 6 is Saturday.
        switch (miladiWeekDay) {
            case 1:
                strWeekDay = "دوشنبه";
                break;
            case 2:
                strWeekDay = "سه شنبه";
                break;
            case 3:
                strWeekDay = "چهارشنبه";
                break;
            case 4:
                strWeekDay = "پنج شنبه";
                break;
            case 5:
                strWeekDay = "جمعه";
                break;
            case 6:
                strWeekDay = "شنبه";
                break;
            case 0:
                strWeekDay = "يکشنبه";
                break;
        }

        // Years 1391 to 1399 use fixed two-digit labels and return early; any other year goes
        // through twoDigitFarsi, which builds the same form from the last two digits.
        switch (year) {
            case 1391:
                strYear = "۹۱";
                return;
            case 1392:
                strYear = "۹۲";
                return;
            case 1393:
                strYear = "۹۳";
                return;
            case 1394:
                strYear = "۹۴";
                return;
            case 1395:
                strYear = "۹۵";
                return;
            case 1396:
                strYear = "۹۶";
                return;
            case 1397:
                strYear = "۹۷";
                return;
            case 1398:
                strYear = "۹۸";
                return;
            case 1399:
                strYear = "۹۹";
                return;
            default:
                strYear = twoDigitFarsi(year);
        }
    }

    /**
     * Keeps the last two digits of the absolute value and maps each one to a Persian digit by its
     * position in the string, so 1402 becomes the digits 0 and 2, and 5 becomes 0 and 5.
     */
    private static String twoDigitFarsi(int value) {
        String digits = "۰۱۲۳۴۵۶۷۸۹";
        int v = Math.abs(value) % 100;
        return "" + digits.charAt(v / 10) + digits.charAt(v % 10);
    }
}
