/*
 * Request arguments for the list call: a department code, plus BaseArgs that the constructor
 * builds with the fixed code "HRD103009" and that setBaseArgs can replace.
 */
package com.drarodor.ysz.zallenix.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetZalleNixListArgs {
    private String deptCode;
    private BaseArgs baseArgs;

    public GetZalleNixListArgs() {
        baseArgs = new BaseArgs("HRD103009");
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
