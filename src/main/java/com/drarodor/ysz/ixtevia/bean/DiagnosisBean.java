/*
 * Mutable record of one diagnosis, keyed by a nested DiagnosisIdBean. It holds the diagnosing
 * doctor's name and id, the code, description and date strings, comments, a clinic category, and
 * two int fields. It has getters and setters only, with no validation, and it is not Serializable.
 */
package com.drarodor.ysz.ixtevia.bean;

public class DiagnosisBean {

    private String diagDoctor;
    private String diagDoctorId;
    private String diagCode;
    private String diagDesc;
    private String diagDate;
    /**
     * An int that reads 0 when absent, so an unset value and an explicit 0 look the same.
     */
    private int chronicDisease;
    private String additionalComments;
    /**
     * A String here, while AllergyBean stores clinicCate as an int.
     */
    private String clinicCate;
    /**
     * Defaults to 0 until setDiagIndicator is called.
     */
    private int diagIndicator;
    /**
     * Null until setId; the encounter, visit and patient identifiers live inside this object.
     */
    private DiagnosisIdBean id;

    public String getAdditionalComments() {
        return additionalComments;
    }

    public int getChronicDisease() {
        return chronicDisease;
    }

    public String getClinicCate() {
        return clinicCate;
    }

    public String getDiagCode() {
        return diagCode;
    }

    public String getDiagDate() {
        return diagDate;
    }

    public String getDiagDesc() {
        return diagDesc;
    }

    public String getDiagDoctor() {
        return diagDoctor;
    }

    public String getDiagDoctorId() {
        return diagDoctorId;
    }

    public int getDiagIndicator() {
        return diagIndicator;
    }

    public DiagnosisIdBean getId() {
        return id;
    }

    public void setAdditionalComments(String additionalComments) {
        this.additionalComments = additionalComments;
    }

    public void setChronicDisease(int chronicDisease) {
        this.chronicDisease = chronicDisease;
    }

    public void setClinicCate(String clinicCate) {
        this.clinicCate = clinicCate;
    }

    public void setDiagCode(String diagCode) {
        this.diagCode = diagCode;
    }

    public void setDiagDate(String diagDate) {
        this.diagDate = diagDate;
    }

    public void setDiagDesc(String diagDesc) {
        this.diagDesc = diagDesc;
    }

    public void setDiagDoctor(String diagDoctor) {
        this.diagDoctor = diagDoctor;
    }

    public void setDiagDoctorId(String diagDoctorId) {
        this.diagDoctorId = diagDoctorId;
    }

    public void setDiagIndicator(int diagIndicator) {
        this.diagIndicator = diagIndicator;
    }

    public void setId(DiagnosisIdBean id) {
        this.id = id;
    }
}
