/*
 * Holds registerId, an addReplyNum increment and an updateFlag for updating the online-clinic
 * record, plus the BaseNethosArgs fields. Setters accept anything, including null, with no
 * validation.
 */
package com.drarodor.ysz.neteast.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * 更新网络门诊表参数
 */
public class ModifyReplyCountArgs extends BaseNethosArgs {
    /**
     * 增加回复条数
     */
    private Number addReplyNum;
    /**
     * 网络门诊注册ID
     */
    private String registerId;
    /**
     * 更新标识
     */
    private String updateFlag;

    public Number getAddReplyNum() {
        return addReplyNum;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getUpdateFlag() {
        return updateFlag;
    }

    public void setAddReplyNum(Number addReplyNum) {
        this.addReplyNum = addReplyNum;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setUpdateFlag(String updateFlag) {
        this.updateFlag = updateFlag;
    }
}
