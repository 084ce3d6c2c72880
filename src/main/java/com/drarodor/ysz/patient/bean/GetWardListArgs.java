/*
 * Carries a deptCode together with a BaseArgs that the constructor creates from a fixed code
 * string. Both are read and written straight through, without validation.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetWardListArgs {
    private com.drarodor.framework.common.commonBean.BaseArgs baseArgs;
    private String                   deptCode;

    public GetWardListArgs() {
        baseArgs = new BaseArgs("HRD102207");
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }
}
