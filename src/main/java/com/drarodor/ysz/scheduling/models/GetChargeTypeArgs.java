/*
 * Request arguments that pair a BaseArgs, built with a fixed code, with a query type string.
 */
package com.drarodor.ysz.scheduling.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 请求帮助类--取患者费别
 */
public class GetChargeTypeArgs {
    /**
     * Built for each new instance with a fixed code; setBaseArgs replaces the whole object, code
     * included.
     */
    private BaseArgs baseArgs=new BaseArgs("HRD103006");		// 公共参数对象
    private String queryType;			//查询类型

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }
}
