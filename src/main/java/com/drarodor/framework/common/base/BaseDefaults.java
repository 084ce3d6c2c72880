package com.drarodor.framework.common.base;

/**
 * 一些默认值
 */
public final class BaseDefaults {

}
