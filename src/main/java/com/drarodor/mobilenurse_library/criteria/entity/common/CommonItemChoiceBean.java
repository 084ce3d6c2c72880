/*
 * Represents one selectable option with a label, a value and a sort number, mapped onto
 * SelectNameCode so that getCode yields value and getName yields label.
 */
package com.drarodor.mobilenurse_library.criteria.entity.common;

import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;

public class CommonItemChoiceBean extends SelectNameCode {

    /**
     * 文本
     */
    private String label;

    /**
     * 顺序
     */
    private int sortNo;

    /**
     * 值
     */
    private String value;

    /**
     * Code comes from value, not label, so two options with equal labels but different values stay
     * distinct by code.
     */
    @Override
    public String getCode() {
        return this.value;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String getName() {
        return label;
    }

    /**
     * A primitive int, so an unset order reads as 0 and sorts with any option explicitly given 0.
     */
    public int getSortNo() {
        return sortNo;
    }

    public String getValue() {
        return value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
