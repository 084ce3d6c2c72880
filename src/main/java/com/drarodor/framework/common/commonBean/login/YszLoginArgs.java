/*
 * Base login arguments: user name, password, device id and a debug flag. setPassword normalises
 * the password before it is stored. A 32-character value is kept as it is, any other non-empty
 * value goes through one StringCodec.encode pass, and null or empty is stored unchanged.
 */
package com.drarodor.framework.common.commonBean.login;

import android.text.TextUtils;

import app.util2.StringCodec;

import com.drarodor.framework.common.constant.CommonBusiConstant;

public class YszLoginArgs {

    protected String userName;
    protected String password;
    /**
     * Filled at construction from getDeviceId(). That getter reads the CommonBusiConstant
     * singleton on every call rather than this field, so setDeviceId changes only the field.
     */
    protected String deviceId = getDeviceId();

    //是否调试状态登录
    private Boolean debugLogin;

    public YszLoginArgs() {
    }

    public Boolean getDebugLogin() {
        return debugLogin;
    }
    public String getDeviceId() {
        return CommonBusiConstant.getInstance().getDeviceId();
    }

    public String getPassword() {
        return password;
    }

    public String getUserName() {
        return userName;
    }

    public void setDebugLogin(Boolean debugLogin) {
        this.debugLogin = debugLogin;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPassword(String password) {
        if (!TextUtils.isEmpty(password)) {
            // The length test alone decides, regardless of content. For example, a 32-character
            // string is stored untouched, while "abc" is encoded once.
            if (password.length() == 32) {
                this.password = password;
            } else {
                //一次md5
                this.password = StringCodec.encode(password, "UTF-8", true);
            }
        } else {
            this.password = password;
        }
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
