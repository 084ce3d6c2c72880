/*
 * Holds one selectable state entry: a Long id, a value served as the NameCode code, a label served
 * as the NameCode name, an int sort position and a checked flag. getChecked and isChecked both
 * read that one flag, and setChecked changes what both return. Constructors and setters store
 * arguments without checks. clone yields a separate copy whose setters leave the original
 * untouched.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;

import java.io.Serializable;

public class ZalroLiaStateDict implements NameCode, Cloneable, Serializable {
    /**
     * Changing this value makes instances serialized under the old one fail to deserialize.
     */
    private static final long serialVersionUID = -1064138267916987936L;
    private Long id;
    private String value;
    private String label;
    private int sortNo;
    private boolean checked;

    public ZalroLiaStateDict(Long id, String value, String label, int sortNo, boolean checked) {
        this.id = id;
        this.value = value;
        this.label = label;
        this.sortNo = sortNo;
        this.checked = checked;
    }

    /**
     * Returns the same field as isChecked; the two exist side by side with no difference in
     * result.
     */
    public boolean getChecked() {
        return this.checked;
    }

    /**
     * Returns value, so getCode and getValue always agree.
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
     * Returns label; setLabel changes both getName and getLabel.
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

    public ZalroLiaStateDict() {

    }
    @Override
    public ZalroLiaStateDict clone() {
        // Object.clone copies each field; Long and String values are shared but immutable, and the
        // remaining fields are primitives, so the copy is independent. The catch branch can only
        // run for classes without Cloneable, which this class is not.
        ZalroLiaStateDict reg = null;
        try {
            reg = (ZalroLiaStateDict) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return reg;
    }
}
