/*
 * Defines string event identifiers for the home module, each equal to its own constant name, so a
 * receiver can compare an incoming String with equals against these values.
 */
package com.drarodor.ysz.home.bean;

/**
 * @filename:EventType
 * @Desc:首页事件类型
 */
public class EventType {

    public static final String GET_LATEST_CLINIC_DATE = "GET_LATEST_CLINIC_DATE";
    public static final String CANCEL_CLINIC_DATE = "CANCEL_CLINIC_DATE";
    public static final String GET_LATEST_HOSPITALIZED_DATE = "GET_LATEST_HOSPITALIZED_DATE";
    public static final String CANCEL_HOSPITALIZED_DATE = "CANCEL_HOSPITALIZED_DATE";
    public static final String GET_FAM_DOC_DATA = "GET_FAM_DOC_DATA" ;
    public static final String GET_LATEST_OPERATER_DATE = "GET_LATEST_OPERATER_DATE";
    public static final String CANCEL_OPERATER_DATE = "CANCEL_OPERATER_DATE";

}
