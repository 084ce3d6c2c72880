package com.drarodor.framework.common.commonbusiness.models;

/**
 * Request body of the BI token query: the BI login of the user.
 */
public class GetBiTokenArgs {

    private String loginName;
    private String password;

    public String getLoginName() {
        return loginName;
    }

    public String getPassword() {
        return password;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
