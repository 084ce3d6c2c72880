/*
 * Maps registration status numbers 0 to 6 to display labels. Several codes share a label (0 and 1
 * both give 待接诊, and 2 and 3 both give 已接诊), so a label cannot be turned back into a single
 * status. getNameByStatus scans the constants in order and returns "" for a number outside them,
 * such as 7 or -1.
 */
package com.drarodor.ysz.ixtevia.models;

public enum RegisterStatus {
    SCHEDULING(0, "待接诊"), UNVISIT(1, "待接诊"), VISITING(2, "已接诊"), PENDING(3, "已接诊"), NORMAL_END(4, "已结束")
    , TIME_OUT(5, "超时"), ADD_REPLY_NUM(6, "已激活");

    private String statusName;
    private int status;

    RegisterStatus(int status, String statusName) {
        this.statusName = statusName;
        this.status = status;
    }

    public static String getNameByStatus(int sourceStatus) {
        RegisterStatus[] values = RegisterStatus.values();
        for (RegisterStatus status : values) {
            if (status.getStatus() == sourceStatus) {
                return status.getStatusName();
            }
        }
        return "";
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    /**
     * This changes the shared constant, so every later call to getNameByStatus in the process sees
     * the new number.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
