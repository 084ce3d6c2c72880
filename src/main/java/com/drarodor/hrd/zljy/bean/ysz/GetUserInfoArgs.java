/*
 * Request arguments for looking up user info by user name, with base args created from
 * ApiUrls.serviceCodeOne that the caller may swap through setBaseArgs.
 */
package com.drarodor.hrd.zljy.bean.ysz;

import app.sms.ApiUrls;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetUserInfoArgs {

    private BaseArgs baseArgs = new BaseArgs(ApiUrls.serviceCodeOne);

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
