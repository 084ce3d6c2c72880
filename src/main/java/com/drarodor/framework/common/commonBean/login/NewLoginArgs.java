/*
 * Extends the base login arguments with an auth key, an encoded timestamp and a verification code.
 * The timestamp and verification-code setters transform their input before storing it, and empty
 * input leaves the earlier value in place. The password goes through the inherited setter, so the
 * base class's 32-character rule applies.
 */
package com.drarodor.framework.common.commonBean.login;

import android.text.TextUtils;

import app.util2.StringCodec;

import me.pqpo.smartcropperlib.SmartCropper;

/**
 * @function: 医生站登录参数
 */
public class NewLoginArgs extends YszLoginArgs {

    private String authKEY;
    private String timestamp;
    private String desTimestamp;
    private String verificationCode;


    public NewLoginArgs() {
    }


    public String getAuthKEY() {
        return authKEY;
    }

    public String getDesTimestamp() {
        return desTimestamp;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setAuthKEY(String authKEY) {
        this.authKEY = authKEY;
    }

    public void setDesTimestamp(String desTimestamp) {
        this.desTimestamp = desTimestamp;
    }

    /**
     * Delegates unchanged to the base setter, which keeps 32-character values as they are and
     * encodes all others once.
     */
    @Override
    public void setPassword(String password) {
        super.setPassword(password);
    }

    /**
     * The native SmartCropper.nativeDesEncryp result goes into desTimestamp. This method assigns
     * nothing to the timestamp field, and null or empty input leaves desTimestamp unchanged.
     */
    public void setTimestamp(String timestamp) {
        if (!TextUtils.isEmpty(timestamp)) {
            this.desTimestamp = SmartCropper.nativeDesEncryp(timestamp);

        }
    }

    /**
     * StringCodec.encode runs twice with UTF-8: the second pass works on the output of the first.
     * The raw code is never stored, and null or empty input keeps whatever was set before.
     */
    public void setVerificationCode(String verificationCode) {
        if (!TextUtils.isEmpty(verificationCode)) {
            String temp = StringCodec.encode(verificationCode, "UTF-8", true);
            temp = StringCodec.encode(temp, "UTF-8", true);
            this.verificationCode = temp;
        }
    }
}
