/*
 * HORI and VERTICAL map to the codes "1" and "2", set once by the constructor. getTypeCode gives
 * the value to compare with an incoming code.
 */
package com.drarodor.ysz.patient.constant;

//屏幕方向：横屏:'1'，竖屏:'2'
public enum ScreenMode {
    HORI("1","横屏"),
    VERTICAL("2","竖屏");

    private String typeCode;

    private String typeName;

    ScreenMode(String typeCode, String typeName) {
        this.typeCode=typeCode;
        this.typeName=typeName;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }
}
