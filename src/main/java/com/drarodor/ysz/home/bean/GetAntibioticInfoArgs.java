/*
 * Holds the arguments for the antibiotic query: four query strings plus a BaseArgs. Each instance
 * builds its own BaseArgs from a fixed request code in the constructor, so callers only fill in
 * the query fields. Dates are plain strings, and their format is left to the caller.
 */
package com.drarodor.ysz.home.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 获取关于抗菌药物的实体
 */
public class GetAntibioticInfoArgs {
    private String applyDoctorCode;//申请人
    private String branchHosp;//院区
    private String consultationDeptCode;//申请科室
    private String endDate;//结束日期
    private String startDate;//开始日期
    private BaseArgs baseArgs;//接口请求基本信息

    /**
     * The code string goes to BaseArgs as given. Each class in this package that carries a
     * BaseArgs uses a different code, and setBaseArgs can replace the whole object.
     */
    public GetAntibioticInfoArgs() {
        baseArgs = new BaseArgs("HRD200033");
    }

    public String getApplyDoctorCode() {
        return applyDoctorCode;
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getBranchHosp() {
        return branchHosp;
    }

    public String getConsultationDeptCode() {
        return consultationDeptCode;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setApplyDoctorCode(String applyDoctorCode) {
        this.applyDoctorCode = applyDoctorCode;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public void setBranchHosp(String branchHosp) {
        this.branchHosp = branchHosp;
    }

    public void setConsultationDeptCode(String consultationDeptCode) {
        this.consultationDeptCode = consultationDeptCode;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
