/*
 * Holds a single visit number string with a plain getter and setter.
 */
package com.drarodor.ysz.scheduling.models;

public class PatTransferArgs {
    private String visitNo;

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
