/*
 * Holds a complaint text with its raw time string, and offers that time reformatted for display.
 */
package com.drarodor.ysz.scheduling.models;

import app.util2.DateUtils2;

public class ComplainBean {
    private String complain;
    private String dateTime;

    public String getComplain() {
        return complain;
    }

    public String getDateTime() {
        return dateTime;
    }

    /**
     * Passes the stored dateTime and the pattern yyyy-MM-dd HH:mm to DateUtils2.formatTimestamp;
     * the raw value stays unchanged and getDateTime still returns it.
     */
    public String getDateTimeStr(){
        return DateUtils2.formatTimestamp(dateTime,"yyyy-MM-dd HH:mm");
    }

    public void setComplain(String complain) {
        this.complain = complain;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
