/*
 * Groups DoctorAdvice entries under one doctor name and date. The list starts empty so
 * addDoctorDavice works at once; getAdvices returns the live list, and setAdvices replaces it
 * outright.
 */
package com.drarodor.ysz.patient.bean;

import java.util.ArrayList;

public class DoctorAdvicesOfDay {
    private String doctorName;
    private String Date;
    private ArrayList<DoctorAdvice> advices = new ArrayList<DoctorAdvice>();

    public void addDoctorDavice(DoctorAdvice advice) {
        advices.add(advice);
    }

    public ArrayList<DoctorAdvice> getAdvices() {
        return advices;
    }

    public String getDate() {
        return Date;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setAdvices(ArrayList<DoctorAdvice> advices) {
        this.advices = advices;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

}
