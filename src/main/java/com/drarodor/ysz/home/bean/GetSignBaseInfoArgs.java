/*
 * Arguments for the family doctor sign-up summary. FamilyDoctorFunctionCard fills herenId from
 * CommonBusiConstant and sends the object through HomeInfoRequest, while the constructor supplies
 * a BaseArgs with its own fixed code.
 */
package com.drarodor.ysz.home.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

/**
 * 类描述：获取家庭医生签约信息
 */
public class GetSignBaseInfoArgs {
    private String herenId;
    private BaseArgs baseArgs;//接口请求基本信息

    public GetSignBaseInfoArgs() {
        baseArgs = new BaseArgs("HRD120337");
    }

    public BaseArgs getBaseArgs() {
        return baseArgs;
    }

    public String getHerenId() {
        return herenId;
    }

    public void setBaseArgs(BaseArgs baseArgs) {
        this.baseArgs = baseArgs;
    }

    public void setHerenId(String herenId) {
        this.herenId = herenId;
    }
}
