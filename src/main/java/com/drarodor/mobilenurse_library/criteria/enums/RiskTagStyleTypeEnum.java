/*
 * Two drawing styles for risk tags: filled with no outline (code 0) or outlined with no fill (code
 * 1), each with a description.
 */
package com.drarodor.mobilenurse_library.criteria.enums;

/**
 * @des 风险标签样式类型。
 */
public enum RiskTagStyleTypeEnum {

    /**
     * 实心填充，无描边
     */
    SOLID(0, "实心填充，无描边"),

    /**
     * 空心无填充，有描边
     */
    STROKE(1, "空心无填充，有描边");

    /**
     * 类型代码
     */
    private int typeCode;

    /**
     * 类型描述
     */
    private String typeDesc;

    // 构造
    RiskTagStyleTypeEnum(int typeCode, String typeDesc) {
        this.typeCode = typeCode;
        this.typeDesc = typeDesc;
    }

    /**
     * Only the code is exposed; typeDesc has no getter.
     */
    public int getTypeCode() {
        return typeCode;
    }
}
