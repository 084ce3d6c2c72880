/*
 * Groups the function entries shown on the patient home page into three separate
 * CommonFunctionBean lists, one per group. Each list starts as null and is held by reference, so
 * the setter keeps the caller's list and the getter hands back that same object.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;

import java.util.List;

/**
 * 系统设置存储功能列表类，包含三个分组类型 即此页面 的   患者交流     PDA功能    诊疗功能列表
 */

public class PatientHomePageAllFunctionBean {
    /**
     * 患者交流
     */
    private List<CommonFunctionBean> commonFuncList;
    /**
     * PDA功能
     */
    private List<CommonFunctionBean> pdaFuncList;
    /**
     * 诊疗功能
     */
    private List<CommonFunctionBean> reportFuncList;

    public List<CommonFunctionBean> getCommonFuncList() {
        return commonFuncList;
    }

    public List<CommonFunctionBean> getPdaFuncList() {
        return pdaFuncList;
    }

    public List<CommonFunctionBean> getReportFuncList() {
        return reportFuncList;
    }

    public void setCommonFuncList(List<CommonFunctionBean> commonFuncList) {
        this.commonFuncList = commonFuncList;
    }

    public void setPdaFuncList(List<CommonFunctionBean> pdaFuncList) {
        this.pdaFuncList = pdaFuncList;
    }

    public void setReportFuncList(List<CommonFunctionBean> reportFuncList) {
        this.reportFuncList = reportFuncList;
    }
}
