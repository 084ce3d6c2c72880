/*
 * Carries doctor, campus, label and patient ids for removing a follow relation.
 */
package com.drarodor.framework.common.commonbusiness.models;

public class UnFollowedArgs {
    private String docId;//平台医生Id
    private String hosId; //院区ID
    /**
     * A single string, whereas AddFollowedArgs holds a list of label ids.
     */
    private String labelId; //标签ID
    private String patientId; //平台患者ID

    public String getDocId() {
        return docId;
    }

    public String getHosId() {
        return hosId;
    }

    public String getLabelId() {
        return labelId;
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

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
