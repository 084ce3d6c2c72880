/*
 * Plain holder for one visit number string, with no validation in its getter or setter.
 */
package com.drarodor.framework.common.commonbusiness.models;

public class VisitNo2PatientIdArgs {
    private String visitNo;

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
