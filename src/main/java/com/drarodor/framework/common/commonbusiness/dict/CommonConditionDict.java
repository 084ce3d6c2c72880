/*
 * Condition entry with a zjid, a value/label pair, a sort number and a mutable checked flag. The
 * NameCode reads map label to getName and value to getCode, so code-based lookups match on value,
 * not on zjid.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;

import java.io.Serializable;

public class CommonConditionDict implements NameCode, Serializable {
    private static final long serialVersionUID = -8812279034555417885L;

    private String zjid;

    private String value;

    private String label;

    /**
     * Stored as given; nothing in this class orders entries by it.
     */
    private int sortNo;

    /**
     * Defaults to false on a new instance until setChecked is called.
     */
    private boolean checked;

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getZjid() {
        return this.zjid;
    }

    public String getValue() {
        return this.value;
    }

    public String getLabel() {
        return this.label;
    }

    public int getSortNo() {
        return this.sortNo;
    }

    public void setZjid(String zjid) {
        this.zjid = zjid;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    @Override
    public String getName() {
        return this.label;
    }

    @Override
    public String getCode() {
        return this.value;
    }

}
