/*
 * Holds one ward as a code and name pair, exposed through NameCode so that getCode returns
 * wardCode and getName returns wardName.
 */
package com.drarodor.mobilenurse_library.criteria.entity.common;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;

import java.io.Serializable;

/**
 * 病区
 */
public class CommonWardEntity implements NameCode, Serializable {
    private static final long serialVersionUID = -7756129825273058267L;

    /**
     * 病区代码
     */
    private String wardCode;

    /**
     * 病区名称
     */
    private String wardName;

    /**
     * Same field as getWardCode, so both accessors always agree.
     */
    @Override
    public String getCode() {
        return wardCode;
    }

    @Override
    public String getName() {
        return wardName;
    }

    public String getWardCode() {
        return wardCode;
    }

    public String getWardName() {
        return wardName;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }

}
