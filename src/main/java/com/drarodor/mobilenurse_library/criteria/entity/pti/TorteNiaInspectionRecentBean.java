/*
 * Plain holder for a time value and the nurse name that goes with it; timePoint is 0 and nurseName
 * is null until set.
 */
package com.drarodor.mobilenurse_library.criteria.entity.pti;

public class TorteNiaInspectionRecentBean {


    private long timePoint;

    private String nurseName;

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
