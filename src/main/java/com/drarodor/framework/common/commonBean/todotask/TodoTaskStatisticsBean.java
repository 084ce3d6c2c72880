/*
 * Statistics result that adds a string custom flag to the inherited filter statistics and turns it
 * into a boolean on demand.
 */
package com.drarodor.framework.common.commonBean.todotask;

import com.drarodor.framework.common.commonBean.FilterStatisticsBean;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;

/**
 * 待办统计结果
 */
public class TodoTaskStatisticsBean extends FilterStatisticsBean {
    private static final long serialVersionUID = -70904982652248662L;

    /**
     * 是否为自定义待办
     * 0不是 1是
     */
    private String customFlag;

    public String getCustomFlag() {
        return customFlag;
    }

    /**
     * 是否是自定义待办
     */
    public boolean isCustom() {
        // Converted on every call from the raw string through BooleanConvertEnum.booleanConvert
        // rather than cached, so a later setCustomFlag takes effect at once.
        return BooleanConvertEnum.booleanConvert(customFlag);
    }

    public void setCustomFlag(String customFlag) {
        this.customFlag = customFlag;
    }
}
