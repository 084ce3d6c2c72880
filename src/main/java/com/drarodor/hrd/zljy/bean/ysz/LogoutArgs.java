/*
 * Request arguments for logging out, carrying the user id and two tokens unchanged, with base args
 * built from ApiUrls.serviceCodeFour.
 */
package com.drarodor.hrd.zljy.bean.ysz;

import app.sms.ApiUrls;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class LogoutArgs {
    /**
     * There is no setter, so every instance keeps this code.
     */
    private BaseArgs baseArgs = new BaseArgs(ApiUrls.serviceCodeFour);

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    private String herenId;

    public String getHerenId() {
        return herenId;
    }

    public void setHerenId(String herenId) {
        this.herenId = herenId;
    }

    private String authToken;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    private String serviceToken;

    public String getServiceToken() {
        return serviceToken;
    }

    public void setServiceToken(String serviceToken) {
        this.serviceToken = serviceToken;
    }
}
