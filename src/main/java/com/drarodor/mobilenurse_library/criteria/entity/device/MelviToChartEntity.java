/*
 * Models a whole airbag pressure chart as a list of MelviToChartBean series together with the axis
 * bounds.
 */
package com.drarodor.mobilenurse_library.criteria.entity.device;

import java.io.Serializable;
import java.util.List;

/**
 * description： 气囊图表
 */
public class MelviToChartEntity implements Serializable
{
    private static final long serialVersionUID = 4488543510540424842L;

    private List<MelviToChartBean> airbagPressureMeasurementDataList;
    /**
     * The bounds are strings and are not parsed here; compare them as numbers, since as strings
     * "9" sorts after "10".
     */
    private String maxValue;
    private String minValue;



    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<MelviToChartBean> getAirbagPressureMeasurementDataList() {
        return airbagPressureMeasurementDataList;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setAirbagPressureMeasurementDataList(List<MelviToChartBean> airbagPressureMeasurementDataList) {
        this.airbagPressureMeasurementDataList = airbagPressureMeasurementDataList;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }
}
