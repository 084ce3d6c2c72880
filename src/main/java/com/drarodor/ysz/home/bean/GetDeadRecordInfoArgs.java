/*
 * Holds the arguments for the death registration query: a herenId supplied by the caller and a
 * BaseArgs built from a fixed code in the constructor, which setBaseArgs can replace.
 */
package com.drarodor.ysz.home.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 获取死亡登记的实体
 */
public class GetDeadRecordInfoArgs {
    private String herenId;//herenId
    private BaseArgs baseArgs;//接口请求基本信息

    public GetDeadRecordInfoArgs() {
        baseArgs = new BaseArgs("HRD120343");
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getHerenId() {
        return herenId;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public void setHerenId(String herenId) {
        this.herenId = herenId;
    }
}
