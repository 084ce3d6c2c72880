/*
 * Request arguments holding a BaseArgs with a fixed code, a doctor code and a workgroup type.
 */
package com.drarodor.ysz.scheduling.models;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 请求帮助类
 */
public class GetClinicWorkSpaceArgs {
    private BaseArgs baseArgs=new BaseArgs("HRD102005");		// 公共参数对象
    /**
     * Defaults to the string 0 rather than null, so a request built without setDocHisId still
     * carries a value.
     */
    private String docHisId = "0";                // 医师编码
    /**
     * No default; null until setWorkgroupType is called.
     */
    private String workgroupType;         // 工作组类型

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getDocHisId() {
        return docHisId;
    }

    public String getWorkgroupType() {
        return workgroupType;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public void setDocHisId(String docHisId) {
        this.docHisId = docHisId;
    }

    public void setWorkgroupType(String workgroupType) {
        this.workgroupType = workgroupType;
    }
}
