/*
 * Holds one time slot of a doctor's clinic schedule, parsed from the server reply by
 * JsonUtils.parseList. All values stay strings, and getMaxAppoint rewrites two raw values before
 * any caller reads them.
 */
package com.drarodor.ysz.home.bean;

/**
 * @filename:ClinicPlanInfo
 * @Desc:首页的门诊排班卡片 bean对象
 */
public class ClinicPlanInfo {
    /**
     * 专家标记
     */
    private String isExpert;
    /**
     * 门诊接诊人数
     */
    private String appointCount;
    /**
     * 可接诊最大人数
     */
    private String maxAppoint;

    /**
     * 时段描述
     */
    private String timeDesc;

    /***门诊日期*/
    private String clinicDate;


    public String getIsExpert() {
        return isExpert;
    }

    public String getAppointCount() {
        return appointCount;
    }

    public String getMaxAppoint() {
        // "0" and "/" both read as no limit and come back as "不限量". Any other value, including
        // null or empty, is returned unchanged, so processBean can show, for example, "5/不限量".
        if("0".equals(maxAppoint) || "/".equals(maxAppoint)){
            return "不限量";
        }
        return maxAppoint;
    }

    public String getTimeDesc() {
        return timeDesc;
    }

    public String getClinicDate() {
        return clinicDate;
    }

    public void setClinicDate(String clinicDate) {
        this.clinicDate = clinicDate;
    }

    public void setIsExpert(String isExpert) {
        this.isExpert = isExpert;
    }

    public void setAppointCount(String appointCount) {
        this.appointCount = appointCount;
    }

    public void setMaxAppoint(String maxAppoint) {
        this.maxAppoint = maxAppoint;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }
}
