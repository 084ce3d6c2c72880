/*
 * Holds the docId, hosId and packageId strings for a query that counts patients by tag. Each value
 * is null until set and is returned unchanged, with no defaults or checks.
 */
package com.drarodor.ysz.tfuManager.models;

/**
 * 按标签查询待随访数量接口传参
 */
public class GetPatientCountArgs {

    private String docId;
    private String hosId;
    private String packageId;

    public String getDocId() {
        return docId;
    }

    public String getHosId() {
        return hosId;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }
}
