/*
 * Holds one date selection as strings: a danxuanDate, a startDate and endDate pair, a tag and a
 * fast-selection flag. Values are stored as given, with no check that startDate precedes endDate.
 */
package com.drarodor.framework.common.commonbusiness.bean;

public class SelectedDateBean {
    private String danxuanDate;
    private String endDate;
    private boolean isFastSelected;
    private String startDate;
    private String tag;

    public String getDanxuanDate() {
        return danxuanDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTag() {
        return tag;
    }

    public boolean isFastSelected() {
        return isFastSelected;
    }

    public void setDanxuanDate(String danxuanDate) {
        this.danxuanDate = danxuanDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * The boolean property fastSelected pairs with isFastSelected; the flag defaults to false.
     */
    public void setFastSelected(boolean fastSelected) {
        isFastSelected = fastSelected;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
