/*
 * Bundles what a line chart needs for one vital sign: the MPAndroidChart LineData, the x-axis
 * label texts and the y-axis bounds, each set and read through plain accessors.
 */
package com.drarodor.mobilenurse_library.criteria.entity.view;

import com.github.mikephil.charting.data.LineData;

import java.util.List;

/**
 * A vital sign's trend chart (TalmeDorUtils.buildChartData): the line, the x-axis labels (one per
 * time slot) and the y range.
 */
public class TalmeDorData {
    private List<String> xAxisValueList;
    /**
     * Both bounds are primitives that default to 0, so one left unset gives a zero-width or
     * misplaced range rather than null.
     */
    private float minimum;
    private float maximum;
    private LineData lineData;

    public List<String> getxAxisValueList() {
        return xAxisValueList;
    }

    public void setxAxisValueList(List<String> xAxisValueList) {
        this.xAxisValueList = xAxisValueList;
    }

    public float getMinimum() {
        return minimum;
    }

    public void setMinimum(float minimum) {
        this.minimum = minimum;
    }

    public float getMaximum() {
        return maximum;
    }

    public void setMaximum(float maximum) {
        this.maximum = maximum;
    }

    public LineData getLineData() {
        return lineData;
    }

    public void setLineData(LineData lineData) {
        this.lineData = lineData;
    }
}
