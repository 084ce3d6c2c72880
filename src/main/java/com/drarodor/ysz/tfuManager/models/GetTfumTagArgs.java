/*
 * Holds the same two fields as GetPatientGroupArgs, docId and hosId, for a custom-tag query; both
 * are null until set.
 */
package com.drarodor.ysz.tfuManager.models;

/**
 * 查询自定义标签传参
 */
public class GetTfumTagArgs {

    private String docId;
    private String hosId;

    public String getDocId() {
        return docId;
    }

    public String getHosId() {
        return hosId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }
}
