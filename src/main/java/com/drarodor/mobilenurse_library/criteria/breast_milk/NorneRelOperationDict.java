/*
 * Describes one breast-milk operation a nurse can perform, with its code, name, alias, and whether
 * its operation time may be edited. All four values are plain strings, stored and returned without
 * conversion or checks.
 */
package com.drarodor.mobilenurse_library.criteria.breast_milk;

/**
 * 母乳执行操作字典
 */
public class NorneRelOperationDict {

    /* 操作时间是否可编辑 */
    private String isOperationDateTimeEditable;
    /* 执行操作别名 */
    private String milkOperationAlias;
    /* 执行操作编码 */
    private String milkOperationCode;
    /* 执行操作名称 */
    private String milkOperationName;


    /**
     * Kept as a string, not a boolean, and nothing in this class parses it; a caller has to
     * interpret the text, for example with the BooleanConvertEnum convention used elsewhere in
     * this package.
     */
    public String getIsOperationDateTimeEditable() {
        return isOperationDateTimeEditable;
    }

    /**
     * Alias text can be matched against NorneRelOperationEnum aliases.
     */
    public String getMilkOperationAlias() {
        return milkOperationAlias;
    }

    /**
     * Holds the code identifying the operation, kept separate from its display name and its alias.
     */
    public String getMilkOperationCode() {
        return milkOperationCode;
    }

    public String getMilkOperationName() {
        return milkOperationName;
    }

    public void setIsOperationDateTimeEditable(String isOperationDateTimeEditable) {
        this.isOperationDateTimeEditable = isOperationDateTimeEditable;
    }

    public void setMilkOperationAlias(String milkOperationAlias) {
        this.milkOperationAlias = milkOperationAlias;
    }

    public void setMilkOperationCode(String milkOperationCode) {
        this.milkOperationCode = milkOperationCode;
    }

    public void setMilkOperationName(String milkOperationName) {
        this.milkOperationName = milkOperationName;
    }
}
