/*
 * String constants used as a bundle name and as keys.
 */
package com.drarodor.framework.common.constant;

public class CommonSwipeConstants {
    public static final String BUNDLE_NAME = "CommonSwipeConstants";
    public static final String CTT_SIGN = "ctt_sign";
    public static final String WEB_SCAN="WEB_SCAN";//web端获取扫描信息
}
