/*
 * Payload for packing several specimens at once. It carries the bar codes, a group code and a user
 * ID on top of the shared submit base, and can be filled through setters or the all-fields
 * constructor.
 */
package com.drarodor.mobilenurse_library.criteria.entity.lab;

import com.drarodor.mobilenurse_library.criteria.entity.submit.BaseSubmit;

import java.util.List;

/**
 * 标本集中包装入参
 */
public class SpecimenListPackParam extends BaseSubmit {
    private List<String> barCodeList;
    private String groupCode;
    private String userId;

    public List<String> getBarCodeList() {
        return barCodeList;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setBarCodeList(List<String> barCodeList) {
        this.barCodeList = barCodeList;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public SpecimenListPackParam() {
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show up in
     * this object; null is stored as is.
     */
    public SpecimenListPackParam(List<String> barCodeList, String groupCode, String userId) {
        this.barCodeList = barCodeList;
        this.groupCode = groupCode;
        this.userId = userId;
    }
}
