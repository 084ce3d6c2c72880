/*
 * Holds one selectable option with a value, a label, a sort number and a checked flag, exposed
 * through NameCode as the value and the label. It overrides clone as a public method returning
 * this type. A caller can therefore copy an option and toggle the copy's checked flag or sort
 * number without touching the original. The copy is shallow: Object.clone duplicates the field
 * values, so the String fields of both objects point to the same strings.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;

import java.io.Serializable;

/*
 * 护理巡视选项
 */
public class QuaneNiaDict implements NameCode, Cloneable, Serializable {
    private static final long serialVersionUID = 323525471900466064L;
    private Long id;
    // 是否选中
    private boolean checked;

    // 选项值
    private String value;
    // 选项标签
    private String label;
    // 选项序号
    private int sortNo;

    /**
     * The argument order is value, label, sortNo, checked; with the no-arg constructor, checked
     * starts false and sortNo 0.
     */
    public QuaneNiaDict(Long id, String value, String label, int sortNo, boolean checked) {
        this.id = id;
        this.value = value;
        this.label = label;
        this.sortNo = sortNo;
        this.checked = checked;
    }

    public boolean getChecked() {
        return checked;
    }

    @Override
    public String getCode() {
        // Returns the option value, the same field as getValue.
        return value;
    }

    public Long getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String getName() {
        return label;
    }

    public int getSortNo() {
        return sortNo;
    }

    public String getValue() {
        return value;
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

    @Override
    public QuaneNiaDict clone() {
        QuaneNiaDict quaneNiaDict = null;
        try {
            // This class implements Cloneable, so Object.clone does not throw here and the catch
            // branch that would leave null is not reached.
            quaneNiaDict = (QuaneNiaDict) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return quaneNiaDict;
    }

    /**
     * Leaves checked false and sortNo 0; every reference field stays null.
     */
    public QuaneNiaDict() {
    }
}
