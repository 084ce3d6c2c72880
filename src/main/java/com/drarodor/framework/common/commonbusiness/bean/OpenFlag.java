/*
 * Defines switch-state string codes, with "0" meaning open and "1" not open.
 */
package com.drarodor.framework.common.commonbusiness.bean;

/**
 * 描述:开关状态定义
 */
public class OpenFlag {


    public static final String OPEN = "0";
    public static final String NOT_OPEN = "1";

}
