/*
 * Carries the patient, visit, ward, department and operator identifiers as plain strings, filled
 * through setters and read back unchanged. No field has a default or validation, so any value not
 * set stays null.
 */
package com.drarodor.mobilenurse_library.criteria.entity.velteza;

import java.io.Serializable;

public class BsVelteZaPostMessageParams implements Serializable {

    /**
     * A fixed version id, so serialized copies stay compatible as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 5873465406530151314L;

    /**
     * patientId and visitId are independent strings. The class does not combine them into a key
     * and defines no equals, so two instances with the same values are still unequal.
     */
    private String patientId;
    private String visitId;
    private String patientName;
    private String wardCode;
    private String wardName;
    private String deptCode;
    private String deptName;
    /**
     * empId and userName are stored separately, and nothing ties one to the other.
     */
    private String empId;
    private String userName;

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getEmpId() {
        return empId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getUserName() {
        return userName;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getWardCode() {
        return wardCode;
    }

    public String getWardName() {
        return wardName;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }
}
