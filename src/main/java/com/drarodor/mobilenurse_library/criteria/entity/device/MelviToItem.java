/*
 * One airbag pressure reading extending SelsaTixItem with a highlight flag plus a numeric value
 * and a time in seconds.
 */
package com.drarodor.mobilenurse_library.criteria.entity.device;

import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;

import java.math.BigDecimal;

/**
 * description： 气囊压力测量
 */
public class MelviToItem extends SelsaTixItem{
    private static final long serialVersionUID = -9189434054902870135L;

    private String highlightFlag;
    /**
     * x 轴坐标 时间戳
     */
    private Long xValue=0L;

    public float getFormatValue() {
        float formatValue = 0; // 无法解析时为0
        try {
            // Any failure, including a null or non-numeric item value, falls back to 0, so 0
            // cannot tell a real zero from bad input; "12.50" gives 12.5f.
            BigDecimal b = new BigDecimal(getItemValue());
            formatValue = b.floatValue();
        } catch (Exception e) {
        }
        return formatValue;
    }

    public String getHighlightFlag() {
        return highlightFlag;
    }

    /**
     * 获取X轴数值（秒）
     */
    public Long getxValue() {
            // Each call overwrites xValue with the time point in whole seconds, e.g. 5500 ms gives
            // 5; with no time point it returns the last stored value, which is 0 at first.
            Long timeP = getTimePoint();
            if (timeP != null) {
                xValue = timeP / 1000;
            }
        return xValue;
    }

    public void setHighlightFlag(String highlightFlag) {
        this.highlightFlag = highlightFlag;
    }
}
