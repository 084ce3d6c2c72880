/*
 * Describes one row of the home page: its date label, its title, the title of the group it belongs
 * to, and a flag for drawing a line.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

/**
 * home页子类实体类
 */

public class PatientHomePageItemInfoBean {
    // 子项时间  标签
    private String itemDate;
    // 子项标题
    private String itemTitle;

    // 父标题
    private String parentTitle;

    // 父划线
    private boolean line;


    public String getItemDate() {
        return itemDate;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    /**
     * Returns false when never set, since the field is a primitive boolean.
     */
    public boolean isLine() {
        return line;
    }

    public void setItemDate(String itemDate) {
        this.itemDate = itemDate;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setLine(boolean line) {
        this.line = line;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }
}
