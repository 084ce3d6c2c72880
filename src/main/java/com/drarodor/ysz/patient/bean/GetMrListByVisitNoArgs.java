/*
 * Request arguments holding only a visit number, with no BaseArgs and no defaults.
 */
package com.drarodor.ysz.patient.bean;

public class GetMrListByVisitNoArgs {

    private String visitNo;

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
