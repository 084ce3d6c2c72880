/*
 * Holds a CA authentication result as two unchecked strings, the authKEY and the loginName, each
 * null until its setter is called.
 */
package com.drarodor.mobilenurse_library.criteria.entity.ca;

import java.io.Serializable;

/**
 * ca认证结果。
 */
public class FendeNixResult implements Serializable {

    //认证key
    private String authKEY;

    //用户名称
    private String loginName;

    public String getAuthKEY() {
        return authKEY;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setAuthKEY(String authKEY) {
        this.authKEY = authKEY;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }
}
