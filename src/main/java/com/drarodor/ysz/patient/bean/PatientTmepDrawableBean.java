/*
 * Holds one picture string, returned exactly as set, null included.
 */
package com.drarodor.ysz.patient.bean;

public class PatientTmepDrawableBean {
    private String picString;

    public String getPicString() {
        return picString;
    }

    public void setPicString(String picString) {
        this.picString = picString;
    }
}
