/*
 * Mutable record of one allergy entry. It holds who recorded the entry and when, the allergen with
 * its type and status, and drug codes for drug allergens. It also holds a clinic category,
 * encounter and visit numbers, and drug type, and is keyed by a nested AllergyId. There are only
 * getters and setters, with no validation. It does not implement Serializable, so it cannot be
 * passed to Bundle.putSerializable the way AllergyMsgBean or DrugAllergyBean can.
 */
package com.drarodor.ysz.ixtevia.bean;

public class AllergyBean {
    /**
     * Kept as a plain string; no date format is parsed or enforced here.
     */
    private String recordDate;
    private String recordDoctor;
    private String recordDoctorId;
    private String allergyType; //过敏类型
    private String allergen; //过敏原
    /**
     * Free-form string; no set of allowed values is checked.
     */
    private String allergenStatus;
    private String allergenDrugCode;//药物过敏原代码
    private String allergenDrugTradeCode;//药物过敏原药品代码
    private String allergenDrugClass;//药物过敏原大分类类别
    /**
     * An int, so it reads 0 when never set, which cannot be told apart from an explicit 0.
     * DiagnosisBean keeps its clinicCate as a String, so copying between the two needs conversion.
     */
    private int clinicCate;
    /**
     * encounterNo and visitNo sit directly on this bean, while DiagnosisBean keeps them inside its
     * id object.
     */
    private String encounterNo;
    private String visitNo;
    /**
     * Defaults to 0 until setDrugType is called; DrugAllergyBean has a field with the same name
     * and type.
     */
    private int drugType;
    /**
     * Null until setId, so getId callers must handle null on a bean that was never given an id.
     */
    private AllergyId id;

    public String getAllergen() {
        return allergen;
    }

    public String getAllergenDrugClass() {
        return allergenDrugClass;
    }

    public String getAllergenDrugCode() {
        return allergenDrugCode;
    }

    public String getAllergenDrugTradeCode() {
        return allergenDrugTradeCode;
    }

    public String getAllergenStatus() {
        return allergenStatus;
    }

    public String getAllergyType() {
        return allergyType;
    }

    public int getClinicCate() {
        return clinicCate;
    }

    public int getDrugType() {
        return drugType;
    }

    public String getEncounterNo() {
        return encounterNo;
    }

    public AllergyId getId() {
        return id;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getRecordDoctor() {
        return recordDoctor;
    }

    public String getRecordDoctorId() {
        return recordDoctorId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setAllergen(String allergen) {
        this.allergen = allergen;
    }

    public void setAllergenDrugClass(String allergenDrugClass) {
        this.allergenDrugClass = allergenDrugClass;
    }

    public void setAllergenDrugCode(String allergenDrugCode) {
        this.allergenDrugCode = allergenDrugCode;
    }

    public void setAllergenDrugTradeCode(String allergenDrugTradeCode) {
        this.allergenDrugTradeCode = allergenDrugTradeCode;
    }

    public void setAllergenStatus(String allergenStatus) {
        this.allergenStatus = allergenStatus;
    }

    public void setAllergyType(String allergyType) {
        this.allergyType = allergyType;
    }

    public void setClinicCate(int clinicCate) {
        this.clinicCate = clinicCate;
    }

    public void setDrugType(int drugType) {
        this.drugType = drugType;
    }

    public void setEncounterNo(String encounterNo) {
        this.encounterNo = encounterNo;
    }

    public void setId(AllergyId id) {
        this.id = id;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public void setRecordDoctor(String recordDoctor) {
        this.recordDoctor = recordDoctor;
    }

    public void setRecordDoctorId(String recordDoctorId) {
        this.recordDoctorId = recordDoctorId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
