/*
 * Holds one patient-condition entry: an id, a code, a full name and a short alias. It implements
 * NameCode by returning the code from getCode and the full name from getName. The alias is
 * therefore reachable only through getPatientConditionAlias. Unlike the value/label entries beside
 * it, it has no clone, sort number or checked flag, and its methods only read or assign fields.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;

import java.io.Serializable;

/**
 * 患者状况现存数据实体类
 */
public class PatientConditionDict implements NameCode, Serializable {

    private static final long serialVersionUID = -4663214320029978191L;
    private Long id;
    private String patientConditionCode;//：患者状况代码
    private String patientConditionName;//：患者状况名称
    private String patientConditionAlias;//: 患者状况简写名称

    public PatientConditionDict() {
    }

    public PatientConditionDict(Long id, String patientConditionCode, String patientConditionName, String patientConditionAlias) {
        this.id = id;
        this.patientConditionCode = patientConditionCode;
        this.patientConditionName = patientConditionName;
        this.patientConditionAlias = patientConditionAlias;
    }

    /**
     * Same field as getPatientConditionCode; setPatientConditionCode changes what both return.
     */
    @Override
    public String getCode() {
        return patientConditionCode;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns the full name, never the alias, so lists built from NameCode show
     * patientConditionName.
     */
    @Override
    public String getName() {
        return patientConditionName;
    }

    public String getPatientConditionAlias() {
        return patientConditionAlias;
    }

    public String getPatientConditionCode() {
        return patientConditionCode;
    }

    /**
     * Same value as getName; the alias is kept in its own field and never falls back to this one
     * when null.
     */
    public String getPatientConditionName() {
        return patientConditionName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPatientConditionAlias(String patientConditionAlias) {
        this.patientConditionAlias = patientConditionAlias;
    }

    public void setPatientConditionCode(String patientConditionCode) {
        this.patientConditionCode = patientConditionCode;
    }

    public void setPatientConditionName(String patientConditionName) {
        this.patientConditionName = patientConditionName;
    }
}
