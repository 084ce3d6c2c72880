/*
 * Entry with an id, value, label, sort number and checked flag, exposed through NameCode with
 * label as name and value as code. It also implements Cloneable, so a copy can have its checked or
 * sortNo changed without touching the original.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;

import java.io.Serializable;

public class ICMDict implements NameCode, Cloneable, Serializable {
    private static final long serialVersionUID = -5104182791786213734L;

    private Long id;

    private String value;

    private String label;

    private int sortNo;

    private boolean checked;

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }



    public Long getId() {
        return this.id;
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

    public void setId(Long id) {
        this.id = id;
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

    public ICMDict() {

    }

    /**
     * Sets all five fields directly, including the initial checked state; the no-argument
     * constructor leaves checked false and sortNo 0.
     */
    public ICMDict(Long id, String value, String label, int sortNo, boolean checked) {
        this.id = id;
        this.value = value;
        this.label = label;
        this.sortNo = sortNo;
        this.checked = checked;
    }

    @Override
    public String getName() {
        return this.label;
    }

    @Override
    public String getCode() {
        return this.value;
    }

    /**
     * Shallow copy via Object.clone. Primitives are copied, and the id, value and label references
     * are shared, which is harmless because Long and String are immutable. Changing checked or
     * sortNo on the copy leaves the original untouched.
     */
    @Override
    public ICMDict clone() {
        ICMDict icm = null;
        try {
            icm = (ICMDict) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return icm;
    }
}
