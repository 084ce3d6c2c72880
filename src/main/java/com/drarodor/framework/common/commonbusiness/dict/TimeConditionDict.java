package com.drarodor.framework.common.commonbusiness.dict;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;

import java.io.Serializable;

/**
 * A drug administration time filter (name and code) from the time condition query.
 */
public class TimeConditionDict implements NameCode, Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String code;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getCode() {
        return code;
    }
}
