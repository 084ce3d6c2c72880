/*
 * Carries a platform doctor id and a campus id for a subgroup query. Both are null until set.
 */
package com.drarodor.framework.common.commonbusiness.models;

public class GetSubgroupArgs {
    private String docId;//平台医生Id
    private String hosId;//院区Id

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
