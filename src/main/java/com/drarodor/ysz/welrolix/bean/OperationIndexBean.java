/*
 * Groups a start and an end time as primitive longs with a list of VitalSignBean readings.
 */
package com.drarodor.ysz.welrolix.bean;

import java.util.List;

public class OperationIndexBean {
    /**
     * Primitive fields, so an unset start or end reads as 0 rather than null; vitalSignBeans stays
     * null until set.
     */
    private long startTime;
    private long endTime;
    private List<VitalSignBean> vitalSignBeans;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public List<VitalSignBean> getVitalSignBeans() {
        return vitalSignBeans;
    }

    public void setVitalSignBeans(List<VitalSignBean> vitalSignBeans) {
        this.vitalSignBeans = vitalSignBeans;
    }
}
