package com.drarodor.ysz.patient.bean;

/**
 * A class of external files (code id and name) offered when adding a file.
 */
public class FileClassBean {
    private String codeId;
    private String codeName;

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }
}
