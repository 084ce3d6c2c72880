/*
 * Carries the chart data for a query: one BloodChartBean per date plus the highest and lowest
 * glucose values as strings, which the getters return unchanged.
 */
package com.drarodor.ysz.bloodglucose.bean;

import java.util.List;

public class BloodGlucoseSubject {
    private List<BloodChartBean> list;//bg维度数据 当天 m日期维度数据
    private String maxValue;//bg最大值
    private String minValue;//bg最小值

    public List<BloodChartBean> getList() {
        return list;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setList(List<BloodChartBean> list) {
        this.list = list;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }
}
