/*
 * Holds one transport-status row of the statistics response: a status code, its display name and a
 * task count. MeltaTecFunctionCard maps each row to one grid cell.
 */
package com.drarodor.ysz.home.bean;

public class MeltaTecInfo {
    /**
    * taskNumber 任务数量 int
    */
    private int taskNumber;
    /**
    * transportStatusCode 运送状态编码 转运状态（编码）
    */
    private String transportStatusCode;
    /**
    * transportStatusName 运送状态名称
    */
    private String transportStatusName;

    /**
     * An int, so it reads 0 if the response omits it; the card turns it into text with
     * String.valueOf.
     */
    public int getTaskNumber() {
        return taskNumber;
    }

    public void setTaskNumber(int taskNumber) {
        this.taskNumber = taskNumber;
    }

    public String getTransportStatusCode() {
        return transportStatusCode;
    }

    public void setTransportStatusCode(String transportStatusCode) {
        this.transportStatusCode = transportStatusCode;
    }

    public String getTransportStatusName() {
        return transportStatusName;
    }

    public void setTransportStatusName(String transportStatusName) {
        this.transportStatusName = transportStatusName;
    }
}
