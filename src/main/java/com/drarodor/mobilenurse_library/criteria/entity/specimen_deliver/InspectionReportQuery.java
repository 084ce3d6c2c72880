/*
 * Carries the inputs of an inspection report request: a lab status, a start time and an end time,
 * a nurse id, and the wards to include.
 */
package com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver;

import java.util.List;

public class InspectionReportQuery {


    private String labStatus;
    /**
     * The start and end times are primitive longs, so a query built without setting them holds 0
     * for both rather than null.
     */
    private long startTime;
    private long endTime;
    private String nurseId;
    /**
     * The ward list is null until it is set. The setter keeps the reference it is given, so later
     * changes to that list show through getWardCodeList.
     */
    private List<String> wardCodeList;

    public long getEndTime() {
        return endTime;
    }

    public String getLabStatus() {
        return labStatus;
    }

    public String getNurseId() {
        return nurseId;
    }

    public long getStartTime() {
        return startTime;
    }

    public List<String> getWardCodeList() {
        return wardCodeList;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setLabStatus(String labStatus) {
        this.labStatus = labStatus;
    }

    public void setNurseId(String nurseId) {
        this.nurseId = nurseId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setWardCodeList(List<String> wardCodeList) {
        this.wardCodeList = wardCodeList;
    }
}
