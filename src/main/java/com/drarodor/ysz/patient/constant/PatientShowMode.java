/*
 * PIN holds code "1" but ordinal 0, so an incoming code must be compared with getTypeCode rather
 * than ordinal(). Both fields are set once in the constructor and have no setters.
 */
package com.drarodor.ysz.patient.constant;

//患者页面展示方式：固定（嵌在首页）:'1'，浮层（单独页面）:'2'
public enum PatientShowMode {
    PIN("1","固定"),
    FLOAT("2","浮层");

    private String typeCode;

    private String typeName;

    PatientShowMode(String typeCode, String typeName) {
        this.typeCode=typeCode;
        this.typeName=typeName;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }
}
