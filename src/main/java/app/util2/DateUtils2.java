/*
 * Static date helpers built on SimpleDateFormat and Calendar: they parse text with a caller-given
 * pattern, format, find a weekday or a day gap, and shift dates. A new formatter is made per call,
 * so no formatter is shared between threads. Parse failures are caught and turned into a fallback
 * value (0, -1, "", null, "未知时间" or the input) that callers must check. The two shift families
 * differ: minusDays/minusMonths use Calendar.add, while the subtract methods set fields and rely
 * on lenient rollover.
 */
package app.util2;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateUtils2 {

    /**
     * Gives epoch millis, or 0 when parsing fails for any reason, including null text.
     */
    public static long parseDateToMillis(String srcDate, String format) {

        DateFormat df = new SimpleDateFormat(format);
        long time = 0;

        try {
            Date date = df.parse(srcDate);
            time = date.getTime();
        } catch (Exception e) {

            e.printStackTrace();
        }
        return time;
    }



    /**
     *  判断星期几
     */
    public static String getWeekdayName(String visitDate, String formatstr) {

        try {
            DateFormat df = new SimpleDateFormat(formatstr);
            String[] weekDays = {"日", "一", "二", "三", "四", "五", "六"};
            Calendar calendar = null; // 获得一个日历的实例
            calendar = Calendar.getInstance();
            // If visitDate can't be parsed, the calendar keeps the current time, so today's
            // weekday is returned rather than "".
            try {
                Date date = df.parse(visitDate); // 初始日期
                calendar.setTime(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one indexes weekDays directly:
            // Sunday gives "日" and Wednesday (4) gives "三".
            int w = calendar.get(Calendar.DAY_OF_WEEK) - 1; // 指示一个星期中的某天。
            if (w < 0)
                w = 0;
            return  weekDays[w];
        } catch (Exception e) {

        }
        return "";

    }

    /**
     * 计算两个日期相差的天数，解析失败返回-1
     * @param startDate 起始日期
     * @param specialDate   结束日期
     */
    public static int daysBetween(String startDate, String specialDate) {

        int days = -1;
        try {
            // Both dates are read as yyyy-MM-dd. For example, "2024-03-01" to "2024-03-04" is
            // 259200000 ms / 86400000 = 3, and the reverse order gives -3. Partial days truncate
            // toward zero.
            String state = "yyyy-MM-dd";
            SimpleDateFormat formatter = new SimpleDateFormat(state);
            long time1;    //起始日期的时间
            long time2;    //结束日期的时间
            Calendar cd = Calendar.getInstance();
            // 获得起始日期的毫秒数
            cd.setTime(formatter.parse(startDate));

            time1 = cd.getTimeInMillis();

            // 获得结束日期的毫秒数
            cd.setTime(formatter.parse(specialDate));
            time2 = cd.getTimeInMillis();
            // 相差天数
            days = Integer.parseInt(String.valueOf((time2 - time1) / (1000 * 3600 * 24)));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return days;

    }


    /**
     *  将date格式化为指定样式
     */
    public static String formatDate(Date date, String formatstr) {
        String result = "";
        if (date != null) {
            SimpleDateFormat format = new SimpleDateFormat(formatstr);
            result = format.format(date);
        }
        return result;
    }

    public static String formatTimestamp(String timestamp, String format) {

        // Empty text and "0" both give "未知时间", as does any later failure.
        if (StringUtils.isEmpty(timestamp) ||timestamp.equals("0"))
            return "未知时间";
        else {
            try {

                // Everything from the first dot on is dropped without rounding, so
                // "1700000000000.9" becomes "1700000000000".
                if (timestamp.contains(".")) {
                    int index = timestamp.indexOf(".");
                    timestamp = timestamp.substring(0, index);
                }


                // BigDecimal also accepts exponent form without a dot: "17E11" turns into
                // "1700000000000" for Long.parseLong. The value is read as milliseconds since the
                // epoch.
                BigDecimal val = new BigDecimal(timestamp);
                long t = Long.parseLong(val.toPlainString());
                Date date = new Date(t);
                SimpleDateFormat sdf = new SimpleDateFormat(format);
                return sdf.format(date);

            } catch (Exception e) {
                return "未知时间";
            }
        }

    }


    /**
     * String类型转换为long类型（时间戳）
     * @param sHappenTime 需要转换的字符串
     * @param format 时间格式
     * @return 计算结果
     */
    public static long parseDateToMillisSafe(String sHappenTime, String format) {
        // Empty text or pattern, and parse failures, all yield 0. Unlike parseDateToMillis, only
        // ParseException is caught here.
        if(TextUtils.isEmpty(sHappenTime)||TextUtils.isEmpty(format))
            return 0;
        DateFormat df = new SimpleDateFormat(format);
        long time = 0;

        try {
            Date date = df.parse(sHappenTime);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }


    /** The date (in format) the given number of days before date ("2024年03月10日", 6 -> "2024年03月04日"); date itself when it can't be read. */
    public static String minusDays(String date, String format, int days) {
        return shift(date, format, Calendar.DAY_OF_MONTH, -days);
    }

    /** The date (in format) the given number of months before date; date itself when it can't be read. */
    public static String minusMonths(String date, String format, int months) {
        return shift(date, format, Calendar.MONTH, -months);
    }

    /**
     * Calendar.add clamps the day to the target month, so "2024-03-31" minus one month gives
     * "2024-02-29". A null date makes parse throw NullPointerException, which is caught so the
     * input comes back.
     */
    private static String shift(String date, String format, int field, int amount) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        try {
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            calendar.setTime(sdf.parse(date));
            calendar.add(field, amount);
            return sdf.format(calendar.getTime());
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    /**
     * 获取当前时间并按指定格式格式化
     */
    public static String getNowFormatted(String formatstr){
        Calendar date = Calendar.getInstance(Locale.CHINA);
        Date nowDate = date.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(formatstr);
        return sdf.format(nowDate);
    }


    public static boolean isNumeric(String str){
        if (TextUtils.isEmpty(str))
            return false;
        // Only a whole run of ASCII digits matches: "123" is true, while "-1", "1.5" and "12a" are
        // false.
        Pattern pattern = Pattern.compile("[0-9]+");
        Matcher isNum = pattern.matcher(str);
        if( !isNum.matches() ){
            return false;
        }
        return true;
    }

        /**
         * 将时间戳转为Calendar
         */
        public static Calendar timestampToCalendar(String timestamp) {
            try {
                // The text must be an integer count of milliseconds. Empty or non-numeric text
                // yields null.
                if (!TextUtils.isEmpty(timestamp)) {
                    Calendar cal = Calendar.getInstance();
                    long time = Long.parseLong(timestamp);
                    Date date = new Date(time);
                    cal.setTime(date);
                    return cal;
                }
            } catch (Exception e) {

            }
            return null;
    }

    /**
     * 转换日期格式
     * @param dateStr       原日期字符串
     * @param oldFormat     原格式
     * @param newFormat     新格式
     * @return 转换后的日期字符串
     */
    public static String convertDateFormat(String dateStr, String oldFormat, String newFormat) {
        if (TextUtils.isEmpty(dateStr)) return "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(oldFormat);
            // For example, "2024-03-10" read with "yyyy-MM-dd" and written with "yyyy年MM月dd日"
            // gives "2024年03月10日".
            Date date = sdf.parse(dateStr);
            sdf = new SimpleDateFormat(newFormat);
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 解析日期字符串
     * @param dateStr   日期字符串
     * @param format    日期格式
     * @return          Date对象
     */
    public static Date parseDate(String dateStr, String format) {
        if (TextUtils.isEmpty(dateStr)) return null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.parse(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 减少日期的天数
     * @param dateStr       日期字符串
     * @param format        日期格式
     * @param subtractDays  减少的天数
     * @return 计算后的日期字符串
     */
    public static String subtractDays(String dateStr, String format, int subtractDays) {
        if (TextUtils.isEmpty(dateStr) || TextUtils.isEmpty(format)) return "";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            Date date = sdf.parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // A day below 1 relies on lenient rollover into earlier months: "2024-03-03" minus 5
            // sets day -2, which normalizes to "2024-02-27".
            int day = calendar.get(Calendar.DATE);
            calendar.set(Calendar.DATE, day - subtractDays);

            return sdf.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 减少日期的月份
     * @param dateStr       日期字符串
     * @param format        日期格式
     * @param subtractMonth  减少的月份
     * @return 计算后的日期字符串
     */
    public static String subtractMonths(String dateStr, String format, int subtractMonth) {
        if (TextUtils.isEmpty(dateStr) || TextUtils.isEmpty(format)) return "";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            Date date = sdf.parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // MONTH is zero-based and is set rather than added, so the day is not clamped:
            // "2024-03-31" minus 1 becomes February 31 and rolls to "2024-03-02". January minus 2
            // wraps to November of the year before.
            int month = calendar.get(Calendar.MONTH);
            calendar.set(Calendar.MONTH, month - subtractMonth);

            return sdf.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 减少日期的年份
     * @param dateStr       日期字符串
     * @param format        日期格式
     * @param subtractYears  减少的年份
     * @return 计算后的日期字符串
     */
    public static String subtractYears(String dateStr, String format, int subtractYears) {
        if (TextUtils.isEmpty(dateStr) || TextUtils.isEmpty(format)) return "";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            Date date = sdf.parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // "2024-02-29" minus one year becomes February 29 of a non-leap year, which rolls to
            // "2023-03-01".
            int year = calendar.get(Calendar.YEAR);
            calendar.set(Calendar.YEAR, year - subtractYears);

            return sdf.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


    }
