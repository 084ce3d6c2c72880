/*
 * Extends AddMedicalRecordDataArgs with createTime, memoID and memoStatus strings, and swaps in
 * its own BaseArgs code.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class ModifyMedicalRecordDataArgs extends AddMedicalRecordDataArgs {
    private String createTime;
    private String memoID;
    private String memoStatus;

    public ModifyMedicalRecordDataArgs() {
        // Java runs the superclass constructor first, so this assignment overwrites whatever
        // baseArgs that constructor set.
        this.baseArgs = new BaseArgs("HRD210003");
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMemoID() {
        return memoID;
    }

    public String getMemoStatus() {
        return memoStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMemoID(String memoID) {
        this.memoID = memoID;
    }

    public void setMemoStatus(String memoStatus) {
        this.memoStatus = memoStatus;
    }
}
