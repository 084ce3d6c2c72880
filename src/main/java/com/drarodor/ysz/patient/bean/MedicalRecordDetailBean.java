/*
 * Holds five strings (Checkflag, Status, caEnable, caState, content) behind plain accessors. The
 * explicit no-argument constructor sets nothing.
 */
package com.drarodor.ysz.patient.bean;

public class MedicalRecordDetailBean {
    private String Checkflag;
    private String Status;
    private String caEnable;
    private String caState;
    private String content;

    public MedicalRecordDetailBean() {
    }

    public String getCaEnable() {
        return caEnable;
    }

    public String getCaState() {
        return caState;
    }

    public String getCheckflag() {
        return Checkflag;
    }

    public String getContent() {
        return content;
    }

    public String getStatus() {
        return Status;
    }

    public void setCaEnable(String caEnable) {
        this.caEnable = caEnable;
    }

    public void setCaState(String caState) {
        this.caState = caState;
    }

    public void setCheckflag(String checkflag) {
        // The parameter differs from the field Checkflag only by case, so this plain assignment
        // writes the field. setStatus works the same way with Status.
        Checkflag = checkflag;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
