/*
 * Formats and parses dates and times with SimpleDateFormat in the device's default locale and time
 * zone. It also builds Chinese display strings for clock times, durations and elapsed time. Most
 * methods go through format, which turns epoch milliseconds into text for a pattern, or parse,
 * which turns text back into a Calendar. parse and parseDateFullFormatTime fall back to the
 * current moment on empty or unparseable input instead of throwing, so callers get a plausible but
 * different time. Each call builds its own formatter and Calendar, so the constants are the only
 * shared state. The clock checks compare formatted "HH:mm" strings, so they stay true for a whole
 * minute.
 */
package com.jalvevio.dancikuai.blockword.utils;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.blankj.utilcode.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

//时间工具类
public class MyTimeUtils {
    //*****************时间相关常量 start*****************
    // 仅日期
    public static final String DEFAULT_DATE_PATTERN_2 = "yyyy/MM/dd";
    // 日期+时间，精确到时分秒
    public static final String DEFAULT_DATE_PATTERN_1 = "yyyy/MM/dd HH:mm:ss";
    // 日期+时间，精确到时分
    public static final String DEFAULT_DATE_PATTERN_4 = "yyyy/MM/dd HH:mm";
    // 月日+时间，精确到时分
    public static final String DEFAULT_DATE_PATTERN_3 = "MM/dd HH:mm";
    // 日期+时间+星期 ，精确到时分秒
    public static final String DEFAULT_DATE_PATTERN_6 = "yyyy/MM/dd HH:mm:ss EEEE";
    // 日期，用下划线分割
    public static final String DEFAULT_DATE_PATTERN_5 = "yyyy_MM_dd";

