/*
 * Password-reset request arguments carrying a phone number, a captcha and a new password, with
 * base args fixed to ApiUrls.serviceCodeTwo. As in RegisterArgs, the captcha is encoded twice and
 * the password once.
 */
package com.drarodor.hrd.zljy.bean.ysz;

import app.util2.StringCodec;

import app.sms.ApiUrls;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class ResetPwdArgs {
    private BaseArgs baseArgs = new BaseArgs(ApiUrls.serviceCodeTwo);

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    /**
     * 手机号码
     */
    private String cellphone;
    public String getCellphone() {
        return cellphone;
    }
    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    /**
     * 验证码
     */
    private String captcha;
    public String getCaptcha() {
        return captcha;
    }
    public void setCaptcha(String captcha) {
        // There is no empty check here, so the input goes straight to StringCodec.encode, and the
        // second call encodes the first call's output.
        captcha = StringCodec.encode(captcha, "UTF-8", true);
        captcha = StringCodec.encode(captcha, "UTF-8", true);
        this.captcha = captcha;
    }

    /**
     * 新密码
     */
    private String newPassword;
    public String getNewPassword() {
        return newPassword;
    }
    public void setNewPassword(String newPassword) {
        this.newPassword = StringCodec.encode(newPassword, "UTF-8", true);
    }
}
