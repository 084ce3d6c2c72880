/*
 * Mutable holder for the docId, hosId and labelName strings sent when a custom tag is added. Each
 * field stays null until its setter runs, and nothing is checked or trimmed.
 */
package com.drarodor.ysz.tfuManager.models;

/**
 * 新增自定义标签接口传参
 */
public class DocAddTagArgs {

    private String docId;
    private String hosId;
    private String labelName;

    public String getDocId() {
        return docId;
    }

    public String getHosId() {
        return hosId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
