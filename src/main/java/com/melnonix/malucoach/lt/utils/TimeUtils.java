package com.melnonix.malucoach.lt.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date strings for the lt screens. Dates are "yyyy-MM-dd" and server date-times
 * "yyyy-MM-dd HH:mm:ss". Text that does not parse is returned unchanged.
 */
public class TimeUtils {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * The date part of a server date-time, e.g. "2021-03-07 08:30:00" gives "2021-03-07".
     */
    public static String getDate(String dateTime) {
        Date date = parse(dateTime, DATE_TIME);
        if (date == null) {
            date = parse(dateTime, DATE);
        }
        return date == null ? dateTime : format(date, DATE);
    }

    /**
     * A Unix time in seconds (as text) as a date without the time of day.
     */
    public static String Time2DateStampNoTime(String seconds) {
        try {
            return format(new Date(Long.parseLong(seconds.trim()) * 1000L), DATE);
        } catch (NumberFormatException | NullPointerException e) {
            return seconds;
        }
    }

    public static String getBeforeDay(String date) {
        return addDays(date, -1);
    }

    public static String getNextDay(String date) {
        return addDays(date, 1);
    }

    /**
     * The same weekday one week later.
     */
    public static String getNextDayWeek(String date) {
        return addDays(date, 7);
    }

    /**
     * The same weekday one week earlier.
     */
    public static String getBeforeWeek(String date) {
        return addDays(date, -7);
    }

    /**
     * Reformats a date with the given pattern; weekday and month names are Chinese, e.g. pattern
     * "EEEE" gives "星期日".
     */
    public static String updateDate(String date, String pattern) {
        Date d = parse(date, DATE);
        return d == null ? date : new SimpleDateFormat(pattern, Locale.CHINA).format(d);
    }

    private static String addDays(String date, int days) {
        Date d = parse(date, DATE);
        if (d == null) {
            return date;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format(calendar.getTime(), DATE);
    }

    private static Date parse(String text, String pattern) {
        if (text == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        try {
            return format.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
