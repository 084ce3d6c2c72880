/*
 * Maps an oral-medication check status code to one of three constants, each holding a code and a
 * display name. Lookup treats null, empty and unrecognised codes alike as the constant that needs
 * no confirmation.
 */
package com.drarodor.mobilenurse_library.criteria.enums;

import android.text.TextUtils;

/**
 * @describe： 口服药核对状态
 */

public enum OralMedsVerifyStatusEnum {
    /**
     * 无需确认
     */
    NOT_NEED_VERIFY("", "无需确认"),

    /**
     * 待确认
     */
    WAIT_VERIFY("0", "待确认"),

    /**
     * 已确认
     */
    VERIFIED("1", "已确认"),
    ;

    /**
     * 状态代码。
     */
    private String code;

    /**
     * 状态名称。
     */
    private String name;

    /**
     * 根据代码获取状态枚举
     *
     * @param code 状态代码
     * @return
     */
    public static OralMedsVerifyStatusEnum getStatusByCode(String code) {
        // Null and empty input return NOT_NEED_VERIFY rather than null, so callers always receive
        // a constant.
        if (TextUtils.isEmpty(code)) {
            // 如果状态代码为空，直接返回。
            return NOT_NEED_VERIFY;
        }
        if (WAIT_VERIFY.getCode().equals(code)) {
            return WAIT_VERIFY;
        }
        if (VERIFIED.getCode().equals(code)) {
            return VERIFIED;
        }
        // Any other value, such as "2", also falls back to NOT_NEED_VERIFY.
        return NOT_NEED_VERIFY;
    }

    // 构造
    OralMedsVerifyStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
