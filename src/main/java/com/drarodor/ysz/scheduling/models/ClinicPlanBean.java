/*
 * Holds one clinic schedule slot as strings and can be passed through a Parcel. Some getters
 * replace a null with "" and store it, and the appointment limit is shown as "不限量" for the codes
 * "0" and "/". ifToday and viewType have defaults but are not parcelled. A bean rebuilt from a
 * Parcel therefore has "1" and 0 again, whatever it held before.
 */
package com.drarodor.ysz.scheduling.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ClinicPlanBean implements Parcelable {
    /**
     * Defaults to "1". It is not written to the Parcel, so it resets to "1" after a round trip.
     */
    private String ifToday = "1";
    /**
     * Defaults to 0 and is also left out of the Parcel, so a parcelled copy always has type 0.
     */
    private int viewType = 0;
    private String appointCount;
    private String clinicChargeType;
    private String clinicCode;
    private String clinicDate;
    private String clinicDept;
    private String clinicDeptCode;
    private String clinicEndTime;
    private String clinicLabel;
    private String clinicStartTime;
    private String clinicType;
    private String maxAppoint;
    private String timeDesc;
    private String timeDescName;

    public String getAppointCount() {
        return appointCount;
    }

    public String getClinicChargeType() {
        return clinicChargeType;
    }

    public String getClinicCode() {
        return clinicCode;
    }

    public String getClinicDate() {
        return clinicDate;
    }

    /**
     * Stores "" in place of null on first read, so later reads and later parcelling see "" rather
     * than null.
     */
    public String getClinicDept() {
        if (clinicDept == null) {
            clinicDept = "";
        }
        return clinicDept;
    }

    public String getClinicDeptCode() {
        return clinicDeptCode;
    }

    public String getClinicEndTime() {
        return clinicEndTime;
    }

    public String getClinicLabel() {
        return clinicLabel;
    }

    public String getClinicStartTime() {
        if (clinicStartTime == null) {
            clinicStartTime = "";
        }
        return clinicStartTime;
    }

    public String getClinicType() {
        return clinicType;
    }

    public String getIfToday() {
        return ifToday;
    }

    /**
     * Both "0" and "/" mean no limit and read as "不限量"; any other value, including null, is
     * returned unchanged.
     */
    public String getMaxAppoint() {
        if ("0".equals(maxAppoint) || "/".equals(maxAppoint)) {
            return "不限量";
        }
        return maxAppoint;
    }

    public String getTimeDesc() {
        if (timeDesc == null) {
            timeDesc = "";
        }
        return timeDesc;
    }

    public String getTimeDescName() {
        return timeDescName;
    }

    public int getViewType() {
        return viewType;
    }

    public void setAppointCount(String appointCount) {
        this.appointCount = appointCount;
    }

    public void setClinicChargeType(String clinicChargeType) {
        this.clinicChargeType = clinicChargeType;
    }

    public void setClinicCode(String clinicCode) {
        this.clinicCode = clinicCode;
    }

    public void setClinicDate(String clinicDate) {
        this.clinicDate = clinicDate;
    }

    public void setClinicDept(String clinicDept) {
        this.clinicDept = clinicDept;
    }

    public void setClinicDeptCode(String clinicDeptCode) {
        this.clinicDeptCode = clinicDeptCode;
    }

    public void setClinicEndTime(String clinicEndTime) {
        this.clinicEndTime = clinicEndTime;
    }

    public void setClinicLabel(String clinicLabel) {
        this.clinicLabel = clinicLabel;
    }

    public void setClinicStartTime(String clinicStartTime) {
        this.clinicStartTime = clinicStartTime;
    }

    public void setClinicType(String clinicType) {
        this.clinicType = clinicType;
    }

    public void setIfToday(String ifToday) {
        this.ifToday = ifToday;
    }

    public void setMaxAppoint(String maxAppoint) {
        this.maxAppoint = maxAppoint;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }

    public void setTimeDescName(String timeDescName) {
        this.timeDescName = timeDescName;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes thirteen strings in a fixed order that the Parcel constructor reads back in the same
     * sequence; ifToday and viewType are skipped.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.clinicChargeType);
        dest.writeString(this.clinicDate);
        dest.writeString(this.clinicDept);
        dest.writeString(this.clinicEndTime);
        dest.writeString(this.clinicStartTime);
        dest.writeString(this.timeDesc);
        dest.writeString(this.timeDescName);
        dest.writeString(this.clinicDeptCode);
        dest.writeString(this.appointCount);
        dest.writeString(this.maxAppoint);
        dest.writeString(this.clinicCode);
        dest.writeString(this.clinicType);
        dest.writeString(this.clinicLabel);
    }

    public ClinicPlanBean() {
    }

    /**
     * Reads in the write order above. Any field added to one side must be added to the other at
     * the same position.
     */
    protected ClinicPlanBean(Parcel in) {
        this.clinicChargeType = in.readString();
        this.clinicDate = in.readString();
        this.clinicDept = in.readString();
        this.clinicEndTime = in.readString();
        this.clinicStartTime = in.readString();
        this.timeDesc = in.readString();
        this.timeDescName = in.readString();
        this.clinicDeptCode = in.readString();
        this.appointCount = in.readString();
        this.maxAppoint = in.readString();
        this.clinicCode = in.readString();
        this.clinicType = in.readString();
        this.clinicLabel = in.readString();
    }

    public static final Parcelable.Creator<ClinicPlanBean> CREATOR = new Parcelable.Creator<ClinicPlanBean>() {
        @Override
        public ClinicPlanBean createFromParcel(Parcel source) {
            return new ClinicPlanBean(source);
        }

        @Override
        public ClinicPlanBean[] newArray(int size) {
            return new ClinicPlanBean[size];
        }
    };
}
