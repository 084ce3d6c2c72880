/*
 * Three review actions with codes "1" to "3" and no "0", so for each constant the ordinal is one
 * less than its numeric code, e.g. CA_SIGN has ordinal 2 and code "3".
 */
package com.drarodor.ysz.patient.constant;

//病历审核操作：同意:'1'，撤销:'2'，CA签名:'3'
public enum ReviewRecordType {
    AGREE("1","同意"),
    UNDO("2","撤销"),
    CA_SIGN("3","CA签名");

    private String typeCode;

    private String typeName;

    ReviewRecordType(String typeCode, String typeName) {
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
