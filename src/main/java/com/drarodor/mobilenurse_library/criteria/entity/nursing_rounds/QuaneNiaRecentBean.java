/*
 * Holds the nurse name and time of one patrol; unlike the neighbouring beans it is not
 * Serializable, and timePoint is a primitive long that reads 0 until it is set.
 */
package com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds;

/**
 * 描述:获取最近一次巡视的护士和巡视时间
 */
public class QuaneNiaRecentBean {
    /**护士姓名*/
    private String nurseName;
    /**巡视时间*/
    private long timePoint;

    public String getNurseName() {
        return nurseName;
    }

    public long getTimePoint() {
        return timePoint;
    }

    public void setNurseName(String nurseName) {
        this.nurseName = nurseName;
    }

    public void setTimePoint(long timePoint) {
        this.timePoint = timePoint;
    }
}
