/*
 * Holds one hospital branch as a code and name pair, exposed through NameCode so that generic
 * pickers read branchHospCode via getCode and branchHospName via getName.
 */
package com.drarodor.mobilenurse_library.criteria.entity.common;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;

import java.io.Serializable;

/**
 * 院区实体
 */
public class CommonBranchHospEntity implements NameCode, Serializable {
    private static final long serialVersionUID = 7349224094161229941L;

    /**
     * 院区代码
     */
    private String branchHospCode;

    /**
     * 院区名称
     */
    private String branchHospName;

    /**
     * NameCode view of the branch code; it returns the same field as getBranchHospCode, so a null
     * code stays null here.
     */
    @Override
    public String getCode() {
        return branchHospCode;
    }

    public String getBranchHospCode() {
        return branchHospCode;
    }

    public String getBranchHospName() {
        return branchHospName;
    }

    @Override
    public String getName() {
        return branchHospName;
    }

    public void setBranchHospCode(String branchHospCode) {
        this.branchHospCode = branchHospCode;
    }

    public void setBranchHospName(String branchHospName) {
        this.branchHospName = branchHospName;
    }
}
