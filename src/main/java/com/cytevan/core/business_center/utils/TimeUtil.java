/*
 * Converts between Unix timestamps and display strings, and runs simple time-window checks. Most
 * methods take seconds and multiply by 1000, but getHourFromNow, getMinFromNow and isAfterNow take
 * milliseconds, so callers must pass the matching unit. toYearTime and getStringFromTime share one
 * lazily created static Calendar, and toYearTime also reuses one cached formatter. All formatting
 * uses the device's default time zone.
 */
package com.cytevan.core.business_center.utils;

import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    public static final String TAG = "TimeUtil";
    /**
     * Millisecond constants; a day is 86,400,000, which fits in an int.
     */
    private static int MILLIS_PER_MINUTE = 1000 * 60;
    private static int MILLIS_PER_HOUR = MILLIS_PER_MINUTE * 60;
    private static int MILLIS_PER_DAY = MILLIS_PER_HOUR * 24;
    private static String cachedText = "";
    private static String monthDayTimePattern = "M月d日 HH:mm";
    private static String yearMonthDayTimePattern = "yyyy年M月d日 HH:mm";
    /**
     * Has two spaces between the date and the time; toYearTime uses it.
     */
    private static String yearMonthDayWithSpaceTimePattern = "yyyy年M月d日  HH:mm";
    private static Calendar calendar = null;
    private static SimpleDateFormat dateTimeFormat = null;
    private static SimpleDateFormat dateFormat = null;
    private static SimpleDateFormat yearTimeFormat = null;

    public static String getTimeString(long timeStamp) {
        return XTimeUtil.getDescriptionTimeFromTimestamp(timeStamp);
    }

    /**
     * Takes seconds and formats with the default locale, unlike getStringFromTime, which fixes
     * Locale.CHINA.
     */
    public static String toYearTime(long time) {
        long timeStamp = time * 1000;
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        calendar.setTimeInMillis(timeStamp);
        if (yearTimeFormat == null) {
            yearTimeFormat = new SimpleDateFormat(yearMonthDayWithSpaceTimePattern);
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(yearTimeFormat.format(calendar.getTime()));

        return stringBuilder.toString();
    }

    /**
     * The argument is in seconds and is compared with the current calendar day.
     */
    public static boolean isToday(long time) {
        Calendar calendarNow = Calendar.getInstance();
        Calendar calendarOri = Calendar.getInstance();
        calendarOri.setTimeInMillis(time * 1000);

        return XTimeUtil.isSameDay(calendarNow, calendarOri);
    }

    /**
     * True when the time in seconds is later than 24 hours ago, including any future time. For
     * time = now − 23h, limit − time·1000 = −1h, so it is true.
     */
    public static boolean isWithin24(long time) {
        long limit = System.currentTimeMillis() - 60 * 60 * 24 * 1000;
        long n = limit - time * 1000;
        return n < 0;
    }

    /**
     * True when the time is less than 24 hours in the future, which includes every past time. For
     * time = now + 25h, the limit is 25h − 24h = 1h, so it is false.
     */
    public static boolean isIn24(long time) {

        long limit = (time) * 1000 - System.currentTimeMillis();
        limit = limit - (60 * 60 * 24 * 1000);
        return limit < 0;
    }

    /**
     * Compares year and day of year in the default time zone, so each time's calendar day decides
     * the result, not the hours between them.
     */
    public static boolean isSameDay(long time1, long time2) {
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1 * 1000);
        calendar2.setTimeInMillis(time2 * 1000);
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * A time of 0 gives "" instead of a formatted epoch. The date argument is a SimpleDateFormat
     * pattern and is compiled on each call.
     */
    public static String getStringFromTime(long time, String date) {
        String timeString = "";
        if (time == 0) return "";
        time *= 1000;
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        calendar.setTimeInMillis(time);

        SimpleDateFormat format = new SimpleDateFormat(date, Locale.CHINA);

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(format.format(calendar.getTime()));
        timeString = stringBuilder.toString();

        return timeString;
    }

    /**
     * Returns seconds, or 0 when the text does not match the pattern; the stack trace is printed
     * and the result is logged either way.
     */
    public static long getTimestampFromString(String time, String type) {
        Long data = 0L;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(type);
        Date date;
        try {
            date = simpleDateFormat.parse(time);
            data = date.getTime() / 1000;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        XLogUtil.log().e("time==" + time + data);
        return data;
    }

    /**
     * 获取系统当前时间的时间戳，精确到秒级
     */
    public static long getSystemTimestamp() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Turns a count of seconds into a duration text, dropping the smaller unit once hours appear.
     * 3725 gives "1小时2分钟", 125 gives "2分钟5秒" and 45 gives "45秒". A negative count falls to the
     * last branch, such as "-10秒".
     */
    public static String getTimestampToString(long now) {
        String time = "";
        //此处为传入时间的秒数
        if (now / 3600 >= 1) {
            //表示有整时
            time = now / 3600 + "小时" + (now % 3600) / 60 + "分钟";
        } else if (now < 3600 && now >= 60) {
            time = now / 60 + "分钟" + (now % 60) + "秒";
        } else if (now < 60) {
            time = now + "秒";
        }

        return time;
    }

    /**
     * endTime is in milliseconds; whole hours are floored, so 90 minutes ahead gives 1, and any
     * past time gives 0.
     */
    public static long getHourFromNow(long endTime) {
        long from = endTime - System.currentTimeMillis();
        if (from > 0) {
            return from / (MILLIS_PER_HOUR);
        } else {
            return 0;
        }
    }

    /**
     * Floors to whole minutes and gives 0 for past times; the clock is read twice, once for the
     * sign and once for the value.
     */
    public static int getMinFromNow(long endTime) {
        long from = endTime - System.currentTimeMillis();
        if (from > 0) {
            return (int) ((endTime - System.currentTimeMillis()) / (MILLIS_PER_MINUTE));
        } else {
            return 0;
        }
    }

    /**
     * Compares a millisecond timestamp with the clock; an equal value counts as not after.
     */
    public static boolean isAfterNow(long timeStamp) {
        return timeStamp - System.currentTimeMillis() > 0L;
    }
}
