package com.drarodor.ysz.scheduling.models;

import java.io.Serializable;

/**
 * One choice of the chemotherapy filter: a doctor, branch or type with its id, name, list index and
 * whether it is checked.
 */
public class ChemotherapyDocBean implements Serializable {
    private String docId;
    private String docName;
    private String index;
    private boolean check;

    public ChemotherapyDocBean(String docId, String docName, boolean check) {
        this.docId = docId;
        this.docName = docName;
        this.check = check;
    }

    public String getDocId() {
        return docId;
    }

    public String getDocName() {
        return docName;
    }

    public String getIndex() {
        return index;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
