/*
 * Bundles a clinic time, a list of dates, a doctor id and a hospital id with plain accessors.
 * Unlike the Args classes extending BaseNethosArgs, it extends no base class, so these four are
 * its only fields.
 */
package com.drarodor.ysz.ixtevia.models;

import java.util.List;

public class CopyRegistSchedulingArgs {
    private String clinicTime;
    private List<String> dateList;
    private String docId;
    private String hosId;

    public String getClinicTime() {
        return this.clinicTime;
    }

    public List<String> getDateList() {
        return this.dateList;
    }

    public String getDocId() {
        return this.docId;
    }

    public String getHosId() {
        return this.hosId;
    }

    public void setClinicTime(String clinicTime) {
        this.clinicTime = clinicTime;
    }

    /**
     * Keeps the passed list reference itself, so the caller and this object share one list.
     */
    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }
}
