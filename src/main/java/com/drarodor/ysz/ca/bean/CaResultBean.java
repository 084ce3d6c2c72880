/*
 * Carries the result of a CA check: status, message, several times kept as strings, and two flags.
 * It stores only what its setters are given, and unlike CaOauthBean it does not implement
 * Serializable.
 */
package com.drarodor.ysz.ca.bean;

/**
 * CA签名结果
 */

public class CaResultBean {
    /**
     * Kept as a string, so a caller that needs a day count must parse it.
     */
    private String certUpdateTipDay;
    /**
     * deviceFit and existsStamp are primitive booleans, so they read false until set, and an unset
     * flag cannot be told apart from a false one.
     */
    private boolean deviceFit;
    private String endTime;
    private boolean existsStamp;
    private String message;
    private String nowTime;
    private String startTime;
    private String status;


    public String getCertUpdateTipDay() {
        return certUpdateTipDay;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getMessage() {
        return message;
    }

    public String getNowTime() {
        return nowTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public boolean isDeviceFit() {
        return deviceFit;
    }

    public boolean isExistsStamp() {
        return existsStamp;
    }

    public void setCertUpdateTipDay(String certUpdateTipDay) {
        this.certUpdateTipDay = certUpdateTipDay;
    }

    public void setDeviceFit(boolean deviceFit) {
        this.deviceFit = deviceFit;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExistsStamp(boolean existsStamp) {
        this.existsStamp = existsStamp;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
