package com.drarodor.ysz.scheduling.models;

/**
 * The chemotherapy list's filter as the screen fragment hands it on (event 2406): branch, flag type
 * and doctor, each with its id and shown name.
 */
public class AttendingScreenArgs {
    private String hosId;
    private String hosName;
    private String typeId;
    private String typeName;
    private String docId;
    private String docName;

    public String getHosId() {
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public String getHosName() {
        return hosName;
    }

    public void setHosName(String hosName) {
        this.hosName = hosName;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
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
}
