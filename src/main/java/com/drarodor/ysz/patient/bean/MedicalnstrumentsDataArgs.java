/*
 * Request holder that pairs a BaseArgs, built in the constructor from a fixed code string, with
 * seven strings. Its visit fields match MedicalRecordInstrumentsArgs. docId and docSetId add the
 * two keys that MedicalRecordInstrument also holds, so one entry's values can be copied across
 * setter by setter.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class MedicalnstrumentsDataArgs {
    private BaseArgs baseArgs;
    private String   docHisId;
    private String   docId;
    private String   docSetId;
    private String   patientId;
    private String   visitNo;
    /**
     * A plain string; nothing here converts between a raw timestamp and a formatted date.
     */
    private String   visitTime;
    private String   visitType;

    public MedicalnstrumentsDataArgs() {
        // Each new instance gets its own BaseArgs. setBaseArgs can replace it without any check,
        // even with null.
        baseArgs = new BaseArgs("HRD102211");
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getDocHisId() {
        return docHisId;
    }

    public String getDocId() {
        return docId;
    }

    public String getDocSetId() {
        return docSetId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public String getVisitType() {
        return visitType;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public void setDocHisId(String docHisId) {
        this.docHisId = docHisId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setDocSetId(String docSetId) {
        this.docSetId = docSetId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }
}
