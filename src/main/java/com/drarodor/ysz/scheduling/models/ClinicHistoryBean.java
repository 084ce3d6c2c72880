/*
 * Holds one clinic visit (department, time, diagnosis, id) as strings and can be passed through a
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.drarodor.ysz.scheduling.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ClinicHistoryBean implements Parcelable {
    private String clinicDept;
    private String clinicTime;
    private String clinicDiagnos;
    private String clinicId;

    public String getClinicDept() {
        return clinicDept;
    }

    public String getClinicDiagnos() {
        return clinicDiagnos;
    }

    public String getClinicId() {
        return clinicId;
    }

    public String getClinicTime() {
        return clinicTime;
    }

    public void setClinicDept(String clinicDept) {
        this.clinicDept = clinicDept;
    }

    public void setClinicDiagnos(String clinicDiagnos) {
        this.clinicDiagnos = clinicDiagnos;
    }

    public void setClinicId(String clinicId) {
        this.clinicId = clinicId;
    }

    public void setClinicTime(String clinicTime) {
        this.clinicTime = clinicTime;
    }

    public ClinicHistoryBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes time, department, diagnosis, id. The Parcel constructor reads in this exact order, so
     * moving or adding a field means changing both places together, or the values land in the
     * wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.clinicTime);
        dest.writeString(this.clinicDept);
        dest.writeString(this.clinicDiagnos);
        dest.writeString(this.clinicId);
    }

    /**
     * Used only by CREATOR. It reads the strings back in the order writeToParcel wrote them.
     */
    protected ClinicHistoryBean(Parcel in) {
        this.clinicTime = in.readString();
        this.clinicDept = in.readString();
        this.clinicDiagnos = in.readString();
        this.clinicId = in.readString();
    }

    public static final Parcelable.Creator<ClinicHistoryBean> CREATOR = new Parcelable.Creator<ClinicHistoryBean>() {
        @Override
        public ClinicHistoryBean createFromParcel(Parcel source) {
            return new ClinicHistoryBean(source);
        }

        @Override
        public ClinicHistoryBean[] newArray(int size) {
            return new ClinicHistoryBean[size];
        }
    };
}
