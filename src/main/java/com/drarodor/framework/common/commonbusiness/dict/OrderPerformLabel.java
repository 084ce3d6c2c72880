/*
 * Keeps one perform label's row id, code and name, and exposes them through NameCode so it can sit
 * in the same lists as other name/code pairs. The NameCode getters differ from the plain getters:
 * getCode never returns an empty code while a name exists.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import android.text.TextUtils;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;

import java.io.Serializable;

/**
 * Order perform label from the system dictionary; the code falls back to the name when empty.
 */
public class OrderPerformLabel implements NameCode, Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String performLabelCode;
    private String performLabelName;

    public OrderPerformLabel(Long id, String performLabelCode, String performLabelName) {
        this.id = id;
        this.performLabelCode = performLabelCode;
        this.performLabelName = performLabelName;
    }

    public OrderPerformLabel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPerformLabelCode() {
        return performLabelCode;
    }

    public void setPerformLabelCode(String performLabelCode) {
        this.performLabelCode = performLabelCode;
    }

    public String getPerformLabelName() {
        return performLabelName;
    }

    public void setPerformLabelName(String performLabelName) {
        this.performLabelName = performLabelName;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a label with code "" and name "Oral" answers
     * "Oral" here while getPerformLabelCode still answers "". If both are empty, the name is
     * returned as it is, null included.
     */
    @Override
    public String getCode() {
        return TextUtils.isEmpty(performLabelCode) ? performLabelName : performLabelCode;
    }

    /**
     * Same value as getPerformLabelName; it exists to satisfy NameCode.
     */
    @Override
    public String getName() {
        return performLabelName;
    }
}
