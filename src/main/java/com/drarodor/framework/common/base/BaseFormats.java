package com.drarodor.framework.common.base;

/**
 * 全局用的格式
 */

public final class BaseFormats {
}
