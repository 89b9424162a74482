/*
 * Static helpers convert between date strings, epoch-millisecond timestamps and Calendar fields,
 * using the pattern constants below with SimpleDateFormat in the default locale and time zone.
 * Each method builds its own formatter, so no formatter state is shared between calls or threads.
 * getDateFormat, getDateTime, compareDate and the two week-of helpers catch a parse failure and
 * return their starting value, null or 0. Weekdays come in two numberings: getDateWeekStr takes
 * Calendar DAY_OF_WEEK values (Sunday 1 to Saturday 7), as getMessageTimeWeek supplies, while
 * getWeekOfDate returns Sunday 0 to Saturday 6.
 */
package com.veltelor.basemodule.utils;

import android.text.TextUtils;

import com.veltelor.framework.utils.LogUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class DateUtil {

    /**
     * Same pattern as EN_HM_FORMAT; getShortTime uses it for timestamps on the current day and
     * DEFAULT_FILE_DAY for older ones.
     */
    private static final String DEFAULT_HOUR = "HH:mm";
    /**
     * 24小时制 时分格式
     */
    public static final String EN_HM_FORMAT = "HH:mm";
    /**
     * 中文 时分
     */
    public static final String CN_HM_FORMAT = "HH时mm分";
    /**
     * 月、天格式
     */
    public static final String MESSAGE_FORMAT = "MM月dd日 HH:mm";
    public static final String EN_MESSAGE_FORMAT = "yyyy/MM/dd HH:mm";

    /**
     * 默认天、月
     */
    private static final String DEFAULT_FILE_DAY = "MM月dd日";

    /**
     * 中文 月
     */
    public static final String CN_M_FORMAT = "M月";
    public static final String EN_M_FORMAT = "MM";
    /**
     * 中文 月\天格式
     */
    public static final String CN_MD_FORMAT = "M月d日";
    /**
     * 中文  年月
     */
    public static final String CN_YM_FORMAT = "yyyy年M月";
    public static final String EN_YM_FORMAT = "yyyy-MM";
    /**
     * 中文 年月日
     */
    public static final String CN_YMD_FORMAT = "yyyy年MM月dd日";
    public static final String EN_YMD_FORMAT = "yyyy-MM-dd";

    public static final String EN_MD_FORMAT = "MM-dd";

    /**
     * 中文 年月日 时分
     */
    public static final String CN_YMDHM_FORMAT = "yyyy年MM月dd日 HH时mm分";

    public static final String EN_YMDHM_FORMAT = "yyyy-MM-dd HH:mm";
    /**
     * 中文 年月日 时分秒
     */
    public static final String CN_YMDHMS_FORMAT = "yyyy年MM月dd日 HH时mm分ss秒";
    /**
     * 24小时 年月日 时分秒
     */
    public static final String EN_YMDHMS_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * 格式转为另一种格式
     *
     * @param srcPattern 初始时间类型
     * @param dstPattern 更改后的格式
     * @param dateStr    时间字符串
     * @return
     */
    public static String getDateFormat(String srcPattern, String dstPattern,
            String dateStr) {
        Date date;
        String srcFormat = null;
        SimpleDateFormat sdf = null;
        // Null or empty input skips parsing, so the method returns null instead of throwing; a
        // ParseException also leaves srcFormat null.
        if (!TextUtils.isEmpty(dateStr)) {
            try {
                sdf = new SimpleDateFormat(srcPattern, Locale.getDefault());
                date = sdf.parse(dateStr);
                // The variable is reused for the output formatter only after parsing succeeds;
                // both patterns use the default locale, so any month or weekday names follow the
                // device language.
                sdf = new SimpleDateFormat(dstPattern, Locale.getDefault());
                srcFormat = sdf.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return srcFormat;
    }

    /**
     * @param pattern 时间格式
     * @param time    时间
     * @return
     */
    public static long getDateTime(String pattern, String time) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // 0 doubles as the failure result, so a caller can't tell a parse failure from the epoch
        // itself.
        long date = 0;
        try {
            date = format.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String getShortTime(long date) {
        Calendar today = Calendar.getInstance();    //今天
        today.set(Calendar.HOUR_OF_DAY, 23);
        today.set(Calendar.MINUTE, 59);
        today.set(Calendar.SECOND, 59);
        today.set(Calendar.MILLISECOND, 999);
        // Seconds from the end of today (23:59:59.999 local) back to the timestamp. Any moment
        // today gives less than 86400, e.g. 08:00 gives 57599; yesterday or earlier gives 86400 or
        // more. Future timestamps give a negative interval and also take the hour branch.
        long todayInterval = (today.getTimeInMillis() - date) / 1000;
        Date timeDate = new Date(date);
        if (todayInterval < 24 * 3600) {    //小时:分钟
            SimpleDateFormat format = new SimpleDateFormat(DEFAULT_HOUR);
            return format.format(timeDate);
        } else {    //月-日
            SimpleDateFormat format = new SimpleDateFormat(DEFAULT_FILE_DAY);
            return format.format(timeDate);
        }
    }

    public static String getMessageTime(long date) {
        Calendar current = Calendar.getInstance();
        Date timeDate = new Date(date);
        SimpleDateFormat format = new SimpleDateFormat(EN_MESSAGE_FORMAT);
        return format.format(timeDate);
    }

    public static String getMessageTimeWeek(long date) {
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(date);
        // DAY_OF_WEEK yields Calendar.SUNDAY through SATURDAY (1 to 7), exactly the values
        // getDateWeekStr maps; two spaces separate the date from the weekday name.
        int week = current.get(Calendar.DAY_OF_WEEK);
        Date timeDate = new Date(date);
        SimpleDateFormat format = new SimpleDateFormat(MESSAGE_FORMAT);
        return format.format(timeDate) + "  " + DateUtil.getDateWeekStr(week);
    }

    /**
     * 时间戳换换成时间字符串
     *
     * @param pattern 字符串
     * @param date    时间戳
     * @return time
     */
    public static String getDateTimeStr(String pattern, long date) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(new Date(date));
    }

    /**
     * 时间转为字符串
     *
     * @param time
     * @return
     */
    public static String getTimeStr(long time) {
        // Formats a millisecond duration as mm:ss, with zero or negative input giving 00:00.
        // Minutes are not wrapped into hours: 125000 ms is 125 s, so 2 min 5 s and '02:05', while
        // 3700000 ms gives '61:40'. Leftover milliseconds are dropped by the integer division.
        String str = "00:00";
        if (time <= 0) {
            return str;
        }
        time = time / 1000;
        int min = (int) (time / 60);
        int second = (int) (time % 60);
        str = min < 10 ? ("0" + String.valueOf(min)) : String.valueOf(min);
        str += ":";
        str += second < 10 ? ("0" + String.valueOf(second)) : String.valueOf(second);
        return str;
    }

    /**
     * 从json中取出时间
     *
     * @param key      时间字段
     * @param jsonValue 获得的json
     * @return
     */
    public static long getJsonDateTime(String key, String jsonValue) {
        // optLong gives 0 for a missing key or a non-numeric value, and invalid JSON is caught, so
        // 0 stands for every failure.
        long date = 0L;
        try {
            JSONObject json = new JSONObject(jsonValue);
            date = json.optLong(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * @param one 比较的二个数
     * @param tow 比较的二个数
     */
    public static int compareDate(String one, String tow) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Only the yyyy-MM-dd dates are compared; result stays 0 when either string fails to
        // parse, the same as for equal dates.
        int result = 0;
        try {
            Date date1 = df.parse(one);
            Date date2 = df.parse(tow);
            if (date1.getTime() > date2.getTime()) {
                result = 1;
                LogUtil.e("日程时间大于系统时间");
            } else if (date1.getTime() < date2.getTime()) {
                result = -1;
                LogUtil.e("日程时间小于系统时间");
            } else {
                result = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 判断是否是否是当天时间
     */
    public static boolean isToday(Date dateStr) {
        boolean b = false;
        // Today's date is the first ten characters of now formatted as yyyy-MM-dd HH:mm:ss; it is
        // re-parsed with 00:00:00 and 23:59:59 to get today's bounds in the default time zone.
        Date time = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String timeNow = dateFormat.format(time);
        String nowDate = timeNow.substring(0, 10);
        // 你需要判断的时间在此
        Date is = dateStr;
        Date today = null;
        Date tomorrow = null;
        try {
            String todayStr = nowDate + " 00:00:00";// 定义起始日期
            String tomorrowStr = nowDate + " 23:59:59";// 定义终止日期
            today = dateFormat.parse(todayStr);
            tomorrow = dateFormat.parse(tomorrowStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The extra 1000 ms covers every millisecond of the last second: 23:59:59.999 passes, the
        // next day's 00:00:00.000 does not. The variable named tomorrow holds today's 23:59:59.
        if (!is.before(today) && is.getTime() < tomorrow.getTime() + 1000) {
            b = true;
        }
        return b;
    }

    /**
     * 获取所在周
     */
    public static int getWeekOfMonth(String dateStr) {
        int week = 0;
        SimpleDateFormat sdf = null;
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date;
        try {
            date = sdf.parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // WEEK_OF_MONTH depends on the default Calendar's first day of week and minimal days
            // in the first week, so the same date can give different numbers in different locales.
            week = calendar.get(Calendar.WEEK_OF_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return week;
    }

    /**
     * 获取日期为星期几
     */
    public static int getWeekOfDate(String dateStr) {
        int week = 0;
        SimpleDateFormat sdf = null;
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date;
        try {
            date = sdf.parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Subtracting one maps Sunday to 0 and Saturday to 6, which is not what getDateWeekStr
            // expects, so add one before passing it there. A parse failure also returns 0, the
            // same as Sunday.
            week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            if (week < 0) {
                week = 0;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return week;
    }

    /**
     * 获取日期 周
     */
    public static String getDateWeekStr(int week) {
        // Values outside 1 to 7 return the empty string.
        String weekStr = "";
        if (Calendar.SUNDAY == week) {
            weekStr = "周日";
        } else if (Calendar.MONDAY == week) {
            weekStr = "周一";
        } else if (Calendar.TUESDAY == week) {
            weekStr = "周二";
        } else if (Calendar.WEDNESDAY == week) {
            weekStr = "周三";
        } else if (Calendar.THURSDAY == week) {
            weekStr = "周四";
        } else if (Calendar.FRIDAY == week) {
            weekStr = "周五";
        } else if (Calendar.SATURDAY == week) {
            weekStr = "周六";
        }
        return weekStr;
    }

}
