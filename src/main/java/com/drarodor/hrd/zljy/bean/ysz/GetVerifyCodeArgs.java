/*
 * Request arguments for asking for a verification code, carrying a phone number and a purpose
 * string as given, plus base args built from ApiUrls.serviceCodeFive that a setter can replace.
 * Values are stored unchanged, unlike in the args classes that carry passwords.
 */
package com.drarodor.hrd.zljy.bean.ysz;

import app.sms.ApiUrls;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class GetVerifyCodeArgs {
    private BaseArgs baseArgs = new BaseArgs(ApiUrls.serviceCodeFive);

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

    private String purpose;

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }
}
