/*
 * Holds only docId and hosId for a tag-list query; both start null and are returned exactly as
 * set.
 */
package com.drarodor.ysz.tfuManager.models;

/**
 * 查询待随访标签列表传参
 */
public class GetPatientGroupArgs {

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
