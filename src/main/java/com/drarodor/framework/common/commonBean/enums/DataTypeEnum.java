/*
 * Names the kind of data a field may hold, and turns a type code back into a constant. parse
 * matches codes exactly and case-sensitively, so null, empty or unknown codes such as "number" or
 * "enAndNum" all fall back to CHARACTER, the broadest type.
 */
package com.drarodor.framework.common.commonBean.enums;

import android.text.TextUtils;

/**
 * @function: 字段数据类型
 */
public enum  DataTypeEnum {
    NUMBER("Number", "数字"),
    EN_AND_NUM("EnAndNum", "英文和数字"),
    CHARACTER("Character", "字符串（包括英文、数字、符号等）");


    private String typeCode;

    private String typeDesc;

    DataTypeEnum(String typeCode, String typeDesc) {
        this.typeCode = typeCode;
        this.typeDesc = typeDesc;
    }

    public static DataTypeEnum parse(String target) {
        if (TextUtils.isEmpty(target)) {
            return CHARACTER;
        }
        if (target.equals(NUMBER.getTypeCode())) {
            return NUMBER;
        } else if (target.equals(EN_AND_NUM.getTypeCode())) {
            return EN_AND_NUM;
        } else {
            return CHARACTER;
        }
    }

    public    String getTypeCode() {
        return typeCode;
    }

    public    String getTypeDesc() {
        return typeDesc;
    }
}
