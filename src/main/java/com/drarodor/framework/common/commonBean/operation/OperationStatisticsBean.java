/*
 * Statistics entry that extends FilterStatisticsBean with a custom-category flag stored as a
 * string.
 */
package com.drarodor.framework.common.commonBean.operation;

import com.drarodor.framework.common.commonBean.FilterStatisticsBean;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;

/**
 * 手术、麻醉统计数据对象
 * 
 * @see GetOperationStatisticsArgs
 * 
 */
public class OperationStatisticsBean extends FilterStatisticsBean
{

    private static final long serialVersionUID = -70904982652248662L;


    /**
     * 自定义分类标识
     */
    private String customFlag;


    public String getCustomFlag()
    {
        return customFlag;
    }
    
    /**
     * 是否是自定义分类 
     * @return
     */
    public boolean isCustom()
    {
        // The boolean reading of customFlag comes from BooleanConvertEnum.booleanConvert. This
        // class only keeps the raw string, which is null until setCustomFlag runs.
        return BooleanConvertEnum.booleanConvert(customFlag);
    }
    

    public void setCustomFlag(String customFlag)
    {
        this.customFlag = customFlag;
    }
}
