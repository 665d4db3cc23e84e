/*
 * Static helpers for the view layer. They test strings and lists for emptiness, turn boxed numbers
 * and strings into primitives with a default when conversion fails, and mask phone and card
 * numbers. Most of the rest build date strings with SimpleDateFormat and Calendar, usually from
 * the current clock via Calendar.getInstance() or new Date(), so results change from call to call.
 * Most parse failures are caught and printed, then turned into an empty string, null, zero or
 * false rather than thrown. The only mutable shared state is the last-click timestamp read and
 * written by isFastClick, which lives for the whole process.
 */
package com.melnonix.malucoach.view;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Scanner;

public class StringUtils {
    /**
     * Null, zero length, whitespace only, and the word "null" in any letter case (for example
     * "NULL") all count as empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0 || str.isEmpty() || str.equalsIgnoreCase("null") || str.trim().equals("");
    }

    /**
     * Accepts exactly four digits, so "0427" matches but "427" and "04270" do not; null gives
     * false instead of throwing.
     */
    public static boolean isCaptcha(String str) {
        return str != null && str.matches("^\\d{4}$");
    }

    /**
     * The raw List type lets a list of any element type be passed; null or an empty list gives
     * false.
     */
    public static boolean noEmptyList(@SuppressWarnings("rawtypes") List list) {
        return list != null && !list.isEmpty() && list.size() != 0;
    }

