/*
 * One calendar day in a clinic schedule, built from a date string in yyyy/MM/dd. Its getters
 * derive other date forms from it: yyyy-MM-dd, the day of the month and the weekday name.
 * hasClinicPlan treats only the code "1" as having a schedule. The checked flag is kept here, with
 * the other values, for the caller's selection.
 */
package com.drarodor.ysz.scheduling.models;

import android.text.TextUtils;

import app.util2.DateUtils2;

import app.clinic.ClinicInfo;

public class ClinicScheduledDay implements ClinicInfo {
    private String ifPayNum;//是否有排班 1 有 0 没有
    private String clinicDate;
    private String isExpert;//是否是专家
    private String ifToday;
    private String day;
    private String dayTitle;
    private boolean secondMonth;
    private boolean isChecked;

    @Override
    public String getClinicDateFormat() {
        // Converts yyyy/MM/dd to yyyy-MM-dd on each call, for example "2020/03/05" becomes
        // "2020-03-05".
        String format = DateUtils2.convertDateFormat(clinicDate, "yyyy/MM/dd", "yyyy-MM-dd");
        return format;
    }

    public boolean isSecondMonth() {
        return secondMonth;
    }

    /**
     * Once a non-empty day is computed it is kept, so a later setClinicDate does not change it. An
     * empty result is stored as "" and so is recomputed on the next call.
     */
    public String getDay() {
        if (TextUtils.isEmpty(this.day)) {
            day = DateUtils2.convertDateFormat(clinicDate, "yyyy/MM/dd", "dd");
            if (TextUtils.isEmpty(day)) {
                day = "";
            }
        }
        return day;
    }

    @Override
    public String getClinicDate() {
        return clinicDate;
    }

    /**
     * Recomputes the weekday on every call and overwrites the field, so a value set with
     * setDayTitle does not survive a read.
     */
    public String getDayTitle() {
        dayTitle = DateUtils2.getWeekdayName(clinicDate, "yyyy/MM/dd");
        return dayTitle;
    }

    public String getIfToday() {
        return ifToday;
    }

    @Override
    public String getIfPayNum() {
        return ifPayNum;
    }

    /**
     * Only "1" returns true; "0", null and any other value all return false.
     */
    public boolean hasClinicPlan() {
        if ("1".equals(ifPayNum)) {
            return true;
        } else if ("0".equals(ifPayNum)) {
            return false;
        }
        return false;//默认
    }

    public String getIsExpert() {
        return isExpert;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setClinicDate(String clinicDate) {
        this.clinicDate = clinicDate;
    }

    public void setDayTitle(String dayTitle) {
        this.dayTitle = dayTitle;
    }

    public void setIfPayNum(String ifPayNum) {
        this.ifPayNum = ifPayNum;
    }

    public void setIfToday(String ifToday) {
        this.ifToday = ifToday;
    }

    public void setIsExpert(String isExpert) {
        this.isExpert = isExpert;
    }

    public void setSecondMonth(boolean secondMonth) {
        this.secondMonth = secondMonth;
    }
}
