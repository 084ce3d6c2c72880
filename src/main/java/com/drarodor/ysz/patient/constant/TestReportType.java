/*
 * Holds a single constant whose code "G" is a letter rather than a digit. getTypeCode returns it
 * for comparison with a report's type string.
 */
package com.drarodor.ysz.patient.constant;

//检验报告类型：细菌（微生物）:'G'
public enum TestReportType {
    GERM("G","细菌");

    private String typeCode;

    private String typeName;

    TestReportType(String typeCode, String typeName) {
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
