/*
 * Request arguments with a single queryType filter and a BaseArgs that the constructor builds with
 * its own fixed code; setBaseArgs replaces that instance.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetFileClassArgs {
    private BaseArgs baseArgs;

    private String queryType;

    public GetFileClassArgs() {
        baseArgs = new BaseArgs("HRD103006");
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }
}
