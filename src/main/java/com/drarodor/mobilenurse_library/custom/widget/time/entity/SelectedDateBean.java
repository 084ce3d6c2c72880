/*
 * Carries the result of a date pick: a start and end Date, plus a single-pick string, a tag and a
 * quick-select flag. It is Serializable, and its field types (Date, String, boolean) are all
 * Serializable too. In the dialog shown here only the start and end dates are filled in, and the
 * other fields keep their defaults.
 */
package com.drarodor.mobilenurse_library.custom.widget.time.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 时间选择器选择返回的值  entity
 */
public class SelectedDateBean implements Serializable {
    private Date startDate;
    private Date endDate;
    private String danxuanDate;
    private String tag;
    private boolean isFastSelected;//是快速选择

    public boolean isFastSelected() {
        return isFastSelected;
    }

    public void setFastSelected(boolean fastSelected) {
        isFastSelected = fastSelected;
    }

    public String getDanxuanDate() {
        return danxuanDate;
    }

    public void setDanxuanDate(String danxuanDate) {
        this.danxuanDate = danxuanDate;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}
