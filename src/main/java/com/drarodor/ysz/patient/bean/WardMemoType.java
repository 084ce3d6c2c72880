/*
 * Code strings for TEXT, VOICE and IMAGE; TYPE holds the literal "type", not a code.
 */
package com.drarodor.ysz.patient.bean;

public class WardMemoType {
    public static final String IMAGE = "3";
    public static final String TEXT = "1";
    public static final String TYPE = "type";
    public static final String VOICE = "2";
}
