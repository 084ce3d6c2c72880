/*
 * Mutable bean that adds seven query properties to BaseSubmit, each with one getter and one
 * setter. Setters store their argument as given, nulls included, with no checks or conversion, so
 * callers must fill in whatever the receiver needs.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

public class MeltaTecQuery extends BaseSubmit {

    private String role;
    private String wardCode;
    private String userId;
    private String groupCode;
    /**
     * This is a primitive long, so it reads 0 rather than null until it is set, and an unset value
     * cannot be told apart from an explicit 0.
     */
    private long receptMessageDate;
    private String transportStatusCode;
    private String patientId;

    public String getGroupCode() {
        return groupCode;
    }

    public String getPatientId() {
        return patientId;
    }

    public long getReceptMessageDate() {
        return receptMessageDate;
    }

    public String getRole() {
        return role;
    }

    public String getTransportStatusCode() {
        return transportStatusCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getWardCode() {
        return wardCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setReceptMessageDate(long receptMessageDate) {
        this.receptMessageDate = receptMessageDate;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setTransportStatusCode(String transportStatusCode) {
        this.transportStatusCode = transportStatusCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }
}
