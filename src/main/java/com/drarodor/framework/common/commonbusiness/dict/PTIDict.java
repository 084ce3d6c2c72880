/*
 * Holds one selectable dictionary entry: an id, a value that doubles as the NameCode code, a label
 * that doubles as the NameCode name, an int sort position and a checked flag. Constructors and
 * setters only store their arguments without checks. clone gives an independent field-by-field
 * copy, so toggling checked on the copy does not touch the source entry.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;

import java.io.Serializable;

public class PTIDict implements NameCode, Cloneable, Serializable {
    private static final long serialVersionUID = -5104182791786213733L;
    private Long id;
    private String value;
    private String label;
    private int sortNo;
    private boolean checked;

    public PTIDict(Long id, String value, String label, int sortNo, boolean checked) {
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
     * Returns the value field, the same one getValue reads.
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
     * Returns label, the same field getLabel reads, so both change with setLabel.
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

    public PTIDict() {

    }

    @Override
    public PTIDict clone() {
        PTIDict reg = null;
        try {
            // The copy is shallow, but every field is a primitive or an immutable Long or String.
            // Since the class implements Cloneable, Object.clone does not throw here and reg is
            // assigned.
            reg = (PTIDict) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return reg;
    }
}
