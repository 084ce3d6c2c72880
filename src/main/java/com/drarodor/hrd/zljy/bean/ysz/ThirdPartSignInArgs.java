/*
 * Plain holder for a doctor's HIS id and a user name for a third-party sign-in, with no base args
 * and no processing in its setters.
 */
package com.drarodor.hrd.zljy.bean.ysz;

public class ThirdPartSignInArgs {

    private String doctorHisId;
    private String userName;

    public String getDoctorHisId() {
        return doctorHisId;
    }

    public void setDoctorHisId(String doctorHisId) {
        this.doctorHisId = doctorHisId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
