/*
 * Mutable request holder for five strings (delFlag, docId, hosId, id and labelName) used when a
 * custom tag is modified. Each getter returns its value exactly as last set, or null before any
 * setter is called, with no validation.
 */
package com.drarodor.ysz.tfuManager.models;

/**
 * 修改自定义标签接口传参
 */
public class DocModifyTagArgs {

    /**
     * Kept as a String rather than a boolean, so whatever text the caller sets is passed on
     * unchanged.
     */
    private String delFlag;
    private String docId;
    private String hosId;
    private String id;
    private String labelName;

    public String getDelFlag() {
        return delFlag;
    }

    public String getDocId() {
        return docId;
    }

    public String getHosId() {
        return hosId;
    }

    public String getId() {
        return id;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
