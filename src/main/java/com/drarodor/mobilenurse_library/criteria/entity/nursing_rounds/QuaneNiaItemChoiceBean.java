package com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;

import java.io.Serializable;

/**
 * One patrol item a history screen can filter by: its label (shown; the NameCode name) and value
 * (the item code sent in the query; the NameCode code), and whether it is the chosen one.
 */
public class QuaneNiaItemChoiceBean implements NameCode, Serializable {
    private String label;
    private String value;
    private boolean checked;

    @Override
    public String getCode() {
        return value;
    }

    @Override
    public String getName() {
        return label;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
