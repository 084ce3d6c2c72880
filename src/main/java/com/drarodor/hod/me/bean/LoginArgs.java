/*
 * Collects login parameters: a user name kept as given, and a password and verification code
 * passed through StringCodec.encode before storage. Each new instance gets a BaseArgs built from a
 * fixed code string.
 */
package com.drarodor.hod.me.bean;

import android.text.TextUtils;

import app.util2.StringCodec;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 登录传参
 */

public class LoginArgs {
    private String verificationCode;
    protected BaseArgs baseArgs;
    protected String userName;
    protected String password;

    public LoginArgs() {
        baseArgs = new BaseArgs("HRD101001");
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getPassword() {
        return password;
    }

    public String getUserName() {
        return userName;
    }

    public String getVerificationCode(){return verificationCode;}

    /**
     * Null or empty input is ignored and keeps the earlier value; a value of exactly 32 characters
     * is stored unchanged, any other length is encoded first.
     */
    public void setPassword(String password) {
        if (!TextUtils.isEmpty(password)) {
            if (password.length() == 32) {
                this.password = password;
            } else {
                this.password = StringCodec.encode(password, "UTF-8", true);
            }
        }
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Encoded twice, the second pass running over the result of the first; empty input leaves the
     * field as it was.
     */
    public void setVerificationCode(String verificationCode){
        if (!TextUtils.isEmpty(verificationCode)) {
            this.verificationCode = StringCodec.encode(StringCodec.encode(verificationCode, "UTF-8", true),"UTF-8", true);
        }
    }




}
