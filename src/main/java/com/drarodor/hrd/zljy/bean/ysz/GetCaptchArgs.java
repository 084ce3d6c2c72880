/*
 * Request arguments for the SMS verification call, holding a user name, a password, a device id
 * and a processed timestamp. The setters normalize their input: a password is encoded unless it
 * has 32 characters, and a timestamp goes through SmartCropper.nativeDesEncryp into desTimestamp.
 */
package com.drarodor.hrd.zljy.bean.ysz;

import android.text.TextUtils;

import app.util2.StringCodec;

import app.sms.ApiUrls;

import com.drarodor.framework.common.commonBean.BaseArgs;
import com.drarodor.framework.common.constant.CommonBusiConstant;

import me.pqpo.smartcropperlib.SmartCropper;

public class GetCaptchArgs {

    protected BaseArgs baseArgs = new BaseArgs(ApiUrls.smsVerificationPath);
    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    protected String userName;
    public String getUserName() {
        return userName;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }

    protected String password;
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        // Null or empty input returns early and keeps any earlier value.
        if(TextUtils.isEmpty(password)){
            return ;
        }
        // Any other length, for example an 8-character password, is passed through
        // StringCodec.encode.
        if (password.length() == 32) {
            this.password = password; //长度为32时视为已加密，原样保存
        } else {
            this.password = StringCodec.encode(password, "UTF-8", true);
        }
    }

    /**
     * Not stored in a field; read from the CommonBusiConstant singleton on each call, so it
     * reflects the value at the time it is read.
     */
    public String getDeviceId() {
        return CommonBusiConstant.getInstance().getDeviceId();
    }


    private String desTimestamp;

    private String timestamp;
    public String getTimestamp() {
        return timestamp;
    }
    public void setTimestamp(String timestamp) {
        if(TextUtils.isEmpty(timestamp)){
            return ;
        }
        // The result goes into desTimestamp; empty input returns above and leaves the earlier
        // value unchanged.
        desTimestamp = SmartCropper.nativeDesEncryp(timestamp);
    }

    public String getDesTimestamp() {
        return desTimestamp;
    }
    public void setDesTimestamp(String desTimestamp) {
        this.desTimestamp = desTimestamp;
    }
}
