/*
 * Groups MedNurBean records under one date string, with null-safe reading of that date.
 */
package com.drarodor.ysz.nurse.bean;

import java.util.List;

public class MedNurSubject {
    private String groupDate;   //日期归组（用于分组的年月日）
    private List<MedNurBean> medNurList;

    public String getGroupDate() {
        // Writes the empty string back into the field, so later reads also get empty instead of
        // null; getMedNurList has no such guard and can return null.
        if (groupDate == null) {
            groupDate = "";
        }
        return groupDate;
    }

    public List<MedNurBean> getMedNurList() {
        return medNurList;
    }

    public void setGroupDate(String groupDate) {
        this.groupDate = groupDate;
    }

    public void setMedNurList(List<MedNurBean> medNurList) {
        this.medNurList = medNurList;
    }
}
