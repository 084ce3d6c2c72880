/*
 * Shared query shape for patient item records: patient and visit keys, a baby number and the item
 * codes to fetch. The time window comes from TimeIntervalQuery, and subclasses or callers fill
 * only the fields they need.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import java.util.List;

/**
 * 通用的用于查询某种项目记录的基类
 */
public class CommonPatientItemQuery extends TimeIntervalQuery {
    private String patientId;// 病人唯一Id
    private String visitId;// 就诊Id号
    private String visitNo;// 就诊号
    /**
     * Held as a String here, while ICMHistoryQuery keeps its baby number as an Integer.
     */
    private String babyNo;// 婴儿编号
    /**
     * Stored by reference, so later changes to the caller's list show up in this query.
     */
    private List<String> itemList;// 	项目列表

    public String getBabyNo() {
        return babyNo;
    }

    public List<String> getItemList() {
        return itemList;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setBabyNo(String babyNo) {
        this.babyNo = babyNo;
    }

    public void setItemList(List<String> itemList) {
        this.itemList = itemList;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
