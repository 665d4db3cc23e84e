package com.melnonix.malucoach.lt.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Conversions between server date-times ("yyyy-MM-dd HH:mm:ss", or without seconds), epoch
 * milliseconds and display text.
 */
public class Global {

    private static final String[] SERVER_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"};

    /**
     * A server date-time shown with another pattern, e.g. "MM月dd日  HH:mm" drops the year and
     * the seconds. Text that does not parse is returned unchanged.
     */
    public static String removeTime(String dateTime, String pattern) {
        Date date = parse(dateTime);
        return date == null ? dateTime : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * A server date-time as epoch milliseconds in text. Callers feed the result to
     * Long.parseLong, so text that does not parse gives "0" rather than an unparseable string.
     */
    public static String Date2TimeStamp(String dateTime) {
        Date date = parse(dateTime);
        return date == null ? "0" : String.valueOf(date.getTime());
    }

    /**
     * Epoch milliseconds (as text) formatted with the pattern, e.g. "HH:mm". Text that is not a
     * number is returned unchanged.
     */
    public static String stampToTime(String millis, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(millis.trim())));
        } catch (NumberFormatException | NullPointerException e) {
            return millis;
        }
    }

    private static Date parse(String text) {
        if (text == null) {
            return null;
        }
        for (String pattern : SERVER_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            try {
                return format.parse(text.trim());
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }
}
