/*
 * Labels each record state with a string code fixed in the constructor. DRAFT gives "0" and FORMAL
 * "1" through getTypeCode, and with no setters the pairs cannot change at run time.
 */
package com.drarodor.ysz.patient.constant;

//病历状态：全部:''，草稿:'0'，正式:'1'
public enum RecordState {
    ALL("","全部"),
    DRAFT("0","草稿"),
    FORMAL("1","正式");

    private String typeCode;

    private String typeName;

    RecordState(String typeCode, String typeName) {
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
