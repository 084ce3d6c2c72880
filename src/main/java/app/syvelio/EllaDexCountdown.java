/*
 * Works from a service start time stored as an epoch-millisecond string, measured against
 * System.currentTimeMillis at the moment of the call. formatCountdown splits the time left into
 * days, hours, minutes and seconds and builds Chinese countdown text. A start time that has passed
 * or can't be parsed leaves all parts at zero, which gives the service-time-reached message.
 * isWithinTwelveHours is true for any start at most twelve hours away, past ones included, and
 * false on parse failure.
 */
package app.syvelio;

import com.drarodor.ysz.ellaDex.bean.EllaDexDetailsBean;

/**
 * 云会诊倒计时计算工具类
 */
public class EllaDexCountdown {
    /**
     * Examples: 3,725,000 ms left gives 1 hour, 2 minutes and 5 seconds, shown as "1时2分5秒".
     * 90,061,000 ms gives 1 day and shows only "1天". 999 ms left rounds every part to zero and
     * returns the service-time-reached message.
     */
    public static String formatCountdown(EllaDexDetailsBean serviceDetails) {

        if (serviceDetails == null) {
            return "";
        }

        String serviceStartTime = serviceDetails.getServiceStartTime();
        int day = 0;
        int hour = 0;
        int min = 0;
        int second = 0;
        try {
            // Long.parseLong throws NumberFormatException on null or non-numeric text; the catch
            // below then leaves every part at zero.
            long serviceStartLong = Long.parseLong(serviceStartTime);
            // 获取差
            long c = serviceStartLong - System.currentTimeMillis();
            if (c < 0) {
                // 时间已过，按服务时间已到处理
            } else {
                // Each part takes the remainder below the next larger unit, so hour stays in 0 to
                // 23, and min and second stay in 0 to 59.
                day = (int) (c / (24 * 60 * 60 * 1000));
                hour = (int) (c % (24 * 60 * 60 * 1000) / (60 * 60 * 1000));
                min = (int) (c % (60 * 60 * 1000) / (60 * 1000));
                second = (int) (c % (60 * 1000) / 1000);
            }
        } catch (Exception e) {
            // 时间格式错误，按服务时间已到处理
        }

        String resultTime = "";
        // Once at least a day remains, hours, minutes and seconds are dropped from the text.
        if (day != 0) {
            resultTime = day + "天";
        } else {
            // All three are zero for a past start, a parse failure, or less than one second left.
            if (hour + min + second == 0) {
                return "服务时间已到，请尽快联系患者开始服务";
            } else {
                if (hour != 0) {
                    resultTime = hour + "时" + min + "分" + second + "秒";
                } else {
                    // Hours are omitted when zero, but minutes are kept even when zero, e.g.
                    // "0分5秒".
                    resultTime = min + "分" + second + "秒";
                }
            }
        }
        return "距离服务开始剩下" + resultTime;
    }

    /**
     * 判断服务时间与当前时间的差是否在12小时内
     * @param serviceDetails 服务详情
     * @return {true} 在12小时内<br/>
     * {false} 超过12小时或时间格式错误
     */
    public static boolean isWithinTwelveHours(EllaDexDetailsBean serviceDetails) {
        if (serviceDetails == null) {
            return false;
        }

        String serviceStartTime = serviceDetails.getServiceStartTime();
        try {
            long serviceStartLong = Long.parseLong(serviceStartTime);
            // 获取差
            long c = serviceStartLong - System.currentTimeMillis();
            // c is negative for a start already passed, so past starts also count as within;
            // exactly 43,200,000 ms counts too.
            if (c <= 12 * 60 * 60 * 1000) {
                // 服务时间和当前时间相差12小时以内
                return true;
            }
        } catch (Exception e) {
            // 时间格式错误
        }

        // Reached when the start is more than twelve hours away, when parsing fails, or when the
        // time string is null.
        return  false;
    }
}
