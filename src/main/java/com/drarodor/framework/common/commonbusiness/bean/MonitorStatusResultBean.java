/*
 * Wraps one bind-status string; the class does no parsing, so callers compare the raw value.
 */
package com.drarodor.framework.common.commonbusiness.bean;

public class MonitorStatusResultBean {
    /**
     * 是否绑定: 1绑定，0未绑定
     */
    private String ifBind;

    public String getIfBind() {
        return ifBind;
    }

    public void setIfBind(String ifBind) {
        this.ifBind = ifBind;
    }
}
