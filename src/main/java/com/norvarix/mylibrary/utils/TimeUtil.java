package com.norvarix.mylibrary.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing. Dates are shown as "yyyy-MM-dd", date-times as "yyyy-MM-dd HH:mm".
 * The server sends timestamps as strings in seconds.
 */
public class TimeUtil {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";

    private static String format(long millis, String pattern) {
        // A new SimpleDateFormat each call, since it is not thread-safe; default locale and time
        // zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Formats a timestamp string. Text that is not a number is returned as it is.
     */
    private static String formatStamp(String stamp, long factor, String pattern) {
        if (TextUtils.isEmpty(stamp)) {
            return "";
        }
        try {
            // e.g. " 1600000000 " is trimmed and times 1000 gives 1600000000000 ms; very large
            // values overflow silently.
            return format(Long.parseLong(stamp.trim()) * factor, pattern);
        } catch (NumberFormatException e) {
            // Text that is not a number, such as an already formatted date, is passed through.
            return stamp;
        }
    }

    /**
     * Seconds string to "yyyy-MM-dd".
     */
    public static String getStrTime2(String seconds) {
        return formatStamp(seconds, 1000L, DATE);
    }

    /**
     * Milliseconds string to "yyyy-MM-dd".
     */
    public static String getStrTime3(String millis) {
        return formatStamp(millis, 1L, DATE);
    }

    /**
     * Seconds string to "yyyy-MM-dd HH:mm".
     */
    public static String getStrTime4(String seconds) {
        return formatStamp(seconds, 1000L, DATE_TIME);
    }

    /**
     * A date as "yyyy-MM-dd HH:mm".
     */
    public static String getCurrentTime3(Date date) {
        return format(date.getTime(), DATE_TIME);
    }

    /**
     * Parses text in the given pattern to milliseconds; 0 when it does not parse.
     */
    public static long getStringToDate(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            // The default format is lenient, so "2020-13-01" rolls into the next year, and text
            // after the pattern is ignored.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * End date of a term of the given months starting on date: the day before the same day that
     * many months later, e.g. 2020-04-01 and 12 gives 2021-03-31. A null pattern means
     * "yyyy-MM-dd".
     */
    public static String getMonthAgo(Date date, int months, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding months clamps to the month's last day, e.g. 2020-01-31 plus 1 month is
        // 2020-02-29, so the result is 2020-02-28.
        calendar.add(Calendar.MONTH, months);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return format(calendar.getTimeInMillis(), pattern == null ? DATE : pattern);
    }

    /**
     * The date the given number of days after date (before it when negative). A null pattern
     * means "yyyy-MM-dd".
     */
    public static String getOldDateByDay(Date date, int days, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Rolls across month and year ends, e.g. 2020-12-31 plus 1 is 2021-01-01.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format(calendar.getTimeInMillis(), pattern == null ? DATE : pattern);
    }

    /**
     * The current year.
     */
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
