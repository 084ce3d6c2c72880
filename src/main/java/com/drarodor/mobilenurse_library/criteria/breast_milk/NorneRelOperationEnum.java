/*
 * Lists the breast-milk operations by constant, and each constant holds its alias text, which is
 * fixed when the enum is created.
 */
package com.drarodor.mobilenurse_library.criteria.breast_milk;

/**
 * 母乳操作枚举
 */
public enum NorneRelOperationEnum {

    STORE("存入"),
    TAKEOUT("取出"),
    INVALIDATE("作废"),
    REVOKE("撤销"),
    SUBPACKAGE("分装"),
    FEED("喂养"),
    ;

    private String milkOperationAlias;

    NorneRelOperationEnum(String milkOperationAlias) {
        this.milkOperationAlias = milkOperationAlias;
    }

    public String getMilkOperationAlias() {
        return milkOperationAlias;
    }
}
