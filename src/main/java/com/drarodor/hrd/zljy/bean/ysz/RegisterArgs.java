/*
 * Registration request arguments with a phone number, a captcha and a password; the captcha and
 * password setters store their values in encoded form.
 */
package com.drarodor.hrd.zljy.bean.ysz;

import android.text.TextUtils;

import app.util2.StringCodec;

import app.sms.ApiUrls;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class RegisterArgs {

    private BaseArgs baseArgs = new BaseArgs(ApiUrls.serviceCodeSix);

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    private String cellphone;

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    private String captcha;

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        if(TextUtils.isEmpty(captcha)){
            this.captcha = "";
        }
        // The second call encodes the first call's output, so the stored captcha has gone through
        // StringCodec.encode twice; the password below gets only one pass.
        captcha = StringCodec.encode(captcha, "UTF-8", true);
        captcha = StringCodec.encode(captcha, "UTF-8", true);
        this.captcha = captcha;
    }

    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        if(TextUtils.isEmpty(password)){
            this.password = "";
        }
        // One encoding pass, unlike the captcha.
        this.password = StringCodec.encode(password, "UTF-8", true);
    }
}
