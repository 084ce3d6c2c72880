/*
 * Wraps one fileStr string behind a plain getter and setter; it starts null.
 */
package com.drarodor.ysz.patient.bean;

public class HisMemoImgBean {
    private String fileStr;

    public String getFileStr() {
        return fileStr;
    }

    public void setFileStr(String fileStr) {
        this.fileStr = fileStr;
    }
}
