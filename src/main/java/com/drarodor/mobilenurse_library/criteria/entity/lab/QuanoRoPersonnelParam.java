/*
 * Query parameter built on BaseSubmit that carries the scanned code, given at construction, and an
 * optional groupCode set afterwards.
 */
package com.drarodor.mobilenurse_library.criteria.entity.lab;

import com.drarodor.mobilenurse_library.criteria.entity.submit.BaseSubmit;

/**
 * 核酸采样人员查询入参：扫到的人员码
 */
public class QuanoRoPersonnelParam extends BaseSubmit {

    private String code;
    private String groupCode;

    /**
     * The only constructor takes the code, so Java provides no no-argument one; code can still be
     * changed later through setCode.
     */
    public QuanoRoPersonnelParam(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }
}
