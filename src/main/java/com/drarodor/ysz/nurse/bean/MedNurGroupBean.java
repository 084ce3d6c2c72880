/*
 * Holds a template's ID and name as plain strings with matching accessors; both start null, and
 * nothing here checks or derives them.
 */
package com.drarodor.ysz.nurse.bean;

public class MedNurGroupBean {
    private String schemaID;        //模板ID
    private String schemaName;      //模板名称

    public String getSchemaID() {
        return schemaID;
    }

    public String getSchemaName() {
        return schemaName;
    }

    public void setSchemaID(String schemaID) {
        this.schemaID = schemaID;
    }

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }
}
