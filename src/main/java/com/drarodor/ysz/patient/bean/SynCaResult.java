/*
 * Holds the uniqueId and urId strings of a result. Both stay null until their setters are called.
 */
package com.drarodor.ysz.patient.bean;

public class SynCaResult {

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
