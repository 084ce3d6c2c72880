/*
 * Maps advice status codes to display names through a linear scan over values().
 */
package com.drarodor.ysz.patient.constant;

//新开（提交）:'1',执行：'2',停止：'3',作废:'4',
public enum DoctorAdvicePerformStatus {
    NEW_COMMIT("1","新开（提交）"),
    PERFORMING("2","执行"),
    STOPED("3","停止"),
    VOID("4","作废"),
    BACKED("7","审核未通过");

    private String statusCode;

    private String statusName;


    DoctorAdvicePerformStatus(String statusCode, String statusName) {
        this.statusCode=statusCode;
        this.statusName=statusName;
    }

    /**
     * Compares each constant's code with equals, so a null or unknown code such as "5" returns "
     * 未知 ", surrounding spaces included.
     */
    public static String getStatusNameByCode(String code) {
        DoctorAdvicePerformStatus[] values = DoctorAdvicePerformStatus.values();
        for (DoctorAdvicePerformStatus value : values) {
            if (value.getStatusCode().equals(code)) {
                return value.getStatusName();
            }
        }
        return " 未知 ";
    }

    public String getStatusCode() {
        return statusCode;
    }

    /**
     * Enum constants are single shared instances, so this setter changes the code for every caller
     * and for later lookups.
     */
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
