/*
 * Serializable holder for one doc entry: ids, name and class as strings, plus a selected flag.
 * Being Serializable, instances can be written through Java serialization, e.g. into a Bundle.
 */
package com.drarodor.ysz.nursinghome.bean;

import java.io.Serializable;

public class NursingDocBean implements Serializable {

    private String docId;
    private String docName;
    private String docClass;
    private String hosId;
    private String nursingServiceId;
    /**
     * Defaults to false and is independent of the other fields; being non-transient, it is
     * serialized along with them.
     */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getDocClass() {
        return docClass;
    }

    public void setDocClass(String docClass) {
        this.docClass = docClass;
    }

    public String getHosId() {
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public String getNursingServiceId() {
        return nursingServiceId;
    }

    public void setNursingServiceId(String nursingServiceId) {
        this.nursingServiceId = nursingServiceId;
    }
}
