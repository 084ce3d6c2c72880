/*
 * Wraps a DoctorAdvice together with per-row display data: a date, a doctor name, an int colour
 * value, first, last and single flags, and a view type. It only stores what callers set and
 * derives nothing.
 */
package com.drarodor.ysz.patient.bean;

/**
 * 医嘱包装类
 */
public class DoctorAdviceNew {
    private DoctorAdvice doctorAdvice;
    // 时间
    private String date;
    private String docName;
    private int colorRes;
    private boolean isFirstItem;
    private boolean isLastItem;
    private int doctorViewType;
    private boolean isSingle;
    /**
     * Kept apart from the wrapped advice's own emergencyIndicator and defaults to "", so the two
     * can differ unless a caller copies one into the other.
     */
    private String emergencyIndicator = "";

    public int getColorRes() {
        return colorRes;
    }

    public String getDate() {
        return date;
    }

    public String getDocName() {
        return docName;
    }

    public DoctorAdvice getDoctorAdvice() {
        return doctorAdvice;
    }

    public int getDoctorViewType() {
        return doctorViewType;
    }

    public String getEmergencyIndicator() {
        return emergencyIndicator;
    }

    public boolean isFirstItem() {
        return isFirstItem;
    }

    public boolean isLastItem() {
        return isLastItem;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setDoctorAdvice(DoctorAdvice doctorAdvice) {
        this.doctorAdvice = doctorAdvice;
    }

    public void setDoctorViewType(int doctorViewType) {
        this.doctorViewType = doctorViewType;
    }

    public void setEmergencyIndicator(String emergencyIndicator) {
        this.emergencyIndicator = emergencyIndicator;
    }

    public void setFirstItem(boolean firstItem) {
        isFirstItem = firstItem;
    }

    public void setLastItem(boolean lastItem) {
        isLastItem = lastItem;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }
}
