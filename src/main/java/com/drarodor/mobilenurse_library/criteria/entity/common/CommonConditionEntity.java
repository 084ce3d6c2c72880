package com.drarodor.mobilenurse_library.criteria.entity.common;

import com.drarodor.mobilenurse_library.criteria.common.ConditionItem;

import java.io.Serializable;

/**
 * A filter condition as the server's dictionaries send it (code, name, sort order, whether it is
 * selected at first); the "all" code stands for no filter, as the order queries send it.
 */
public class CommonConditionEntity implements Serializable {
    private String code;
    private String name;
    private int sortNo;
    private boolean isDefault;

    /** The filter item the condition lists show; null when the entry has no code. */
    public ConditionItem convertToConditionItem() {
        if (code == null) {
            return null;
        }
        ConditionItem item = new ConditionItem(code, name, "all".equalsIgnoreCase(code), isDefault);
        item.setSortNo(sortNo);
        return item;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSortNo() {
        return sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
