/*
 * Holds one selectable dictionary entry made of a Long id, a String value, a String label, an int
 * sort position and a checked flag. The value is also served as the NameCode code and the label as
 * the NameCode name. Both constructors and all setters only assign fields, so nothing is validated
 * or normalized. clone gives a field-by-field copy, so setters called on the copy, including
 * setChecked, leave the original unchanged.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import androidx.annotation.NonNull;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;

import java.io.Serializable;

public class MeltaTecDict implements NameCode, Cloneable, Serializable {
    private static final long serialVersionUID = -6324188081033768309L;
    private Long id;
    private String value;
    private String label;
    private int sortNo;
    private boolean checked;

    public MeltaTecDict(Long id, String value, String label, int sortNo, boolean checked) {
        this.id = id;
        this.value = value;
        this.label = label;
        this.sortNo = sortNo;
        this.checked = checked;
    }

    public boolean getChecked() {
        return this.checked;
    }


    /**
     * Reads the same field as getValue, so setValue changes what both return.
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
     * Reads the same field as getLabel, so setLabel changes the NameCode name too.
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

    public MeltaTecDict() {

    }

    @NonNull
    @Override
    public MeltaTecDict clone() {
        MeltaTecDict reg = null;
        try {
            // Object.clone copies every field, and the Long and String fields end up shared but
            // immutable. It throws only for classes that lack Cloneable, so reg is not left null
            // here.
            reg = (MeltaTecDict) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return reg;
    }
}
