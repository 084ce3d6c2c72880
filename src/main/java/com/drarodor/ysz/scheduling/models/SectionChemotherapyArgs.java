/*
 * Carries the filter values for a chemotherapy scheduling query (flag, start and end time,
 * prescribing doctor id, branch code) as unvalidated strings, with no defaults, so any field not
 * set stays null and no ordering between startTime and endTime is enforced.
 */
package com.drarodor.ysz.scheduling.models;

/**
 * 化疗排班
 */

public class SectionChemotherapyArgs {
    /*筛选标记*/
    private String flag;
    /*开始时间*/
    private String startTime;
    /*结束时间*/
    private String endTime;
    /*开立医生的id*/
    private String docId;
    /*院区code*/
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
