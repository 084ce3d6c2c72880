/*
 * Plain holder for one diagnosis entry: its name, date and description, all kept as strings with
 * no parsing or checks.
 */
package com.drarodor.ysz.scheduling.models;

public class DiagnosticInfoBean {

    private String diagnosis;
    /**
     * Stored exactly as given; unlike ComplainBean, this bean has no formatted getter for its
     * date.
     */
    private String diagnosisDate;
    private String diagnosisDescr;

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getDiagnosisDate() {
        return diagnosisDate;
    }

    public String getDiagnosisDescr() {
        return diagnosisDescr;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setDiagnosisDate(String diagnosisDate) {
        this.diagnosisDate = diagnosisDate;
    }

    public void setDiagnosisDescr(String diagnosisDescr) {
        this.diagnosisDescr = diagnosisDescr;
    }
}
