/*
 * Turns the on-site start time, held as a string of epoch milliseconds, into a countdown or an
 * overdue text. The bean and detail methods share startMillis for parsing and notice for the
 * wording, so a missing or unparseable time gives no notice and empty text.
 */
package orderutil;

import com.drarodor.ysz.ixtevia.bean.RegistBean;
import com.drarodor.ysz.ixtevia.bean.RegistDetail;

/**
 * 上门护理订单的时间提示：距上门服务开始时间(onSiteStartTime)的倒计时，过了开始时间后为已超过的时长。
 */
public class RegistBeanUtils {

    /** 有上门服务开始时间时才显示时间提示 */
    public static boolean canShowNotice(RegistBean bean) {
        return bean != null && startMillis(bean.getOnSiteStartTime()) > 0;
    }

    public static String getTimeNotice(RegistBean bean) {
        return bean == null ? "" : notice(startMillis(bean.getOnSiteStartTime()));
    }

    /** 已到或已过上门服务开始时间 */
    public static boolean isTimeNoticeUrgent(RegistDetail detail) {
        long start = detail == null ? 0 : startMillis(detail.getOnSiteStartTime());
        return start > 0 && System.currentTimeMillis() >= start;
    }

    public static String getTimeNoticeText(RegistDetail detail) {
        return detail == null ? "" : notice(startMillis(detail.getOnSiteStartTime()));
    }

    /**
     * Null, blank or non-numeric text parses to 0, which every caller treats as having no start
     * time.
     */
    private static long startMillis(String time) {
        try {
            return time == null ? 0 : Long.parseLong(time.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String notice(long start) {
        if (start <= 0) {
            return "";
        }
        long diff = start - System.currentTimeMillis();
        // Integer division truncates: 5,440,000 ms ahead gives 90 minutes, shown as 1小时30分钟 after
        // the countdown prefix. A diff of exactly 0 takes the overdue wording, as
        // isTimeNoticeUrgent also counts that moment as reached.
        long minutes = Math.abs(diff) / 60000;
        String span = minutes < 60 ? minutes + "分钟" : minutes / 60 + "小时" + minutes % 60 + "分钟";
        return diff > 0 ? "距服务开始还有" + span : "已超过服务开始时间" + span;
    }
}
