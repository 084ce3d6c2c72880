package com.drarodor.ysz.patient.bean;

/**
 * Answer of a medical record review: result "false" with msg when refused.
 */
public class MedicalRecordReviewResult {
    private String result;
    private String msg;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
