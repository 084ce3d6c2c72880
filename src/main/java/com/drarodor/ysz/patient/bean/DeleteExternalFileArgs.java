/*
 * Request arguments holding a BaseArgs header built with the code "HRD103008" and one
 * externalDataId string.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class DeleteExternalFileArgs {
    /**
     * Each instance creates its own header; setBaseArgs swaps in another one whole.
     */
    private BaseArgs baseArgs = new BaseArgs("HRD103008");
    public BaseArgs getBaseArgs() {
        return baseArgs;
    }
    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    private String externalDataId;

    public String getExternalDataId() {
        return externalDataId;
    }

    public void setExternalDataId(String externalDataId) {
        this.externalDataId = externalDataId;
    }
}
