/*
 * Groups the glucose readings of one date for the chart, with a position index and the date string
 * in yyyy-MM-dd form.
 */
package com.drarodor.ysz.bloodglucose.bean;

import app.util2.DateUtils2;

import java.util.ArrayList;
import java.util.List;

public class BloodChartBean {
    private int beanPosition;
    private String gluDate;
    private String label;
    private List<BloodGlucoseBean> dataList = new ArrayList<>();

    public void addBloodGlucoseBean(BloodGlucoseBean bean) {
        if (bean != null) {
            dataList.add(bean);
        }
    }

    public int getBeanPosition() {
        return beanPosition;
    }

    public List<BloodGlucoseBean> getDataList() {
        return dataList;
    }

    public String getGluDate() {
        return gluDate;
    }

    public String getLabel() {
        // Recomputed from gluDate on every call, turning the yyyy-MM-dd date into a short MM/dd
        // axis label; the stored label field is overwritten each time.
        label = DateUtils2.convertDateFormat(gluDate, "yyyy-MM-dd", "MM/dd");
        return label;
    }

    public void setBeanPosition(int beanPosition) {
        this.beanPosition = beanPosition;
    }

    public void setDataList(List<BloodGlucoseBean> dataList) {
        this.dataList = dataList;
    }

    public void setGluDate(String gluDate) {
        this.gluDate = gluDate;
    }
}
