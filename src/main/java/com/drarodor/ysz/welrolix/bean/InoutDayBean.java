/*
 * Pairs one date string with the list of InoutBean entries under it, and also offers that date
 * reformatted through DateUtils2 for display.
 */
package com.drarodor.ysz.welrolix.bean;

import app.util2.DateUtils2;

import java.util.List;

public class InoutDayBean {
    private List<InoutBean> list;
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Computed on each call by handing the raw date text and the pattern "MM-dd" to
     * DateUtils2.formatTimestamp; the stored date is never changed.
     */
    public String getDateFormat() {
        return DateUtils2.formatTimestamp(date, "MM-dd");
    }

    public List<InoutBean> getList() {
        return list;
    }

    public void setList(List<InoutBean> list) {
        this.list = list;
    }
}
