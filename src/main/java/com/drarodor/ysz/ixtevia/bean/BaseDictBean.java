/*
 * Serializable dictionary entry made of an id, a display name and an input code, plus a selection
 * flag. Selection state is a field of the object itself, so it is serialized along with the data.
 */
package com.drarodor.ysz.ixtevia.bean;

import java.io.Serializable;

public class BaseDictBean implements Serializable {

    private String codeId;//ID
    private String codeName;//名称
    private String inputCode;//输入码
    /**
     * Defaults to false; its setter is named setSelected.
     */
    private boolean isSelected;//是否选中

    public String getCodeId() {
        return codeId;
    }

    public String getCodeName() {
        return codeName;
    }

    public String getInputCode() {
        return inputCode;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
