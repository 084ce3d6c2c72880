/*
 * Holds one end time as text and turns it into numbers: a direct long parse, and a day boundary in
 * milliseconds built through DateUtils2 by date formatting, day shifting and parsing.
 */
package com.drarodor.ysz.welrolix.bean;

import app.util2.DateUtils2;

public class OperationEndBean {
    private String endDateTime;

    public OperationEndBean() {
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    /**
     * Unparsable or null text returns -1, whereas the AntibioticUsedBean parsers fall back to 0.
     */
    public long getEndDateTimeLong() {
        try {
            return Long.parseLong(endDateTime);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Reduces endDateTime to its "yyyy-MM-dd" day, passes that day to DateUtils2.subtractDays with
     * -1 as the count, sets the result to " 00:00:00", and parses it to milliseconds with
     * parseDateToMillisSafe.
     */
    public long getFirstOperationDate() {
        String endDate = DateUtils2.formatTimestamp(endDateTime, "yyyy-MM-dd");
        String firstDate = DateUtils2.subtractDays(endDate, "yyyy-MM-dd", -1);
        String firstDateStr = firstDate + " 00:00:00";
        return DateUtils2.parseDateToMillisSafe(firstDateStr, "yyyy-MM-dd HH:mm:ss");
    }



    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }
}
