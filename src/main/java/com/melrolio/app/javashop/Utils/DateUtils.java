/*
 * Converts between epoch timestamps and formatted date strings, and derives Chinese weekday names.
 * Inputs are millisecond or second counts given as strings or longs. Second-based methods multiply
 * by 1000 before building a Date, while the parsing methods cut the millisecond string to ten
 * characters to get seconds. Each formatting method builds its own SimpleDateFormat per call and
 * uses the default time zone. Parse failures are caught and give null, but non-numeric timestamp
 * strings throw NumberFormatException to the caller.
 */
package com.melrolio.app.javashop.Utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * The current instant as text in the default locale.
     */
    public static String getTodayDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        String time = dateFormat.format(date);
        return time;
    }

    /**
     * Parses Chinese-unit text in the yyyy年MM月dd日HH时mm分ss秒 form back to epoch seconds. The
     * millisecond count, for example 1500000000000, becomes a string and its first ten characters,
     * 1500000000, are kept. That drops exactly three digits only while the count has thirteen
     * digits. Unparsable text, or a millisecond string shorter than ten characters, ends in the
     * catch and returns null.
     */
    public String data(String Time) {
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy年MM月dd日HH时mm分ss秒", Locale.CHINA);
        Date date;
        String times = null;
        try {
            date = sdf.parse(Time);
            long l = date.getTime();
            String str = String.valueOf(l);
            times = str.substring(0, 10);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return times;
    }

    public static String getTodayDateTimes() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日",
                Locale.getDefault());
        Date date = new Date();
        String time = dateFormat.format(date);
        return time;
    }

    /**
     * 当前时间和日期
     */
    public static String getCurrentTime_Today() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd-HH-mm-ss");
        String date = sDateFormat.format(new java.util.Date());
        return date;
    }

    /**
     * 当前时间和日期
     */
    public static String getCurrentTime_Today2() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        String date = sDateFormat.format(new java.util.Date());
        return date;
    }


    /**
     * Same ten-character seconds extraction as data, but for dash-and-colon text; null when
     * parsing fails.
     */
    public static String dataOne(String Time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.CHINA);

        java.util.Date date;
        String times = null;
        try {
            date = sdf.parse(Time);
            long l = date.getTime();
            String str = String.valueOf(l);
            times = str.substring(0, 10);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return times;
    }

    /**
     * Unlike dataOne, this keeps the full millisecond string without truncation.
     */
    public static String dataOne1(String Time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss",
                Locale.CHINA);

        java.util.Date date;
        String times = null;
        try {
            date = sdf.parse(Time);
            long l = date.getTime();
            String str = String.valueOf(l);
            times = str;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return times;
    }

    /**
     * General form of dataOne with a pattern chosen by the caller. The text must parse under that
     * pattern, otherwise the result is null.
     */
    public static String getTimestamp(String time, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern,
                Locale.CHINA);
        java.util.Date date;
        String times = null;
        try {
            date = sdf.parse(time);
            long l = date.getTime();
            String str = String.valueOf(l);
            times = str.substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return times;
    }

    /**
     * Expects milliseconds. The string is converted to long twice, and either conversion throws
     * NumberFormatException on non-numeric input; nothing here catches it.
     */
    public static String times(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
        long lt = new Long(str);
        lt = Long.valueOf(str);
        Date date = new Date(lt);
        String times = sdf.format(date);
        return times;
    }

    public static String yuetimes(String str) {
        // The leading and trailing spaces in the pattern are copied into the result.
        SimpleDateFormat sdf = new SimpleDateFormat(" MM月dd日 HH时mm分 ");
        long lt = new Long(str);
        lt = Long.valueOf(str);
        Date date = new Date(lt);
        String times = sdf.format(date);
        return times;
    }

    /**
     * Takes milliseconds directly as a long, so no string parsing is involved.
     */
    public static String timedate(long time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        Date date = new Date(time);
        String times = sdr.format(date);
        return times;

    }

    /**
     * Millisecond string to a yyyy-MM-dd date, with no scaling by 1000.
     */
    public static String timedateyear(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
        long lt = Long.valueOf(time);
        Date date = new Date(lt);
        String times = sdr.format(date);
        return times;

    }

    public static String timedateyear1(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lt = Long.valueOf(time);
        Date date = new Date(lt);
        String times = sdr.format(date);
        return times;

    }

    @SuppressLint("SimpleDateFormat")
    public static String timet(String str) {
        // Expects epoch seconds. Integer.parseInt limits input to int range, so a 13-digit
        // millisecond string throws NumberFormatException. The 1000L literal makes the
        // multiplication long, so 1500000000 becomes 1500000000000 ms instead of overflowing int.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日  HH:mm");
        long lt = new Long(str);
        lt = Long.valueOf(str);
        int lt1 = Integer.parseInt(str);
        Date date = new Date(lt1 * 1000L);
        String times = sdf.format(date);
        return times;
    }

    @SuppressLint("SimpleDateFormat")
    public static String timeslash(String str) {
        // Same conversion from seconds to a Date as in timet, written with slashes and a comma
        // between date and time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd,HH:mm");
        long lt = new Long(str);
        lt = Long.valueOf(str);
        int lt1 = Integer.parseInt(str);
        Date date = new Date(lt1 * 1000L);
        String times = sdf.format(date);
        return times;
    }

    public static String timeslashData(String times) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        long lt = new Long(times);
        lt = Long.valueOf(times);
        // The seconds string is parsed only as long here, so values beyond int range are accepted,
        // and lt * 1000 is long arithmetic.
        Date date = new Date(lt * 1000);
        times = sdf.format(date);
        return times;
    }

    @SuppressLint("SimpleDateFormat")
    public static String timeMinute(String str) {
        // Keeps only the hour and minute of a seconds timestamp, in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        long lt = new Long(str);
        lt = Long.valueOf(str);
        int lt1 = Integer.parseInt(str);
        Date date = new Date(lt1 * 1000L);
        String times = sdf.format(date);
        return times;
    }

    @SuppressLint("SimpleDateFormat")
    public static String tim(String str) {
        // Seconds to Date as in timet, with a compact yyyyMMdd date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm");
        long lt = new Long(str);
        lt = Long.valueOf(str);
        int lt1 = Integer.parseInt(str);
        Date date = new Date(lt1 * 1000L);
        String times = sdf.format(date);
        return times;
    }

    @SuppressLint("SimpleDateFormat")
    public static String time(String str) {
        // Seconds to Date as in timet, with a dashed date and minutes.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lt = new Long(str);
        lt = Long.valueOf(str);
        int lt1 = Integer.parseInt(str);
        Date date = new Date(lt1 * 1000L);
        String times = sdf.format(date);
        return times;
    }

    public static String times(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        Date date = new Date(time);
        // Millisecond input. getWeek is evaluated on every call and substituted for each '#' in
        // the formatted text.
        String times = sdf.format(date).replaceAll("#", getWeek(time));
        return times;
    }

    private static String getWeek(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(time));
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), and each value maps to a short 周 name.
        // The Calendar uses the default time zone.
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        String week = null;
        if (dayOfWeek == Calendar.SUNDAY) {
            week = "周日";
        } else if (dayOfWeek == Calendar.MONDAY) {
            week = "周一";
        } else if (dayOfWeek == Calendar.TUESDAY) {
            week = "周二";
        } else if (dayOfWeek == Calendar.WEDNESDAY) {
            week = "周三";
        } else if (dayOfWeek == Calendar.THURSDAY) {
            week = "周四";
        } else if (dayOfWeek == Calendar.FRIDAY) {
            week = "周五";
        } else if (dayOfWeek == Calendar.SATURDAY) {
            week = "周六";
        }
        return week;
    }

    @SuppressLint("SimpleDateFormat")
    public static String timesOne(String str) {
        // Seconds to Date as in timet, with full date and time to the second.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lt = new Long(str);
        lt = Long.valueOf(str);
        int lt1 = Integer.parseInt(str);
        Date date = new Date(lt1 * 1000L);
        String times = sdf.format(date);
        return times;
    }

    @SuppressLint("SimpleDateFormat")
    public static String timesTwo(String str) {
        // Seconds to Date as in timet, keeping only the dashed date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long lt = new Long(str);
        lt = Long.valueOf(str);
        int lt1 = Integer.parseInt(str);
        Date date = new Date(lt1 * 1000L);
        String times = sdf.format(date);
        return times;
    }

    public static String[] timestamp(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
        long lt = new Long(str);
        lt = Long.valueOf(str);
        int lt1 = Integer.parseInt(str);
        Date date = new Date(lt1 * 1000L);
        String times = sdf.format(date);
        // Splitting on the unit characters turns text like nnnn年nn月nn日nn时nn分nn秒 into six numeric
        // fields, year through second. The empty string after the final 秒 is dropped by
        // String.split.
        String[] split = times.split("[年月日时分秒]");

        return split;
    }

    //格式化时间日期字符串
    public static String getDateTimeByMillisecond(String lo, String strPattern) {
        // Milliseconds as a string; the pattern is applied with the default locale.
        Date date = new Date(Long.valueOf(lo));
        SimpleDateFormat sdf = new SimpleDateFormat(strPattern);
        String time = null;
        time = sdf.format(date);
        return time;
    }

    public String[] division(String str) {
        // Pure text split with no parsing. A value from times(String) splits into year, month,
        // day, hour, minute and second strings.
        String[] split = str.split("[年月日时分秒]");
        return split;
    }

    public static String changeweek(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
        long lt = new Long(str);
        lt = Long.valueOf(str);
        int lt1 = Integer.parseInt(str);
        Date date = new Date(lt1 * 1000L);
        // Seconds input. The Date is formatted and then parsed back only to load a Calendar.
        // Because the pattern keeps every field down to the second, the day stays the same.
        String times = sdf.format(date);

        Date date1;
        int dayOfWeek = 0;
        try {
            date1 = sdf.parse(times);

            Calendar c = Calendar.getInstance();
            c.setTime(date1);

            // 取出这个日期对应的是星期几
            dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String week = null;
        // If parsing failed, dayOfWeek is still 0, matches no Calendar constant, and the method
        // returns null.
        if (dayOfWeek == Calendar.SUNDAY) {
            week = "星期日";
        } else if (dayOfWeek == Calendar.MONDAY) {
            week = "星期一";
        } else if (dayOfWeek == Calendar.TUESDAY) {
            week = "星期二";
        } else if (dayOfWeek == Calendar.WEDNESDAY) {
            week = "星期三";
        } else if (dayOfWeek == Calendar.THURSDAY) {
            week = "星期四";
        } else if (dayOfWeek == Calendar.FRIDAY) {
            week = "星期五";
        } else if (dayOfWeek == Calendar.SATURDAY) {
            week = "星期六";
        }

        return week;
    }


    public static String getDateAndWeek(String timestamp, String pattern) {
        // Appends "000" to the seconds string to get milliseconds, so 1500000000 becomes
        // 1500000000000. The formatted date and the 星期 name are then joined with two spaces.
        String date = getDateTimeByMillisecond(timestamp + "000", pattern);
        String week = changeweekOne(timestamp + "000");
        String dateAndWeek = date + "  " + week;
        return dateAndWeek;
    }

    public static String changeweekOne(String str) {
        // Millisecond counterpart of changeweek, round-tripping through the hyphenated pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        long lt = new Long(str);
        lt = Long.valueOf(str);
        Date date = new Date(lt);
        String times = sdf.format(date);

        Date date1;
        int dayOfWeek = 0;
        try {
            date1 = sdf.parse(times);

            Calendar c = Calendar.getInstance();
            c.setTime(date1);

            // 取出这个日期对应的是星期几
            dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String week = null;
        if (dayOfWeek == Calendar.SUNDAY) {
            week = "星期日";
        } else if (dayOfWeek == Calendar.MONDAY) {
            week = "星期一";
        } else if (dayOfWeek == Calendar.TUESDAY) {
            week = "星期二";
        } else if (dayOfWeek == Calendar.WEDNESDAY) {
            week = "星期三";
        } else if (dayOfWeek == Calendar.THURSDAY) {
            week = "星期四";
        } else if (dayOfWeek == Calendar.FRIDAY) {
            week = "星期五";
        } else if (dayOfWeek == Calendar.SATURDAY) {
            week = "星期六";
        }

        return week;
    }

    /**
     * 当前时间和日期
     */
    public static String getCurrentTime() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String date = sDateFormat.format(new java.util.Date());
        return date;
    }

    public String week(String str) {
        // Parses Chinese-unit text rather than a timestamp. Unparsable input leaves dayOfWeek at
        // 0, so the result is null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");

        Date date;
        int dayOfWeek = 0;
        try {
            date = sdf.parse(str);
            Calendar c = Calendar.getInstance();
            c.setTime(date);

            // 取出这个日期对应的是星期几
            dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String week = null;
        if (dayOfWeek == Calendar.SUNDAY) {
            week = "星期日";
        } else if (dayOfWeek == Calendar.MONDAY) {
            week = "星期一";
        } else if (dayOfWeek == Calendar.TUESDAY) {
            week = "星期二";
        } else if (dayOfWeek == Calendar.WEDNESDAY) {
            week = "星期三";
        } else if (dayOfWeek == Calendar.THURSDAY) {
            week = "星期四";
        } else if (dayOfWeek == Calendar.FRIDAY) {
            week = "星期五";
        } else if (dayOfWeek == Calendar.SATURDAY) {
            week = "星期六";
        }

        return week;
    }


    public String weekOne(String str2) {

        // Same as week, but for the hyphenated form that getCurrentTime_Today produces.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        Date date;
        int dayOfWeek = 0;
        try {
            date = sdf.parse(str2);
            Calendar c = Calendar.getInstance();
            c.setTime(date);

            // 取出这个日期对应的是星期几
            dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String week = null;
        if (dayOfWeek == Calendar.SUNDAY) {
            week = "星期日";
        } else if (dayOfWeek == Calendar.MONDAY) {
            week = "星期一";
        } else if (dayOfWeek == Calendar.TUESDAY) {
            week = "星期二";
        } else if (dayOfWeek == Calendar.WEDNESDAY) {
            week = "星期三";
        } else if (dayOfWeek == Calendar.THURSDAY) {
            week = "星期四";
        } else if (dayOfWeek == Calendar.FRIDAY) {
            week = "星期五";
        } else if (dayOfWeek == Calendar.SATURDAY) {
            week = "星期六";
        }

        return week;
    }


    public static String formatDuring(long mss) {
        // The value is treated as seconds, with 86400 per day and 3600 per hour. For 90061 that
        // gives 1 day with 3661 left, then 1 hour, 1 minute and 1 second, printed as 1天01:01:01.
        // With zero days the 天 part is left out.
        long days = mss / (60 * 60 * 24);
        long hours = (mss % (60 * 60 * 24)) / (60 * 60);
        long minutes = (mss % (60 * 60)) / 60;
        long seconds = mss % 60;
        String second = "";
        if (days == 0) {
            second = time2String(hours) + ":" + time2String(minutes) + ":"
                    + time2String(seconds);
        } else {
            second = days + "天" + time2String(hours) + ":" + time2String(minutes)
                    + ":" + time2String(seconds);
        }
        return second;
    }

    public static String time2String(long time) {
        String time2String = null;
        // Pads to two digits: 7 becomes 07, 42 stays 42 and 125 stays 125. Zero and negative
        // values both give 00.
        if (time > 0 && time >= 10) {
            time2String = String.valueOf(time);
        } else if (time > 0 && time < 10) {
            time2String = "0" + String.valueOf(time);
        } else {
            time2String = "00";
        }
        return time2String;
    }

    public static String formatLongToTimeStr(Long l) {
        int hour = 0;
        int minute = 0;
        int second = 0;
        // Treats the value as seconds, narrowed to int by intValue, so values outside int range
        // wrap. A null argument throws NullPointerException here.
        second = l.intValue();

        // For 3725, this gives 62 minutes and 5 seconds, then the next step gives 1 hour and 2
        // minutes, printed as 01:02:05. Hours are not capped at 24.
        if (second >= 60) {
            minute = second / 60; // 取整
            second = second % 60; // 取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }

        String strtime = time2String(hour) + ":" + time2String(minute) + ":" + time2String(second);
        return strtime;
    }
}
