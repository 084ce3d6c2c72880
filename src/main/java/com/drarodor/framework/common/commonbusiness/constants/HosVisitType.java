/*
 * Enum pairing each hospital visit type with a string code, "1" to "4", and a display name, read
 * through getVisitType and getVisitTypeName.
 */
package com.drarodor.framework.common.commonbusiness.constants;

public enum HosVisitType {
    CLINIC("1", "门诊"), HOSPITAL("2", "住院"), EME("3", "急诊"),NURSE_BED("4", "护士床卡");

    private String visitType;
    private String visitTypeName;

    HosVisitType(String visitType, String visitTypeName) {
        this.visitType = visitType;
        this.visitTypeName = visitTypeName;
    }

    public String getVisitType() {
        return visitType;
    }

    public String getVisitTypeName() {
        return visitTypeName;
    }

    /**
     * Each constant is one shared instance, so this setter changes the code for every user.
     */
    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public void setVisitTypeName(String visitTypeName) {
        this.visitTypeName = visitTypeName;
    }
}
