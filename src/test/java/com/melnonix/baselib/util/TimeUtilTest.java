/*
 * Checks TimeUtil's date helpers: the year and one-based month of a Date, and the first and last
 * day of a month as yyyy-MM-dd text.
 */
package com.melnonix.baselib.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class TimeUtilTest {

    @Test
    public void yearAndMonthOfADate() {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time and all other fields, so the date is exactly 15 March 2024
        // at midnight.
        calendar.clear();
        calendar.set(2024, Calendar.MARCH, 15);
        Date date = calendar.getTime();
        assertEquals(2024, TimeUtil.getYear(date));
        // getM is one-based: Calendar.MARCH is 2, yet 3 is expected.
        assertEquals(3, TimeUtil.getM(date));
    }

    @Test
    public void monthBounds() {
        assertEquals("2024-02-01", TimeUtil.getSupportBeginDayofMonth(2024, 2));
        // 2024 is a leap year, so February ends on the 29th, while 2023 ends on the 28th.
        assertEquals("2024-02-29", TimeUtil.getSupportEndDayofMonth(2024, 2));
        assertEquals("2023-02-28", TimeUtil.getSupportEndDayofMonth(2023, 2));
        assertEquals("2023-12-01", TimeUtil.getSupportBeginDayofMonth(2023, 12));
        assertEquals("2023-12-31", TimeUtil.getSupportEndDayofMonth(2023, 12));
    }
}
