/*
 * Request arguments pairing a BaseArgs header built with the code "HRD210002" with a single memoID
 * string.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class DeleteTemporaryMedicalRecordArgs {
    /**
     * Created per instance and replaceable through setBaseArgs; memoID stays null until set.
     */
    private BaseArgs baseArgs = new BaseArgs("HRD210002");
    public BaseArgs getBaseArgs() {
        return baseArgs;
    }
    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    private String memoID;

    public String getMemoID() {
        return memoID;
    }

    public void setMemoID(String memoID) {
        this.memoID = memoID;
    }
}
