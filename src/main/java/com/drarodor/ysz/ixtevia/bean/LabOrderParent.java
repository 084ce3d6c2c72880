/*
 * Groups the lab orders of one visit: visit-level data such as patient id, hospital and branch,
 * visit number and dates, plus a list of LabOrderSon entries, each of which can carry a
 * LabOrderBean. Every method is a plain getter or setter, and nothing here checks that the
 * patientId or hosId of the list entries matches the parent's.
 */
package com.drarodor.ysz.ixtevia.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 检验单中父布局entity
 */
public class LabOrderParent implements Serializable {
    /*就诊日期*/
    private String startDate;
    /*系统代码*/
    private String sysCode;
    /*医生检验信息列表*/
    private List<LabOrderSon> elsaLorLabList;
    /*就诊号*/
    private String visitNo;
    /*分院编号*/
    private String branchHosp;
    /*就诊次数*/
    private String encounterTimes;
    /*到达时间*/
    private String arrivedTime;
    /*医院ID*/
    private String hosId;
    /*病人ID*/
    private String patientId;

    public String getArrivedTime() {
        return arrivedTime;
    }

    public String getBranchHosp() {
        return branchHosp;
    }

    /**
     * Returns the stored list itself, or null if it was never set, so callers iterating it need a
     * null check.
     */
    public List<LabOrderSon> getElsaLorLabList() {
        return elsaLorLabList;
    }

    /**
     * encounterTimes is a String here, while MRDetailSubject keeps an int of the same name, so
     * moving between them needs parsing.
     */
    public String getEncounterTimes() {
        return encounterTimes;
    }

    public String getHosId() {
        return hosId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getSysCode() {
        return sysCode;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setArrivedTime(String arrivedTime) {
        this.arrivedTime = arrivedTime;
    }

    public void setBranchHosp(String branchHosp) {
        this.branchHosp = branchHosp;
    }

    public void setElsaLorLabList(List<LabOrderSon> elsaLorLabList) {
        this.elsaLorLabList = elsaLorLabList;
    }

    public void setEncounterTimes(String encounterTimes) {
        this.encounterTimes = encounterTimes;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
