/*
 * Holds three template counts as strings (mine, department, all), each starting at "0" so an
 * unfilled instance reads as zero; the setters store any text, including null, without checking
 * it.
 */
package com.drarodor.ysz.tfuManager.bean;

public class TemplateCountBean {
    private String myCount = "0";
    private String deptCount = "0";
    private String allCount = "0";

    public String getAllCount() {
        return allCount;
    }

    public String getDeptCount() {
        return deptCount;
    }

    public String getMyCount() {
        return myCount;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }

    public void setDeptCount(String deptCount) {
        this.deptCount = deptCount;
    }

    public void setMyCount(String myCount) {
        this.myCount = myCount;
    }
}
