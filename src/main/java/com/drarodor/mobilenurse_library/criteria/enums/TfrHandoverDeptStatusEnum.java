/*
 * Transfer handover statuses with string codes "0", "1" and "2" and display names; there is no
 * code-to-constant lookup, so a status must be compared with getCode() via equals.
 */
package com.drarodor.mobilenurse_library.criteria.enums;

/**
 * 转科交接状态：未转出、已转出、已接收；code 为查询入参的 status
 */
public enum TfrHandoverDeptStatusEnum {

    /**
     * 未转出
     */
    NOT_TRANSFERRED("0", "未转出"),

    /**
     * 已转出
     */
    TRANSFERRED_OUT("1", "已转出"),

    /**
     * 已接收
     */
    RECEIVED("2", "已接收");

    private String code;

    private String name;

    TfrHandoverDeptStatusEnum(String code, String name) {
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
