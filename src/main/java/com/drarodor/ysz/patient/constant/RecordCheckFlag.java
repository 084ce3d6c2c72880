/*
 * The codes "0" and "1" are strings, so a received flag is matched with getTypeCode().equals(...),
 * not with ordinal() or an int.
 */
package com.drarodor.ysz.patient.constant;

//病历审核标识：未审核:'0'，已审核:'1'
public enum RecordCheckFlag {
    UNCHECK("0","未审核"),
    CHECKED("1","已审核");

    private String typeCode;

    private String typeName;

    RecordCheckFlag(String typeCode, String typeName) {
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
