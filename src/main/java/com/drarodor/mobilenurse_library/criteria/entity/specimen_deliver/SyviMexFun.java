/*
 * Describes one function entry for self-delivered specimens: a code, a name, and the text and text
 * color to show. All four strings stay null until they are set and are returned exactly as stored.
 * SpecimenFunPojo carries a list of these entries.
 */
package com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver;

/**
 * describe 标本自送功能Item
 */

public class SyviMexFun {
    private String functionCode;
    private String functionName;
    private String functionText;
    private String functionTextColor;

    public String getFunctionCode() {
        return functionCode;
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionText() {
        return functionText;
    }

    public String getFunctionTextColor() {
        return functionTextColor;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setFunctionText(String functionText) {
        this.functionText = functionText;
    }

    public void setFunctionTextColor(String functionTextColor) {
        this.functionTextColor = functionTextColor;
    }
}
