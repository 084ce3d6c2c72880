/*
 * Serializable wrapper for a drug check response. It holds the list of per-drug results and a list
 * of prescNoList strings, and both are null until set.
 */
package com.drarodor.ysz.ixtevia.bean;

import java.io.Serializable;
import java.util.List;

public class CheckDrugLimitSubject implements Serializable{

    //警告列表
    private List<CheckDrugLimitResult> info;

    private List<String> prescNoList;

    public List<CheckDrugLimitResult> getInfo() {
        return info;
    }

    public List<String> getPrescNoList() {
        return prescNoList;
    }

    public void setInfo(List<CheckDrugLimitResult> info) {
        this.info = info;
    }

    public void setPrescNoList(List<String> prescNoList) {
        this.prescNoList = prescNoList;
    }
}
