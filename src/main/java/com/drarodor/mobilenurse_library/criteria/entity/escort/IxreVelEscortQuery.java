/*
 * Holds five query values in a mutable bean: status, task type, staff id and a start and stop
 * time. Each setter stores its value unchanged and each getter returns it, with no checks or logic
 * in between.
 */
package com.drarodor.mobilenurse_library.criteria.entity.escort;

public class IxreVelEscortQuery {
    /**
     * Both time bounds are boxed Long, so an unset bound reads as null. Code that unboxes them
     * into a primitive long must check for null first or it gets a NullPointerException.
     */
    private Long stopDateTime;
    private String applyStatus;
    private String applyTaskType;
    private Long startDateTime;
    private String distributionStaffId;

    public String getApplyStatus() {
        return applyStatus;
    }

    public String getApplyTaskType() {
        return applyTaskType;
    }

    public String getDistributionStaffId() {
        return distributionStaffId;
    }

    public Long getStartDateTime() {
        return startDateTime;
    }

    public Long getStopDateTime() {
        return stopDateTime;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setApplyTaskType(String applyTaskType) {
        this.applyTaskType = applyTaskType;
    }

    public void setDistributionStaffId(String distributionStaffId) {
        this.distributionStaffId = distributionStaffId;
    }

    public void setStartDateTime(Long startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setStopDateTime(Long stopDateTime) {
        this.stopDateTime = stopDateTime;
    }
}
