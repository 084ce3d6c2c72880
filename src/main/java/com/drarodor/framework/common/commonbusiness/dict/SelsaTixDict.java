/*
 * Keeps one dictionary row: id, value, label, sort number and a checked flag. Through NameCode,
 * value serves as the code and label as the name, so the generic name/code lists can show it. The
 * sort number and checked flag are plain stored fields; nothing here orders or toggles them.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;

import java.io.Serializable;

/**
 * Nursing round dictionary entry (value = code, label = name), shaped like the other patrol
 * dictionaries.
 */
public class SelsaTixDict implements NameCode, Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String value;
    private String label;
    private int sortNo;
    private boolean checked;

    /**
     * Arguments run id, value, label, sortNo, checked, which puts the code before the name; value
     * and label are both Strings, so a swap still compiles.
     */
    public SelsaTixDict(Long id, String value, String label, int sortNo, boolean checked) {
        this.id = id;
        this.value = value;
        this.label = label;
        this.sortNo = sortNo;
        this.checked = checked;
    }

    public SelsaTixDict() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getSortNo() {
        return sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    /**
     * Named getChecked rather than isChecked; callers and any property-based mapping must use this
     * name.
     */
    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Returns the raw value with no fallback, so an empty value gives an empty code, unlike
     * OrderPerformLabel.
     */
    @Override
    public String getCode() {
        return value;
    }

    @Override
    public String getName() {
        return label;
    }
}
