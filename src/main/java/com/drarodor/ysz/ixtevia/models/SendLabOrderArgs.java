/*
 * Bundles the parameters for sending lab orders: a patient id, start date, visit number, encounter
 * count, arrival time and a list of LabOrderSon entries. They are exposed through plain getters
 * and setters.
 */
package com.drarodor.ysz.ixtevia.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;
import com.drarodor.ysz.ixtevia.bean.LabOrderSon;

import java.util.List;

public class SendLabOrderArgs extends BaseNethosArgs {
    /**
     * The value is stored as a raw long with no unit handling here. It stays 0 when never set, as
     * does encounterTimes.
     */
    private long arrivedTime;
    private String patientId;
    private String startDate;
    private int encounterTimes;
    private String visitNo;
    /**
     * The list is kept by reference and not copied. It is null until setElsaLorLabList is called,
     * and an empty list is accepted as is.
     */
    private List<LabOrderSon> elsaLorLabList;

    public long getArrivedTime() {
        return arrivedTime;
    }

    public List<LabOrderSon> getElsaLorLabList() {
        return elsaLorLabList;
    }

    public int getEncounterTimes() {
        return encounterTimes;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setArrivedTime(long arrivedTime) {
        this.arrivedTime = arrivedTime;
    }

    public void setElsaLorLabList(List<LabOrderSon> elsaLorLabList) {
        this.elsaLorLabList = elsaLorLabList;
    }

    public void setEncounterTimes(int encounterTimes) {
        this.encounterTimes = encounterTimes;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
