/*
 * Carries the two numbers TfumPatientBean.getPlanPercent computes, a progress percent clamped
 * there to 0–100 and a one-based day position; both start at 0, which is what an unfilled result
 * reports.
 */
package com.drarodor.ysz.tfuManager.bean;

import java.io.Serializable;

public class PlanPercentBean implements Serializable {
    private int percent = 0;//百分比
    private int dayPosition = 0;//Day 3 中的3

    public int getDayPosition() {
        return dayPosition;
    }

    public int getPercent() {
        return percent;
    }

    public void setDayPosition(int dayPosition) {
        this.dayPosition = dayPosition;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }
}
