/*
 * Groups DiagnosticInfoBean entries under one groupDate string.
 */
package com.drarodor.ysz.scheduling.models;

import java.util.ArrayList;

public class DiagnosticInfoListBean {

    private String groupDate;
    /**
     * Null until setDiagnosisList is called; the getter returns the stored list itself, so changes
     * made by callers show through here.
     */
    private ArrayList<DiagnosticInfoBean> diagnosisList;

    public ArrayList<DiagnosticInfoBean> getDiagnosisList() {
        return diagnosisList;
    }

    public String getGroupDate() {
        return groupDate;
    }

    public void setDiagnosisList(ArrayList<DiagnosticInfoBean> diagnosisList) {
        this.diagnosisList = diagnosisList;
    }

    public void setGroupDate(String groupDate) {
        this.groupDate = groupDate;
    }
}
