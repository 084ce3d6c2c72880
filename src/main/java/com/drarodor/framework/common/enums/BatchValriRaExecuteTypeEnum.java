/*
 * Maps a configured code to the wristband-scan rule for batch specimen collection; getTypeByCode
 * falls back to not requiring a scan.
 */
package com.drarodor.framework.common.enums;

import android.text.TextUtils;

/**
 * 批量标本采集类型
 */
public enum BatchValriRaExecuteTypeEnum {
    MUST_SCAN_PATIENT("1", "所有采集执行都必须扫腕带"),
    NOT_MUST_SCAN_PATIENT("2", "所有采集执行都不强制扫腕带");


    private String typeCode;

    private String typeDesc;

    BatchValriRaExecuteTypeEnum(String typeCode, String typeDesc) {
        this.typeCode = typeCode;
        this.typeDesc = typeDesc;
    }

    /**
     * Never returns null. A null, empty or unknown code such as "3" resolves to
     * NOT_MUST_SCAN_PATIENT, so only the exact code "1" forces a wristband scan.
     */
    public static BatchValriRaExecuteTypeEnum getTypeByCode(String typeCode) {
        if (TextUtils.isEmpty(typeCode)) {
            return NOT_MUST_SCAN_PATIENT;
        }
        if (typeCode.equals(MUST_SCAN_PATIENT.typeCode)) {
            return MUST_SCAN_PATIENT;
        }
        if (typeCode.equals(NOT_MUST_SCAN_PATIENT.typeCode)) {
            return NOT_MUST_SCAN_PATIENT;
        }
        return NOT_MUST_SCAN_PATIENT;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeDesc() {
        return typeDesc;
    }
}