    /**
     * Digits only, so values built from it sort as text in date order; getPattern7Date stamps the
     * current day with it.
     */
    public static final String DEFAULT_DATE_PATTERN_7 = "yyyyMMdd";
    public static final String DEFAULT_DATE_PATTERN_8 = "yyyy-MM-dd";
    /**
     * Pattern 9 is the text form expected by getPattern11Date(String) and by afterTime, which
     * appends " 00:00:00" to a yyyy-MM-dd string to match it.
     */
    public static final String DEFAULT_DATE_PATTERN_9 = "yyyy-MM-dd HH:mm:ss";
    /**
     * Used by getPattern10Date; every field is zero-padded with an underscore between date and
     * time, so results also sort in time order as text.
     */
    public static final String DEFAULT_DATE_PATTERN_10 = "yyyyMMdd_HHmmss";
    /**
     * Year, month and day with Chinese unit characters; both getPattern11Date overloads render
     * with it.
     */
    public static final String DEFAULT_DATE_PATTERN_11 = "yyyy年MM月dd日";

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one. Calendar numbers Sunday as 1 and Saturday as 7,
     * so Sunday must stay first and Saturday last.
     */
    public static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};


    public static String format(String template, long inTimeInMillis) {
        // An empty template is rejected the same way as null, with NullPointerException, before
        // any formatter is built.
        if (TextUtils.isEmpty(template)) {
            throw new NullPointerException("parameter template is null.");
        }
        // A new formatter on every call, because SimpleDateFormat keeps mutable state and is not
        // safe to share across threads without locking.
        SimpleDateFormat sdf = new SimpleDateFormat(template, Locale.getDefault());

        // The long is boxed to a Long, which DateFormat.format(Object) reads as milliseconds since
        // the epoch and renders in the default time zone.
        return sdf.format(inTimeInMillis);
    }

    public static String getPattern7Date() {

        return format(DEFAULT_DATE_PATTERN_7, System.currentTimeMillis());

    }

    public static String getPattern10Date() {

        return format(DEFAULT_DATE_PATTERN_10, System.currentTimeMillis());

    }


    /**
     * The input must follow pattern 9. An unparseable string makes parse return the current
     * moment, so this then yields today's date rather than an error.
     */
    public static String getPattern11Date(String time) {
        return format(DEFAULT_DATE_PATTERN_11, MyTimeUtils.parse(DEFAULT_DATE_PATTERN_9, time)
                .getTimeInMillis());
    }

    public static String getPattern11Date() {
        return format(DEFAULT_DATE_PATTERN_11, System.currentTimeMillis());
    }


    public static Calendar parse(String template, String inTimeStr) {
        if (TextUtils.isEmpty(template)) {
            throw new NullPointerException("parameter template is null.");
        }
        SimpleDateFormat sdf = new SimpleDateFormat(template, Locale.getDefault());
        // The Calendar starts at the current moment and is overwritten only by a successful parse,
        // so an empty string or a ParseException returns "now".
        Calendar c = Calendar.getInstance();
        if (!TextUtils.isEmpty(inTimeStr)) {
            try {
                // DateFormat.parse reads from the start of the text and may ignore trailing
                // characters. The formatter is lenient by default, so out-of-range fields roll
                // over instead of failing.
                c.setTime(sdf.parse(inTimeStr));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return c;
    }

    /**
     * 获取带24小时制的时间字符串
     */
    public static String get24HoursTime() {
        // H is not padded, so hours before ten have one digit, e.g. 9:05, and afternoon hours read
        // as 21:05.
        return format("H:mm", System.currentTimeMillis());
    }

    /**
     * 获取带12小时制的时间字符串
     */
    public static String get12HoursTime() {

        // A 12-hour clock with no AM/PM marker, so 09:05 and 21:05 both render as 9:05.
        return format("h:mm", System.currentTimeMillis());
    }

    /**
     * 获取精确到毫秒的完整时间字符串
     */
    public static String getFullTime() {

        // Seventeen digits from the year down to milliseconds, e.g. 14:03:07.045 adds 140307045
        // after the eight date digits.
        return format("yyyyMMddHHmmssSSS", System.currentTimeMillis());
    }

    /**
     * 获取完整的时间，精确到分
     */
    public static String getDateTime(long stamp) {
        // Same layout as DEFAULT_DATE_PATTERN_4.
        return format("yyyy/MM/dd HH:mm", stamp);

    }

    /*
     * 获取完整的时间，精确到秒
     */
    public static String getDateFullFormatTime(long stamp) {
        // Same layout as DEFAULT_DATE_PATTERN_9, so parseDateFullFormatTime can read the result
        // back.
        return format("yyyy-MM-dd HH:mm:ss", stamp);
    }


    /*
      * 将字符串转为时间格式
    */
    public static Date parseDateFullFormatTime(String timestr) {
        // Starts as the current moment and any ParseException is swallowed, so unparseable text
        // returns the time of the call instead of failing.
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            date = format.parse(timestr);
        } catch (ParseException e) {
        }
        return date;
    }

    /**
     * 日期加星期
     */
    public static String getDateAndDayOfWeek() {
        String date = getDate();
        String dayOfWeek = getDayOfWeek();
        // Month and day without leading zeros from getDate, then a space, then the weekday name
        // from WEEK_DAYS; each part reads the clock on its own.
        return date + " " + dayOfWeek;
    }


    public static long getToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // The current millis fix the day, and the four sets below truncate it to 00:00:00.000
        // local time, the same value getWeeOfToday returns.
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }


    // 0点到12点
    public static boolean isAmOfToday(long time) {
        long startTime;
        long endTime;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The window runs from local midnight to noon with both ends inclusive; any time on
        // another day returns false.
        startTime = calendar.getTimeInMillis();
        // add moves 12 hours ahead to noon. Because the test uses <=, exactly 12:00:00.000 counts
        // here and also in isPmOfToday.
        calendar.add(Calendar.HOUR_OF_DAY, 12);
        endTime = calendar.getTimeInMillis();
        if (time >= startTime && time <= endTime) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断某个时间位于12点到24点内
     */
    public static boolean isPmOfToday(long time) {
        long startTime;
        long endTime;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The window starts at noon today. Adding 12 hours reaches the next local midnight, which
        // is included, so 00:00:00.000 of tomorrow also returns true.
        startTime = calendar.getTimeInMillis();
        calendar.add(Calendar.HOUR_OF_DAY, 12);
        endTime = calendar.getTimeInMillis();
        if (time >= startTime && time <= endTime) {
            return true;
        } else {
            return false;
        }
    }


    public static int getAM_PM() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Returns Calendar.AM (0) before noon and Calendar.PM (1) from noon on.
        return calendar.get(Calendar.AM_PM);

    }

    public static String getDate() {
        // Month and day without leading zeros; getDateMM() produces the identical string.
        return format("M月d日", System.currentTimeMillis());
    }

    public static String getDateMM() {
        return format("M月d日", System.currentTimeMillis());
    }

    public static String getDate(long time) {
        return format("M月d日", time);
    }

    public static String getDateMM(long time) {
        // Unlike the no-argument getDateMM, this overload uses pattern 4, the full date plus hours
        // and minutes.
        return format(DEFAULT_DATE_PATTERN_4, time);
    }

    public static String getDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one gives the WEEK_DAYS
        // index.
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getDayOfWeek(Calendar cal) {
        // Reads the weekday of the given Calendar rather than of today.
        return WEEK_DAYS[cal.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getDayOfWeekAfter(int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Calendar.add rolls across month and year ends and accepts negative offsets. For example,
        // 8 from a Monday lands on a Tuesday, and -1 gives yesterday's weekday.
        calendar.add(Calendar.DATE, day);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 获取时间字符串 eg: 1时2分2秒
     */
    public static String getTimeStr(int time) {
        if (time < 0) {
            // Negative seconds are clamped to zero, which renders as 0分钟.
            time = 0;
        }
        int hour = 0;
        int minute = 0;
        int second = 0;
        // Splits seconds into hours, minutes and seconds; 3725 gives 3725/3600 = 1 hour, then
        // 125/60 = 2 minutes, with 5 seconds left.
        if (time < 60) {
            second = time;
        } else if (time < 3600) {
            minute = time / 60;
            second = time % 60;
        } else {
            hour = time / 3600;
            minute = time % 3600 / 60;
            second = time % 3600 % 60;
        }
        String result = "";
        // When hours are present, seconds appear only if minutes are non-zero, so 3725 gives
        // 1小时2分钟5秒 and 3605 gives 1小时. Under an hour, 65 gives 1分钟5秒, 5 gives 5秒 and 0 gives 0分钟.
        if (hour > 0) {
            result += hour + "小时";
            if (minute > 0) {
                result += minute + "分钟";
                if (second > 0) {
                    result += second + "秒";
                }
            }
        } else {
            if (minute > 0) {
                result += minute + "分钟";
                if (second > 0) {
                    result += second + "秒";
                }
            } else {
                if (second > 0) {
                    result += second + "秒";
                } else {
                    result += minute + "分钟";
                }
            }
        }
        return result;

    }


    /**
     * 获取时间字符串 eg： 01:02:01
     */
    public static String getTimeStr2(int time) {
        // Clamped to zero, so a negative input renders as 00:00:00.
        if (time < 0) {
            time = 0;
        }
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (time < 60) {
            second = time;
        } else if (time < 3600) {
            minute = time / 60;
            second = time % 60;
        } else {
            hour = time / 3600;
            minute = time % 3600 / 60;
            second = time % 3600 % 60;
        }
        String result = "";
        // Each field is padded to two digits. Hours are not capped at 24 and grow past two digits,
        // e.g. 3725 gives 01:02:05 and 360000 gives 100:00:00.
        if (hour < 10) {
            result += "0" + hour + ":";
        } else {
            result += hour + ":";
        }
        if (minute < 10) {
            result += "0" + minute + ":";
        } else {
            result += minute + ":";
        }
        if (second < 10) {
            result += "0" + second;
        } else {
            result += second;
        }
        return result;
    }

    /**
     * 获取时间字符串 eg： 01:02:01
     */
    public static String getTimeStr3(int time) {
        // Same code as getTimeStr2, so both return the same string for every input.
        if (time < 0) {
            time = 0;
        }
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (time < 60) {
            second = time;
        } else if (time < 3600) {
            minute = time / 60;
            second = time % 60;
        } else {
            hour = time / 3600;
            minute = time % 3600 / 60;
            second = time % 3600 % 60;
        }
        String result = "";
        if (hour < 10) {
            result += "0" + hour + ":";
        } else {
            result += hour + ":";
        }
        if (minute < 10) {
            result += "0" + minute + ":";
        } else {
            result += minute + ":";
        }
        if (second < 10) {
            result += "0" + second;
        } else {
            result += second;
        }
        return result;
    }

    /**
     * 将秒转化为分钟，带单位
     *
     * @param time 秒
     */
    public static String getTimeStr4(int time) {
        if (time < 0) {
            time = 0;
        }
        int hour = 0;
        int minute;

        // Leftover seconds are dropped once a full minute is reached: 3725 gives 1小时2分钟, 3600
        // gives 1小时 and 125 gives 2分钟.
        if (time < 3600) {
            minute = time / 60;
        } else {
            hour = time / 3600;
            minute = time % 3600 / 60;
        }

        String result = "";
        if (hour > 0) {
            result += hour + "小时";
            if (minute > 0) {
                result += minute + "分钟";
            }
        } else if (minute > 0) {
            result += minute + "分钟";
        } else {
            // Seconds are shown only under a minute, e.g. 59 gives 59秒, while zero (including
            // clamped negatives) gives 0分钟.
            if (time == 0) {
                result += "0分钟";
            } else {
                result += time + "秒";
            }
        }
        return result;
    }

    /**
     * 检查当前是否是晚上九点半
     */
    public static boolean check2130PM() {
        String str = MyTimeUtils.format("HH:mm", System.currentTimeMillis());
        // True for the whole local minute from 21:30:00 to 21:30:59, so a caller polling more than
        // once a minute sees true repeatedly.
        if ("21:30".equals(str)) {
            return true;
        }
        return false;
    }


    /**
     * 检查当前是否是下午六点
     */

    public static boolean check6PM() {
        String str = MyTimeUtils.format("HH:mm", System.currentTimeMillis());
        // The same whole-minute match, for 18:00.
        if ("18:00".equals(str)) {
            return true;
        }
        return false;
    }


    public static boolean checkTime(long time) {
        String str2 = MyTimeUtils.format("HH:mm", time);
        String str1 = MyTimeUtils.format("HH:mm", System.currentTimeMillis());
        // Only hour and minute are compared, so a timestamp from any other day at the same clock
        // minute also matches.
        return str2.equals(str1);
    }

    /**
     * 获取当前日期
     */
    public static String getCurrentDate() {

        return format(DEFAULT_DATE_PATTERN_8, System.currentTimeMillis());

    }

    /**
     * 获取当前日期的后一天
     */
    public static String getTomorrowDate() {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Adding one DATE rolls over month and year ends before the result is formatted with
        // pattern 8.
        calendar.add(Calendar.DATE, 1);

        return format(DEFAULT_DATE_PATTERN_8, calendar.getTimeInMillis());
    }


    /**
     * 获取当前时间，精确到分
     */
    public static String getCurrentTime() {

        return format("HH:mm", System.currentTimeMillis());

    }

    public static boolean checkRequestMarqueeTime() {
        String time = MyTimeUtils.getCurrentTime();

        // True for the whole minutes 00:00 and 12:00 on the local clock.
        return "00:00".equals(time) || "12:00".equals(time);

    }

    /**
     * 检查当前时间是否是在18点之前
     */
    public static boolean before6PM() {
        Calendar ac = Calendar.getInstance(Locale.getDefault());
        // ac is today at 18:00:00 local time. MILLISECOND is left at the value it had when ac was
        // created, and the result is true only while the current moment is strictly earlier.
        ac.set(Calendar.HOUR_OF_DAY, 18);
        ac.set(Calendar.MINUTE, 0);
        ac.set(Calendar.SECOND, 0);
        Calendar nc = Calendar.getInstance(Locale.getDefault());
        if (nc.before(ac)) {
            return true;
        }
        return false;
    }


    public static boolean afterTime(String time) {
        // time must be a yyyy-MM-dd date, and midnight is appended so it matches pattern 9. An
        // unparseable string leaves ac at about the current moment instead of failing.
        Calendar ac = parse(DEFAULT_DATE_PATTERN_9, time + " 00:00:00");
        Calendar nc = Calendar.getInstance(Locale.getDefault());
        // True once the current moment is past that day's local midnight, i.e. on that day or any
        // later day. The test is strict, so exactly midnight gives false.
        if (nc.after(ac)) {
            return true;
        }
        return false;
    }

    /**
     * 按手机上设置的24小时或12小时制，判断当前时间是否与所给的时间一致
     */
    public static boolean checkTime(Context context, String time) {

        // time must start with four digits as HHmm, e.g. "0930". Shorter text throws
        // StringIndexOutOfBoundsException and non-digits throw NumberFormatException.
        if (DateFormat.is24HourFormat(context)) {
            //这里是24小时制的
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int min = calendar.get(Calendar.MINUTE);
            int hourTime = Integer.parseInt(time.substring(0, 2));
            int minTime = Integer.parseInt(time.substring(2, 4));
            return hourTime == hour && minTime == min;
        } else {
            //这里是12小时制的
            Calendar calendar = Calendar.getInstance();
            // Calendar.HOUR runs from 0 to 11, so in 12-hour mode 21:05 matches "0905"; the given
            // hour is compared in that range.
            int hour = calendar.get(Calendar.HOUR);
            int min = calendar.get(Calendar.MINUTE);

            int hourTime = Integer.parseInt(time.substring(0, 2));
            int minTime = Integer.parseInt(time.substring(2, 4));

            return hourTime == hour && minTime == min;
        }
    }


    /**
     * 判断 当前时间，在不在所给的 时间范围里面
     */
    public static boolean betweenRange(String begin, String end) {
        int CurrentHourInMinute;
        Calendar ca = Calendar.getInstance();
        // The current time becomes minutes since midnight, e.g. 23:10 becomes 1390.
        int hour = ca.get(Calendar.HOUR_OF_DAY);
        int minute = ca.get(Calendar.MINUTE);
        if (minute == 0) {
            CurrentHourInMinute = hour * 60;
        } else {
            CurrentHourInMinute = hour * 60 + minute;
        }

        int beginInMinutes = 0;
        // begin and end are "HH:mm" strings; an unparseable one falls back to the current time
        // through parse.
        Calendar beginCa = MyTimeUtils.parse("HH:mm", begin);
        int beginHour = beginCa.get(Calendar.HOUR_OF_DAY);
        int beginMin = beginCa.get(Calendar.MINUTE);
        if (beginMin == 0) {
            beginInMinutes = beginHour * 60;
        } else {
            beginInMinutes = beginHour * 60 + beginMin;
        }

        int endInMinutes = 0;
        Calendar endCa = MyTimeUtils.parse("HH:mm", end);
        int endHour = endCa.get(Calendar.HOUR_OF_DAY);
        int endMin = endCa.get(Calendar.MINUTE);
        if (endMin == 0) {
            endInMinutes = endHour * 60;
        } else {
            endInMinutes = endHour * 60 + endMin;
        }
        // Equal bounds cover the whole day and always return true.
        if (beginInMinutes == endInMinutes) {
            return true;
        } else {
            if (beginInMinutes <= endInMinutes) {
                // A half-open range that includes begin and excludes end, so 09:00–18:00 is true
                // at 09:00 and false at 18:00.
                if (CurrentHourInMinute >= beginInMinutes && CurrentHourInMinute < endInMinutes) {
                    return true;
                } else {
                    return false;
                }
            } else {
                // When begin is after end, the range wraps past midnight. For 22:00–06:00 (1320
                // and 360), it is true at 23:10 (1390) and 05:59 (359) but false at 06:00 (360).
                if (CurrentHourInMinute >= beginInMinutes || CurrentHourInMinute < endInMinutes) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * 根据时间戳获得时间单位及数值
     *
     * @param timeSpan 时间戳
     */
    public static String getTimeSpan(long timeSpan) {
        // timeSpan is in milliseconds. Only the largest unit whose threshold is strictly exceeded
        // is used, with integer division. So exactly 86400000 gives 24小时, 90000000 gives 1天, and
        // 1000 or less gives an empty string.
        if (timeSpan > 86400000) {
            // 大于一天 返回天数
            return timeSpan / 86400000 + "天";
        }
        if (timeSpan > 3600000) {
            // 大于一小时 返回多少个小时
            return timeSpan / 3600000 + "小时";
        }
        if (timeSpan > 60000) {
            // 大于一分钟 返回多少个分钟
            return timeSpan / 60000 + "分钟";
        }
        if (timeSpan > 1000) {
            // 大于一秒 返回多少个秒
            return timeSpan / 1000 + "秒";
        }
        return "";
    }

    /**
     * 根据所给时间戳，显示相对现在时间多久前
     *
     * @param millis 总毫秒数
     * @return String 多久前
     */
    public static String getFriendlyTimeSpanByNow(final long millis) {
        // A negative span means a future timestamp, which is shown as month and day only.
        long span = System.currentTimeMillis() - millis;
        if (span < 0)
            return TimeUtils.millis2String(millis, "MM月dd日");
        // Under an hour, the result counts back from now, e.g. 150000 ms gives 150000/60000 = 2,
        // so 2分钟前.
        if (span < 1000L)
            return "刚刚";
        else if (span < 60000L)
            return String.format(Locale.getDefault(), "%d秒前", span / 1000L);
        else if (span < 3600000L)
            return String.format(Locale.getDefault(), "%d分钟前", span / 60000L);
        // Older spans switch to calendar days. %tR prints the 24-hour HH:mm of millis, prefixed
        // with 今天 from local midnight on and 昨天 for the 24 hours before it; anything earlier shows
        // month and day.
        long wee = getWeeOfToday();
        if (millis >= wee) {
            return String.format("今天%tR", millis);
        } else if (millis >= wee - 86400000) {
            return String.format("昨天%tR", millis);
        }

        return TimeUtils.millis2String(millis, "MM月dd日");


    }

    /**
     * 返回今天0点的毫秒数
     *
     * @return 毫秒数
     */
    private static long getWeeOfToday() {
        // Truncates the current moment to local midnight and returns the same value as getToday.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

}
