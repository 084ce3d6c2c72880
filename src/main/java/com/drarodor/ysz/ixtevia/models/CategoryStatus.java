/*
 * Holds two int constants, closed as 0 and opened as 1; the class declares no other members.
 */
package com.drarodor.ysz.ixtevia.models;

public class CategoryStatus {
    public static final int closed = 0;
    public static final int opened = 1;
}
