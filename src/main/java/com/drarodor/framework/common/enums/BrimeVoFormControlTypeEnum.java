/*
 * Maps the string codes "1", "2" and "3" to three levels of scanning needed before a surgical
 * handover form can be edited: none, the patient wristband only, or the wristband plus the surgery
 * order code.
 */
package com.drarodor.framework.common.enums;

/**
 * 手术交接单权限控制枚举
 */
public enum BrimeVoFormControlTypeEnum {

    NO_CONTROL("无需扫任何码即可编辑交接单", "1"), // 无权限控制
    SCAN_PATIENT("需要先扫患者腕带，才有编辑交接单权限", "2"), // 需要扫码患者腕带
    SCAN_PATIENT_AND_OPERATION("需要先扫患者腕带、手术医嘱码核对后，才有编辑交接单权限", "3"); // 需要扫码患者腕带和手术医嘱码

    private String typeDesc;
    private String typeCode;

    /**
     * @param desc 名字
     * @param code code
     */
    BrimeVoFormControlTypeEnum(String desc, String code) {
        // The constructor takes the description first and the code second, so the literals above
        // read description-then-code.
        this.typeCode = code;
        this.typeDesc = desc;
    }

    /**
     * Compares the code against each constant in turn, e.g. "2" gives SCAN_PATIENT; a null, empty
     * or unknown code matches none and returns null, which callers must handle.
     */
    public static BrimeVoFormControlTypeEnum getTypeByCode(String code) {
        if (NO_CONTROL.typeCode.equals(code)) {
            return NO_CONTROL;
        }

        if (SCAN_PATIENT.typeCode.equals(code)) {
            return SCAN_PATIENT;
        }

        if (SCAN_PATIENT_AND_OPERATION.typeCode.equals(code)) {
            return SCAN_PATIENT_AND_OPERATION;
        }

        return null;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeDesc() {
        return typeDesc;
    }
}
