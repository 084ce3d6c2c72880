/*
 * Carries two string identifiers, uniqueId and urId, through plain accessors; both stay null until
 * set and are never checked.
 */
package com.drarodor.ysz.ixtevia.bean;

public class SyncCaDataSubject{

    private String uniqueId;
    private String urId;

    public String getUniqueId() {
        return uniqueId;
    }

    public String getUrId() {
        return urId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUrId(String urId) {
        this.urId = urId;
    }
}
