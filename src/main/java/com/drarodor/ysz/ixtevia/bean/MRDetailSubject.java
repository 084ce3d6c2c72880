/*
 * Bundles an outpMr MRDetailsBean with the visit department and number, an encounter count, and
 * lists of DiagnosisBean and AllergyBean entries, all through plain getters and setters.
 */
package com.drarodor.ysz.ixtevia.bean;

import java.util.List;

/**
 * Description: 病历子项目
 */

public class MRDetailSubject {
    /**
     * Unlike the other beans here, this class does not implement Serializable, so
     * ObjectOutputStream rejects it with NotSerializableException.
     */
    private MRDetailsBean outpMr;
    private String visitDept;
    /**
     * encounterTimes is an int here and reads 0 until set; LabOrderParent keeps the same name as a
     * String.
     */
    private int encounterTimes;
    private String visitNo;
    //病历诊断信息
    private List<DiagnosisBean> diagnosisList;
    //过敏信息
    private List<AllergyBean> patientAllergyList;

    public List<DiagnosisBean> getDiagnosisList() {
        return diagnosisList;
    }

    public int getEncounterTimes() {
        return encounterTimes;
    }

    public MRDetailsBean getOutpMr() {
        return outpMr;
    }

    public List<AllergyBean> getPatientAllergyList() {
        return patientAllergyList;
    }

    public String getVisitDept() {
        return visitDept;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setDiagnosisList(List<DiagnosisBean> diagnosisList) {
        this.diagnosisList = diagnosisList;
    }

    public void setEncounterTimes(int encounterTimes) {
        this.encounterTimes = encounterTimes;
    }

    public void setOutpMr(MRDetailsBean outpMr) {
        this.outpMr = outpMr;
    }

    public void setPatientAllergyList(List<AllergyBean> patientAllergyList) {
        this.patientAllergyList = patientAllergyList;
    }

    public void setVisitDept(String visitDept) {
        this.visitDept = visitDept;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