    /**
     * The view must be non-null; surrounding whitespace is dropped, so "  ab " gives "ab".
     */
    public static String getEditString(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static String getTextView(TextView textView) {
        return textView.getText().toString().trim();
    }

    /**
     * Returns true as soon as any argument is null; with no arguments the loop never runs and the
     * result is false.
     */
    public static boolean isNull(final Object... object) {
        for (Object o : object) {
            if (null == o) return true;
        }
        return false;
    }

    /**
     * Also flags an empty String, since o.equals("") holds only for a zero-length String; a blank
     * value such as " " is not flagged.
     */
    public static boolean isNull2(final Object... object) {
        for (Object o : object) {
            if (o == null || o.equals("")) return true;
        }
        return false;
    }

    /**
     * Elements are joined with no separator, so {"a","b"} gives "ab"; a null array gives "", while
     * a null element is appended as the text "null" by StringBuffer.
     */
    public static String arrayToString(String[] array) {
        if (array != null) {
            StringBuffer stringBuffer = new StringBuffer();
            for (String temp : array) {
                stringBuffer.append(temp);
            }
            return stringBuffer.toString();
        }
        return "";
    }

    /**
     * Replaces the view's whole text with str and colors only the range [start, end). start and
     * end must lie inside str or setSpan throws. SPAN_EXCLUSIVE_EXCLUSIVE keeps the colored range
     * from growing when text is later inserted at either edge.
     */
    public static void setWordColor(String str, int start, int end, TextView view, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        builder.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(builder);
    }

    /**
     * Inputs shorter than 11 characters come back unmasked. For "13812345678" the first three
     * characters and everything from index 7 are kept, giving "138****5678". Longer inputs
     * likewise keep all characters after index 6, so exactly four are hidden.
     */
    public static String showPhone(String phoneString) {
        if (isEmpty(phoneString)) return "";
        if (phoneString.length() < 11) return phoneString;
        // mask the digits at positions 3..6
        return phoneString.substring(0, 3) + "****" + phoneString.substring(7);
    }

    /**
     * Only the tail from index 12 is shown, so a 19-character number keeps its last 7 characters.
     * A 16-character number is returned whole because it is under the 19 threshold.
     */
    public static String showBankCode(String bankNo) {
        if (isEmpty(bankNo)) return "";
        if (bankNo.length() < 19) return bankNo;
        return bankNo.substring(12, bankNo.length());
    }

    /**
     * Keeps the last four characters, so "1234567890" gives "7890"; four characters or fewer are
     * returned as they are.
     */
    public static String showBankCodeEnd(String bankNo) {
        if (isEmpty(bankNo)) return "";
        if (bankNo.length() < 4) return bankNo;
        return bankNo.substring(bankNo.length() - 4);
    }

    /**
     * Defaults to 0 so callers avoid the NullPointerException that automatic unboxing of null
     * would raise.
     */
    public static int avoidIntNull(Integer val) {
        return val == null ? 0 : val;
    }

    /**
     * Unboxing a null Integer throws NullPointerException; the catch prints it and returns 0.
     */
    public static int IntegerConversionInt(Integer val) {
        try {
            return val;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Differs from IntegerConversionInt only in that a null value yields 1.
     */
    public static int IntegerConversionInt1(Integer val) {
        try {
            return val;
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }

    }

    /**
     * Integer.valueOf accepts an optional sign and decimal digits only. "12" gives 12, while
     * "12.5", " 12" or null give 0, because parsing null also throws NumberFormatException.
     */
    public static int StringConversionInt(String str) {
        try {
            return Integer.valueOf(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The 0 fallback is boxed as an Integer, so for null the caller gets Integer zero, not a
     * Double.
     */
    public static Number NumberConversionNumber(Number val) {
        return val == null ? 0 : val;
    }

    /**
     * For null the conditional boxes 0.00 as a Double; any non-null value is returned unchanged.
     */
    public static Number NumberConversionNumber2(Number val) {
        try {
            return val == null ? 0.00 : val;
        } catch (Exception e) {
            e.printStackTrace();
            return val;
        }
    }

    /**
     * intValue truncates toward zero, so 3.9 gives 3 and -3.9 gives -3; null throws inside the try
     * and yields 0.
     */
    public static int NumberConversionInt(Number val) {
        try {
            return val.intValue();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * This also goes through intValue, so the fraction is dropped and 3.9 gives 3.0; null yields
     * 0.0.
     */
    public static double NumberConversiondouble(Number val) {
        try {
            return val.intValue();
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0;
        }
    }

    /**
     * Double.valueOf turns "2.5" into 2.5, and text it cannot parse gives 0.0. str must be
     * non-null, because the catch covers only NumberFormatException.
     */
    public static double StringConversionDouble(String str) {
        try {
            return Double.valueOf(str.toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0.0;
        }
    }

    public static String getDateTest() {
        Long time = System.currentTimeMillis();
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd\u00A0HH:mm:ss");
        System.out.println();
        String start_tm = simpleDateFormat.format(date);
        return start_tm;
    }

    /**
     * str is a SimpleDateFormat pattern applied to the current time; a malformed pattern throws
     * IllegalArgumentException from the constructor.
     */
    public static String getDateTest(String str) {
        Long time = System.currentTimeMillis();
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str);
        System.out.println();
        String start_tm = simpleDateFormat.format(date);
        return start_tm;
    }

    public static int getYear() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        return year;
    }

    /**
     * Calendar.MONTH is zero-based, so adding one gives 1 for January through 12 for December.
     */
    public static int getMonth() {
        Calendar c = Calendar.getInstance();
        int month = c.get(Calendar.MONTH) + 1;
        return month;
    }

    public static int getDay() {
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_MONTH);
        return day;
    }

    /**
     * Calendar.HOUR is the 12-hour field, so the result is 0 to 11 and 15:00 reads as 3.
     */
    public static int getHour() {
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR);
        return hour;
    }

    public static int getMinute() {
        Calendar c = Calendar.getInstance();
        int minute = c.get(Calendar.MINUTE);
        return minute;
    }

    /**
     * month is 1-based, and the current year is kept. For example, 3 gives the first of March of
     * this year followed by " 00:00:00". Calendar is lenient by default, so 13 rolls over to
     * January of the next year.
     */
    public static String getFirstDayOfMonth(int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(cal.getTime()) + " 00:00:00";
    }

    /**
     * Setting the day to 1 before changing the month keeps a current day such as the 31st from
     * spilling a shorter target month into the next one. getActualMaximum then yields that month's
     * real length, so 4 gives the 30th followed by " 23:59:59".
     */
    public static String getLastDayOfMonth(int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, --month);
        if (month == 1) {
            // February takes getActualMaximum, which is 29 in a leap year.
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(cal.getTime()) + " 23:59:59";
    }

    /**
     * Formats the current time with the caller's pattern, the same as getDateTest(String).
     */
    public static String formatDate(String format) {
        SimpleDateFormat df = new SimpleDateFormat(format);
        return df.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Returns the first char, or "" when text is null or empty, since substring(0, 1) throws in
     * both cases and the exception is swallowed.
     */
    public static String GetFirstOne(String text) {
        String results = "";
        try{
            results = text.substring(0, 1);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return results;
    }

    /**
     * Moves today by distanceDay days, negative for the past; lenient Calendar arithmetic crosses
     * month and year ends. The pattern puts a newline and the default-locale weekday name after
     * "yyyy-MM.dd". Splitting on "-" and taking index 1 drops the year, so
     * "<year>-MM.dd\n<weekday>" becomes "MM.dd\n<weekday>".
     */
    public static String getOldDate(int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM.dd\nEEEE");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            endDate = dft.parse(dft.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.i("ContentValues", "getOldDate == " + dft.format(endDate).split("-")[1]);
        return dft.format(endDate).split("-")[1];
    }

    /**
     * Uses the same day shift as getOldDate but returns the full yyyy-MM-dd date; the parse round
     * trip only discards the time of day, which the pattern already omits.
     */
    public static String getOldDate2(int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            endDate = dft.parse(dft.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.i("ContentValues", "getOldDate == " + dft.format(endDate));
        return dft.format(endDate);
    }
    /**
     * Reduces a "yyyy-MM-dd HH:mm:ss" timestamp to its date part, or "" when the text does not
     * parse. parse(String) reads only a leading match, so trailing text is ignored. timies must be
     * non-null.
     */
    public static String stringToString(String timies) {
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        String ptime = "";
        try {
            date = sdf.parse(timies);
            sdf= new SimpleDateFormat("yyyy-MM-dd");
            ptime = sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ptime;
    }

    /**
     * Like stringToString, but the parsed instant is rendered with the caller's pattern, so
     * "HH:mm" keeps only the clock time.
     */
    public static String stringToString4(String timies,String format) {
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        String ptime = "";
        try {
            date = sdf.parse(timies);
            sdf= new SimpleDateFormat(format);
            ptime = sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ptime;
    }

    /**
     * Drops the year from a yyyy-MM-dd date, giving MM-dd; unparsable input yields "".
     */
    public static String stringToString2(String timies) {
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        String ptime = "";
        try {
            date = sdf.parse(timies);
            sdf= new SimpleDateFormat("MM-dd");
            ptime = sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ptime;
    }

    /**
     * Characters outside A-Z and a-z are literals in SimpleDateFormat, so the output is the year,
     * its character, a hyphen, the month and its character.
     */
    public static String stringToString3(String timies) {
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        String ptime = "";
        try {
            date = sdf.parse(timies);
            sdf= new SimpleDateFormat("yyyy年-MM月");
            ptime = sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ptime;
    }

    /**
     * Overload that renders a yyyy-MM-dd input with any output pattern.
     */
    public static String stringToString3(String timies,String format) {
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        String ptime = "";
        try {
            date = sdf.parse(timies);
            sdf= new SimpleDateFormat(format);
            ptime = sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ptime;
    }

    /**
     * Unlike its neighbours, this is an instance method; it returns the Monday-to-Sunday week
     * containing date as "MM/dd,MM/dd". A Sunday (DAY_OF_WEEK 1) is first moved back to Saturday
     * so it ends the preceding Monday-start week. Adding MONDAY (2) minus the weekday then lands
     * on Monday, so a Wednesday (4) steps back 2, and adding 6 reaches Sunday.
     */
    public String getTimeInterval(Date date) {
        SimpleDateFormat dateformat = new SimpleDateFormat("MM/dd");
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        if(1 == cal.get(Calendar.DAY_OF_WEEK)) {
            cal.add(Calendar.DAY_OF_MONTH, -1);
        }
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        int day = cal.get(Calendar.DAY_OF_WEEK);
        cal.add(Calendar.DATE, cal.getFirstDayOfWeek() - day);
        String imptimeBegin = dateformat.format(cal.getTime());
        cal.add(Calendar.DATE, 6);
        String imptimeEnd = dateformat.format(cal.getTime());
        return imptimeBegin + "," + imptimeEnd;
    }
    /**
     * Setting DAY_OF_WEEK to 2 selects Monday of the current week, and which week that is follows
     * the default locale's first day of week. The year-month pattern shows only that Monday's year
     * and month. The diagnostic lines go to standard output.
     */
    public static String getTimeInterval() {
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy年-MM月");
        Calendar cal = Calendar.getInstance();
        System.out.println("现在时间："+sdf.format(cal.getTime()));
        System.out.println("年："+cal.get(Calendar.YEAR));
        System.out.println("月："+(cal.get(Calendar.MONTH)+1));
        System.out.println("日："+cal.get(Calendar.DAY_OF_MONTH));
        cal.set(Calendar.DAY_OF_WEEK, 2);
        String  dayFirst=sdf.format(cal.getTime());
        System.out.println("当前时间所在周周一日期："+dayFirst);
        return sdf.format(cal.getTime());
    }
    /**
     * Same as getTimeInterval(), but with the caller's pattern, so "yyyy-MM-dd" also shows the
     * Monday's day.
     */
    public static String getTimeInterval2(String format) {
        SimpleDateFormat sdf= new SimpleDateFormat(format);
        Calendar cal = Calendar.getInstance();
        System.out.println("现在时间："+sdf.format(cal.getTime()));
        System.out.println("年："+cal.get(Calendar.YEAR));
        System.out.println("月："+(cal.get(Calendar.MONTH)+1));
        System.out.println("日："+cal.get(Calendar.DAY_OF_MONTH));
        cal.set(Calendar.DAY_OF_WEEK, 2);
        String  dayFirst=sdf.format(cal.getTime());
        System.out.println("当前时间所在周周一日期："+dayFirst);
        return sdf.format(cal.getTime());
    }

    /**
     * Formats the seven dates from dateToWeek(Date) as MM/dd strings in the same order.
     */
    public static List<String> weekDateMMDD() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
        Date dateNow = new Date();
        List<Date> date = dateToWeek(dateNow);
        System.out.println("今天的日期: " +sdf.format(dateNow));
        List<String> weekList = new ArrayList<String>();

        for(Date temp:date){
            System.out.println(sdf.format(temp));
            weekList.add(sdf.format(temp));
        }
        return weekList;
    }

    /**
     * Lists the current Monday-start week as seven yyyy-MM-dd strings. Sunday is counted as day 8
     * so it maps back six days to its Monday instead of forward. From a Wednesday (4), the first
     * add goes back 2 days to Monday and the second adds MONDAY + 4 = 6 days to Sunday. The loop
     * then appends each day until calBegin reaches that Sunday.
     */
    public static List<String> getWeekDateList() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar curr = Calendar.getInstance();
        curr.setFirstDayOfWeek(Calendar.MONDAY);

        int dayWeek = curr.get(Calendar.DAY_OF_WEEK);
        if (1 == dayWeek) {
            dayWeek = 8;
        }
        curr.add(Calendar.DATE, curr.getFirstDayOfWeek() - dayWeek);
        Date mondayDate = curr.getTime();
        curr.add(Calendar.DATE, curr.getFirstDayOfWeek()+4);
        Date sundayDate = curr.getTime();

        List<String> list = new ArrayList<String>();
        list.add(sdf.format(mondayDate));
        Calendar calBegin = Calendar.getInstance();
        calBegin.setTime(mondayDate);
        Calendar calEnd = Calendar.getInstance();
        calEnd.setTime(sundayDate);
        while (sundayDate.after(calBegin.getTime())) {
            calBegin.add(Calendar.DAY_OF_MONTH, 1);
            list.add(sdf.format(calBegin.getTime()));
        }
        return list;
    }

    /**
     * Date.getDay counts 0 for Sunday, so fTime is the same clock time on the Sunday on or before
     * date. Adding i whole days for i = 1..7 then gives Monday through Sunday; on a Sunday the
     * list begins the next day. The products peak at 7 * 24 * 3600000 = 604800000, within int
     * range.
     */
    public static List<Date> dateToWeek(Date date) {
        int day = date.getDay();
        List<Date> fridayList = new ArrayList<Date>();
        Date fdate;
        Long fTime = date.getTime() - day * 24 * 3600000;
        for (int i = 1; i <= 7; i++) {
            fdate = new Date();
            fdate.setTime(fTime + (i * 24 * 3600000));
            fridayList.add(i-1, fdate);
        }
        return fridayList;
    }

    /**
     * Joins with commas and no trailing comma, so [a, b, c] gives "a,b,c"; null or an empty list
     * gives "".
     */
    public static String listToString(List<String> mGroupsID ) {
        StringBuilder sb=new StringBuilder();
        if(mGroupsID != null && mGroupsID.size() > 0){
            for(int i=0; i<mGroupsID.size(); i++){
                if(i<mGroupsID.size()-1){
                    sb.append(mGroupsID.get(i)+",");
                }else{
                    sb.append(mGroupsID.get(i));
                }
            }
        }
        return sb.toString();
    }
    /**
     * The labels start at Sunday, and DAY_OF_WEEK runs 1 (Sunday) to 7, so subtracting 1 gives the
     * index. If parsing fails, cal keeps the current time and today's label is returned.
     */
    public static String dateToWeek(String datetime) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        String[] weekDays = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };
        Calendar cal = Calendar.getInstance();
        Date datet = null;
        try {
            datet = f.parse(datetime);
            cal.setTime(datet);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        return weekDays[w];
    }

    /**
     * Turns "yyyy-MM" into year and month, each followed by its literal character; unlike most
     * helpers here, it lets ParseException reach the caller.
     */
    public static String TimeConversionTime(String time) throws Exception{
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat format2=new SimpleDateFormat("yyyy年MM月");
        Date date=format.parse(time);
        return format2.format(date);
    }

    /**
     * True when the parsed time is now or later; a past time or unparsable text gives false. The
     * flag is printed to standard error.
     */
    public static boolean CountTime(String str){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateTwo = new Date();
        try {
            Date date1 = format.parse(str);
            long baseTime = date1.getTime();
            long newTime = dateTwo.getTime();
            boolean flag = baseTime>=newTime;
            System.err.println("flag = "+flag);
            return flag;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Converts 0 to 99999 into Chinese numerals by recursing on the remainder after the leading
     * digit. Two-digit numbers starting with 1 omit the leading one, so 15 gives 十五 and 10 gives
     * 十. For three to five digits, a remainder shorter than its position adds one 零, so 105 gives
     * 一百零五. A zero remainder returns the prefix alone, so 300 gives 三百. 0 and numbers of six or
     * more digits give "".
     */
    public static String arabicNumToChineseNum(int arabicNum) {
        String arabicNumStr = String.valueOf(arabicNum);
        // Index d - 1 holds the numeral for digit d, so there is no entry for zero; the branches
        // below handle zero themselves.
        char[] chineseNumArr = {'一', '二', '三', '四', '五', '六', '七', '八', '九'};
        int len = arabicNumStr.length();

        String chineseStr = "";

        if (len == 1) {
            if (arabicNum==0)
                return "";
            else
                return chineseStr + chineseNumArr[arabicNum - 1];
        } else if (arabicNumStr.length() == 2) {
            String prefix = "";
            if(arabicNumStr.substring(0,1).equals("1")){
                prefix = chineseStr + '十';
                if( arabicNum%10==0)
                    return prefix;
            }
            else {
                prefix = chineseNumArr[arabicNum / 10 - 1] + "十";
            }
            chineseStr = prefix + arabicNumToChineseNum(arabicNum % 10);
        } else if (arabicNumStr.length() == 3) {
            String prefix = chineseNumArr[arabicNum / 100 - 1] + "百";
            int temp=arabicNum % 100;
            if(String.valueOf(temp).length()<2){
                if(temp==0)
                    return prefix;
                prefix+="零";
            }
            chineseStr = prefix + arabicNumToChineseNum(temp);
        } else if (arabicNumStr.length() == 4) {
            String prefix = chineseNumArr[arabicNum / 1000 - 1] + "千";
            int temp=arabicNum % 1000;
            if(String.valueOf(temp).length()<3){
                if(temp==0)
                    return prefix;
                prefix+="零";
            }
            chineseStr = prefix + arabicNumToChineseNum(temp);

        } else if (arabicNumStr.length() == 5) {
            String prefix =  chineseNumArr[arabicNum / 10000 - 1] + "万";
            int temp=arabicNum % 10000;
            if(String.valueOf(temp).length()<4){
                if(temp==0)
                    return prefix;
                prefix+="零";
            }
            chineseStr = prefix + arabicNumToChineseNum(temp);
        }
        return chineseStr;
    }

    /**
     * The range is inclusive at both ends: after and before are strict, so equality with either
     * bound is checked separately with compareTo. If beginDate is later than endDate, only an
     * exact match with a bound returns true.
     */
    public static boolean  belongCalendar(Date date, Date beginDate, Date endDate) {
        Calendar nowTime = null;
        Calendar beginTime = null;
        Calendar endTime = null;
        try {
            nowTime = Calendar.getInstance();
            nowTime.setTime(date);
            beginTime = Calendar.getInstance();
            beginTime.setTime(beginDate);
            endTime = Calendar.getInstance();
            endTime.setTime(endDate);
        }catch(Exception e){
            e.printStackTrace();
        }
        if (nowTime.after(beginTime) && nowTime.before(endTime)) {
            return true;
        }
        return date.compareTo(beginDate) == 0 || date.compareTo(endDate) == 0;
    }

    /**
     * A null date gives null instead of reaching format.
     */
    private String  timeFormatStr( Date date, String datePattern){
        if( date == null){
            return null;
        }else{
            return new SimpleDateFormat( datePattern).format( date);
        }
    }

    /**
     * Returns null when strDate does not match patt, so callers must check the result.
     */
    public static Date strFormatDate(String strDate, String patt){
        Date date = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(patt);
        try {
            date = simpleDateFormat.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * Both strings are parsed with the no-break-space pattern that getDateTest() emits. The gap is
     * cut to whole minutes by integer division: 10:00:00 to 10:04:59 is 299 s, which is 4 min, so
     * mill 5 gives true. If dateTime2 is earlier, the count is negative and any positive mill
     * gives true; a parse failure gives false.
     */
    public static boolean  ComparisonTime(String dateTime1, String dateTime2,int mill) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd\u00A0HH:mm:ss");
        Date beginDate;
        Date endDate;
        boolean comparison=false;
        try{
            beginDate = format.parse(dateTime1);
            endDate = format.parse(dateTime2);
            long futureTime=endDate.getTime();
            long nowTime = beginDate.getTime();
            long mSec=(futureTime-nowTime) / 1000;
            long min=(mSec/60);

            if(min<mill){
                comparison=true;
            }else{
                comparison=false;
            }

        }catch (ParseException e) {
            e.printStackTrace();
        }
        return comparison;
    }

    /**
     * Lists next week, Monday to Sunday, as seven yyyy-MM-dd strings. On a Sunday (1) the start is
     * tomorrow. Otherwise 1 - day + 8 reaches next Monday, so a Wednesday (4) moves 5 days, and 1
     * - day + 14 reaches the Sunday six days after that. The loop appends each day until curTime
     * equals endTime.
     */
    public static List<String> getNextWeekDateList() {
        final Calendar startTime = Calendar.getInstance();
        final Calendar endTime = Calendar.getInstance();
        startTime.setTime(new Date());
        endTime.setTime(new Date());
        int day = startTime.get(Calendar.DAY_OF_WEEK);
        if(day == 1) {
            startTime.add(Calendar.DATE,1);
            endTime.add(Calendar.DATE,7);
        }else {
            startTime.add(Calendar.DATE,1-day+8);
            endTime.add(Calendar.DATE,1-day+14);
        }

        final Calendar curTime = Calendar.getInstance();
        curTime.setTime(startTime.getTime());
        List<String> dates = new ArrayList<String>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        dates.add(sdf.format(startTime.getTime()));
        while (endTime.getTime().after(curTime.getTime())) {
            curTime.add(Calendar.DATE, 1);
            dates.add(sdf.format(curTime.getTime()));
        }
        return dates;
    }

    /**
     * Same as the no-argument overload, but counted from date instead of now.
     */
    public static List<String> getNextWeekDateList(Date date) {
        final Calendar startTime = Calendar.getInstance();
        final Calendar endTime = Calendar.getInstance();
        startTime.setTime(date);
        endTime.setTime(date);
        int day = startTime.get(Calendar.DAY_OF_WEEK);
        if(day == 1) {
            startTime.add(Calendar.DATE,1);
            endTime.add(Calendar.DATE,7);
        }else {
            startTime.add(Calendar.DATE,1-day+8);
            endTime.add(Calendar.DATE,1-day+14);
        }

        final Calendar curTime = Calendar.getInstance();
        curTime.setTime(startTime.getTime());
        List<String> dates = new ArrayList<String>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        dates.add(sdf.format(startTime.getTime()));
        while (endTime.getTime().after(curTime.getTime())) {
            curTime.add(Calendar.DATE, 1);
            dates.add(sdf.format(curTime.getTime()));
        }
        return dates;
    }

    /**
     * Parses yyyy-MM-dd and returns null when the text does not parse.
     */
    public static Date StringConversionDate(String time){
        Date date = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * today - (curWeek - 1) is the Sunday on or before date, with DAY_OF_WEEK 1 meaning Sunday.
     * The list runs from six days before that Sunday up to it, Monday to Sunday, seven strings in
     * all. From a Wednesday (4) the start is 9 days back and the end 3 days back; on a Sunday the
     * range ends on date itself.
     */
    public static List<String> getLastTimeInterval(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        List<String> dates = new ArrayList<String>();
        Calendar curTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();
        curTime.setTime(date);
        endTime.setTime(date);
        int curWeek = curTime.get(Calendar.DAY_OF_WEEK);
        curTime.add(Calendar.DATE, 1 - (curWeek - 1) - 7);
        endTime.add(Calendar.DATE, 7 - (curWeek - 1) - 7);
        final Calendar start = Calendar.getInstance();
        start.setTime(curTime.getTime());
        dates.add(sdf.format(curTime.getTime()));
        while (endTime.getTime().after(start.getTime())) {
            start.add(Calendar.DATE, 1);
            dates.add(sdf.format(start.getTime()));
        }
        return dates;
    }

    /**
     * Blocks until one integer is read from standard input and returns true when it is even;
     * nextInt throws if the next token is not an integer.
     */
    public static boolean main(int start) {
        Boolean flag;
        Scanner como = new Scanner(System.in);
        if (como.nextInt()%2 == 0) {
            flag = true;
        }else
            flag = false;
        return flag;
    }

    /**
     * Shared by all callers for the life of the process and overwritten on every isFastClick call,
     * not only on accepted ones.
     */
    private static long lastClickTime;
    private final static int MIN_CLICK_DELAY_TIME = 1000;
    // true when at least MIN_CLICK_DELAY_TIME has passed since the previous call
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        // Every call resets lastClickTime, so taps that each come under 1000 ms after the previous
        // one keep returning false. Because lastClickTime starts at 0, the first call returns
        // true.
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    /**
     * Gives the seconds from time until now, so one day ago gives 86400. Formatting and re-parsing
     * now drops its milliseconds, so the result is whole seconds. A future time gives a negative
     * count, and unparsable text gives 0.
     */
    public static long getDay(String time) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date end = new Date();
        String entTme = df.format(end);
        Date startDate;
        long diffDay=0;
        try {
            end = df.parse(entTme);
            startDate = df.parse(time);
            diffDay = (end.getTime() - startDate.getTime()) / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return diffDay;
    }

    /**
     * Only null is mapped to ""; unlike isEmpty, the word "null" and blank strings come back
     * unchanged.
     */
    public static String avoidNull(String str) {
        String val = str;
        if(str == null){
            val = "";
        }
        return val;
    }
}
