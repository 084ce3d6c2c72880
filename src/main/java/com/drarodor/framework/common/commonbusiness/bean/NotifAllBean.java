/*
 * Holds one message-type summary for a notification list: type code and name, the latest message
 * content and time, an unread count and pin state. getTitleFloatName picks a heading by age of the
 * latest message, and pinned entries always get the recent heading. The nested comparator orders
 * entries newest first by latestCreateTime with nulls and empty dates at the end. When built with
 * needTopData it moves a pinned entry ahead of an unpinned one.
 */
package com.drarodor.framework.common.commonbusiness.bean;

import android.text.TextUtils;

import app.util2.DateUtils2;
import app.util2.StringUtils;

import java.io.Serializable;
import java.util.Comparator;

/**
 * 描述 :消息提醒Bean
 */
public class NotifAllBean implements Serializable {

    private String id;
    private String msgTypeCode;//消息类型代码
    private String msgTypeName;//消息类型名称
    private String latestMsgContent;//最近消息内容
    private String latestCreateTime;//最近消息接收时间
    private String msgReceiver;
    private String url;
    private String createTime;
    private String ifPush;
    /**
     * Primitive, so 0 until setCount is called.
     */
    private int count;//消息数
    private String isTop;//'是否置顶  1置顶  0非置顶',
    private String topTime;//'置顶时间',

    /**
     * The only constructor, so every instance needs a type name; all other fields start as null or
     * 0 until set.
     */
    public  NotifAllBean(String msgTypeName){
        this.msgTypeName = msgTypeName;
    }


    public int getCount() {
        return count;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getIfPush() {
        return ifPush;
    }

    public String getLatestCreateTime() {
        return latestCreateTime;
    }

    public String getLatestMsgContent() {
        return latestMsgContent;
    }

    public String getMsgReceiver() {
        return msgReceiver;
    }

    public String getMsgTypeCode() {
        return msgTypeCode;
    }

    public String getMsgTypeName() {
        return msgTypeName;
    }

    public String getUrl() {
        return url;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfPush(String ifPush) {
        this.ifPush = ifPush;
    }

    public void setLatestCreateTime(String latestCreateTime) {
        this.latestCreateTime = latestCreateTime;
    }

    public void setLatestMsgContent(String latestMsgContent) {
        this.latestMsgContent = latestMsgContent;
    }

    public void setMsgReceiver(String msgReceiver) {
        this.msgReceiver = msgReceiver;
    }

    public void setMsgTypeCode(String msgTypeCode) {
        this.msgTypeCode = msgTypeCode;
    }

    public void setMsgTypeName(String msgTypeName) {
        this.msgTypeName = msgTypeName;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public String getTopTime() {
        return topTime;
    }

    public void setTopTime(String topTime) {
        this.topTime = topTime;
    }
    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }




    /**
     * 悬浮窗标题文题
     */
    public String getTitleFloatName() {
        // Pinned entries return the recent heading without any date work.
        if(TextUtils.equals(getIsTop(),"1")){
            return "最近的消息";
        }

        // Both sides are cut down to a yyyy-MM-dd string so the time of day does not affect the
        // day count; the current time is given to the same formatter as a millisecond string.
        String dataStr = DateUtils2.formatTimestamp(getLatestCreateTime(), "yyyy-MM-dd");
        String currentDayStr = DateUtils2.formatTimestamp(System.currentTimeMillis() + "", "yyyy-MM-dd");

        // DateUtils2.daysBetween returns -1 as its failure value, which is handled separately
        // below.
        int daysCount = DateUtils2.daysBetween(dataStr, currentDayStr);

        //未知异常
        if (daysCount == -1) {
            // Failure falls back to the recent heading rather than the older one.
            return "最近的消息";
        }
        // For example, 13 days gives "最近的消息" and 14 gives "两周前的消息"; a date after today also lands
        // here because the count is below 14.
        if (daysCount < 14) {
            return "最近的消息";
        } else {
            return "两周前的消息";
        }

    }

    /**
     * 排序器
     */
    public static class NotifAllBeanComparator implements Comparator<NotifAllBean> {

        /**
         * When false, pin state is ignored and only dates decide the order.
         */
        private boolean needTopData;

        /**
         * 构造函数
         *
         * @param needTopData 是否需要置顶数据排序处理
         */
        public NotifAllBeanComparator(boolean needTopData) {
            this.needTopData = needTopData;
        }

        @Override
        public int compare(NotifAllBean o1, NotifAllBean o2) {
            // Null entries sort after all non-null ones, and two nulls compare equal.
            if (o1 == null && o2 == null) {
                return 0;
            } else if (o1 == null) {
                return 1;
            } else if (o2 == null) {
                return -1;
            }
            int compareValue = 0;
            String dateValue1 = o1.getLatestCreateTime();
            String dateValue2 = o2.getLatestCreateTime();
            String top1 =  o1.isTop;
            String top2 =  o2.isTop;
            // Missing or empty dates go after entries that have one.
            if (StringUtils.isEmpty(dateValue1) && StringUtils.isEmpty(dateValue2)) {
                compareValue = 0;
            } else if (StringUtils.isEmpty(dateValue1)) {
                compareValue = 1;
            } else if (StringUtils.isEmpty(dateValue2)) {
                compareValue = -1;
            } else if (StringUtils.isEmpty(dateValue1) || StringUtils.isEmpty(dateValue2)) {
                compareValue = 0;
            } else {
                // The strings are compared by character order, not by numeric value, so the order
                // follows time only when all values share one fixed-width format. The greater
                // string is returned as -1, which puts it first, giving newest first.
                if (dateValue1.compareTo(dateValue2) > 0) {
                    compareValue = -1;
                } else if (dateValue1.compareTo(dateValue2) == 0) {
                    compareValue = 0;
                } else if (dateValue1.compareTo(dateValue2) < 0) {
                    compareValue = 1;
                }
            }
            //置顶数据排在前面
            if (needTopData) {
                // The pin rule applies only when exactly one side is pinned, and then it overrides
                // the date result; for example, a pinned entry from last month sorts before an
                // unpinned one from today. When both or neither are pinned, the date order stands.
                if (!TextUtils.equals("1", top1) || !TextUtils.equals("1", top2)) {
                    if (TextUtils.equals("1", top1)) {
                        compareValue = -1;
                    } else if (TextUtils.equals("1", top2)) {
                        compareValue = 1;
                    }
                }
            }
            return compareValue;
        }
    }
}
