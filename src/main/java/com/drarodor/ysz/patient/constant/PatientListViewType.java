/*
 * Pairs each view-style code with a label. GRID_TYPE has ordinal 0 but code "1", so a saved string
 * must be matched through getTypeCode, not name() or ordinal().
 */
package com.drarodor.ysz.patient.constant;

//患者列表样式：卡片:'1'，列表:'2'
public enum PatientListViewType {
    GRID_TYPE("1","卡片"),
    LIST_TYPE("2","列表");

    private String typeCode;

    private String typeName;

    PatientListViewType(String typeCode, String typeName) {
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
