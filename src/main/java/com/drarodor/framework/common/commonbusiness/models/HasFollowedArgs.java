/*
 * Carries doctor, campus and patient ids for checking a follow relation. All three are null until
 * set.
 */
package com.drarodor.framework.common.commonbusiness.models;

public class HasFollowedArgs {
    private String docId;//平台医生Id
    private String hosId; //院区ID
    private String patientId; //平台患者ID

    public String getDocId() {
        return docId;
    }

    public String getHosId() {
        return hosId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
