/*
 * Top-level container holding a TheadBean list, a list of per-day InoutDayBean groups and a
 * timeStr value. Every getter returns the field as it is, so each one is null until its setter has
 * run.
 */
package com.drarodor.ysz.welrolix.bean;

import java.util.List;

public class InoutSubject {
    private List<TheadBean> theadList;
    private List<InoutDayBean> intakeAndOutputResultList;
    private String timeStr;

    public List<TheadBean> getTheadList() {
        return theadList;
    }

    public void setTheadList(List<TheadBean> theadList) {
        this.theadList = theadList;
    }

    public List<InoutDayBean> getIntakeAndOutputResultList() {
        return intakeAndOutputResultList;
    }

    public void setIntakeAndOutputResultList(List<InoutDayBean> intakeAndOutputResultList) {
        this.intakeAndOutputResultList = intakeAndOutputResultList;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }
}
