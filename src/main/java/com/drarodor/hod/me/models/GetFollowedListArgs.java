/*
 * Carries a doctor id and a hospital id as request arguments; both fields stay null until their
 * setters are called.
 */
package com.drarodor.hod.me.models;

/**
 * 获取已关注列表的传参
 */

public class GetFollowedListArgs {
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
