/*
 * Holds the patient id and visit number as Strings. Unlike most neighbouring argument types, it
 * does not extend BaseNethosArgs, so it carries only these two values.
 */
package com.drarodor.ysz.ixtevia.models;

//        门诊订单显示

public class GetClinicOrderArgs {
    private String patientId;
    private String  visitNo;

    public String getPatientId() {
        return patientId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
