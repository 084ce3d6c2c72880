/*
 * Carries the three death-record counts from the reply's "data" object. JSON.parseObject fills
 * them through the setters by matching key names, and a missing key leaves its field null.
 * DeadRecordFunctionCard copies them out unchanged as strings.
 */
package com.drarodor.ysz.home.bean;

/**
 * @filename:DeadRecordInfo
 * @Desc:首页的亡故记录卡片 bean对象
 */
public class DeadRecordInfo {
    /**
     * 本月数量
     */
    private String thisMonthNumber;
    /**
     * 本年数量
     */
    private String thisYearNumber;
    /**
     * 亡故总数
     */
    private String totalNumber;


    public String getThisMonthNumber() {
        return thisMonthNumber;
    }

    public String getThisYearNumber() {
        return thisYearNumber;
    }

    public String getTotalNumber() {
        return totalNumber;
    }


    public void setThisMonthNumber(String thisMonthNumber) {
        this.thisMonthNumber = thisMonthNumber;
    }

    public void setThisYearNumber(String thisYearNumber) {
        this.thisYearNumber = thisYearNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }
}
