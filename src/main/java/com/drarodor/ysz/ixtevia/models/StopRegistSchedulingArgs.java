/*
 * Names the schedule entry to act on by doctor, hospital and registration id. These are three
 * plain String fields with getters and setters; the class does not extend BaseNethosArgs.
 */
package com.drarodor.ysz.ixtevia.models;

/**
 * Description：停诊出诊
 */

public class StopRegistSchedulingArgs {

    private String docId;
    private String hosId;
    private String registId;

    public String getDocId() {
        return docId;
    }

    public String getHosId() {
        return hosId;
    }

    public String getRegistId() {
        return registId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setRegistId(String registId) {
        this.registId = registId;
    }
}
