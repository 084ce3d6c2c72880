/*
 * Defines whether an operation may be done by scanning, by manual entry, or both, keyed by "1",
 * "2" and "*". canScanOperation tests a raw code directly, while parseOperationTypeByCode converts
 * a code to a constant, and the two treat unknown codes differently.
 */
package com.drarodor.framework.common.enums;

import android.text.TextUtils;

public enum OperationTypeEnum {
    ONLY_SCAN("1", "仅允许扫码操作"),
    ONLY_MANUAL("2", "仅允许手工操作"),
    BOTH("*", "扫码和手工都允许");

    private String operationTypeId;
    private String operationTypeDesc;

    OperationTypeEnum(String operationTypeId, String operationTypeDesc) {
        this.operationTypeId = operationTypeId;
        this.operationTypeDesc = operationTypeDesc;
    }

    public String operationTypeDesc() {
        return operationTypeDesc;
    }

    public String operationTypeId() {
        return operationTypeId;
    }

    /**
     * 判断该操作是否支持扫码操作
     *
     * @param operationType 操作类型
     */

    public static boolean canScanOperation(String operationType) {
        // True only for "1" or "*"; empty, "2" and any other code give false.
        if (!TextUtils.isEmpty(operationType)
                && (ONLY_SCAN.operationTypeId().equals(operationType) || BOTH.operationTypeId().equals(operationType))) {
            return true;
        }

        return false;
    }

    /**
     * 根据 operationTypeId 解析对应的操作类型
     */
    public static OperationTypeEnum parseOperationTypeByCode(String operationTypeId) {
        // Empty input gives null, but any non-empty code besides "1" and "2" falls through to
        // BOTH, e.g. "9" parses as BOTH while canScanOperation("9") returns false.
        if (TextUtils.isEmpty(operationTypeId)) {
            return null;
        }

        if (operationTypeId.equals(ONLY_SCAN.operationTypeId())) {
            return ONLY_SCAN;
        } else if (operationTypeId.equals(ONLY_MANUAL.operationTypeId())) {
            return ONLY_MANUAL;
        } else {
            return BOTH;
        }

    }
}
