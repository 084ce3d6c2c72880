/*
 * Carries the arguments for a chemotherapy document request: a doctor id, a start and end time, a
 * flag and a branch code. Every value is stored and returned as the raw string it was given, with
 * no parsing or checks.
 */
package com.drarodor.ysz.scheduling.models;

public class ChemotherapyDocArgs {
    private String docId;
    private String startTime;
    private String endTime;
    private String flag;
    private String branchCode;

    public String getBranchCode() {
        return branchCode;
    }

    public String getDocId() {
        return docId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFlag() {
        return flag;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
