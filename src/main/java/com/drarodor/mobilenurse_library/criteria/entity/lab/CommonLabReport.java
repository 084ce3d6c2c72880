/*
 * Holds one lab report row as plain serializable data with getters and setters and no logic. Apart
 * from the two boxed Long millisecond times, every field is a display string, and any of them may
 * be null.
 */
package com.drarodor.mobilenurse_library.criteria.entity.lab;

import java.io.Serializable;

/**
 * One lab report of a patient: the test and specimen, who requested it and when, when the specimen was taken (millis) and its result state.
 */
public class CommonLabReport implements Serializable {
    /**
     * labNo is only stored; nothing here checks it for uniqueness within a list.
     */
    private String labNo;
    private String labItemName;
    private String specimen;
    private String reqDeptName;
    /**
     * reqDateTime and spcmSampleDateTime are separate boxed times; neither is checked against the
     * other, and a null one throws if unboxed.
     */
    private Long reqDateTime;
    private Long spcmSampleDateTime;
    /**
     * resultStatusName is a name, not a code, so it carries no state this class can test.
     */
    private String resultStatusName;

    public String getLabNo() {
        return labNo;
    }

    public void setLabNo(String labNo) {
        this.labNo = labNo;
    }

    public String getLabItemName() {
        return labItemName;
    }

    public void setLabItemName(String labItemName) {
        this.labItemName = labItemName;
    }

    public String getSpecimen() {
        return specimen;
    }

    public void setSpecimen(String specimen) {
        this.specimen = specimen;
    }

    public String getReqDeptName() {
        return reqDeptName;
    }

    public void setReqDeptName(String reqDeptName) {
        this.reqDeptName = reqDeptName;
    }

    public Long getReqDateTime() {
        return reqDateTime;
    }

    public void setReqDateTime(Long reqDateTime) {
        this.reqDateTime = reqDateTime;
    }

    public Long getSpcmSampleDateTime() {
        return spcmSampleDateTime;
    }

    public void setSpcmSampleDateTime(Long spcmSampleDateTime) {
        this.spcmSampleDateTime = spcmSampleDateTime;
    }

    public String getResultStatusName() {
        return resultStatusName;
    }

    public void setResultStatusName(String resultStatusName) {
        this.resultStatusName = resultStatusName;
    }
}
