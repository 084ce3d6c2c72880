/*
 * A plain request body: the service code is fixed at construction and has no setter, and the
 * patient, visit and search fields are strings set by the caller, null when unset.
 */
package com.drarodor.ysz.fileUpdate.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * Request of HRD103011: the uploaded medical documents of one visit.
 */
public class GetUpdateListArgs {
    /**
     * Every instance carries HRD103011, so this class can't serve another service.
     */
    private BaseArgs baseArgs = new BaseArgs("HRD103011");
    private String patientId;
    private String visitNo;
    private String visitTime;
    private String visitType;
    private String searchType;

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public String getVisitType() {
        return visitType;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }
}
