/*
 * Maps plan status codes "0" to "4" to a display name and a text colour. Static lookups by code
 * fall back to fixed defaults when no constant matches.
 */
package com.drarodor.ysz.tfuManager.constants;

public enum PlanStatus {

    /**
     * Every status except BREAK uses the same colour, so only the interrupted state is shown
     * differently.
     */
    UN_START("0","未开始", "#008FFF") ,
    PERFORMING("1","执行中", "#008FFF" ) ,
    FINISHED("2","已结束" , "#008FFF"),
    BREAK("3","中断","#EC7246"),
    NEW("4","新入组", "#008FFF");


    private String status;
    private String statusName;
    private String statusTextColor;



    PlanStatus(String status, String statusName, String statusTextColor) {
        this.status = status;
        this.statusName = statusName;
        this.statusTextColor = statusTextColor;
    }

    /**
     * Scans the constants in order. A null or unknown code, e.g. "9", gives the grey default
     * instead of throwing, because the constant's code is the receiver of equals.
     */
    public static String getColorByCode(String status){
        for (PlanStatus statusE : PlanStatus.values()) {
            if(statusE.getStatus().equals(status)){
                return statusE.getStatusTextColor();
            }
        }
        return "#E7E7E7";
    }
    /**
     * Same scan as getColorByCode, but returns the status name, or 未知类型 when nothing matches.
     */
    public static String getTypeNameByCode(String status){
        for (PlanStatus statusE : PlanStatus.values()) {
            if(statusE.getStatus().equals(status)){
                return statusE.getStatusName();
            }
        }
        return "未知类型";
    }


    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStatusTextColor() {
        return statusTextColor;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStatusTextColor(String statusTextColor) {
        this.statusTextColor = statusTextColor;
    }
}
