/*
 * Turns a time into a short display label. Times before the current year get a full date, times
 * since midnight today get HH:mm, times from yesterday get 昨天 plus HH:mm, and all other times get
 * month and day. formatTimestamp takes epoch milliseconds as text, and formatDate takes text in a
 * pattern the caller gives. Both use the default time zone and return "" on empty or unparseable
 * input.
 */
package app.common;

import android.text.TextUtils;

import app.util2.StringUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeFormatter {

    public static String formatTimestamp(String timestampzz) {

        if (!TextUtils.isEmpty(timestampzz)) {
            try {
                String timestamp = timestampzz;
                long time = Long.parseLong(timestamp);
                Date dateOld = new Date(time); // 根据long类型的毫秒数生命一个date类型的时间


                //获取当前时间
                Date now = new Date();

                SimpleDateFormat simpleDateFormatYear = new SimpleDateFormat("yyyy");


                SimpleDateFormat simpleDateFormatOld = new SimpleDateFormat("yyyy-MM-dd");

                // Formatting now and parsing it back truncates it to midnight on the first day of
                // this year. The next line does the same for midnight today, and the one after
                // subtracts 86,400,000 ms, which fits in an int, to get midnight yesterday.
                Date dateNewOldYear = new Date(simpleDateFormatYear.parse(simpleDateFormatYear.format(now)).getTime());//当前日期 年
                Date dateNewOldMonth = new Date(simpleDateFormatOld.parse(simpleDateFormatOld.format(now)).getTime());//当前日期
                Date dateNewOldMonthOnesDay = new Date(dateNewOldMonth.getTime() - 24 * 60 * 60 * 1000);//当前日期昨日


                SimpleDateFormat simpleDateFormatOld2 = new SimpleDateFormat("MM月dd日");


                long sss = now.getTime() - dateOld.getTime();
                // The checks run in order: earlier years first, then anything under 24 hours old
                // that falls after midnight today, then anything strictly between midnight
                // yesterday and midnight today. For example, 21:15 yesterday shows as 昨天21:15, and
                // three days ago in the same year shows as month and day.
                if (dateOld.before(dateNewOldYear)) {
                    timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dateOld);
                } else if (sss < 24 * 60 * 60 * 1000 && dateOld.after(dateNewOldMonth)) {
                    timestamp = new SimpleDateFormat("HH:mm").format(dateOld);
                } else if (dateOld.after(dateNewOldMonthOnesDay) && dateOld.before(dateNewOldMonth)) {
                    timestamp = "昨天" + new SimpleDateFormat("HH:mm").format(dateOld);
                } else {
                    timestamp = simpleDateFormatOld2.format(dateOld);
                }

                return timestamp;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }


    /**
     * formatStr must match timestamp, or parse throws and the method returns "". Unlike
     * formatTimestamp, times from earlier years show the date without a time.
     */
    public static String formatDate(String timestampzz, String formatStr) {

        String timestamp = timestampzz;
        if (StringUtils.isEmptyOrNull(timestamp)) {
            return "";
        }
        try {
            Date dateOld = new SimpleDateFormat(formatStr).parse(timestamp);
            //获取当前时间
            Date now = new Date();

            SimpleDateFormat simpleDateFormatYear = new SimpleDateFormat("yyyy");


            SimpleDateFormat simpleDateFormatOld = new SimpleDateFormat("yyyy-MM-dd");

            Date dateNewOldYear = new Date(simpleDateFormatYear.parse(simpleDateFormatYear.format(now)).getTime());//当前日期
            Date dateNewOldMonth = new Date(simpleDateFormatOld.parse(simpleDateFormatOld.format(now)).getTime());//当前日期

            Date dateNewOldMonthOnesDay = new Date(dateNewOldMonth.getTime() - 24 * 60 * 60 * 1000);//当前日期昨日


            SimpleDateFormat simpleDateFormatOld2 = new SimpleDateFormat("MM月dd日");

            if (dateOld != null) {
                long sss = now.getTime() - dateOld.getTime();
                if (dateOld.before(dateNewOldYear)) {
                    timestamp = new SimpleDateFormat("yyyy年MM月dd日").format(dateOld);
                } else if (sss < 24 * 60 * 60 * 1000 && dateOld.after(dateNewOldMonth)) {
                    timestamp = new SimpleDateFormat("HH:mm").format(dateOld);
                } else if (dateOld.after(dateNewOldMonthOnesDay) && dateOld.before(dateNewOldMonth)) {
                    timestamp = "昨天" + new SimpleDateFormat("HH:mm").format(dateOld);
                } else {
                    timestamp = simpleDateFormatOld2.format(dateOld);
                }

                return timestamp;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


}
