/*
 * Maps the four transfer-handover operation codes (1 to 4) to constants, each with an integer code
 * and a display label. getOpTypeByCode turns a code received as text back into a constant by
 * comparing it against each constant's code written as a decimal string.
 */
package com.drarodor.mobilenurse_library.criteria.enums;

import android.text.TextUtils;

/**
 * 转科操作类型枚举：1-转出，2-取消转出，3-接收，4-取消接收
 */
public enum TfrHandoverDeptOpTypeEnum {

    /**
     * 转出
     */
    OUT(1, "转出"),

    /**
     * 取消转出
     */
    CANCEL_OUT(2, "取消转出"),

    /**
     * 接收
     */
    IN(3, "接收"),

    /**
     * 取消接收
     */
    CANCEL_IN(4, "取消接收");

    private int code;

    private String name;

    TfrHandoverDeptOpTypeEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns null for null or empty input and for any string other than exactly "1" to "4". For
     * example, "3" gives IN, but " 3" or "03" gives null, because equals compares whole strings.
     */
    public static TfrHandoverDeptOpTypeEnum getOpTypeByCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return null;
        } else if (String.valueOf(OUT.getCode()).equals(code)) {
            return OUT;
        } else if (String.valueOf(CANCEL_OUT.getCode()).equals(code)) {
            return CANCEL_OUT;
        } else if (String.valueOf(IN.getCode()).equals(code)) {
            return IN;
        } else if (String.valueOf(CANCEL_IN.getCode()).equals(code)) {
            return CANCEL_IN;
        } else {
            return null;
        }
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
