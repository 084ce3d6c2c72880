package com.drarodor.framework.common.base;

/**
 * 静态常量类
 */

public class BaseConstants {

}
