/*
 * Holds an id and a BaseArgs that the constructor builds from a fixed code string. setBaseArgs can
 * replace the BaseArgs, and id starts null.
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetVoiceMemoArgs {
    private BaseArgs baseArgs;
    private String   id;

    public GetVoiceMemoArgs() {
        this.baseArgs = new BaseArgs("HRD101016");
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getId() {
        return id;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public void setId(String id) {
        this.id = id;
    }
}
