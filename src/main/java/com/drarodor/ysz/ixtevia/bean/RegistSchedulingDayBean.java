/*
 * Groups a list of RegistSchedulingBean entries under one clinicTime and exposes it through
 * ClinicInfo. getClinicDate, getClinicDateFormat and getDay each return clinicTime unchanged, or
 * "" when StringUtils.isEmpty reports it empty, while the title and flag getters return fixed
 * values.
 */
package com.drarodor.ysz.ixtevia.bean;

import app.util2.StringUtils;

import app.clinic.ClinicInfo;

import java.util.List;

public class RegistSchedulingDayBean implements ClinicInfo {

    private String clinicTime;
    private List<RegistSchedulingBean> scheduleList;

    @Override
    public String getClinicDate() {
        if (StringUtils.isEmpty(clinicTime)) {
            return "";
        }
        return clinicTime;
    }

    @Override
    public String getClinicDateFormat() {
        if (StringUtils.isEmpty(clinicTime)) {
            return "";
        }
        return clinicTime;
    }

    public String getDayTitle() {
        return "";
    }

    public boolean hasClinicPlan() {
        return true;
    }

    public String getIsExpert() {
        return "";
    }

    /**
     * Unlike getClinicDate, returns the raw field, so the result can be null.
     */
    public String getClinicTime() {
        return clinicTime;
    }
    public String getDay() {
        if (StringUtils.isEmpty(clinicTime)) {
            return "";
        }
        return clinicTime;
    }

    /**
     * Reports "1" when scheduleList holds at least one entry, and "0" when it is null or empty.
     */
    @Override
    public String getIfPayNum() {
        if(scheduleList != null && scheduleList.size()>0){
            return "1";
        }
        return "0";
    }

    public boolean isSecondMonth() {
        return false;
    }

    public boolean isChecked() {
        return false;
    }

    public List<RegistSchedulingBean> getScheduleList() {
        return scheduleList;
    }

    public void setClinicTime(String clinicTime) {
        this.clinicTime = clinicTime;
    }

    public void setScheduleList(List<RegistSchedulingBean> scheduleList) {
        this.scheduleList = scheduleList;
    }
}
