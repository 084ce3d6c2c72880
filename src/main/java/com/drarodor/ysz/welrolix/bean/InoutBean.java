/*
 * Groups a date title, a list of InoutItemBean rows and three total strings for one entry. The
 * totals are stored exactly as set and are passed through BigDecimalUtils.toPlainString2 only when
 * read, so the formatting runs again on every get.
 */
package com.drarodor.ysz.welrolix.bean;

import app.util2.BigDecimalUtils;

import java.util.List;

public class InoutBean {
    private String dateTitle;
    /**
     * No lazy creation here: getItemList returns null until setItemList is called.
     */
    private List<InoutItemBean> itemList;
    private String totalIntake;
    private String totalMake;
    private String different;

    public String getDateTitle() {
        return dateTitle;
    }

    public void setDateTitle(String dateTitle) {
        this.dateTitle = dateTitle;
    }

    public List<InoutItemBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<InoutItemBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * The stored text is passed through BigDecimalUtils.toPlainString2 on every read, so the getter
     * may differ from what was set.
     */
    public String getTotalIntake() {
        return BigDecimalUtils.toPlainString2(totalIntake);
    }

    public void setTotalIntake(String totalIntake) {
        this.totalIntake = totalIntake;
    }

    /**
     * Formatted on read in the same way as getTotalIntake; the stored raw text stays unchanged.
     */
    public String getTotalMake() {
        return BigDecimalUtils.toPlainString2(totalMake);
    }

    public void setTotalMake(String totalMake) {
        this.totalMake = totalMake;
    }

    /**
     * Also formatted on every read, so two calls with no set in between give the same result.
     */
    public String getDifferent() {
        return BigDecimalUtils.toPlainString2(different);
    }

    public void setDifferent(String different) {
        this.different = different;
    }
}
