/*
 * Plain holder for the nurse call query: app ID, department code and workstation type. It has no
 * BaseArgs and no defaults, so each getter returns null until the matching setter runs.
 */
package com.drarodor.ysz.home.bean;

/**
 * 获取护士呼叫信息的实体
 */
public class GetNurseInfoArgs {
    private String appId;
    private String deptCode;//科室代码
    private String workstationType;//工作站类型

    public String getAppId() {
        return appId;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getWorkstationType() {
        return workstationType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setWorkstationType(String workstationType) {
        this.workstationType = workstationType;
    }
}
