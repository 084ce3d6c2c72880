/*
 * Carries the fields for requesting a monitor page URL. These are the patient, bed, room, login
 * department and campus, plus the screen size, dpi and network type. All ten fields are strings
 * that start as null, and the class only stores and returns them.
 */
package com.drarodor.framework.common.commonbusiness.models;

/**
 * 获取监护仪url参数类
 */
public class GetMonitorUrlArgs {
    private String bedNo;//床位号
    private String department;// 当前登录科室
    private String facility;// 当前登录院区
    /**
     * Screen values are kept as text, so the caller must turn a number into a string first, for
     * example a height of 1920 becomes "1920". The same holds for width, xdpi and ydpi.
     */
    private String height;//屏幕高度
    /**
     * Free string with no checked values.
     */
    private String netType;
    private String patientId;//患者ID
    private String roomNo;//病房号
    private String width;//屏幕宽度
    private String xdpi;
    private String ydpi;

    /**
     * Sets no defaults, so each field stays null until its setter runs.
     */
    public GetMonitorUrlArgs() {
    }

    public String getBedNo() {
        return this.bedNo;
    }

    public String getDepartment() {
        return this.department;
    }

    public String getFacility() {
        return this.facility;
    }

    public String getHeight() {
        return this.height;
    }

    public String getNetType() {
        return this.netType;
    }

    public String getPatientId() {
        return this.patientId;
    }

    public String getRoomNo() {
        return this.roomNo;
    }

    public String getWidth() {
        return this.width;
    }

    public String getXdpi() {
        return this.xdpi;
    }

    public String getYdpi() {
        return this.ydpi;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setFacility(String facility) {
        this.facility = facility;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setXdpi(String xdpi) {
        this.xdpi = xdpi;
    }

    public void setYdpi(String ydpi) {
        this.ydpi = ydpi;
    }
}
