/*
 * Holds a doctor id, a hospital id and a list of register ids, with plain accessors and no base
 * class.
 */
package com.drarodor.ysz.ixtevia.models;

import java.util.List;

public class DelRegistSchedulingArgs {
    private String docId;
    private String hosId;
    private List<String> registIds;

    public String getDocId() {
        return this.docId;
    }

    public String getHosId() {
        return this.hosId;
    }

    public List<String> getRegistIds() {
        return this.registIds;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    /**
     * Stores the given list reference directly, so later edits to it by the caller show through
     * getRegistIds.
     */
    public void setRegistIds(List<String> registIds) {
        this.registIds = registIds;
    }
}
