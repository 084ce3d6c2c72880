/*
 * Holds one selectable option for order queries: a value, a display label, a sort number and a
 * checked flag. Through NameCode, getCode answers with the value and getName with the label, so
 * these mirror getValue and getLabel. The flag is the only field with no reference-type null
 * state: it starts false.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;

import java.io.Serializable;

/*
 * 医嘱查询选项
 */
public class OrderQueryOptionDict implements NameCode, Cloneable, Serializable {
    private static final long serialVersionUID = 8911228951750349959L;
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
     * The argument order is value, label, sortNo, checked. The no-arg constructor instead leaves
     * checked false, sortNo 0 and the strings null.
     */
    public OrderQueryOptionDict(Long id, String value, String label, int sortNo, boolean checked) {
        this.id = id;
        this.value = value;
        this.label = label;
        this.sortNo = sortNo;
        this.checked = checked;
    }

    /**
     * Named getChecked rather than isChecked, though it returns a primitive boolean.
     */
    public boolean getChecked() {
        return this.checked;
    }

    @Override
    public String getCode() {
        // Returns the option value, the same field as getValue.
        return this.value;
    }

    public Long getId() {
        return this.id;
    }

    public String getLabel() {
        return this.label;
    }

    @Override
    public String getName() {
        return this.label;
    }

    public int getSortNo() {
        return this.sortNo;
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

    /**
     * Leaves checked false and sortNo 0, since both are primitives; every other field stays null.
     */
    public OrderQueryOptionDict() {
    }
}
