/*
 * Holds one item's name, code, day count, and start and end times, all kept as text, plus two
 * numeric single-day times that are stored apart and never derived from the text ones. The long
 * and double getters parse the text times on each call and turn any parse failure into 0. The
 * class implements Serializable, so instances can go through Java object serialization.
 */
package com.drarodor.ysz.welrolix.bean;

import java.io.Serializable;

public class AntibioticUsedBean implements Serializable {
    private String name;
    private String code;
    private String startTime;
    private String endTime;
    private String days;
    /**
     * Explicitly zero until a setter runs; nothing in the class copies startTime or endTime into
     * these two fields.
     */
    private double oneDayStartTime = 0;
    private double oneDayEndTime = 0;

    public AntibioticUsedBean() {
    }


    public String getUsedDays(double start,double end) {
        double startTime1 = getStartDouble();
        double endTime1 = getEndDouble();
        return "";
    }

    public double getOneDayStartTime() {
        return oneDayStartTime;
    }

    public void setOneDayStartTime(double oneDayStartTime) {
        this.oneDayStartTime = oneDayStartTime;
    }

    public double getOneDayEndTime() {
        return oneDayEndTime;
    }

    public void setOneDayEndTime(double oneDayEndTime) {
        this.oneDayEndTime = oneDayEndTime;
    }

    /**
     * Accepts only whole-number text. Any failure, such as null, a decimal like "1.5" or a value
     * past the long range, is caught and returns 0, which can't be told apart from a real zero.
     */
    public long getStartTimeLong() {
        try {
            return Long.parseLong(startTime);
        } catch (Exception e) {
            return 0;
        }
    }

    public long getEndTimeLong() {
        try {
            return Long.parseLong(endTime);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Unlike getStartTimeLong, this accepts decimals: "1.5" gives 1.5 here but 0 there. Unparsable
     * or null text still returns 0.
     */
    public double getStartDouble() {
        try {
            return Double.parseDouble(startTime);
        } catch (Exception e) {
            return 0;
        }
    }

    public double getEndDouble() {
        try {
            return Double.parseDouble(endTime);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }
}
