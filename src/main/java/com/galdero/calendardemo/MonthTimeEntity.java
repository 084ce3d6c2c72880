/*
 * Holds one month of the calendar list as a year and month fixed at construction, readable but
 * never changed.
 */
package com.galdero.calendardemo;

/** One month of the calendar list (month 1-12). */
public class MonthTimeEntity {

    private final int year;
    private final int month;

    public MonthTimeEntity(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }
}
