/*
 * Holds the setting for whether executing a medical order needs a wristband scan. Besides "always"
 * and "never", one mode follows whether the order itself must be executed by scanning its barcode;
 * getTypeByCode reads the configured code.
 */
package com.drarodor.framework.common.enums;

import android.text.TextUtils;

/**
 * 执行医嘱时要不要扫手腕带的一些类型配置
 */
public enum ExecuteOrderScanPatientControlTypeEnum {
    MUST_SCAN_FOR_ALL_ORDER("1", "所有医嘱执行都必须扫腕带"),

    NOT_MUST_SCAN_FOR_ALL_ORDER("2", "所有医嘱执行都不强制扫腕带"),

    IN_ACCORD_WITH_ORDER_EXECUTE_TYPE("3", "当如果前执行的医嘱必须需要扫医嘱码执行时，须扫腕带，否则可以不扫腕带");


    private String typeCode;

    private String typeDesc;

    ExecuteOrderScanPatientControlTypeEnum(String typeCode, String typeDesc) {
        this.typeCode = typeCode;
        this.typeDesc = typeDesc;
    }

    /**
     * Unlike the batch-collection lookup, this returns null for a null, empty or unmatched code,
     * so callers must check for null before switching on the result.
     */
    public static ExecuteOrderScanPatientControlTypeEnum getTypeByCode(String typeCode) {
        if (TextUtils.isEmpty(typeCode)) {
            return null;
        }
        if (MUST_SCAN_FOR_ALL_ORDER.typeCode.equals(typeCode)) {
            return MUST_SCAN_FOR_ALL_ORDER;
        }
        if (NOT_MUST_SCAN_FOR_ALL_ORDER.typeCode.equals(typeCode)) {
           return NOT_MUST_SCAN_FOR_ALL_ORDER;
        }
        if (IN_ACCORD_WITH_ORDER_EXECUTE_TYPE.typeCode.equals(typeCode)) {
            return IN_ACCORD_WITH_ORDER_EXECUTE_TYPE;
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
