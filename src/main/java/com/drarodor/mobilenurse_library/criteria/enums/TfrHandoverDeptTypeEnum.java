/*
 * Two handover directions with string codes "1" and "2"; the codes are strings, so compare them
 * with equals, and no lookup from code to constant exists.
 */
package com.drarodor.mobilenurse_library.criteria.enums;

/**
 * 转科交接方向：转出、转入；code 为查询入参的 type，name 为交接页标题
 */
public enum TfrHandoverDeptTypeEnum {

    /**
     * 转出
     */
    OUT("1", "转出"),

    /**
     * 转入
     */
    IN("2", "转入");

    private String code;

    private String name;

    TfrHandoverDeptTypeEnum(String code, String name) {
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
