/*
 * Every helper formats or parses through a fresh SimpleDateFormat with Locale.CHINA in the
 * device's default time zone. The same instant can therefore show different wall-clock text on
 * devices set to different zones. Some names share a pattern, such as getYMillon and getDateStr,
 * or getNMillon and getMinute. The String overloads take epoch milliseconds as decimal text.
 */
package cn.org.alroria.auction.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formatting of the platform's epoch-millisecond times and of the pickers' dates.
 */
public class DateUtil {

    private static String format(String pattern, long millis) {
        // A new formatter is made per call; SimpleDateFormat keeps mutable state, so no instance
        // is shared.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    private static long parse(String pattern, String text) {
        try {
            // Unparseable text gives 0, the epoch, instead of an exception, so callers can't tell
            // it apart from a real 0.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    public static long millis() {
        return System.currentTimeMillis();
    }

    public static boolean isToday(long millis) {
        // Tests for the same calendar day in the default zone: both times are reduced to yyyyMMdd
        // text and compared.
        return format("yyyyMMdd", millis).equals(format("yyyyMMdd", millis()));
    }

    /**
     * The time n days ago.
     */
    public static long getStartTime(int days) {
        // 24L makes the product long, so large day counts don't overflow int. One day is
        // 86,400,000 ms, and 30 days is 2,592,000,000 ms, past the int range.
        return millis() - days * 24L * 60 * 60 * 1000;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss".
     */
    public static long getLong(String time) {
        return parse("yyyy-MM-dd HH:mm:ss", time);
    }

    /**
     * Parses a calendar title such as "2020年5月6日".
     */
    public static long getstrtoLong(String title) {
        // A single M and d accept one- or two-digit month and day, so "5月" and "05月" both parse.
        return parse("yyyy年M月d日", title);
    }

    public static String getYMillon(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    public static String getDateStr(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    public static String getFormatTime(String millis) {
        // Long.parseLong throws NumberFormatException for null or non-numeric text.
        return format("yyyy-MM-dd", Long.parseLong(millis));
    }

    public static String getLillon(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", millis);
    }

    public static String getmLillon(long millis) {
        return format("yyyy-MM-dd HH:mm:ss.SSS", millis);
    }

    public static String getNMillon(long millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }

    public static String getMinute(long millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }

    public static String getCMillon(long millis) {
        return format("yyyy年MM月dd日 HH:mm", millis);
    }

    public static String getZMillon(long millis) {
        return format("yyyy/MM/dd HH:mm", millis);
    }

    public static String getMMillon(long millis) {
        return format("MM月dd日 HH:mm", millis);
    }

    public static String getMMSillon(long millis) {
        return format("MM月dd日 HH:mm:ss", millis);
    }

    public static String getHMillon(long millis) {
        return format("MM-dd HH:mm", millis);
    }

    public static String getMDMillon(long millis) {
        return format("MM-dd", millis);
    }

    public static String getMsillon(long millis) {
        return format("HH:mm", millis);
    }

    public static int getYear(long millis) {
        return calendar(millis).get(Calendar.YEAR);
    }

    /**
     * One-based, 1 for January.
     */
    public static int getMonth(long millis) {
        // Calendar.MONTH counts from 0, hence the +1; May gives 4 + 1 = 5.
        return calendar(millis).get(Calendar.MONTH) + 1;
    }

    public static int getDay(long millis) {
        return calendar(millis).get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Year and one-based month joined without padding, e.g. "20205", as the calendar view keys
     * its months.
     */
    public static String getYearMonth(long millis) {
        // The leading empty string forces string concatenation instead of int addition: 2020 and 5
        // give "20205", not 2025.
        return "" + getYear(millis) + getMonth(millis);
    }

    public static String getYearStr(String millis) {
        return format("yyyy", Long.parseLong(millis));
    }

    public static String getMonthStr(String millis) {
        return format("MM", Long.parseLong(millis));
    }

    /**
     * Number of days of the (one-based) month.
     */
    public static int getMonthLastDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time's fields so that only the given year and month count.
        // month - 1 converts to Calendar's zero-based month: year 2021, month 2 sets February and
        // gives 28, while 2020 gives 29.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static String formatDatetime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }

    public static String formatyDatetime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    public static String formatDateftime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    public static String formatsTime(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
    }
}
