/*
 * Converts Date to and from an epoch-millisecond Long, mapping null to null, and scales
 * second-based timestamps to milliseconds.
 */
package com.prilefen.order.util;

import java.util.Date;

public class DateConverter {
    private final String TAG = "DateConverter";

    public static Date toDate(Long timestamp) {
        return (timestamp == null) ? null : new Date(timestamp);
    }

    public static Long toTimestamp(Date date) {
        return (date == null) ? null : date.getTime();
    }

    public static long makeTimeToMS(long time) {
        // Values below 10^12 count as seconds: 1,500,000,000 becomes 1,500,000,000,000, while
        // 10^12 and above come back unchanged.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000;
        }
        return time;
    }

}
