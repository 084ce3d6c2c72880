package com.drarodor.framework.common.constant;

/**
 * Date and time patterns shared by the beans and screens.
 */
public class DateFormatConstant {
    public static final String standardDateFormatStr = "yyyy-MM-dd";
    public static final String standardDateFormatStr_mmdd = "MM-dd";
    public static final String standardTimeFormatStr_mm = "yyyy-MM-dd HH:mm";
    public static final String standardTimeFormatStr_ss = "yyyy-MM-dd HH:mm:ss";
}
