package com.melnonix.baselib.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Year, month and month bounds for the month pickers. The bounds are "yyyy-MM-dd" dates, the
 * same form the date pickers of those screens write.
 */
public class TimeUtil {

    public static int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * @return the month, 1 for January to 12 for December
     */
    public static int getM(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * @param month 1 to 12
     * @return the first day of the month, e.g. 2024, 2 gives "2024-02-01"
     */
    public static String getSupportBeginDayofMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return format(calendar);
    }

    /**
     * @param month 1 to 12
     * @return the last day of the month, e.g. 2024, 2 gives "2024-02-29"
     */
    public static String getSupportEndDayofMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(calendar);
    }

    private static String format(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }
}
