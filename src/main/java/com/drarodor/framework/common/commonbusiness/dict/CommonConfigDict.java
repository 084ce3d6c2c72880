/*
 * Key/value configuration entry exposed as NameCode, where getCode returns itemCode and getName
 * returns itemValue. Three constructors allow building with an id, without one, or empty.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;

import java.io.Serializable;

public class CommonConfigDict implements NameCode, Serializable {
    private static final long serialVersionUID = 5646756504499207630L;

    private Long id;
    private String itemCode;
    private String itemValue;

    public CommonConfigDict(Long id, String itemCode, String itemValue) {
        this.id = id;
        this.itemCode = itemCode;
        this.itemValue = itemValue;
    }

    /**
     * Leaves id null; only the three-argument constructor or setId assigns it.
     */
    public CommonConfigDict(String itemCode, String itemValue) {
        this.itemCode = itemCode;
        this.itemValue = itemValue;
    }

    public CommonConfigDict() {

    }

    @Override
    public String getCode() {
        return itemCode;
    }

    /**
     * Returns itemValue rather than a separate label, so a name lookup on this entry yields the
     * configured value itself.
     */
    @Override
    public String getName() {
        return itemValue;
    }

    public Long getId() {
        return id;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }
}
