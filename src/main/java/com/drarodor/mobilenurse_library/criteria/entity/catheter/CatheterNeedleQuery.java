/*
 * Holds the filter for a catheter-needle query: a hospital group code, a patient id, a status
 * string and a start/stop time range. The class does not check that startDateTime comes before
 * stopDateTime or that either is set. Both are boxed Longs that stay null when unset.
 */
package com.drarodor.mobilenurse_library.criteria.entity.catheter;

import java.io.Serializable;

public class CatheterNeedleQuery implements Serializable {


    /**
     * 序列ID
     */
    private static final long serialVersionUID = 4838867441376702200L;
    /*
     * 医院分组标识
     */
    private String groupCode;

    /*
     * 患者ID
     */
    private String patientId;

    private Long startDateTime;

    /**
     * No code list is enforced for this string, so any value, including null, is stored as given.
     */
    private String status;

    private Long stopDateTime;

    public String getGroupCode() {
        return groupCode;
    }

    public String getPatientId() {
        return patientId;
    }

    public Long getStartDateTime() {
        return startDateTime;
    }

    public String getStatus() {
        return status;
    }

    public Long getStopDateTime() {
        return stopDateTime;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setStartDateTime(Long startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStopDateTime(Long stopDateTime) {
        this.stopDateTime = stopDateTime;
    }
}
