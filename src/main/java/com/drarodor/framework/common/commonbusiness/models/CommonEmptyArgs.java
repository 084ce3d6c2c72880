package com.drarodor.framework.common.commonbusiness.models;

/**
 * 无入参对象
 */
public class CommonEmptyArgs {
    // 不传任何参数实体类
    public CommonEmptyArgs() {
    }
}
