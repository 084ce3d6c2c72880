/*
 * Holds one executing doctor entry as strings: the doctor id, the doctor name and a job class
 * code. TfumPatientBean keeps a list of these as its docGroups, and being Serializable lets them
 * go along when that patient object is serialized.
 */
package com.drarodor.ysz.tfuManager.bean;

import java.io.Serializable;

public class TfumDocBean implements Serializable {

    private String jobClassCode;
    private String executeDocId;
    private String executeDocName;

    public String getExecuteDocId() {
        return executeDocId;
    }

    public String getExecuteDocName() {
        return executeDocName;
    }

    public String getJobClassCode() {
        return jobClassCode;
    }

    public void setExecuteDocId(String executeDocId) {
        this.executeDocId = executeDocId;
    }

    public void setExecuteDocName(String executeDocName) {
        this.executeDocName = executeDocName;
    }

    public void setJobClassCode(String jobClassCode) {
        this.jobClassCode = jobClassCode;
    }
}
