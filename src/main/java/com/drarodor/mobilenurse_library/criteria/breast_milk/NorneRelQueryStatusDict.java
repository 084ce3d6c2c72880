/*
 * One status of the milk query's status dictionary, used through NameCode. getCode returns value
 * and getName returns label, so a generic code–name consumer such as Conditions.createConditions
 * treats value as the id and label as the text. type has a getter but no setter, so Java code in
 * this class never assigns it.
 */
package com.drarodor.mobilenurse_library.criteria.breast_milk;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;

import java.io.Serializable;

/**
 * 母乳/喂养查询状态字典 (value = code, label = name, checked = the selected status, type = the list it filters).
 */
public class NorneRelQueryStatusDict implements NameCode, Serializable {

    private String value;
    private String label;
    private boolean checked;
    private String type;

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

    /**
     * Named getChecked rather than isChecked, so bean tools that expect the is-prefix for a
     * boolean do not find this property.
     */
    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getType() {
        return type;
    }

    /**
     * The NameCode code is value, not type; two statuses of different lists can share a code.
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
