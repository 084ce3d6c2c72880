/*
 * Describes how a blood execution is triggered: by a manual tap, by scanning the blood bag, with a
 * wristband check, or with both scans. getTypeByCode turns a configured code into one of these.
 */
package com.drarodor.framework.common.enums;

import android.text.TextUtils;

/**
 * 血液执行的操作类型
 */
public enum BloodExecuteOperationTypeEnum {
    MANUAL("1", "手动点击执行，无需扫码"),
    SCAN_BLOOD("2", "必须扫血袋码触发执行"),
    SCAN_PATIENT("3", "执行时校验必须扫腕带"),
    BOTH_SCAN_PATIENT_BLOOD("4", "必须扫血代码触发执行，且执行时校验必须扫腕带");

    private String code;

    private String name;

    BloodExecuteOperationTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * A null code returns MANUAL at once. Otherwise the loop compares the code of every constant
     * using TextUtils.equals, so an empty or unmatched code such as "5" also falls through to
     * MANUAL.
     */
    public static BloodExecuteOperationTypeEnum getTypeByCode(String code) {
        if (code == null) {
            return MANUAL;
        }
        for (BloodExecuteOperationTypeEnum value : BloodExecuteOperationTypeEnum.values()) {
            if (TextUtils.equals(value.code, code)) {
                return value;
            }
        }
        return MANUAL;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
