/*
 * Arguments for the nursing to-do count. The nurse ID is the only field of its own, and everything
 * else comes from BaseNethosArgs.
 */
package com.drarodor.ysz.home.bean;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * 获取护理待办信息的实体
 */
public class GetNursingOrderNumArgs extends BaseNethosArgs{

    /**
     *护士ID
     */
    private String nursingServiceId;

    public String getNursingServiceId() {
        return nursingServiceId;
    }

    public void setNursingServiceId(String nursingServiceId) {
        this.nursingServiceId = nursingServiceId;
    }
}
