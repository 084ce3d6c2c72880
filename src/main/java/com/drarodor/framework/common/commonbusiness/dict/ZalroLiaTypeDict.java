/*
 * Holds one selectable type entry: a Long id, a value that serves as the NameCode code, a label
 * that serves as the NameCode name, an int sort position and a checked flag. getChecked and
 * isChecked read the same flag. Every constructor and setter only assigns fields, with no
 * validation. clone produces a copy whose checked flag and other fields can change without
 * affecting the source.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;

import java.io.Serializable;

public class ZalroLiaTypeDict implements NameCode, Cloneable, Serializable {
    /**
     * Fixed so that serialized instances stay readable; altering it breaks deserialization of data
     * written with this value.
     */
    private static final long serialVersionUID = -1050181417745781860L;
    private Long id;
    private String value;
    private String label;
    private int sortNo;
    private boolean checked;

    public ZalroLiaTypeDict(Long id, String value, String label, int sortNo, boolean checked) {
        this.id = id;
        this.value = value;
        this.label = label;
        this.sortNo = sortNo;
        this.checked = checked;
    }

    /**
     * Same result as isChecked, since both read the checked field.
     */
    public boolean getChecked() {
        return this.checked;
    }


    /**
     * Returns value, the field getValue also reads, so setValue updates the NameCode code.
     */
    @Override
    public String getCode() {
        return value;
    }

    public Long getId() {
        return this.id;
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * Returns label, shared with getLabel; there is no separate name field.
     */
    @Override
    public String getName() {
        return this.label;
    }

    public int getSortNo() {
        return sortNo;
    }

    public String getValue() {
        return this.value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setId(Long id) {
        this.id = id;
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
    public ZalroLiaTypeDict() {

    }
    @Override
    public ZalroLiaTypeDict clone() {
        // super.clone performs a shallow field copy, which is enough because no field refers to a
        // mutable object. It cannot throw here because the class implements Cloneable, so reg is
        // always assigned before it is returned.
        ZalroLiaTypeDict reg = null;
        try {
            reg = (ZalroLiaTypeDict) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return reg;
    }
}
