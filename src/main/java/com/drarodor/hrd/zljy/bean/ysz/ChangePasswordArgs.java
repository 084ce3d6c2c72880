/*
 * Request arguments for a password change, carrying the doctor and user ids plus the old and new
 * passwords. Both password setters pass the value through StringCodec.encode before storing it, so
 * the getters return the encoded form rather than the input.
 */
package com.drarodor.hrd.zljy.bean.ysz;

import app.util2.StringCodec;

import app.sms.ApiUrls;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class ChangePasswordArgs {

    /**
     * Built with ApiUrls.serviceCodeThree for each instance; there is no setter to replace it.
     */
    private BaseArgs baseArgs = new BaseArgs(ApiUrls.serviceCodeThree);
    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    private String doctorHisId;
    public String getDoctorHisId() {
        return doctorHisId;
    }
    public void setDoctorHisId(String doctorHisId) {
        this.doctorHisId = doctorHisId;
    }

    private String herenId;
    public String getHerenId() {
        return herenId;
    }
    public void setHerenId(String herenId) {
        this.herenId = herenId;
    }

    private String oldPassword;
    public String getOldPassword() {
        return oldPassword;
    }
    public void setOldPassword(String oldPassword) {
        // Each call encodes again, so passing a getter's result back into a setter stores a
        // twice-encoded value.
        String encode = StringCodec.encode(oldPassword, "UTF-8", true);
        this.oldPassword = encode;
    }

    private String newPassword;
    public String getNewPassword() {
        return newPassword;
    }
    public void setNewPassword(String newPassword) {
        String encode = StringCodec.encode(newPassword, "UTF-8", true);
        this.newPassword = encode;
    }
}
