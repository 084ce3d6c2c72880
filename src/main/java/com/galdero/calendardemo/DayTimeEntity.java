package com.galdero.calendardemo;

/**
 * One cell of the month grid: a day (0 = padding cell) of a month and year, and the month's index in
 * the calendar list. The activity's start and stop selections are instances too, changed in place.
 */
public class DayTimeEntity {

    private int day;
    private int month;
    private int year;
    private int monthPosition;
    private int dayPosition;

    public DayTimeEntity(int day, int month, int year, int monthPosition) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.monthPosition = monthPosition;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonthPosition() {
        return monthPosition;
    }

    public void setMonthPosition(int monthPosition) {
        this.monthPosition = monthPosition;
    }

    public int getDayPosition() {
        return dayPosition;
    }

    public void setDayPosition(int dayPosition) {
        this.dayPosition = dayPosition;
    }

    /** yyyyMMdd as a number, so dates compare in order. */
    public int getDateValue() {
        return year * 10000 + month * 100 + day;
    }
}
