/*
 * Holds two counts as strings, havingCount and newCount, each starting at "0" so an instance that
 * was never filled still reads as zero rather than null.
 */
package com.drarodor.ysz.tfuManager.bean;

public class PatientStatusCountBean {
    private String havingCount = "0";
    private String newCount = "0";

    public String getHavingCount() {
        return havingCount;
    }

    public String getNewCount() {
        return newCount;
    }

    public void setHavingCount(String havingCount) {
        this.havingCount = havingCount;
    }

    public void setNewCount(String newCount) {
        this.newCount = newCount;
    }
}
