/*
 * Converts between Date and the stored yyyy-MM-dd text, and answers two time questions: whether
 * two instants fall on the same calendar day, and whether a full day has passed since a stored
 * millisecond timestamp. Each parse or format call builds its own SimpleDateFormat, so no
 * formatter is shared between threads.
 */
package com.selroza.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具。本地保存的日期统一为 yyyy-MM-dd。
 */
public class DateUtil {

    private static final String DAY_PATTERN = "yyyy-MM-dd";
    //通知提醒关闭后再次提醒的间隔：一天
    private static final long NOTIFICATION_INTERVAL = 24 * 60 * 60 * 1000L;

    /**
     * @return 解析失败或为空时返回 null
     */
    public static Date parse(String date) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        try {
            // A new formatter is created per call because SimpleDateFormat is not thread-safe. It
            // is lenient, so an out-of-range month such as 13 rolls into the next year instead of
            // failing.
            return new SimpleDateFormat(DAY_PATTERN, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String formatDate(Date date) {
        return format(date, DAY_PATTERN);
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 两个日期是否同一天，任一为 null 时为 false
     */
    public static boolean isSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);
        // Both calendars use the default time zone, so the comparison follows the device's local
        // day.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 距上次关闭通知提醒是否已满一天（从未关闭过为 true）
     *
     * @param closeTime 关闭时的毫秒时间，0 表示从未关闭
     */
    public static boolean diffTime(long closeTime) {
        // The interval is 24 × 60 × 60 × 1000 = 86,400,000 ms. With closeTime 0 the difference is
        // the whole epoch time, so the result is true. A close 23 hours ago gives 82,800,000,
        // which is below the interval, so the result is false.
        return System.currentTimeMillis() - closeTime >= NOTIFICATION_INTERVAL;
    }
}
